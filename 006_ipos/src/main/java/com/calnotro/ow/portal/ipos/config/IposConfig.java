package com.calnotro.ow.portal.ipos.config;

import com.calnotro.fw.common.bean.StatusBean;
import com.calnotro.fw.common.util.PropertiesKit;
import com.calnotro.fw.common.util.StatusKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every property here is read from the config/ipos_config bundle once, when the class loads. They
 * are static final, so a changed file only applies after a restart.
 */
public class IposConfig {
    //ipos配置文件名称
	public static final String IPOS_PROP_FILE_NAME = "config/ipos_config";
	//优惠券类型：现金券
	public static final int COUPON_TYPE_CASH = 1;
	//优惠券类型：折扣券
	public static final int COUPON_TYPE_DISCOUNT = 2;
	//优惠券状态：已使用
	public static final int COUPON_USED = 1;
	/**
	 * Pairs with COUPON_USED = 1 as the cancelled state.
	 */
	public static final int COUPON_CANCEL = 0;
	//CRM品牌分类
	public static final int CRM_BRAND_OCHIRLY = 1;
	//CRM品牌分类
	public static final int CRM_BRAND_FIVEPLUS = 2;
	//CRM品牌分类
	public static final int CRM_BRAND_TRENDIANO = 3;
	//使用iPos优惠券区别于crm优惠券
	public static final int IPOS_COUPON_USED = 4;
	//iPos接口交互密钥
	public static final String IPOS_INTERFACE_SECRET = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "IPOS_INTERFACE_SECRET");
	//iPos券状态URL
	public static final String IPOS_COUPON_STATUS_URL = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "IPOS_COUPON_STATUS_URL");
	//CRM服务地址
	public static final String CRMAPI_SERVER_URL = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_SERVER_URL");
	//CRM接口方法：券绑定
	public static final String CRMAPI_METHOD_BIND = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_BIND");
	//CRM接口方法：券查询
	public static final String CRMAPI_METHOD_QUERY = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY");
	//CRM接口方法：券校验
	public static final String CRMAPI_METHOD_VALIDATE = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_VALIDATE");
	//CRM接口方法：券使用/取消使用
	public static final String CRMAPI_METHOD_USE_OR_CANCEL = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_USE_OR_CANCEL");
	//CRM接口方法：查询券模板
	public static final String CRMAPI_METHOD_QUERY_COUPON_TEMPLATE = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY_COUPON_TEMPLATE");
	//CRM接口方法：根据订单号查询券
	public static final String CRMAPI_METHOD_QUERY_COUPON_BY_ORDERNO = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY_COUPON_BY_ORDERNO");
	//CRM接口方法：券查询V2
	public static final String CRMAPI_METHOD_QUERY_V2 = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_QUERY_V2");
	//CRM接口方法：删除券
	public static final String CRMAPI_METHOD_DEL_COUPON = PropertiesKit
			.getBundleProperties(IPOS_PROP_FILE_NAME, "CRMAPI_METHOD_DEL_COUPON");
	
	//优惠券类型
	public static HashMap<String, String> COUPON_TYPE_MAP = new HashMap<String, String>();
	/**
	 * Public and not final, so other code can replace or change this list and the map. The two
	 * must stay in step.
	 */
	public static List<StatusBean> COUPON_TYPE_LIST = null;
	
	static {
		// Order matters: the map is built from the list. Swapping these calls would hand toMap a
		// null list.
		initCouponTypeList();
		initCouponTypeMap();
	}
	
	private static void initCouponTypeList() {
		COUPON_TYPE_LIST = new ArrayList<StatusBean>();		
		COUPON_TYPE_LIST.add(new StatusBean(COUPON_TYPE_CASH, "现金券"));
		COUPON_TYPE_LIST.add(new StatusBean(COUPON_TYPE_DISCOUNT, "折扣券"));
	}
	
	private static void initCouponTypeMap() {
		COUPON_TYPE_MAP = StatusKit.toMap(COUPON_TYPE_LIST);
	}

}
