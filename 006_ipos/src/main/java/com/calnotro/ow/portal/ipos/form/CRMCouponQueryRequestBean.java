/*
 * Builds the filter for coupon queries: user or open id, coupon number, range, template ids, bind
 * and delete state, order item ids, and paging. CRMCouponBusinessTest passes the same bean to
 * couponQuery, couponQueryV2 and couponBindQuery.
 */
package com.calnotro.ow.portal.ipos.form;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon query request. isBind and deleteStatus start at -1, which leaves them out of the query;
 * the lists start empty.
 */
public class CRMCouponQueryRequestBean {

	private int userId = 0;

	private String openId = "";

	private String couponNo = "";

	private int couponRange = 0;

	/**
	 * In the test, an empty list puts no limit on templates: three coupons of one user all count.
	 * Setting the list to 201 and 203 leaves two.
	 */
	private List<Integer> couponTemplateIdList = new ArrayList<Integer>();

	private int isBind = -1;

	/**
	 * A non-empty list that matches no coupon, such as "none", makes the test expect zero records.
	 */
	private List<String> couponOrderItemIdList = new ArrayList<String>();

	private int deleteStatus = -1;

	/**
	 * Pages count from 1. Over three coupons, pageNum 2 with pageSize 2 is expected to hold one
	 * record, the third, while totalRecordNum still counts all three.
	 */
	private int pageNum = 0;

	private int pageSize = 0;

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

	public int getCouponRange() {
		return couponRange;
	}

	public void setCouponRange(int couponRange) {
		this.couponRange = couponRange;
	}

	public List<Integer> getCouponTemplateIdList() {
		return couponTemplateIdList;
	}

	public void setCouponTemplateIdList(List<Integer> couponTemplateIdList) {
		this.couponTemplateIdList = couponTemplateIdList;
	}

	public int getIsBind() {
		return isBind;
	}

	public void setIsBind(int isBind) {
		this.isBind = isBind;
	}

	public List<String> getCouponOrderItemIdList() {
		return couponOrderItemIdList;
	}

	public void setCouponOrderItemIdList(List<String> couponOrderItemIdList) {
		this.couponOrderItemIdList = couponOrderItemIdList;
	}

	public int getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(int deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
