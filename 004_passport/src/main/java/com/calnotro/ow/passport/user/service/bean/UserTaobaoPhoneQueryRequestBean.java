/*
 * Carries a store id and the Taobao phone number to look up, defaulting to 0 and empty text so
 * unset values are sent as those defaults.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserTaobaoPhoneQueryRequestBean extends CiphertextBean {

	/**
	 * store id
	 */
	private Integer storeId = 0;
	
	/**
	 * 查询手机号
	 */
	private String taobaoPhone = "";

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getTaobaoPhone() {
		return taobaoPhone;
	}

	public void setTaobaoPhone(String taobaoPhone) {
		this.taobaoPhone = taobaoPhone;
	}
	
}
