/*
 * Holds one coupon record returned by a query by order number, with plain getters and setters.
 * Strings start empty and numbers at 0, except createTime, which starts as null, so an unset time
 * must be null-checked while the other fields read as "" or 0.
 */
package com.calnotro.ow.portal.ipos.form;

public class CRMCouponByOrderNoBean {
	  private String couponNo = "";
	  private int couponUsedType = 0;
	  private int couponTypeId = 0;
	  private String createTime = null;
	  private String outerOrderId = "";
	  private String couponTypeName = "";

	  public String getCouponTypeName() {
	    return this.couponTypeName;
	  }

	  public void setCouponTypeName(String couponTypeName) {
	    this.couponTypeName = couponTypeName;
	  }

	  public int getCouponTypeId() {
	    return this.couponTypeId;
	  }

	  public void setCouponTypeId(int couponTypeId) {
	    this.couponTypeId = couponTypeId;
	  }

	  public String getCouponNo() {
	    return this.couponNo;
	  }

	  public void setCouponNo(String couponNo) {
	    this.couponNo = couponNo;
	  }

	  public int getCouponUsedType() {
	    return this.couponUsedType;
	  }

	  public void setCouponUsedType(int couponUsedType) {
	    this.couponUsedType = couponUsedType;
	  }

	  public String getCreateTime() {
	    return this.createTime;
	  }

	  public void setCreateTime(String createTime) {
	    this.createTime = createTime;
	  }

	  public String getOuterOrderId() {
	    return this.outerOrderId;
	  }

	  public void setOuterOrderId(String outerOrderId) {
	    this.outerOrderId = outerOrderId;
	  }
}
