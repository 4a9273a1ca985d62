/*
 * Plain holder of one outside-account authorization for a user in a store: the outside user id,
 * token and nickname, the auth type and the user's IP. Every Integer starts at 0 and every String
 * at empty text, so an untouched bean has no nulls, though a setter can still store null.
 */
package com.calnotro.ow.passport.user.bean;

/**
 * An outside account authorization: what UserAuthAddRequestBean binds, named by authId.
 */
public class UserAuthBean {

	private Integer authId = 0;

	private Integer userId = 0;

	private Integer storeId = 0;

	private String outerUserId = "";

	/**
	 * authType holds a code whose values this class does not restrict.
	 */
	private Integer authType = 0;

	private String outerToken = "";

	private String outerNickName = "";

	private String userIp = "";

	public Integer getAuthId() {
		return authId;
	}

	public void setAuthId(Integer authId) {
		this.authId = authId;
	}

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

	public String getOuterUserId() {
		return outerUserId;
	}

	public void setOuterUserId(String outerUserId) {
		this.outerUserId = outerUserId;
	}

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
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
