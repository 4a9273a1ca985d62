package com.calnotro.ow.passport.user.service.bean;

/**
 * 更新收货地址请求bean: the address named by addressId.
 */
public class AddressUpdateRequestBean extends AddressAddRequestBean {

    private Integer addressId = 0;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }
}
