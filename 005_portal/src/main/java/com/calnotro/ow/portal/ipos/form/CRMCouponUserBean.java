package com.calnotro.ow.portal.ipos.form;

/**
 * A coupon, an element of OrderInfoFormBean's coupon list.
 */
public class CRMCouponUserBean {
}
