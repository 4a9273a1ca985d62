/*
 * Plain holder of a user's profile fields, keyed by userId: name, nickname, gender, birthday and
 * email. Most fields start at 0 or empty text, but userNickName and userGender have no default and
 * stay null until set.
 */
package com.calnotro.ow.passport.user.bean;

/**
 * Account info: what UserInfoUpdateRequestBean changes, named by userId.
 */
public class UserInfoBean {

	private Integer userId = 0;

	private String userName = "";

	/**
	 * Null until set, unlike userName, so an unset nickname and an empty one read differently.
	 */
	private String userNickName;

	private Integer userGender;

	/**
	 * The birthday is plain text; the bean does not parse it or check its form.
	 */
	private String userBirthday = "";

	private String userEmailAddress = "";

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public Integer getUserGender() {
		return userGender;
	}

	public void setUserGender(Integer userGender) {
		this.userGender = userGender;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserEmailAddress() {
		return userEmailAddress;
	}

	public void setUserEmailAddress(String userEmailAddress) {
		this.userEmailAddress = userEmailAddress;
	}
}
