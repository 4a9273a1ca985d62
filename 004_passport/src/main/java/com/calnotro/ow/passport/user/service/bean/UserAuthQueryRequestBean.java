/*
 * Asks for a user's outer account of a given authType, with a store id beside them; all three
 * start at zero. The client tests send userId and authType only, leaving storeId zero.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 外部账号授权查询请求bean
 */
public class UserAuthQueryRequestBean extends CiphertextBean {

    private Integer userId = 0;

    private Integer storeId = 0;

    private Integer authType = 0;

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

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }
}
