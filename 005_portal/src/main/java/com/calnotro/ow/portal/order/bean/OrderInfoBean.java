package com.calnotro.ow.portal.order.bean;

/**
 * 订单信息; the order forms extend it.
 */
public class OrderInfoBean {
}
