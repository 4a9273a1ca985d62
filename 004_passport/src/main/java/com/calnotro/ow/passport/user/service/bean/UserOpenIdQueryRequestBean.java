/*
 * Carries the keys for looking up an outside account id: the store id, the user's login phone and
 * the auth type. The numbers default to 0 and the phone to empty text, so unset values are sent as
 * those defaults.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserOpenIdQueryRequestBean extends CiphertextBean{

	/**
	 * store id
	 */
	private Integer storeId = 0;
	
	/**
	 * user phone
	 */
	private String userLoginPhone = "";
	
	/**
	 * auth type
	 */
	private Integer authType = 0;

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
	}
	
	
}
