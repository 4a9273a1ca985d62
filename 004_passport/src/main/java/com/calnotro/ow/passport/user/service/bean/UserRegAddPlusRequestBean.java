/*
 * Extends the registration request with the brand, the shop number of the clerk the user belongs
 * to, the clerk number and the CRM organization id. Brand and organization ids default to 0 and
 * the two numbers to empty text.
 */
package com.calnotro.ow.passport.user.service.bean;

public class UserRegAddPlusRequestBean   extends UserRegAddRequestBean {

	/**
	 * 所属品牌
	 */
	private Integer brandId=0;
	
	/**
	 * 所属导购所属的shop number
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

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	public Integer getCrmOrgId() {
		return crmOrgId;
	}

	public void setCrmOrgId(Integer crmOrgId) {
		this.crmOrgId = crmOrgId;
	}
	
}
