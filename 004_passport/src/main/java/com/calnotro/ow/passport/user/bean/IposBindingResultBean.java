/*
 * Bundles the three outputs of a binding attempt: the mapping, the return message and the user
 * profile.
 */
package com.calnotro.ow.passport.user.bean;

import com.calnotro.fw.common.web.ReturnMessageBean;

public class IposBindingResultBean {

	private BindMappingBean bindMappingBean;
	private ReturnMessageBean bindMessageBean;
	private UserProfileBean userProfileBean;
	
	public BindMappingBean getBindMappingBean() {
		return bindMappingBean;
	}
	public void setBindMappingBean(BindMappingBean bindMappingBean) {
		this.bindMappingBean = bindMappingBean;
	}
	public ReturnMessageBean getBindMessageBean() {
		return bindMessageBean;
	}
	public void setBindMessageBean(ReturnMessageBean bindMessageBean) {
		this.bindMessageBean = bindMessageBean;
	}
	public UserProfileBean getUserProfileBean() {
		return userProfileBean;
	}
	public void setUserProfileBean(UserProfileBean userProfileBean) {
		this.userProfileBean = userProfileBean;
	}
	
	/**
	 * Returns true only when all three beans are present, the message code is 1 and both mapping
	 * user ids are non-null. The mapping's user and store ids must also equal the profile's, and
	 * the user must differ from the bound user. For example, mapping user 5, bound user 9, store 2
	 * against profile user 5, store 2 gives true; bound user 5 gives false.
	 */
	public boolean isSuccess(){
		if(this.userProfileBean == null || this.bindMessageBean == null || this.bindMappingBean == null){
			return false;
		}
		else if(this.bindMessageBean.getCode() != 1 || this.bindMappingBean.getUserId() == null || this.bindMappingBean.getBindUserId() == null
				|| !(this.bindMappingBean.getUserId().intValue() == this.userProfileBean.getUserId())
				|| !(this.bindMappingBean.getStoreId().intValue() == this.userProfileBean.getStoreId())
				|| this.bindMappingBean.getUserId().intValue() == this.bindMappingBean.getBindUserId().intValue()) {
			return false;
		}
		return true;
	}
}
