/*
 * Plain holder of one grade-log record: the user, where the user came from, the store, the grade
 * before and after, a reason code with its text, and the shop, clerk and CRM guid tied to the
 * change. All Integer fields start at 0 and all String fields at empty text. UserScoreLogBean
 * extends this class, so every field and accessor here is also part of a score log entry.
 */
package com.calnotro.ow.passport.user.bean;

/**
 * A grade log entry: one grade change as GradeChangeRequestBean sent it, named by gradeLogId.
 */
public class UserGradeLogBean {

	private Integer gradeLogId = 0;

	private Integer userId = 0;

	private Integer userFrom = 0;

	private Integer storeId = 0;

	/**
	 * originalGradeId and currentGradeId are independent fields; the bean does not check that they
	 * differ.
	 */
	private Integer originalGradeId = 0;

	private Integer currentGradeId = 0;

	/**
	 * changeReason is a code and changeReasonDesc its text; nothing here ties one to the other.
	 */
	private Integer changeReason = 0;

	private String changeReasonDesc = "";

	private String shopNumber = "";

	private String clerkNumber = "";

	private String crmGuid = "";

	public Integer getGradeLogId() {
		return gradeLogId;
	}

	public void setGradeLogId(Integer gradeLogId) {
		this.gradeLogId = gradeLogId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getUserFrom() {
		return userFrom;
	}

	public void setUserFrom(Integer userFrom) {
		this.userFrom = userFrom;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getOriginalGradeId() {
		return originalGradeId;
	}

	public void setOriginalGradeId(Integer originalGradeId) {
		this.originalGradeId = originalGradeId;
	}

	public Integer getCurrentGradeId() {
		return currentGradeId;
	}

	public void setCurrentGradeId(Integer currentGradeId) {
		this.currentGradeId = currentGradeId;
	}

	public Integer getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(Integer changeReason) {
		this.changeReason = changeReason;
	}

	public String getChangeReasonDesc() {
		return changeReasonDesc;
	}

	public void setChangeReasonDesc(String changeReasonDesc) {
		this.changeReasonDesc = changeReasonDesc;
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

	public String getCrmGuid() {
		return crmGuid;
	}

	public void setCrmGuid(String crmGuid) {
		this.crmGuid = crmGuid;
	}
}
