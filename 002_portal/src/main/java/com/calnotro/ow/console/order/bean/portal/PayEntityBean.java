package com.calnotro.ow.console.order.bean.portal;

/**
 * A payment, an element of OrderEntityBean's pay list.
 */
public class PayEntityBean {
}
