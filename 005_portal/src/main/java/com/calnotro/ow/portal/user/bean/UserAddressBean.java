package com.calnotro.ow.portal.user.bean;

/**
 * 配送地址, an element of the user's address lists.
 */
public class UserAddressBean {
}
