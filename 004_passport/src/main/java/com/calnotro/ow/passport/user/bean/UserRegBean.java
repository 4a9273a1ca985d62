/*
 * Plain holder of a registration: login id and phone, password text, where the user came from and
 * the registration source, a user number, IP, name, birthday, gender, store and membership card,
 * plus the userId the account is known by. Integer fields other than userGender start at 0, and
 * String fields other than userNickName at empty text; those two start as null.
 */
package com.calnotro.ow.passport.user.bean;

/**
 * A registered account: what UserRegAddRequestBean registers, named by userId.
 */
public class UserRegBean {

	private Integer userId = 0;

	private String userLoginId = "";

	private String userLoginPhone = "";

	/**
	 * userPwd holds whatever text is set; this class does not hash or check it.
	 */
	private String userPwd = "";

	/**
	 * userFrom and regSource are separate fields, one an Integer code and one text, and nothing
	 * here links them.
	 */
	private Integer userFrom = 0;

	private String regSource = "";

	private String userNumber = "";

	private String userIp = "";

	private String userName = "";

	private String userBirthday = "";

	/**
	 * userGender and userNickName (below) start null, as in UserInfoBean, so an unset value
	 * differs from 0 or empty text.
	 */
	private Integer userGender;

	private Integer storeId = 0;

	private String membershipCard = "";

	private String userNickName;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserLoginId() {
		return userLoginId;
	}

	public void setUserLoginId(String userLoginId) {
		this.userLoginId = userLoginId;
	}

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

	public String getUserPwd() {
		return userPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	public Integer getUserFrom() {
		return userFrom;
	}

	public void setUserFrom(Integer userFrom) {
		this.userFrom = userFrom;
	}

	public String getRegSource() {
		return regSource;
	}

	public void setRegSource(String regSource) {
		this.regSource = regSource;
	}

	public String getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}

	public String getUserIp() {
		return userIp;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public Integer getUserGender() {
		return userGender;
	}

	public void setUserGender(Integer userGender) {
		this.userGender = userGender;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getMembershipCard() {
		return membershipCard;
	}

	public void setMembershipCard(String membershipCard) {
		this.membershipCard = membershipCard;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}
}
