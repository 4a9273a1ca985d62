/*
 * Names the coupon, by number and password, that a user's order of a brand uses. In the test a
 * second use on the same order is refused, a deleted coupon cannot be used, and a cancelled one
 * can be used on a new order.
 */
package com.calnotro.ow.portal.ipos.form;

/**
 * Coupon use request: the coupon an order of a brand uses.
 */
public class CRMCouponUserdRequestBean {

	private int userId = 0;

	private int orderId = 0;

	private int brandId = 0;

	private String couponNo = "";

	/**
	 * Must match the password issued at bind; the test copies it from the bound coupon.
	 */
	private String couponPassword = "";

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

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getCouponPassword() {
		return couponPassword;
	}

	public void setCouponPassword(String couponPassword) {
		this.couponPassword = couponPassword;
	}
}
