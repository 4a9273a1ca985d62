/*
 * Servlet filter that, for each request, either passes it down the chain or redirects it to a
 * local logon, SSO jump or SSO logout URL. init fills the static target URLs and the exclusion
 * set, which doFilter needs before it can run. doFilter lets SSO endpoint paths and excluded
 * prefixes through, then asks SsoClientHelper whether the user is logged in and whether the
 * session has timed out. A fresh, logged-in request refreshes the helper's last-activity info, and
 * a GET carrying owpf=1 is redirected to the same URL without that flag.
 */
package com.calnotro.ow.passport.sso.filter;

import com.calnotro.fw.common.transfer.HttpClientKit;
import com.calnotro.fw.common.transfer.HttpClientResultBean;
import com.calnotro.fw.common.util.SetKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.ParamKit;
import com.calnotro.fw.tools.language.util.LanguageKit;
import com.calnotro.ow.passport.sso.business.SsoClientHelper;
import com.calnotro.ow.passport.sso.business.SsoUtil;
import com.calnotro.ow.passport.sso.config.SsoClientConfig;
import com.calnotro.ow.passport.sso.config.SsoConfig;
import com.calnotro.ow.passport.sso.config.SsoUrlConfig;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All configuration is held in static fields, so every instance of this filter shares the values
 * set by the last init call.
 */
@WebFilter(value = "/ssoClientAuthFilter")
public class SsoClientAuthFilter implements Filter {

	/** 日志对象 **/
	private static Logger log = LoggerFactory.getLogger(SsoClientAuthFilter.class);

	/**
	 * Path prefixes, relative to the context path, that skip authentication; init builds it from
	 * the semicolon-separated excludeURI parameter.
	 */
	private static HashSet<String> excludeURISet = null;
	/**
	 * May be a MessageFormat pattern; getWholeLogonUrl fills its {0} with the request language in
	 * lower case.
	 */
	private static String localLogonUrl = "";
	private static String ssoJumpUrl = "";
	private static String ssoLogoutUrl = "";

