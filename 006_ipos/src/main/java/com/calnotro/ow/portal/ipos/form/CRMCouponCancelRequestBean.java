/*
 * Names the user, order and brand whose coupon use is released, as plain get/set pairs. The test
 * cancels by user and order id alone, and after that the coupon can be used on another order.
 */
package com.calnotro.ow.portal.ipos.form;

/**
 * Request to cancel the use of coupons: releases the coupons of an order.
 */
public class CRMCouponCancelRequestBean {

	private int userId = 0;

	private int orderId = 0;

	private int brandId = 0;

	/**
	 * The field, getter and setter keep the snake-case name coupon_used_type, unlike
	 * couponUsedType in CRMCouponInfoBean.
	 */
	private int coupon_used_type = 0;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getCoupon_used_type() {
		return coupon_used_type;
	}

	public void setCoupon_used_type(int coupon_used_type) {
		this.coupon_used_type = coupon_used_type;
	}
}
