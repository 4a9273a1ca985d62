/*
 * Carries login check input: a login ID, a login phone and a password, on a CiphertextBean base.
 * All three default to an empty string, so an unset identifier reads as "" rather than null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 登录验证请求BEAN
 *
 */
public class LogonCheckRequestBean extends CiphertextBean {

    private String userLoginId = ""; // 账号ID

    private String userLoginPhone = ""; // 账号手机

    private String userPwd = ""; // 密码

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

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

}
