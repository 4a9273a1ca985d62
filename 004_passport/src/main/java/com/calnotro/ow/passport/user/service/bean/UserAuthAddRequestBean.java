/*
 * Carries the parameters for adding an authorization that links a local user and store to an
 * outside account: the outside user id, auth type, token and nickname, plus the caller's IP.
 * Numbers default to 0 and strings to empty text, so a value left unset reads back as that default
 * rather than null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserAuthAddRequestBean extends CiphertextBean {

	/**
	 * 普通用户id
	 */
	private Integer userId = 0;
	/**
	 * 商铺id
	 */
	private Integer storeId = 0;
	/**
	 * 授权用户id
	 */
	private String outerUserId = "";
	/**
	 * 授权类型
	 */
	private Integer authType = 0;
	/**
	 * 外部token
	 */
	private String outerToken = "";
	/**
	 * 外部用户别名
	 */
	private String outerNickName = "";

	/**
	 * user_ip
	 */
	private String userIp = "";

	public Integer getUserId() {
		return userId;
	}

	/**
	 * Stored without checks, so a userId of 0 cannot be told apart from one never set, and passing
	 * null replaces the 0 default.
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
	}

	public String getOuterUserId() {
		return outerUserId;
	}

	public void setOuterUserId(String outerUserId) {
		this.outerUserId = outerUserId;
	}

	public String getOuterToken() {
		return outerToken;
	}

	public void setOuterToken(String outerToken) {
		this.outerToken = outerToken;
	}

	public String getOuterNickName() {
		return outerNickName;
	}

	public void setOuterNickName(String outerNickName) {
		this.outerNickName = outerNickName;
	}

	public String getUserIp() {
		return userIp;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

}
