/*
 * Carries a member grade change: the user, the grade before and after, a reason code with its
 * text, and store, shop and clerk identifiers plus a CRM Guid, on a CiphertextBean base. It only
 * stores values, and nothing here ties originalGradeId to currentGradeId or checks that they
 * differ. Defaults are 0 or an empty string, so an omitted field reads as 0 or "" rather than
 * null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 会员等级变更请求BEAN
 * 
 *
 */
public class GradeChangeRequestBean extends CiphertextBean {
	
    /**
     * Protected rather than private, so subclasses can read and write it directly without going
     * through setUserId.
     */
    protected Integer userId = 0; // 系统用户PK

    private Integer userFrom = 0; // 用户来源

    /**
     * Also protected. Because 0 means no store was passed, a real store key must be non-zero to be
     * told apart from the default.
     */
    protected Integer storeId = 0; // 变更店铺PK(可选,0表示不传)
    
    /**
     * Both grade keys default to 0, so a bean whose grades were never set looks the same as one
     * set to 0 on purpose.
     */
    private Integer originalGradeId = 0; // 原始的会员等级PK
    
    private Integer currentGradeId = 0; // 当前的会员等级PK

    /**
     * Numeric reason code. Only 0 (other) is given a meaning here, and the free text for it goes
     * in changeReasonDesc.
     */
    private Integer changeReason = 0; // 变更理由(0:其他)

    private String changeReasonDesc = ""; // 变更理由描述

    private String shopNumber = ""; // 店铺编号

    private String clerkNumber = ""; // 变更店员编号
    
    private String crmGuid = ""; // CRM Guid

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

    // 系统用户PK
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    // 变更店铺PK(可选,0表示不传)
    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    // crm guid
    public String getCrmGuid() {
        return crmGuid;
    }

    public void setCrmGuid(String crmGuid) {
        this.crmGuid = crmGuid;
    }

    // 用户来源
    public Integer getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(Integer userFrom) {
        this.userFrom = userFrom;
    }

}
