/*
 * Carries what sending a verification code needs: the store id and the phone number and email
 * address to send to. The store id defaults to 0 and the two targets to empty text; this class
 * neither requires either target nor checks its format.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class VerifyCodeSendRequestBean extends CiphertextBean {

    /**
     * store id
     */
    private Integer storeId          = 0;

    /**
     * 发送给的手机
     */
    private String  userLoginPhone   = "";

    /**
     * 发送给的邮箱
     */
    private String  userEmailAddress = "";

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

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }
}
