/*
 * Carries a coupon number and password, with the user or open id, for a validity check. In the
 * test the issued password gives code "1", and any other password gives "0".
 */
package com.calnotro.ow.portal.ipos.form;

/**
 * Coupon validate request: the coupon number and password of a user.
 */
public class CRMCouponValidateRequestBean {

	private int userId = 0;

	private String openId = "";

	private String couponNo = "";

	/**
	 * The test shows that a single extra leading character is enough to fail the check.
	 */
	private String couponPassword = "";

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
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
