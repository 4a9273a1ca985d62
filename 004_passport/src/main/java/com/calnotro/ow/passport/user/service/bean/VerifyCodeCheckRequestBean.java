/*
 * Carries what a verification-code check needs: the phone or email address the code went to, and
 * the code itself. All three default to empty text, so an unset target reads as "" rather than
 * null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class VerifyCodeCheckRequestBean extends CiphertextBean {

	/**
	 * 要检查的手机
	 */
	private String userLoginPhone = "";

	/**
	 * 要检验的邮箱
	 */
	private String userEmailAddress = "";

	/**
	 * 验证码
	 */
	private String userAuthCode = "";

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

	public String getUserEmailAddress() {
		return userEmailAddress;
	}

	public void setUserEmailAddress(String userEmailAddress) {
		this.userEmailAddress = userEmailAddress;
	}

	public String getUserAuthCode() {
		return userAuthCode;
	}

	public void setUserAuthCode(String userAuthCode) {
		this.userAuthCode = userAuthCode;
	}
}
