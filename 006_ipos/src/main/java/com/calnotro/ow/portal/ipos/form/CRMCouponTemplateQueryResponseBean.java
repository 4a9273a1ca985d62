package com.calnotro.ow.portal.ipos.form;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Coupon template query result: the count of templates that match and the page of them.
 */
public class CRMCouponTemplateQueryResponseBean {

	private int totalRecordNum = 0;

	private List<Map<String, Object>> recordList = new ArrayList<Map<String, Object>>();

	public int getTotalRecordNum() {
		return totalRecordNum;
	}

	public void setTotalRecordNum(int totalRecordNum) {
		this.totalRecordNum = totalRecordNum;
	}

	public List<Map<String, Object>> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<Map<String, Object>> recordList) {
		this.recordList = recordList;
	}
}
