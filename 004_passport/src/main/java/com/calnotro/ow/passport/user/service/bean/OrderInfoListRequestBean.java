/*
 * Carries user and store ids for listing a user's orders; both default to zero, and the client
 * tests filter by userId alone, leaving storeId zero.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 订单列表查询请求bean
 */
public class OrderInfoListRequestBean extends CiphertextBean {

    private Integer userId = 0;

    private Integer storeId = 0;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
