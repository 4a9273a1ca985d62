/*
 * Holds a new delivery address for the user service client, keyed by user and store.
 * AddressUpdateRequestBean extends it with an addressId, so any field added here also travels with
 * updates. Every field starts at zero or an empty string, so an unset field reads as that value
 * rather than null unless a setter is given null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 新增收货地址请求bean
 */
public class AddressAddRequestBean extends CiphertextBean {

    private Integer userId = 0;

    private Integer storeId = 0;

    private String receiverName = "";

    private String receiverPhone = "";

    private String receiverAddress = "";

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

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }
}
