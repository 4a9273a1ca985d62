package com.calnotro.ow.portal.ipos.form;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon query result: the count of coupons that match and the page of them.
 */
public class CRMCouponQueryResponseBean {

	private int totalRecordNum = 0;

	private List<CRMCouponInfoBean> recordList = new ArrayList<CRMCouponInfoBean>();

	public int getTotalRecordNum() {
		return totalRecordNum;
	}

	public void setTotalRecordNum(int totalRecordNum) {
		this.totalRecordNum = totalRecordNum;
	}

	public List<CRMCouponInfoBean> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<CRMCouponInfoBean> recordList) {
		this.recordList = recordList;
	}
}
