/*
 * Holds the fixed names the SSO pages and filters share: request parameter names, cookie names,
 * the value "1" that marks a flag parameter as set, the authentication filter pattern and the
 * numeric error codes.
 */
package com.calnotro.ow.passport.sso.config;

/**
 * SsoClientAuthFilter compares the owpf parameter with PARAM_FLAG_VALUE and sends owtf=1 on
 * timeout. PARAM_AUTH_FILTER matches paths ending in ".do", optionally followed by one or more "?"
 * and a query, so "/a/b.do" and "/a/b.do?x=1" match while "/a/b.jsp" does not.
 */
public class SsoConfig {

	/**
	 * 应用ID
	 */
	public static final String APP_ID = "Sso";
	/**
	 * JSP页面路径
	 */
	public static final String PAGE_PATH = "/WEB-INF/pages/sso/";
	/**
	 * 验证码配置Key
	 */
	public static final String KAPTCHA_CONFIG_FILE_NAME = "config/kaptcha_config";

	// 参数列表名 Start //

	/**
	 * 用户原请求URL
	 */
	public static final String PARAM_TARGET_FLAG = "target";
	
	/**
	 * 身份认证通过标识
	 */
	public static final String PARAM_PASS_FLAG = "owpf";

	/**
	 * 身份认证超时标识
	 */
	public static final String PARAM_TIMEOUT_FLAG = "owtf";

	/**
	 * 隐藏标识值
	 */
	public static final String PARAM_FLAG_VALUE = "1";

	/**
	 * 参数值传递键值
	 */
	public static final String PARAM_MSG_FLAG = "msgf";

	/**
	 * COOKIE - 用户内码
	 */
	public static final String COOKIE_USER_ID = "sui";

	/**
	 * COOKIE - 用户登录号
	 */
	public static final String COOKIE_USER_LONIN_ID = "suli";

	/**
	 * COOKIE - 用户昵称
	 */
	public static final String COOKIE_USER_NICK_NAME = "sunn";

	/**
	 * COOKIE - 用户授权码
	 */
	public static final String COOKIE_USER_TOKEN = "sut";
	
	/**
	 * COOKIE - 登录的SSO_ID
	 */
	public static final String COOKIE_USER_SSO_ID = "susi";
	
	/**
	 * COOKIE - 重要字段授权码
	 */
	public static final String COOKIE_USER_TOKEN_SIGN = "suts";
	
	/**
	 * 用户所在门店ID
	 */
	public static final String PARAM_STORE_FLAG = "storeFlag";
	
	/**
	 * 用户所在语言站点
	 */
	public static final String PARAM_LANGUAGE_FLAG = "languageFlag";

	/**
	 * 用户登录设备
	 */
	public static final String PARAM_DEVICE_FLAG = "deviceFlag";
	
	/**
	 * 过滤正则
	 */
	public static final String PARAM_AUTH_FILTER = ".*?\\.do($|\\?+.*?)";

	// 参数列表名 End //
	
	/**
	 * 登录错误
	 */
	public final static int CODE_lOGIN_ERROR = 101;
	
	/**
	 * 验证码错误
	 */
	public final static int CODE_VERIFY_ERROR = 102;
	
	/**
	 * 服务错误
	 */
	public final static int CODE_SYSTEM_ERROR = 199;
	
}
