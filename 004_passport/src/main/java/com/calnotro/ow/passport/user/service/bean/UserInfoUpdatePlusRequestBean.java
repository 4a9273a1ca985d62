/*
 * Adds a store id and a user source, both defaulting to 0, to the fields inherited from
 * UserInfoUpdateRequestBean.
 */
package com.calnotro.ow.passport.user.service.bean;

public class UserInfoUpdatePlusRequestBean extends UserInfoUpdateRequestBean {

	/**
	 * 商铺id
	 */
	private Integer storeId = 0;
	
	/**
	 * 用户来源
	 */
	private Integer userFrom = 0;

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
