/*
 * Holds one page of clerk records plus the total count, built empty or from a JSON object with
 * totalRecordNum and recordList keys.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.tools.criphertext.CiphertextBean;

import java.util.HashMap;
import java.util.List;

public class UserClerkListResponseBean extends CiphertextBean {

	/**
	 * 总条数
	 */
	private Integer totalRecordNum = 0;
	private List<UserClerkExtBean> recordList;

	public UserClerkListResponseBean() {
		super();
	}

	@SuppressWarnings("unchecked")
	public UserClerkListResponseBean(Object content) throws Exception {
		// String.valueOf turns a null content into the text null before parsing.
		HashMap<Object, Object> map = (HashMap<Object, Object>) JsonKit.toBean(String.valueOf(content),
				HashMap.class);

		Object totalRecordNumContent = map.get("totalRecordNum");
		if (totalRecordNumContent != null) {
			// The value is written back to JSON and parsed with Integer.valueOf, so a form such as
			// 3.0 throws NumberFormatException; an absent key leaves the count at 0.
			totalRecordNum = Integer.valueOf(JsonKit
					.toJson(totalRecordNumContent));
		}

		Object recordListContent = map.get("recordList");
		// When recordList is absent the list stays null, not empty.
		if (recordListContent != null) {
			this.setRecordList(JsonKit.toList(
					JsonKit.toJson(recordListContent),
					UserClerkExtBean.class));
		}
	}

	public Integer getTotalRecordNum() {
		return totalRecordNum;
	}

	public void setTotalRecordNum(Integer totalRecordNum) {
		this.totalRecordNum = totalRecordNum;
	}

	public List<UserClerkExtBean> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<UserClerkExtBean> recordList) {
		this.recordList = recordList;
	}

}
