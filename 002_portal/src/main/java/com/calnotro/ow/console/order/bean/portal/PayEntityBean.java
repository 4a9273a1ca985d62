package com.calnotro.ow.console.order.bean.portal;

/**
 * 支付, an element of OrderEntityBean's pay list.
 */
public class PayEntityBean {
}
