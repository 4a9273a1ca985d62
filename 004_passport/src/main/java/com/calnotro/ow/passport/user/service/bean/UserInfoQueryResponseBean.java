/*
 * Gathers what a user-info query returns: the registration record, account info, imported extra
 * data, profile, delivery addresses and bound accounts. The parsing constructor reads one JSON
 * object and converts each key in turn: nested objects go through BeanKit.map2Bean, the imported
 * data stays a raw map, and both lists are written back to JSON and parsed into typed beans. The
 * no-argument constructor leaves every field null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.passport.user.bean.BindMappingBean;
import com.calnotro.ow.portal.user.bean.UserAddressBean;
import com.calnotro.ow.passport.user.bean.UserInfoBean;
import com.calnotro.ow.passport.user.bean.UserProfileBean;
import com.calnotro.ow.passport.user.bean.UserRegBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoQueryResponseBean {

	/**
	 * 帐号信息
	 */
	private UserRegBean userRegBean;
	/**
	 * 普通账号信息
	 */
	private UserInfoBean userInfoBean;
	/**
	 * 导入的其它字段
	 */
	private HashMap<?, ?> userDataBean;
	/**
	 * 档案信息
	 */
	private UserProfileBean userProfileBean;

	/**
	 * 配送地址列表
	 */
	private List<UserAddressBean> userAddressBeanList;
	/**
	 * 绑定账户列表
	 */
	private List<BindMappingBean> userBindingBeanList;

	public UserInfoQueryResponseBean() {
		super();
	}

	@SuppressWarnings("unchecked")
	public UserInfoQueryResponseBean(Object content) throws Exception {
		// String.valueOf makes a null content the text null; the parse result must be a HashMap or
		// the cast throws ClassCastException.
		HashMap<Object, Object> map = (HashMap<Object, Object>) JsonKit.toBean(String.valueOf(content),
				HashMap.class);

		Object userRegBeanContent = map.get("userRegBean");
		// Each nested value is cast to Map before conversion, so a key holding something other
		// than a map fails with ClassCastException; the generic types are not checked at run time.
		this.setUserRegBean((UserRegBean) BeanKit.map2Bean(
				(Map<String, Object>) userRegBeanContent, UserRegBean.class));

		Object userInfoBeanContent = map.get("userInfoBean");
		this.setUserInfoBean((UserInfoBean) BeanKit.map2Bean(
				(Map<String, Object>) userInfoBeanContent, UserInfoBean.class));

		Object userDataBeanContent = map.get("userDataBean");
		// The imported data is kept as the parsed map itself, with no bean conversion, and it must
		// be a HashMap for the cast to succeed.
		this.setUserDataBean((HashMap<?,?>) userDataBeanContent);

		Object userProfileBeanContent = map.get("userProfileBean");
		this.setUserProfileBean((UserProfileBean) BeanKit.map2Bean(
				(Map<String, Object>) userProfileBeanContent,
				UserProfileBean.class));

		Object userAddressBeanListContent = map.get("userAddressBeanList");
		// The list value is written back to JSON text and parsed again as UserAddressBean
		// elements.
		this.setUserAddressBeanList(JsonKit.toList(
				JsonKit.toJson(userAddressBeanListContent), UserAddressBean.class));

		Object userBindingBeanListContent = map.get("userBindingBeanList");
		this.setUserBindingBeanList(JsonKit.toList(
				JsonKit.toJson(userBindingBeanListContent), BindMappingBean.class));
	}

	public UserRegBean getUserRegBean() {
		return userRegBean;
	}

	public void setUserRegBean(UserRegBean userRegBean) {
		this.userRegBean = userRegBean;
	}

	public UserInfoBean getUserInfoBean() {
		return userInfoBean;
	}

	public void setUserInfoBean(UserInfoBean userInfoBean) {
		this.userInfoBean = userInfoBean;
	}

	public UserProfileBean getUserProfileBean() {
		return userProfileBean;
	}

	public void setUserProfileBean(UserProfileBean userProfileBean) {
		this.userProfileBean = userProfileBean;
	}

	public List<UserAddressBean> getUserAddressBeanList() {
		return userAddressBeanList;
	}

	public void setUserAddressBeanList(List<UserAddressBean> userAddressBeanList) {
		this.userAddressBeanList = userAddressBeanList;
	}

	public List<BindMappingBean> getUserBindingBeanList() {
		return userBindingBeanList;
	}

	public void setUserBindingBeanList(List<BindMappingBean> userBindingBeanList) {
		this.userBindingBeanList = userBindingBeanList;
	}

	/**
	 * The field is declared HashMap<?, ?> but these accessors use the raw type, so callers get no
	 * element types.
	 */
	public HashMap getUserDataBean() {
		return userDataBean;
	}

	public void setUserDataBean(HashMap userDataBean) {
		this.userDataBean = userDataBean;
	}

}
