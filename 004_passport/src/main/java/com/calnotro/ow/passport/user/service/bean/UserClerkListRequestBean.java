/*
 * Carries a store id and a login phone for listing clerks by phone; the store defaults to zero,
 * the phone to empty, and the client tests set the phone alone.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 按手机号查询店员列表请求bean
 */
public class UserClerkListRequestBean extends CiphertextBean {

    private Integer storeId = 0;

    private String userLoginPhone = "";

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
}
