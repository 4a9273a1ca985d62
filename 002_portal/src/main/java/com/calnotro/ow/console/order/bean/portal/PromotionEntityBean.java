package com.calnotro.ow.console.order.bean.portal;

/**
 * A discount, an element of OrderEntityBean's promotion list.
 */
public class PromotionEntityBean {
}
