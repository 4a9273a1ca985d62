/*
 * Carries a userId, login id and login phone for reading a registered account; the id defaults to
 * zero and the strings to empty. The client tests fill only userId, both through the client and
 * through processEvent.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 注册账号查询请求bean
 */
public class UserRegQueryRequestBean extends CiphertextBean {

    private Integer userId = 0;

    private String userLoginId = "";

    private String userLoginPhone = "";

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
}
