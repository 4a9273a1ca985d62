/*
 * Holds a member phone change request: the user key, the login name, the existing phone number, an
 * auth code and the client IP, on a CiphertextBean base. All fields default to 0 or "", so none
 * reads as null unless a setter stores null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 
 * 修改会员手机请求bean
 * 
 */
public class MobileUpdateRequestBean extends CiphertextBean {

    private Integer userId = 0;// 当前用户PK

    private String userLoginId = ""; // 用户名

    /**
     * Its comment marks this as the old number, and the bean has no separate field holding a new
     * one.
     */
    private String userLoginPhone = ""; // 原手机号

    private String phoneAuthCode = ""; // 验证码
    
    private String userIp = ""; // 用户IP

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

	public String getUserIp() {
		return userIp;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	public String getPhoneAuthCode() {
		return phoneAuthCode;
	}

	public void setPhoneAuthCode(String phoneAuthCode) {
		this.phoneAuthCode = phoneAuthCode;
	}

}
