/*
 * Receives cookie values as request parameters, writes them as cookies on the request's top
 * domain, and then redirects. The control parameters target and owtf are removed first. owtf equal
 * to "1" builds the helper without refreshing the session's last-active time. The target becomes
 * "/" unless SsoUtil.isSiteUrl accepts it for the top domain. A target ending in a .do path that
 * has no owpf parameter gets owpf=1 appended.
 */
package com.calnotro.ow.passport.sso.action;

import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.HttpRequestKit;
import com.calnotro.fw.tools.web.util.DomainKit;
import com.calnotro.ow.passport.sso.business.SsoClientHelper;
import com.calnotro.ow.passport.sso.business.SsoUtil;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:客户端设置SSO登录cookie用的代理action
 */
@WebServlet("/passport/pass.do")
public class SsoClientAddCookieAction extends HttpServlet {

	private static final long serialVersionUID = 283613965685856001L;

    private static Logger log = LoggerFactory.getLogger(SsoClientAddCookieAction.class);

	@Override
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		this.doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		Map<String,String> cookieMap = SsoUtil.getParameterMap(request);
		String target = cookieMap.get("target");
		// Removing target and owtf before addCookie keeps them from being written out as cookies,
		// since every remaining entry becomes a cookie.
		cookieMap.remove("target");
		String isTimeout = cookieMap.get("owtf");
		cookieMap.remove("owtf");
		boolean refreshLastActiveTime = true;
		// Only the exact string "1" turns the refresh off; a missing owtf or any other value keeps
		// it on.
		if (StringKit.isValid(isTimeout) && "1".equals(isTimeout)) {
			refreshLastActiveTime = false;
		}

		log.info("add cookie from client {}, params {},{},{},{}.",HttpRequestKit.getIpAddress(request),isTimeout,refreshLastActiveTime,target,cookieMap);

		SsoClientHelper helper = new SsoClientHelper(request,response,refreshLastActiveTime);
		String domain = DomainKit.getTopDomain(request);
		// The leading dot makes the cookies apply to the top domain and all of its subdomains.
		helper.addCookie(cookieMap,"."+domain);
		// A null or empty target also fails isSiteUrl and becomes "/", so the indexOf call below
		// never sees null.
		if (!SsoUtil.isSiteUrl(target, domain)) {
			target = "/";
		}
		
		if (target.indexOf("owpf=")<0) {
			// The target "/cart.do" becomes "/cart.do?owpf=1", and "/cart.do?x=1" becomes
			// "/cart.do?x=1&owpf=1". A target such as "/a.jsp" does not match and is left
			// unchanged.
			if (target.matches(".*?\\.do($|\\?+.*?)")) {
				target = target + (target.indexOf('?')>0?"&":"?");
				target = target + "owpf=1";
			}
		}

		log.info("add cookie from client {}, target {}.",HttpRequestKit.getIpAddress(request),target);
		
		response.sendRedirect(target);
	}
}
