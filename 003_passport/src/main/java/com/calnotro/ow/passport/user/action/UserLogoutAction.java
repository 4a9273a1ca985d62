/*
 * Redirects a logout request to the SSO server logout page, passing an encoded return address as
 * the target parameter. It resolves the target the same way as the logon action but adds no
 * language prefix to the SSO path, and doPost defers to doGet.
 */
package com.calnotro.ow.passport.user.action;

import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.ParamKit;
import com.calnotro.ow.passport.sso.business.SsoUtil;
import com.calnotro.ow.passport.sso.config.SsoClientConfig;
import com.calnotro.ow.passport.sso.config.SsoConfig;
import com.calnotro.ow.passport.sso.config.SsoUrlConfig;
import com.calnotro.ow.passport.user.config.UserUrlConfig;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/user/Logout.do")
public class UserLogoutAction extends HttpServlet {
    private static final long serialVersionUID = -7226507750461543169L;

    @Override
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        // An explicit target parameter takes precedence; the Referer header is passed to ParamKit
        // as the fallback.
        String target = ParamKit.getParameter(request, "target", request.getHeader("Referer"));

        // Without a usable target, a request whose path ends in UserUrlConfig.USER_LOGOUT returns
        // to the base path of its own URL.
        if (!StringKit.isValid(target) && request.getRequestURI().endsWith(UserUrlConfig.USER_LOGOUT)) {
            target = SsoUtil.getBasePath(SsoUtil.getRequestURL(request));
        }

        if (StringKit.isValid(target)) {
            target = URLEncoder.encode(target, "UTF-8");
        }

        final String ssoLogoutUrl = SsoUrlConfig.URL_SSO_LOGOUT + "?" + SsoConfig.PARAM_TARGET_FLAG + "=" + target;
        response.sendRedirect(SsoClientConfig.SSO_SERVER_URL + ssoLogoutUrl);
    }

    @Override
    protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        doGet(request, response);
    }
}
