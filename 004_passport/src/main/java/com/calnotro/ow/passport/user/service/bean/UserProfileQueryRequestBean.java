/*
 * Carries the lookup keys for a profile query: user id, user source, login id, login phone and
 * store id, the same set of fields as the user-info query request. Numbers default to 0 and
 * strings to empty text.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserProfileQueryRequestBean extends CiphertextBean {

    /**
     * user id
     */
    private Integer                    userId                        = 0;
    /**
     * 用户来源
     */
    private Integer                    userFrom                      = 0;
    /**
     * 登录户id
     */
    private String                     userLoginId                   = "";
    /**
     * 登录户手机
     */
    private String                     userLoginPhone                = "";

    /**
     * store id
     */
    private Integer                    storeId                       = 0;

    public Integer getUserId() {
        return userId;
    }

    /**
     * Stored without checks; setting null replaces the 0 default, and getUserId then returns null.
     */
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

    /**
     * The phone is kept exactly as given, with no trimming or format check in this class.
     */
    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(Integer userFrom) {
        this.userFrom = userFrom;
    }
}
