package com.calnotro.ow.console.loyalty.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * Request body for a user grade change. It extends CiphertextBean so processEvent can stamp it and
 * encode it. Numeric fields default to 0 and strings to "", so a getter returns null only after a
 * setter is given null.
 */
public class GradeChangeRequestBean extends CiphertextBean{

	/**
	 * userId and storeId are protected while the other fields are private, so subclasses can set
	 * these two directly.
	 */
	protected Integer userId = 0;
	
	protected Integer storeId = 0;
	
	private Integer originalGradeId = 0;
	
	private Integer currentGradeId = 0;
	
	private Integer changeReason = 0;
	
	private String changeReasonDesc = "";
	
	private String shopNumber = "";
	
	private String clerkNumber = "";
	
	/**
	 * Carried as a plain string. This class neither checks nor formats it.
	 */
	private String crmGuid = "";

	/**
	 * @return the originalGradeId
	 */
	public Integer getOriginalGradeId() {
		return originalGradeId;
	}

	/**
	 * @param originalGradeId the originalGradeId to set
	 */
	public void setOriginalGradeId(Integer originalGradeId) {
		this.originalGradeId = originalGradeId;
	}

	/**
	 * @return the currentGradeId
	 */
	public Integer getCurrentGradeId() {
		return currentGradeId;
	}

	/**
	 * @param currentGradeId the currentGradeId to set
	 */
	public void setCurrentGradeId(Integer currentGradeId) {
		this.currentGradeId = currentGradeId;
	}

	/**
	 * @return the changeReason
	 */
	public Integer getChangeReason() {
		return changeReason;
	}

	/**
	 * @param changeReason the changeReason to set
	 */
	public void setChangeReason(Integer changeReason) {
		this.changeReason = changeReason;
	}

	/**
	 * @return the changeReasonDesc
	 */
	public String getChangeReasonDesc() {
		return changeReasonDesc;
	}

	/**
	 * @param changeReasonDesc the changeReasonDesc to set
	 */
	public void setChangeReasonDesc(String changeReasonDesc) {
		this.changeReasonDesc = changeReasonDesc;
	}

	/**
	 * @return the shopNumber
	 */
	public String getShopNumber() {
		return shopNumber;
	}

	/**
	 * @param shopNumber the shopNumber to set
	 */
	public void setShopNumber(String shopNumber) {
		this.shopNumber = shopNumber;
	}

	/**
	 * @return the clerkNumber
	 */
	public String getClerkNumber() {
		return clerkNumber;
	}

	/**
	 * @param clerkNumber the clerkNumber to set
	 */
	public void setClerkNumber(String clerkNumber) {
		this.clerkNumber = clerkNumber;
	}

	/**
	 * @return the userId
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * @return the storeId
	 */
	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * @param storeId the storeId to set
	 */
	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getCrmGuid() {
		return crmGuid;
	}

	public void setCrmGuid(String crmGuid) {
		this.crmGuid = crmGuid;
	}

}
