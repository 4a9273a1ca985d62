/*
 * Records which of five user fields still have to be supplied. It combines them into a single
 * required flag that is recalculated whenever it is read.
 */
package com.calnotro.ow.passport.user.bean;

public class UserFullfillBean {
	
	/**
	 * Not an independent setting: isRequired overwrites it from the five flags below.
	 */
	private boolean required;
	private boolean requiredUserPwd;
	private boolean requiredUserName;
	private boolean requiredUserLoginPhone;
	private boolean requiredUserBirthday;
	private boolean requiredStoreId;
	
	
	/**
	 * ORs the five flags and stores the result before returning it. A value passed to setRequired
	 * is therefore replaced on the next call. For example, only requiredUserBirthday set gives
	 * true, and all five false gives false.
	 */
	public boolean isRequired() {
		this.setRequired(this.requiredUserPwd || this.requiredUserName || this.requiredUserLoginPhone || this.requiredUserBirthday ||this.requiredStoreId );
		return this.required;
	}
	
	public void setRequired(boolean required) {
		this.required = required;
	}
	
	public boolean isRequiredUserPwd() {
		return requiredUserPwd;
	}
	public void setRequiredUserPwd(boolean requiredUserPwd) {
		this.requiredUserPwd = requiredUserPwd;
	}
	public boolean isRequiredUserName() {
		return requiredUserName;
	}
	public void setRequiredUserName(boolean requiredUserName) {
		this.requiredUserName = requiredUserName;
	}
	public boolean isRequiredUserLoginPhone() {
		return requiredUserLoginPhone;
	}
	public void setRequiredUserLoginPhone(boolean requiredUserLoginPhone) {
		this.requiredUserLoginPhone = requiredUserLoginPhone;
	}
	public boolean isRequiredUserBirthday() {
		return requiredUserBirthday;
	}
	public void setRequiredUserBirthday(boolean requiredUserBirthday) {
		this.requiredUserBirthday = requiredUserBirthday;
	}
	public boolean isRequiredStoreId() {
		return requiredStoreId;
	}
	public void setRequiredStoreId(boolean requiredStoreId) {
		this.requiredStoreId = requiredStoreId;
	}
	
	
}