	/**
	 *
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest,
	 *      javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

		// 判定Http请求对象
		HttpServletRequest httpRequest = (HttpServletRequest) request;

		// 判定Http返回对象
		HttpServletResponse httpResponse = (HttpServletResponse) response;

		SsoClientHelper portalHelper = new SsoClientHelper(httpRequest, httpResponse,false);
		// Built from the container-parsed servlet path and path info, so the prefix and exclusion
		// checks see the decoded path rather than the raw request URI.
		String requestURI = getNormalizedRequestURI(httpRequest);
		// Requests for the SSO endpoints served in this context always pass through, so they are
		// never redirected by this filter.
		if (requestURI.startsWith(httpRequest.getContextPath() + SsoUrlConfig.URL_SSO_PREFIX)) {
			chain.doFilter(request, response);
			return;
		}
		// 是否对当前URL进行鉴权验证
		boolean checkExcludeURI = checkExcludeURI(excludeURISet, requestURI.substring(httpRequest.getContextPath().length()));
		if (!checkExcludeURI) {
			// The return URL is the request URL plus any query string, URL-encoded once so it
			// travels as the single value of target; e.g. "?a=1&b=2" becomes "%3Fa%3D1%26b%3D2".
			String returnUrl = SsoUtil.getRequestURL(httpRequest);
			if (StringKit.isValid(httpRequest.getQueryString())) {
				returnUrl += "?" + httpRequest.getQueryString();
			}
			returnUrl = URLEncoder.encode(returnUrl, "UTF-8");
			String returnParam = SsoConfig.PARAM_TARGET_FLAG + "=" + returnUrl;
			StringBuilder sb = new StringBuilder();
			// Not logged in: when isSsoJumpFlagVisit returns true the user goes to the SSO jump
			// URL, otherwise to the local logon page, both with target set.
			if (!portalHelper.isUserLogin()) {
				// 判定是否通过Sso跳转认证
				if (isSsoJumpFlagVisit(portalHelper)) {
					// 跳转Sso认证
					sb.append(getWholeUrl(ssoJumpUrl, httpRequest));
					sb.append("?" + returnParam);
					httpResponse.sendRedirect(sb.toString());
				} else {
					// 本地登录
					sb.append(getWholeLogonUrl(localLogonUrl, httpRequest));
					sb.append("?" + returnParam);
					httpResponse.sendRedirect(sb.toString());
				}
				return;
			} else {
				// Timed out: the jump redirect also carries owtf=1; otherwise the user is sent to
				// the SSO logout URL with the same target.
				if (portalHelper.isSessionTimeout(SsoClientConfig.LOGON_TIME_OUT)) {
					// 判定是否通过Sso跳转认证
					if (isSsoJumpFlagVisit(portalHelper)) {
						String timeoutParam = SsoConfig.PARAM_TIMEOUT_FLAG + "=" + SsoConfig.PARAM_FLAG_VALUE;
						sb.append(getWholeUrl(ssoJumpUrl, httpRequest));
						sb.append("?" + returnParam);
						sb.append("&" + timeoutParam);
						httpResponse.sendRedirect(sb.toString());
					} else {
						sb.append(getWholeUrl(ssoLogoutUrl, httpRequest));
						sb.append("?" + returnParam);
						httpResponse.sendRedirect(sb.toString());
					}
					return;
				} else {
					// 刷新最后时间信息
					portalHelper.refreshLaestInfo();
					// isSsoJumpFlagExist returns null for non-GET requests and when owpf is not
					// "1", so such requests continue down the chain.
					if (StringKit.isValid(isSsoJumpFlagExist(httpRequest))) {
						// 如果跳转标识存在则跳转
						httpResponse.sendRedirect(isSsoJumpFlagExist(httpRequest));
						return;
					}
				}
			}
		}

		// Reached for excluded paths and for logged-in, not timed-out requests that have no pass
		// flag to strip.
		chain.doFilter(request, response);
	}

	/**
	 *
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	@Override
	public void init(FilterConfig fConfig) throws ServletException {

		// 获取并初始化Filter参数值
		localLogonUrl = fConfig.getInitParameter("localLogonUrl");
		log.info(localLogonUrl);
		// When an init parameter is missing or empty, the jump and logout URLs default to the SSO
		// server URL plus the fixed endpoint path.
		ssoJumpUrl = fConfig.getInitParameter("ssoJumpUrl");
		if (!StringKit.isValid(ssoJumpUrl)) {
			ssoJumpUrl = SsoClientConfig.SSO_SERVER_URL + SsoUrlConfig.URL_SSO_JUMP;
		}
		log.info(ssoJumpUrl);
		ssoLogoutUrl = fConfig.getInitParameter("ssoLogoutUrl");
		if (!StringKit.isValid(ssoLogoutUrl)) {
			ssoLogoutUrl = SsoClientConfig.SSO_SERVER_URL + SsoUrlConfig.URL_SSO_LOGOUT;
		}
		log.info(ssoLogoutUrl);
		String excludeURI = fConfig.getInitParameter("excludeURI");
		log.info(excludeURI);
		// Split on ";" into the set that checkExcludeURI scans.
		excludeURISet = SetKit.string2Set(excludeURI, ";");

	}

	/**
	 * Sso跳转认证标识是否访问 TRUE:访问 FALSE:未访问
	 *
	 * @param portalHelper
	 *
	 */
	protected boolean isSsoJumpFlagVisit(SsoClientHelper portalHelper) {
		// Returns false only when portalHelper.isSsoVisit() is true and the request carries
		// owpf=1; every other case returns true and leads to the SSO jump redirect.
		if (!portalHelper.isSsoVisit()) {
			return true;
		}
		// 获得参数中Sso跳转认证标识
		String passFlag = ParamKit.getParameter(portalHelper.getRequest(), SsoConfig.PARAM_PASS_FLAG);
		if (SsoConfig.PARAM_FLAG_VALUE.equals(passFlag)) {
			return false;
		}
		return true;
	}

	/**
	 * Sso跳转认证检测 TRUE:通过 FALSE:未通过
	 *
	 * @param portalHelper
	 *
	 */
	protected boolean isSsoJumpAuthCheck(SsoClientHelper portalHelper) {
		// Asks the getstat endpoint about the user's SSO id with a 10 s connect and 15 s socket
		// timeout; a failed call leaves content empty and returns false, and any body containing
		// "true" returns true.
		if (!portalHelper.isSsoVisit()) {
			return true;
		}

		// 向Sso服务端查询登录状态
		String statUrl = SsoClientConfig.SSO_SERVER_URL + SsoUrlConfig.URL_SSO_GETSTAT + "?ssoId=" + portalHelper.getUserSsoId();
		HttpClientKit client = new HttpClientKit();
		client.setConnectionTimeout(10000);
		client.setSocketTimeout(15000);
		HttpClientResultBean hcrb = client.getContent(statUrl, new HashMap<String, String>());
		String content = "";
		if (hcrb.getResult()) {
			content = hcrb.getResultContent();
		}
		if (content.indexOf("true") >= 0) {
			// 通过认证
			return true;
		}
		return false;
	}

