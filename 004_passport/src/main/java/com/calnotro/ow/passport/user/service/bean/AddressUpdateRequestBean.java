package com.calnotro.ow.passport.user.service.bean;

/**
 * Request to update a delivery address: the address named by addressId.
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
