/*
 * Holds a binding between one user/store pair and another user/store pair, tagged with a bind
 * type.
 */
package com.calnotro.ow.passport.user.bean;

public class BindMappingBean {

	private String bindType = "";
	/**
	 * Boxed Integers defaulting to 0 rather than null. The null checks in
	 * IposBindingResultBean.isSuccess only fail when a setter was given null.
	 */
	private Integer userId = 0;
	private Integer storeId = 0;
	private Integer bindUserId = 0;
	private Integer bindStoreId = 0;
	
	
	public String getBindType() {
		return bindType;
	}
	public void setBindType(String bindType) {
		this.bindType = bindType;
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
	public Integer getBindUserId() {
		return bindUserId;
	}
	public void setBindUserId(Integer bindUserId) {
		this.bindUserId = bindUserId;
	}
	public Integer getBindStoreId() {
		return bindStoreId;
	}
	public void setBindStoreId(Integer bindStoreId) {
		this.bindStoreId = bindStoreId;
	}
}
