/*
 * Carries a user and store id together with a mobile phone number and the name, birthday and
 * membership card values used for a binding request.
 */
package com.calnotro.ow.passport.user.bean;

public class IposBindingInfoBean {
	
	/**
	 * The ids are boxed Integers that start at 0, so they are null only if a setter passes null.
	 */
	private Integer userId = 0;
	private Integer storeId = 0;
	/**
	 * Has no initializer, so unlike the other String fields it is null until setIposMobilePhone is
	 * called.
	 */
	private String iposMobilePhone ;
	/**
	 * The three checked values start as "", so an unset value reads as empty rather than null.
	 */
	private String checkedUserName = "";
	private String checkedUserBirthday = "";
	private String checkedMembershipCard = "";
	
	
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
	public String getIposMobilePhone() {
		return iposMobilePhone;
	}
	public void setIposMobilePhone(String iposMobilePhone) {
		this.iposMobilePhone = iposMobilePhone;
	}
	public String getCheckedUserName() {
		return checkedUserName;
	}
	public void setCheckedUserName(String checkedUserName) {
		this.checkedUserName = checkedUserName;
	}
	public String getCheckedUserBirthday() {
		return checkedUserBirthday;
	}
	public void setCheckedUserBirthday(String checkedUserBirthday) {
		this.checkedUserBirthday = checkedUserBirthday;
	}
	public String getCheckedMembershipCard() {
		return checkedMembershipCard;
	}
	public void setCheckedMembershipCard(String checkedMembershipCard) {
		this.checkedMembershipCard = checkedMembershipCard;
	}

}
