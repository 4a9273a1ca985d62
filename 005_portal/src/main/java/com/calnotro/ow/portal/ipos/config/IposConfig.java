/*
 * Holds constants for coupon and CRM handling: fixed int codes for coupon type, use state, brand
 * and delete filter, plus strings looked up by key in the config/ipos_config resource bundle when
 * the class is initialized. A static block then builds a coupon type list of StatusBean entries
 * and a lookup map derived from that list, both exposed as public static fields.
 */
package com.calnotro.ow.portal.ipos.config;

import com.calnotro.fw.common.bean.StatusBean;
import com.calnotro.fw.common.util.PropertiesKit;
import com.calnotro.fw.common.util.StatusKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IposConfig {
    
    /**
     * Every property constant below reads its value from this bundle once, during class
     * initialization, and being final it keeps that value afterwards, so later edits to the file
     * are not seen by these fields.
     */
    public static final String IPOS_PROP_FILE_NAME = "config/ipos_config";
    
    /**
     * The codes of COUPON_TYPE_LIST below, so they are the keys of COUPON_TYPE_MAP.
     */
    public static final int COUPON_TYPE_CASH = 1;  // 现金卷
    
    public static final int COUPON_TYPE_DISCOUNT = 2; // 折扣卷
    
    /**
     * COUPON_USED and COUPON_CANCEL are 1 and 0, while IPOS_COUPON_USED below is 4, so the two
     * "used" codes are not interchangeable.
     */
    public static final int COUPON_USED = 1;
    
    public static final int COUPON_CANCEL = 0;
    
    public static final int CRM_BRAND_OCHIRLY = 1;
    
    public static final int CRM_BRAND_FIVEPLUS = 2;
    
    public static final int CRM_BRAND_TRENDIANO = 3;
    
    /**
     * Delete-status filter codes: 0 and 1 name single states, and 2 is the value whose name covers
     * all of them.
     */
    public static final int COUPON_DELETE_STATUS_ALL = 2;
    
    public static final int COUPON_DELETE_STATUS_DEL = 1;
    
    public static final int COUPON_DELETE_STATUS_VALID = 0;
    
    public static final int IPOS_COUPON_USED = 4;
    
    public static final String IPOS_INTERFACE_SECRET = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "IPOS_INTERFACE_SECRET");
    
    public static final String IPOS_COUPON_STATUS_URL = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "IPOS_COUPON_STATUS_URL");
    
    public static final String CRMAPI_SERVER_URL = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_SERVER_URL");
    
    public static final String CRMAPI_METHOD_BIND = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_BIND");
    
    public static final String CRMAPI_METHOD_QUERY = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY");
    
    public static final String CRMAPI_METHOD_VALIDATE = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_VALIDATE");
    
    public static final String CRMAPI_METHOD_USE_OR_CANCEL = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_USE_OR_CANCEL");
    
    public static final String CRMAPI_METHOD_QUERY_COUPON_TEMPLATE = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY_COUPON_TEMPLATE");
    
    public static final String CRMAPI_METHOD_QUERY_COUPON_BY_ORDERNO = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY_COUPON_BY_ORDERNO");

    public static final String CRMAPI_METHOD_QUERY_V2 = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME,"CRMAPI_METHOD_QUERY_V2");

    public static final String CRMAPI_METHOD_DEL_COUPON = PropertiesKit.getBundleProperties(IPOS_PROP_FILE_NAME,"CRMAPI_METHOD_DEL_COUPON");

    
    /**
     * Starts as an empty map but is replaced in the static block by the StatusKit.toMap result.
     * Its keys are Strings, so a lookup with an Integer code such as COUPON_TYPE_CASH never
     * matches; the code must be turned into text first.
     */
    public static HashMap<String, String> COUPON_TYPE_MAP = new HashMap<String, String>(); 
    
    /**
     * Left null here and filled by the static block; the block must stay after this declaration,
     * because static initializers run in textual order and a later null initializer would reset
     * the list.
     */
    public static List<StatusBean> COUPON_TYPE_LIST = null;
    
    static {
        // The map is built from the list, so initCouponTypeList must run before initCouponTypeMap,
        // otherwise toMap would be given null.
        initCouponTypeList();
        initCouponTypeMap();
    }
    
    private static void initCouponTypeList() {
        
        COUPON_TYPE_LIST = new ArrayList<StatusBean>();
        
        COUPON_TYPE_LIST.add(new StatusBean(COUPON_TYPE_CASH, "现金券"));
        COUPON_TYPE_LIST.add(new StatusBean(COUPON_TYPE_DISCOUNT, "折扣券"));
    }
    
    private static void initCouponTypeMap() {
    	// Replaces COUPON_TYPE_MAP as a whole rather than adding into the empty HashMap created at
    	// declaration.
    	COUPON_TYPE_MAP = StatusKit.toMap(COUPON_TYPE_LIST);
    }
    
    
}
