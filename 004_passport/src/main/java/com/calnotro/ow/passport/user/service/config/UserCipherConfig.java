package com.calnotro.ow.passport.user.service.config;

import com.calnotro.fw.common.util.PropertiesKit;

import java.util.ResourceBundle;

/**
 * <p>门户系统常量配置类</p>
 */
public class UserCipherConfig {
	//系统ID
	public static final String APP_ID="USER";
	//配置文件路径
	public static final String USER_SERVICE_PATH="config/user_cipher";
	//门户接口服务地址
	public static final String USER_SERVICE_API=PropertiesKit.getBundleProperties(USER_SERVICE_PATH, "USER_SERVICE_API");
	//门户系统验证域名
	public static final String USER_SERVICE_DOMAIN_AUTH=ResourceBundle.getBundle(USER_SERVICE_PATH).getString("USER_SERVICE_DOMAIN_AUTH");	
}
