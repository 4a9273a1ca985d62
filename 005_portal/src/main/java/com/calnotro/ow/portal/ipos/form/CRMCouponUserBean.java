package com.calnotro.ow.portal.ipos.form;

/**
 * 优惠券, an element of OrderInfoFormBean's coupon list.
 */
public class CRMCouponUserBean {
}
