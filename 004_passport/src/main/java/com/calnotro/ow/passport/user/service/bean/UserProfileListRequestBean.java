/*
 * Carries the filters for listing user profiles: store id, login phone, user source and
 * registration source. Numbers start at 0 and strings at empty text; here regSource defaults to
 * empty text, unlike the profile add request where it starts as null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserProfileListRequestBean extends CiphertextBean {

	/**
	 * 所属商店id
	 */
	private Integer storeId = 0;

	/**
	 * 用户手机号
	 */
	private String userLoginPhone = "";

	/**
	 * 用户来源
	 */
	private Integer userFrom = 0;
	
	/**
	 * 注册来源
	 */
	private String regSource = "";

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

	public Integer getUserFrom() {
		return userFrom;
	}

	public void setUserFrom(Integer userFrom) {
		this.userFrom = userFrom;
	}

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

}
