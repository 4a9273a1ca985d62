/*
 * Loads loyalty service settings from one properties bundle, read once when the class is first
 * initialised.
 */
package com.calnotro.ow.console.loyalty.service.config;

import com.calnotro.fw.common.util.PropertiesKit;

import java.util.ResourceBundle;

/**
 * loyalty配置工具类
 *
 */
public class LoyaltyCipherConfig {

    public static final String APP_ID = "LOYALTY";
    public static final String LOYALTY_SERVICE_PATH = "config/loyalty_cipher";
    public static final String LOYALTY_SERVICE_API = PropertiesKit.getBundleProperties(LOYALTY_SERVICE_PATH, "LOYALTY_SERVICE_API");
    /**
     * ResourceBundle throws if the bundle or key is absent, so class initialisation then fails.
     */
    public static final String LOYALTY_SERVICE_DOMAIN_AUTH = ResourceBundle.getBundle(LOYALTY_SERVICE_PATH).getString("LOYALTY_SERVICE_DOMAIN_AUTH");


}
