/*
 * Holds the filter for a coupon template query by template number or ids, with paging; the answer
 * is read into CRMCouponTemplateQueryResponseBean.
 */
package com.calnotro.ow.portal.ipos.form;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon template query request; the id list starts empty.
 */
public class CRMCouponTemplateQueryRequestBean {

	/**
	 * In the test, one matching number gives exactly one template, and a number that matches
	 * nothing gives a count of zero.
	 */
	private String couponTemplateNo = "";

	private int pageNum = 0;

	private int pageSize = 0;

	private List<Integer> couponTemplateIdList = new ArrayList<Integer>();

	public String getCouponTemplateNo() {
		return couponTemplateNo;
	}

	public void setCouponTemplateNo(String couponTemplateNo) {
		this.couponTemplateNo = couponTemplateNo;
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

	public List<Integer> getCouponTemplateIdList() {
		return couponTemplateIdList;
	}

	public void setCouponTemplateIdList(List<Integer> couponTemplateIdList) {
		this.couponTemplateIdList = couponTemplateIdList;
	}
}
