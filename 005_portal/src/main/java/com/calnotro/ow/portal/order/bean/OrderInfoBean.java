package com.calnotro.ow.portal.order.bean;

/**
 * Order info; the order forms extend it.
 */
public class OrderInfoBean {
}
