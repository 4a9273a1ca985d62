/*
 * Carries the parameters for registering a user: login id and phone, password, user and
 * registration source, a staff or membership number, IP, name, birthday, gender, store, membership
 * card, phone verification code, nickname, and the id of an existing account. Most fields start at
 * 0 or empty text, but userGender, userNickName and userId start as null, so those three read back
 * as null until set.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 注册用户信息参数
 */
public class UserRegAddRequestBean extends CiphertextBean {

	/**
	 * 登录户id
	 */
	private String userLoginId = "";
	/**
	 * 登录户手机
	 */
	private String userLoginPhone = "";

	/**
	 * 密码
	 */
	private String userPwd = "";

	/**
	 * 用户来源
	 */
	private Integer userFrom = 0;

	/**
	 * 注册来源
	 */
	private String regSource = "";

	/**
	 * 工号|会员卡号
	 */
	private String userNumber = "";

	/**
	 * user_ip
	 */
	private String userIp = "";

	/**
	 * 姓名
	 */
	private String userName = "";

	/**
	 * 生日
	 */
	private String userBirthday = "";

	/**
	 * 性别
	 */
	private Integer userGender;

	/**
	 * 所属商店id
	 */
	private Integer storeId = 0;

	/**
	 * 会员卡卡号
	 */
	private String membershipCard = "";

	/**
	 * 验证码
	 */
	private String phoneAuthCode = "";
	
	
	/**
	 * 账号昵称
	 */
	private String userNickName = null;
	
	/*
	 * 从哪个账号升级
	 */
	private Integer userId = null;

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

	public String getUserIp() {
		return userIp;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	/**
	 * The birthday is a String with no parsing or format check here, so any text is accepted.
	 */
	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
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

	public String getUserNumber() {
		return userNumber;
	}

	/**
	 * userNumber may hold either a staff number or a membership card number; this class does not
	 * tell the two apart.
	 */
	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}

	public String getPhoneAuthCode() {
		return phoneAuthCode;
	}

	public void setPhoneAuthCode(String phoneAuthCode) {
		this.phoneAuthCode = phoneAuthCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRegSource() {
		return regSource;
	}

	public void setRegSource(String regSource) {
		this.regSource = regSource;
	}

	public Integer getUserId() {
		return userId;
	}

	/**
	 * Starts as null rather than 0, so an unset source account reads back as null.
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserNickName() {
		return userNickName;
	}

	/**
	 * userNickName defaults to null, unlike userName which defaults to empty text.
	 */
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

    public Integer getUserGender() {
        return userGender;
    }

    /**
     * userGender has no initializer, so getUserGender returns null until a value is set.
     */
    public void setUserGender(Integer userGender) {
        this.userGender = userGender;
    }

}
