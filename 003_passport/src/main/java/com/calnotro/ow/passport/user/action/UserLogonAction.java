/*
 * Redirects a logon request to the SSO server. doGet picks the address the user should come back
 * to, URL-encodes it and sends it as the target parameter of the language-prefixed SSO logon page;
 * doPost defers to doGet.
 */
package com.calnotro.ow.passport.user.action;

import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.ParamKit;
import com.calnotro.fw.tools.language.util.LanguageKit;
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

@WebServlet("/user/Logon.do")
public class UserLogonAction extends HttpServlet {
    private static final long serialVersionUID = -7226507750461543169L;

    @Override
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        String target = ParamKit.getParameter(request, "target", request.getHeader("Referer"));

        // With no usable target, a request whose path ends in UserUrlConfig.USER_LOGON returns to
        // the base path of its own URL.
        if (!StringKit.isValid(target) && request.getRequestURI().endsWith(UserUrlConfig.USER_LOGON)) {
            target = SsoUtil.getBasePath(SsoUtil.getRequestURL(request));
        }

        // Encoding stops the target's own ? and & from being read as SSO URL parameters, e.g.
        // a=1&b=2 becomes a%3D1%26b%3D2.
        if (StringKit.isValid(target)) {
            target = URLEncoder.encode(target, "UTF-8");
        }

        // Lowercasing means a language of EN yields a path starting /en.
        final String ssoLogonUrl = "/" + LanguageKit.getLanguage(request).toLowerCase() + SsoUrlConfig.URL_SSO_LOGON +
                "?" + SsoConfig.PARAM_TARGET_FLAG + "=" + target;
        response.sendRedirect(SsoClientConfig.SSO_SERVER_URL + ssoLogonUrl);
    }

    @Override
    protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        doGet(request, response);
    }
}
