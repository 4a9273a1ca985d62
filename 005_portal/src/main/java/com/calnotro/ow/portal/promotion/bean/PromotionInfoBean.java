/*
 * Carries a promotion's id and name through get/set pairs; a new bean's name is "" rather than
 * null, so a fresh bean can be printed or compared without a null check.
 */
package com.calnotro.ow.portal.promotion.bean;

/**
 * A promotion: its id and name, as OrderInfoFormBean maps them.
 */
public class PromotionInfoBean {

    private int promotionId = 0;

    private String promotionName = "";

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }
}
