/*
 * Filters a user info list by userFrom and storeId, both zero by default; the client tests set
 * store 3 only and expect registration and info lists of equal length.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 用户信息列表查询请求bean
 */
public class UserInfoListRequestBean extends CiphertextBean {

    private Integer userFrom = 0;

    private Integer storeId = 0;

    public Integer getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(Integer userFrom) {
        this.userFrom = userFrom;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
