/*
 * Reads the SSO client settings from the "config/sso_client_config" resource bundle into static
 * constants when the class is first used, then builds the shared AES communication key and the SSO
 * server's RSA public key. Static field initializers run in source order before the static block,
 * so COMUNICATION_KEY_CONTENT is already loaded when initClientKey reads it. getSsoServerUrl gives
 * callers the configured server URL with its scheme switched to match the request.
 */
package com.calnotro.ow.passport.sso.config;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.fw.common.crypto.RSA;
import com.calnotro.fw.common.util.PropertiesKit;
import com.calnotro.fw.common.util.StringKit;

import java.security.Key;
import java.security.PublicKey;

public class SsoClientConfig {

	public static Key COMUNICATION_KEY = null;
	public static PublicKey SSO_PUBLIC_KEY = null;
	
	private static String SSO_CLIENT_CONFIG_PROP_FILE_NAME = "config/sso_client_config";
	
	/** 公钥 **/
	private static String SSO_PUBLIC_KEY_FILE_NAME = "/config/sso_rsa_public.crt";

	/**
	 * 平台间通讯密钥
	 */
	public static final String COMUNICATION_KEY_CONTENT = PropertiesKit.getBundleProperties(SSO_CLIENT_CONFIG_PROP_FILE_NAME, "COMUNICATION_KEY");

	/**
	 * 登录状态的有效时长
	 */
	public static final Long LOGON_TIME_OUT = Long.valueOf(PropertiesKit.getBundleProperties(SSO_CLIENT_CONFIG_PROP_FILE_NAME, "LOGON_TIME_OUT"));

	/**
	 * Internet Explorer 浏览器跨域Cookie设置
	 */
	public static final String SSO_P3P = PropertiesKit.getBundleProperties(SSO_CLIENT_CONFIG_PROP_FILE_NAME, "SSO_P3P");

	/**
	 * SsoServer 基准路径
	 */
	public static final String SSO_SERVER_URL = PropertiesKit.getBundleProperties(SSO_CLIENT_CONFIG_PROP_FILE_NAME, "SSO_SERVER_URL");

	/**
	 * Cookie到期时间
	 */
	public static final String COOKIE_MAX_AGE = PropertiesKit.getBundleProperties(SSO_CLIENT_CONFIG_PROP_FILE_NAME, "COOKIE_MAX_AGE");

	/**
	 * Https 作用域
	 */
	public static final String COOKIE_HTTPS_SECURE = PropertiesKit.getBundleProperties(SSO_CLIENT_CONFIG_PROP_FILE_NAME, "COOKIE_HTTPS_SECURE");

	static {
		// An exception while building the keys is only printed, so class loading still completes
		// and the key that was not built stays null.
		try {
			initClientKey();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Public so the keys can be rebuilt later; the AES key is assigned before the certificate is
	 * read, so a failing certificate read still leaves the new AES key in place.
	 */
	public static void initClientKey() throws Exception {
		COMUNICATION_KEY = AES.getKey(COMUNICATION_KEY_CONTENT);
		SSO_PUBLIC_KEY = RSA.getPublicKeyByFile(SSO_PUBLIC_KEY_FILE_NAME);
	}
	
	public static String getSsoServerUrl(String scheme) {
		if (!StringKit.isValid(scheme)) {
			return SSO_SERVER_URL;
		}

		return SSO_SERVER_URL.replaceFirst("http://", scheme + "://");
	}
	
}
