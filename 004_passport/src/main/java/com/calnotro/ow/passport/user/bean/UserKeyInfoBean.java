/*
 * Carries a user's key identifying data, optionally with the matching UserProfileBean. It is a
 * plain property holder with no logic.
 */
package com.calnotro.ow.passport.user.bean;

public class UserKeyInfoBean {

	
	/**
	 * Ints default to 0 and Strings to "", so unset values read as empty or zero rather than null.
	 */
	private int userId = 0;
	private String userPwd = "";
	private String userName = "";
	private String userLoginPhone = "";
	private String userBirthday = "";
	/**
	 * Stored as a plain String; no format is checked here.
	 */
	private String userIp = "";
	private int storeId = 0;
	/**
	 * Starts null and is only filled through setUserProfile, so readers must handle a missing
	 * profile.
	 */
	private UserProfileBean userProfile = null;
	
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	public String getUserLoginPhone() {
		return userLoginPhone;
	}
	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}
	
	
	public int getStoreId() {
		return storeId;
	}
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getUserIp() {
		return userIp;
	}
	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}
	public String getUserBirthday() {
		return userBirthday;
	}
	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}
	public UserProfileBean getUserProfile() {
		return userProfile;
	}
	public void setUserProfile(UserProfileBean userProfile) {
		this.userProfile = userProfile;
	}
	public String getUserPwd() {
		return userPwd;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
	

	
	
}