	/**
	 * Sso跳转认证标识存在 存在:返回URL 未存在:NULL
	 *
	 * @param httpRequest
	 *
	 */
	protected String isSsoJumpFlagExist(HttpServletRequest httpRequest) {
		// 获得参数中Sso跳转认证标识
		String passFlag = ParamKit.getParameter(httpRequest, SsoConfig.PARAM_PASS_FLAG);
		if (SsoConfig.PARAM_FLAG_VALUE.equals(passFlag) && "GET".equalsIgnoreCase(httpRequest.getMethod())) {
			String returnUrl = SsoUtil.getRequestURL(httpRequest);
			String queryString = httpRequest.getQueryString();
			String passFlagString = SsoConfig.PARAM_PASS_FLAG + "=" + SsoConfig.PARAM_FLAG_VALUE;
			if (StringKit.isValid(queryString)) {
				// Removes the flag after an "&" or anywhere else: "a=1&owpf=1" becomes "a=1",
				// "owpf=1" becomes empty so no "?" is added, and "owpf=1&b=2" becomes "&b=2".
				queryString = queryString.replace("&" + passFlagString, "").replace(passFlagString, "");
			}
			if (StringKit.isValid(queryString)) {
				returnUrl += "?" + queryString;
			}
			return returnUrl;
		}
		return null;
	}

	/**
	 * 返回完整的URL地址
	 *
	 * @param ssoUrl
	 * @param request
	 * @return
	 */
	protected String getWholeUrl(String ssoUrl, HttpServletRequest request) {
		// Only a non-empty URL without "://" counts as relative and is prefixed with the base path
		// of the current request URL; absolute, null and empty values are returned unchanged.
		if (StringKit.isValid(ssoUrl) && ssoUrl.indexOf("://") < 0) {
			// 当前URL地址
			String currentUrl = SsoUtil.getRequestURL(request);
			// 拼接完整URL地址
			String wholeUrl = SsoUtil.getBasePath(currentUrl) + ssoUrl;
			return wholeUrl;
		}
		return ssoUrl;
	}

	/**
	 * 返回完整的URL地址
	 *
	 * @param logonUrl
	 * @param request
	 * @return
	 */
	protected String getWholeLogonUrl(String logonUrl, HttpServletRequest request) {
		if (StringKit.isValid(logonUrl) && logonUrl.indexOf("://") < 0) {
			// Only relative patterns are formatted, e.g. "/{0}/logon.jsp" with language "EN" gives
			// "/en/logon.jsp"; absolute URLs skip the substitution.
			logonUrl = MessageFormat.format(logonUrl, LanguageKit.getLanguage(request).toLowerCase());
			// 当前URL地址
			String currentUrl = SsoUtil.getRequestURL(request);
			// 拼接完整URL地址
			String wholeLogonUrl = SsoUtil.getBasePath(currentUrl) + logonUrl;
			return wholeLogonUrl;
		}
		return logonUrl;
	}

	/**
	 * 判定URL是否属于URI排除列表（以排除URI开头） TRUE：属于，不需要鉴权 FALSE：不属于，需要鉴权
	 *
	 * @param excludeURISet
	 * @param requestURI 不含上下文路径的请求路径
	 * @return
	 */
	protected boolean checkExcludeURI(HashSet<String> excludeURISet, String requestURI) {
		boolean result = false;
		for (String excludeURI : excludeURISet) {
			// This is a prefix test because indexOf must be 0, so an entry "/static" also excludes
			// "/staticfiles/x"; the loop stops at the first match.
			int index = requestURI.indexOf(excludeURI);
			if (index == 0) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 返回容器解析后的请求路径（已解码、已规范化、不含路径参数）
	 *
	 * @param request
	 * @return
	 */
	private String getNormalizedRequestURI(HttpServletRequest request) {
		// The query string is left out; a null servlet path or path info is skipped, so the result
		// is at least the context path.
		StringBuilder path = new StringBuilder(request.getContextPath());
		if (request.getServletPath() != null) {
			path.append(request.getServletPath());
		}
		if (request.getPathInfo() != null) {
			path.append(request.getPathInfo());
		}
		return path.toString();
	}

	/**
	 * Nothing to release; the static URLs and the exclusion set keep the values init gave them.
	 */
	@Override
	public void destroy() {

	}

}
