/*
 * Describes one line of an order in a request: the external item ID, source, clerk, item type,
 * product identifiers, quantity, payable and paid amounts, discount rate, currency, status, memo,
 * delivery method and the promotions applied. It is a plain holder with no logic and does not
 * extend CiphertextBean. Nothing here derives factAmount from totalAmount and discountRate, so
 * each amount must be set on its own.
 */
package com.calnotro.ow.passport.user.service.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 子订单BEAN
 * 
 */
public class OrderItemRequestBean {

    private String outerOrderItemId = ""; // 所在系统的子订单ID

    private Integer orderFrom = 0; // 订单来源

    private String clerkNumber = ""; // 产生此订单的导购

    /**
     * Held as a string, so the listed type codes are the characters "1" to "7", not integers.
     */
    private String itemType = ""; // 子订单类型1.A商品;2.B商品;3.礼品;4.促销组;5.活动券;6.运费;7.其它

    /**
     * Its comment ties this to returns, so other lines keep the default 0.
     */
    private Integer originalOrderId = 0; // 退货时，表示退货的子订单ID

    private String productItemNumber = ""; // 商品ID

    private String commodityNumber = ""; // 商品编码

    private String productColorId = ""; // 商品颜色ID

    private String productSizeId = ""; // 商品尺码ID

    /**
     * Quantity and the money fields are Double. Fractional quantities are allowed, and amounts
     * carry binary floating point rounding; for example, 0.1 + 0.2 is not exactly 0.3.
     */
    private Double quantity = 0D; // 购买数量

    private Double totalAmount = 0D; // 应付金额

    private Double factAmount = 0D; // 实付金额

    /**
     * No scale or range is enforced, and the bean stores whatever rate is set.
     */
    private Double discountRate = 0D; // 商品折扣率

    private String currency = ""; // 货币

    private String itemStatus = ""; // 子订单状态

    private String memo = ""; // 备注

    /**
     * Unlike every other field this defaults to null, so an unset delivery method reads as null
     * rather than 0 and can be told apart from an explicit 0.
     */
    private Integer deliveryMethod = null; // 配送方式

    /**
     * Starts as an empty list so entries can be added without a null check. setPromotionItems
     * replaces the list and may store null.
     */
    private List<PromotionItemRequestBean> promotionItems = new ArrayList<PromotionItemRequestBean>();// 取得商品时应用的促销活动详细

    public String getOuterOrderItemId() {
        return outerOrderItemId;
    }

    public void setOuterOrderItemId(String outerOrderItemId) {
        this.outerOrderItemId = outerOrderItemId;
    }

    public Integer getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(Integer orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getClerkNumber() {
        return clerkNumber;
    }

    public void setClerkNumber(String clerkNumber) {
        this.clerkNumber = clerkNumber;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Integer getOriginalOrderId() {
        return originalOrderId;
    }

    public void setOriginalOrderId(Integer originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    public String getProductItemNumber() {
        return productItemNumber;
    }

    public void setProductItemNumber(String productItemNumber) {
        this.productItemNumber = productItemNumber;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public String getProductColorId() {
        return productColorId;
    }

    public void setProductColorId(String productColorId) {
        this.productColorId = productColorId;
    }

    public String getProductSizeId() {
        return productSizeId;
    }

    public void setProductSizeId(String productSizeId) {
        this.productSizeId = productSizeId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getFactAmount() {
        return factAmount;
    }

    public void setFactAmount(Double factAmount) {
        this.factAmount = factAmount;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this bean.
     */
    public List<PromotionItemRequestBean> getPromotionItems() {
        return promotionItems;
    }

    public void setPromotionItems(List<PromotionItemRequestBean> promotionItems) {
        this.promotionItems = promotionItems;
    }

    // 配送方式
    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

}
