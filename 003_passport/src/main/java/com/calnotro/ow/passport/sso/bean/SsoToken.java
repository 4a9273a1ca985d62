package com.calnotro.ow.passport.sso.bean;

/**
 * SSO登录令牌: who signed in and when. The SSO server sends it AES-encrypted in the "sut" cookie
 * and signs toTokenStr() with its private key in the "suts" cookie.
 */
public class SsoToken {

    private int userId = 0;

    private String userLoginId = "";

    private Long loginTime = null;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * The signed text: userId, userLoginId and loginTime joined by commas.
     */
    public String toTokenStr() {
        return userId + "," + userLoginId + "," + loginTime;
    }
}
