/*
 * Holds which user logged in and when, with defaults of 0, empty text and null. toTokenStr joins
 * the three in the order a signature must cover, which PassportWebAppTest reproduces as
 * "7,alice,<loginTime>".
 */
package com.calnotro.ow.passport.sso.bean;

/**
 * @description:SSO登录令牌(登录的用户与登录时间)，SSO服务器AES加密后放入"sut" cookie，
 * 并用私钥对toTokenStr()签名放入"suts" cookie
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
        // With the defaults the text is "0,,null"; userId 7, "alice" and loginTime 1000 give
        // "7,alice,1000".
        return userId + "," + userLoginId + "," + loginTime;
    }
}
