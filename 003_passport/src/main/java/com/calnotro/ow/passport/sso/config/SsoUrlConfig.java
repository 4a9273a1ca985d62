/*
 * Builds each SSO endpoint path by prefixing an action name with "/passport/", e.g.
 * "/passport/jump.do".
 */
package com.calnotro.ow.passport.sso.config;

public class SsoUrlConfig {

	/**
	 * SsoClientAuthFilter lets through unchecked every request under the context path plus this
	 * prefix, so changing it changes which paths skip authentication.
	 */
	public static final String URL_SSO_PREFIX = "/passport/";
	
	public static final String URL_SSO_PASS = URL_SSO_PREFIX + "pass.do";
	
	public static final String URL_SSO_CLEAR = URL_SSO_PREFIX + "clear.do";

	public static final String URL_SSO_GETSTAT = URL_SSO_PREFIX + "getstat.do";
	
	public static final String URL_SSO_JUMP = URL_SSO_PREFIX + "jump.do";

	public static final String URL_SSO_LOGON = URL_SSO_PREFIX + "logon.do";

	public static final String URL_SSO_LOGOUT = URL_SSO_PREFIX + "logout.do";
	
	public static final String URL_SSO_INFO = URL_SSO_PREFIX + "info.do";
	
	public static final String URL_SSO_KAPTCHA = URL_SSO_PREFIX + "kaptcha.do";
	
}
