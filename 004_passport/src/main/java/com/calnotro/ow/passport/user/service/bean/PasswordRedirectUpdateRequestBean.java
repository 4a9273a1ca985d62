/*
 * Carries the input of a password-change redirect: the user key, phone, email, a verify code, a
 * session ID sent by the app and a captcha code typed in the app, on a CiphertextBean base. Every
 * field defaults to null, unlike the other request beans here that start at 0 or "", so an unset
 * value reads as null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 *
 * 修改密码跳转请求bean
 *
 */
public class PasswordRedirectUpdateRequestBean extends CiphertextBean {

    private Integer userId = null;// 当前用户PK

    private String userLoginPhone = null; // 用户手机

    private String verifyCode = null; // 密码

    private String sessionId = null; // sessionId：我們app端传输过来的

    private String kaptchaCode = null; // 验证码：app上填写的

    private String userEmailAddress = null; // 用户Email

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    /**
     * Returns Integer, not int, so it can return null when nothing was set; unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getKaptchaCode() {
        return kaptchaCode;
    }

    public void setKaptchaCode(String kaptchaCode) {
        this.kaptchaCode = kaptchaCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
