/*
 * Adds the linked ordinary user's login phone and name to the clerk record; both start as empty
 * text, so they read back as "" until set.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.ow.passport.user.bean.UserClerkBean;

public class UserClerkExtBean extends UserClerkBean {
	
	/**
	 * 普通用户手机号
	 */
	private String userLoginPhone = "";
	
	/**
	 * 普通帐号的userNickName
	 */
	private String userName = "";

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
