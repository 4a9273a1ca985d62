/*
 * Builds a bind request that names a user by userId or openId, the coupon template ids to bind, a
 * bind type and an order item id, all as plain get/set pairs. In CRMCouponBusinessTest each id in
 * the list yields one coupon, and an empty list is refused with code "0".
 */
package com.calnotro.ow.portal.ipos.form;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon bind request: the user (id or open id) and the templates to bind; the id list starts
 * empty.
 */
public class CRMCouponBindRequestBean {

	private int userId = 0;

	private String openId = "";

	private List<Integer> couponTemplateIdList = new ArrayList<Integer>();

	private int bindType = 0;

	/**
	 * CRMCouponBusinessTest sets this to "OI" plus the user id, and later deletes the coupon
	 * through a CRMCouponDelRequestBean carrying that same value.
	 */
	private String couponOrderItemId = "";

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

	public List<Integer> getCouponTemplateIdList() {
		return couponTemplateIdList;
	}

	public void setCouponTemplateIdList(List<Integer> couponTemplateIdList) {
		this.couponTemplateIdList = couponTemplateIdList;
	}

	public int getBindType() {
		return bindType;
	}

	public void setBindType(int bindType) {
		this.bindType = bindType;
	}

	public String getCouponOrderItemId() {
		return couponOrderItemId;
	}

	public void setCouponOrderItemId(String couponOrderItemId) {
		this.couponOrderItemId = couponOrderItemId;
	}
}
