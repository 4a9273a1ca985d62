package com.calnotro.ow.passport.user.service.bean;

/**
 * 取得商品时应用的促销活动, an element of OrderItemRequestBean's promotion items.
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
