/*
 * Holds two result lists, account registration records and account info records, filled by the
 * setters or parsed from a JSON object with userRegList and userInfoList keys.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.passport.user.bean.UserInfoBean;
import com.calnotro.ow.passport.user.bean.UserRegBean;

import java.util.HashMap;
import java.util.List;

public class UserInfoListResponseBean {

	/**
	 * 账号列表
	 */
	private List<UserRegBean> userRegBeanList;
	/**
	 * 帐号信息列表
	 */
	private List<UserInfoBean> userInfoBeanList;

	public UserInfoListResponseBean() {
		super();
	}

	@SuppressWarnings({ "unchecked" })
	public UserInfoListResponseBean(Object content) throws Exception {
		// String.valueOf turns a null content into the text null before it is parsed.
		HashMap<Object, Object> map = (HashMap<Object, Object>) JsonKit.toBean(String.valueOf(content), HashMap.class);

		Object userRegListContent = map.get("userRegList");

		// Each list value is written back to JSON and parsed into typed beans; absent keys are not
		// skipped here, so the null from map.get is what gets passed on.
		this.setUserRegBeanList(JsonKit
				.toList(JsonKit.toJson(userRegListContent), UserRegBean.class));

		Object userInfoListContent = map.get("userInfoList");
		this.setUserInfoBeanList(JsonKit.toList(
				JsonKit.toJson(userInfoListContent), UserInfoBean.class));
	}

	public List<UserRegBean> getUserRegBeanList() {
		return userRegBeanList;
	}

	public void setUserRegBeanList(List<UserRegBean> userRegBeanList) {
		this.userRegBeanList = userRegBeanList;
	}

	public List<UserInfoBean> getUserInfoBeanList() {
		return userInfoBeanList;
	}

	public void setUserInfoBeanList(List<UserInfoBean> userInfoBeanList) {
		this.userInfoBeanList = userInfoBeanList;
	}

}
