/*
 * Carries the parameters for saving a clerk: the user and store it belongs to, its shop number and
 * clerk number, the CRM organization id, the entry shop number and the brand id. Numeric fields
 * start at 0 and text fields at empty text, so an unset value reads back as that default rather
 * than null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

public class UserClerkSaveRequestBean  extends CiphertextBean{
	
	/**
	 * user id
	 */
	private Integer userId = 0;
	
	/**
	 * 商店id
	 */
	private Integer storeId = 0;
	
	/**
	 * 员工所属的商店号
	 */
	private String shopNumber = "";
	
	/**
	 * 员工编号
	 */
	private String clerkNumber = "";
	
	/**
	 * crm的组织id
	 */
	private Integer crmOrgId = 0;
	
	/**
	 * 入口商铺编码
	 */
	private String firstShopNumber = "";
	
	/**
	 * 所属品牌id
	 */
	private Integer brandId = 0;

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

	public String getShopNumber() {
		return shopNumber;
	}

	public void setShopNumber(String shopNumber) {
		this.shopNumber = shopNumber;
	}

	public String getClerkNumber() {
		return clerkNumber;
	}

	public void setClerkNumber(String clerkNumber) {
		this.clerkNumber = clerkNumber;
	}

	public Integer getCrmOrgId() {
		return crmOrgId;
	}

	/**
	 * Stored as given, so a null here replaces the 0 default and getCrmOrgId then returns null.
	 */
	public void setCrmOrgId(Integer crmOrgId) {
		this.crmOrgId = crmOrgId;
	}

	public String getFirstShopNumber() {
		return firstShopNumber;
	}

	public void setFirstShopNumber(String firstShopNumber) {
		this.firstShopNumber = firstShopNumber;
	}

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

}
