/*
 * Plain holder of a clerk record: the user and store it belongs to, the shop and clerk numbers,
 * the first shop number, a CRM org id and a brand id. Integer fields start at 0 and String fields
 * at empty text, so none is null until a setter stores null.
 */
package com.calnotro.ow.passport.user.bean;

/**
 * A clerk: what UserClerkSaveRequestBean saves, named by clerkId.
 */
public class UserClerkBean {

	private Integer clerkId = 0;

	private Integer userId = 0;

	private Integer storeId = 0;

	private String shopNumber = "";

	private String clerkNumber = "";

	private Integer crmOrgId = 0;

	/**
	 * firstShopNumber is a separate field from shopNumber, and nothing here keeps the two in step.
	 */
	private String firstShopNumber = "";

	private Integer brandId = 0;

	public Integer getClerkId() {
		return clerkId;
	}

	public void setClerkId(Integer clerkId) {
		this.clerkId = clerkId;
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
