/*
 * Clears the SSO login cookies on the request's top domain and then redirects. The target comes
 * from the target parameter, falling back to the Referer header. The target is URL-decoded and
 * used only if SsoUtil.isSiteUrl accepts it for that domain. Any other target, or none at all,
 * redirects to "/".
 */
package com.calnotro.ow.passport.sso.action;

import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.HttpRequestKit;
import com.calnotro.fw.common.web.ParamKit;
import com.calnotro.fw.tools.web.util.DomainKit;
import com.calnotro.ow.passport.sso.business.SsoClientHelper;
import com.calnotro.ow.passport.sso.business.SsoUtil;

import java.io.IOException;
import java.net.URLDecoder;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:清SSO登陆cookie的action
 */
@WebServlet("/passport/clear.do")
public class SsoClientClearCookieAction extends HttpServlet {

	private static final long serialVersionUID = 5163786905926891511L;

	private static Logger log = LoggerFactory.getLogger(SsoClientClearCookieAction.class);

	@Override
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		this.doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String target = ParamKit.getParameter(request, "target", request.getHeader("Referer"));
		// Passing false skips refreshLaestInfo, so clearing cookies neither reads nor writes the
		// session's last-active time.
		SsoClientHelper helper = new SsoClientHelper(request,response,false);
		String domain = DomainKit.getTopDomain(request);
		// Expires all six SSO cookies on the dotted top domain, the same domain that
		// SsoClientAddCookieAction writes them to.
		helper.clearCookie("."+domain);
		
		log.info("clear cookie from client {}, target {}.",HttpRequestKit.getIpAddress(request),target);
		
		if (StringKit.isValid(target)) {
			// Decoding happens before the site check, so the URL that is checked is the same one
			// that is redirected to.
			target = URLDecoder.decode(target, "UTF-8");
			response.sendRedirect(SsoUtil.isSiteUrl(target, domain) ? target : "/");
		} else {
			response.sendRedirect("/");
		}
	}
}
