/*
 * Holds the attributes of one coupon as the business layer returns it: its number and password,
 * template and type, owner by user id or open id, bind, range and use state, the order and brand
 * it was used on, a delete flag and a creation time. CRMCouponBusinessTest reads it back from
 * couponBind and from query pages. When a call fails, the returned bean keeps couponNo as "".
 */
package com.calnotro.ow.portal.ipos.form;

/**
 * One coupon as the CRM coupon API holds it.
 */
public class CRMCouponInfoBean {

	private int couponInfoId = 0;

	private String couponNo = "";

	/**
	 * The test passes this together with couponNo to validate a coupon and to use it; after a bind
	 * it is expected to be non-empty.
	 */
	private String couponPassword = "";

	private int couponTemplateId = 0;

	private int couponTypeId = 0;

	/**
	 * For template 117 the test expects the same cash label that IposConfig.COUPON_TYPE_MAP gives
	 * for COUPON_TYPE_CASH.
	 */
	private String couponTypeName = "";

	private int userId = 0;

	private String openId = "";

	/**
	 * An int flag. A query with isBind 1 is expected to find bound coupons, while the -1 default
	 * of CRMCouponQueryRequestBean leaves the flag out of the query.
	 */
	private int isBind = 0;

	private int couponRange = 0;

	private String couponOrderItemId = "";

	private int couponUsedType = 0;

	private int orderId = 0;

	private int brandId = 0;

	/**
	 * A String, while orderId above is an int.
	 */
	private String outerOrderId = "";

	/**
	 * After couponDel, the test expects a query with deleteStatus 1 to find the coupon and one
	 * with 0 to miss it.
	 */
	private int deleteStatus = 0;

	/**
	 * The only field with no default, so it is null until set, unlike the other strings, which
	 * start as "".
	 */
	private String createTime;

	public int getCouponInfoId() {
		return couponInfoId;
	}

	public void setCouponInfoId(int couponInfoId) {
		this.couponInfoId = couponInfoId;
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

	public int getCouponTemplateId() {
		return couponTemplateId;
	}

	public void setCouponTemplateId(int couponTemplateId) {
		this.couponTemplateId = couponTemplateId;
	}

	public int getCouponTypeId() {
		return couponTypeId;
	}

	public void setCouponTypeId(int couponTypeId) {
		this.couponTypeId = couponTypeId;
	}

	public String getCouponTypeName() {
		return couponTypeName;
	}

	public void setCouponTypeName(String couponTypeName) {
		this.couponTypeName = couponTypeName;
	}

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

	public int getIsBind() {
		return isBind;
	}

	public void setIsBind(int isBind) {
		this.isBind = isBind;
	}

	public int getCouponRange() {
		return couponRange;
	}

	public void setCouponRange(int couponRange) {
		this.couponRange = couponRange;
	}

	public String getCouponOrderItemId() {
		return couponOrderItemId;
	}

	public void setCouponOrderItemId(String couponOrderItemId) {
		this.couponOrderItemId = couponOrderItemId;
	}

	public int getCouponUsedType() {
		return couponUsedType;
	}

	public void setCouponUsedType(int couponUsedType) {
		this.couponUsedType = couponUsedType;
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

	public String getOuterOrderId() {
		return outerOrderId;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public int getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(int deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
