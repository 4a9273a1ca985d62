package com.calnotro.ow.console.order.bean.portal;

/**
 * 优惠, an element of OrderEntityBean's promotion list.
 */
public class PromotionEntityBean {
}
