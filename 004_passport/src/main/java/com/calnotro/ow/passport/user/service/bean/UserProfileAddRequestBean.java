/*
 * Carries the parameters for adding a user profile: user id, user source, store id, membership
 * card number, the caller's IP and the registration source. Numbers default to 0 and most strings
 * to empty text, but regSource starts as null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserProfileAddRequestBean extends CiphertextBean {

	/**
	 * user id
	 */
	private Integer userId = 0;
	/**
	 * 用户来源
	 */
	private Integer userFrom = 0;
	/**
	 * 所属商店id
	 */
	private Integer storeId = 0;

	/**
	 * 会员卡卡号
	 */
	private String membershipCard = "";

	/**
	 * user_ip
	 */
	private String userIp = "";

	/**
	 * 注册来源
	 */
	private String regSource = null;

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

	public String getUserIp() {
		return userIp;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	public String getMembershipCard() {
		return membershipCard;
	}

	public void setMembershipCard(String membershipCard) {
		this.membershipCard = membershipCard;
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

	/**
	 * regSource is the one field here whose default is null, so a caller that never sets it gets
	 * null from getRegSource, not empty text.
	 */
	public void setRegSource(String regSource) {
		this.regSource = regSource;
	}

}
