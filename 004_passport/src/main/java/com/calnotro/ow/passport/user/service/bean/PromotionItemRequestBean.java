package com.calnotro.ow.passport.user.service.bean;

/**
 * A promotion applied when the goods were taken, an element of OrderItemRequestBean's promotion
 * items.
 */
public class PromotionItemRequestBean {

    private Integer promotionId = 0;

    private String promotionName = "";

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }
}
