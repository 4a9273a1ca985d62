/*
 * Holds the portal's order constants: fixed codes for product types, order types, trade sources
 * and return statuses, plus queue, broker and return-limit settings read from the
 * config/order_config bundle when the class is first initialised. A static block then fills two
 * status sets and the return-status list and map. isAppliable and needSuspend answer membership
 * checks against those sets. Every member is static, so a change to any collection is seen by
 * every caller.
 */
package com.calnotro.ow.portal.order.config;

import com.calnotro.fw.common.bean.StatusBean;
import com.calnotro.fw.common.util.PropertiesKit;
import com.calnotro.fw.common.util.StatusKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderConfig {

    public static final String ORDER_PROP_FILE_NAME = "config/order_config";
    public static final String PAGE_PATH = "/WEB-INF/pages/{0}/{1}/order/";
    public static final int DEFAULT_PAGE_NUM = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;

    public final static int PT_SCORE = 3;
    public final static int PT_GIVEWAY = 2;
    public final static int PT_NORMAL = 1;

    public final static int ORDER_TYPE_NORMAL = 1;
    public final static int ORDER_TYPE_PRESELL = 2;
    public final static int ORDER_TYPE_VIRTUAL = 3;
    public final static int ORDER_TYPE_SCORE = 4;

    public static final String TRADE_SOURCE_MOBILE = "mobile";
    public static final String TRADE_SOURCE_WEB = "web";
    public static final String TRADE_SOURCE_WAP = "wap";
    public static final String TRADE_SOURCE_OFFLINE = "offline";
    public static final String TRADE_SOURCE_OMS = "oms";
    public static final String TRADE_SOURCE_PAD = "pad";
    public static final String TRADE_SOURCE_IPAD_GUIDE = "ipad-guide";
    public static final String TRADE_SOURCE_WEIXIN = "weixin";
    public static final String TRADE_SOURCE_WEIDIAN = "weidian";
    public static final String TRADE_SOURCE_WEIFENXIAO = "weifenxiao";

    ////////////////////////////////////crm  queue

    public static final String CRM_QUEUE_NAME = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "CRM_QUEUE_NAME");
    public static final String BROKER_ID = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "BROKER_ID");

    /////////////////////////////////////退换货

    public static final int RETURN_LIMIT_DATE_TIME = Integer.valueOf(PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "RETURN_LIMIT_DATE_TIME"));
    public static final String USER_REVIEW_LIST_SERVICE = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "USER_REVIEW_LIST_SERVICE");
    public static final String RETURN_STATUS_APPLY = "APPLY";
    public static final String RETURN_STATUS_REFUSE = "REFUSE";
    public static final String RETURN_STATUS_SHIPPING = "SHIPPING";
    public static final String RETURN_STATUS_WAREHOUSE = "WAREHOUSE";
    public static final String RETURN_STATUS_ACCEDE = "ACCEDE";
    public static final String RETURN_STATUS_REFUND = "REFUND";
    public static final int RETURN_CATEGORY_REJECTION = 1;
    public static final int RETURN_CATEGORY_REFUND_ONLY = 2;
    public static final String RETURN_LOG_USRE_CUSTOMER = "CUSTOMER";
    public static final String RETURN_LOG_USRE_ADMIN = "ADMIN";

    //////////////////////////CHECK_QUEUE
    public static final String EC_BROKER_ID = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "EC_BROKER_ID");
    public static final String PEND_QUEUE_NAME = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "PEND_QUEUE_NAME");
    public static final String PEND_QUEUE_LOG_FOLDER = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "PEND_QUEUE_LOG_FOLDER");
    public static final String PEND_QUEUE_XML_PATTERN = PropertiesKit.getBundleProperties(ORDER_PROP_FILE_NAME, "PEND_QUEUE_XML_PATTERN");
    /**
     * A fixed literal, unlike the queue settings above it, so editing the bundle does not change
     * it.
     */
    public static final String PEND_QUEUE_MESSAGE_TAG = "#EC_ORDERIDS";


    /**
     * Public and mutable. initReturnStatusList replaces this instance, and initReturnStatusMap
     * then reads the replacement.
     */
    public static List<StatusBean> RETURN_STATUS_LIST = new ArrayList<>();
    public static HashMap<String,String> RETURN_STATUS_MAP = new HashMap<>();
    public static Set<String> suspendSet = new HashSet<>();
    public static Set<String> applialbeSet = new HashSet<>();

    static {
        initApplialbeSet();
        initSuspendSet();
        initReturnStatusList();
        initReturnStatusMap();
    }

    /**
     * Public, so a second call adds the same six codes again, and the set ignores the duplicates.
     */
    public static  void  initApplialbeSet(){
        applialbeSet.add("APPROVED");
        applialbeSet.add("FINISHED");
        applialbeSet.add("SENT");
        applialbeSet.add("SENT_PART");
        applialbeSet.add("SENT_FAIL");
        applialbeSet.add("LACK");

    }
    /**
     * Only APPROVED is in this set, and it is also one of the appliable codes.
     */
    public static  void initSuspendSet(){
        suspendSet.add("APPROVED");

    }
    /**
     * True only for the six codes added in initApplialbeSet. Matching is exact and case-sensitive:
     * "SENT" gives true, "sent" gives false, and null gives false.
     */
    public static boolean isAppliable(String status){
        return  applialbeSet.contains(status);

    }
    /**
     * Returns true only for "APPROVED". Any other code, including the other appliable ones such as
     * "SENT", gives false.
     */
    public static boolean needSuspend(String status){
        return  suspendSet.contains(status);

    }

    private static void initReturnStatusList(){


        // Replaces the list created at the field declaration. Entries go in display order: apply,
        // shipping, warehouse, accede, refund, refuse, each code paired with its Chinese label.
        RETURN_STATUS_LIST = new ArrayList<StatusBean>();
        RETURN_STATUS_LIST.add(new StatusBean(RETURN_STATUS_APPLY,"待审核"));
        RETURN_STATUS_LIST.add(new StatusBean(RETURN_STATUS_SHIPPING,"待退货"));
        RETURN_STATUS_LIST.add(new StatusBean(RETURN_STATUS_WAREHOUSE,"待入库"));
        RETURN_STATUS_LIST.add(new StatusBean(RETURN_STATUS_ACCEDE,"退款中"));
        RETURN_STATUS_LIST.add(new StatusBean(RETURN_STATUS_REFUND,"已退款"));
        RETURN_STATUS_LIST.add(new StatusBean(RETURN_STATUS_REFUSE,"被拒绝"));


    }

    private static void initReturnStatusMap(){
        // Builds a new map from the current list with StatusKit.toMap and replaces the previous
        // map, so later edits to the list are not reflected until this runs again.
        RETURN_STATUS_MAP = StatusKit.toMap(RETURN_STATUS_LIST);
    }
}
