package com.calnotro.ow.portal.user.bean;

/**
 * A delivery address of a user, named by addressId, as the user service sends it back. It is an
 * element of the user's address lists. Numbers start at 0 and strings as "".
 */
public class UserAddressBean {

    private Integer addressId = 0;

    private Integer userId = 0;

    private Integer storeId = 0;

    private String receiverName = "";

    private String receiverPhone = "";

    private String receiverAddress = "";

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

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
