/*
 * Holds the string constants used by the OAuth login code. They cover the app id, the JSP page
 * directory and the charset. They also cover the lowercase keys naming each provider, the names of
 * the session attributes that hold the outer user's id, token, name and email, and the keys under
 * which each provider's client id, secret and redirect URI are configured.
 */
package com.calnotro.ow.passport.oauth2.config;

/**
 * @description:OAuth配置参数
 */
public class OauthConfig {
	
	//配置信息
	public static final String APP_ID = "Oauth";
	public static final String PAGE_PATH = "/WEB-INF/pages/oauth/";
	public static final String CODE_UNICODE = "UTF-8";
	
	
	//OAUTH接口提供方	
	public static final String OAUTH_ACCESS_PROVIDER_SINA="sina";//新浪微博
	public static final String OAUTH_ACCESS_PROVIDER_QQ="qq";//腾讯QQ
	public static final String OAUTH_ACCESS_PROVIDER_ALIPAY = "alipay";//支付宝
	public static final String OAUTH_ACCESS_PROVIDER_WEIXIN = "weixin";//微信
	public static final String OAUTH_ACCESS_PROVIDER_RENREN = "renren";//人人网
	public static final String OAUTH_ACCESS_PROVIDER_TAOBAO = "taobao";//淘宝
	public static final String OAUTH_ACCESS_PROVIDER_JD = "jd";//京东
	public static final String OAUTH_ACCESS_PROVIDER_163 = "163";//网易
	
	//会话SESSION参数
	public static final String OAUTH_AUTHORIZE_URL = "oauth_authorize_url";
	public static final String OAUTH_OUTER_USERID = "oauth_outer_userid";
	public static final String OAUTH_OUTER_TOKEN = "oauth_outer_token";
	public static final String OAUTH_OUTER_USERNAME = "oauth_outer_username";
	public static final String OAUTH_OUTER_USEREMAIL = "oauth_outer_useremail";

	
	//OAUTH配置变量
	public static final String OAUTH_CONFIG_CLIENT_ID = "ClientId";
	/**
	 * Configuration lookups must use this key exactly as spelled here.
	 */
	public static final String OAUTH_CONFIG_CLIENT_SERCRET = "ClientSercret";
	public static final String OAUTH_CONFIG_CLIENT_REDIRECT_URI = "ClientRedirectUri";
}
