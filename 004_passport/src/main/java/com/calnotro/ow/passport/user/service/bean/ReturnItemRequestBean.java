/*
 * Describes one returned line: the external item number, order source, product number, quantity,
 * amount and currency. ReturnInfoRequestBean's constructor fills a list of these from JSON through
 * JsonKit.toList. It is a plain holder that does not extend CiphertextBean, and its defaults are 0
 * and "" rather than null.
 */
package com.calnotro.ow.passport.user.service.bean;

/**
 * 
 * 退货子订单请求bean
 * 
 */
public class ReturnItemRequestBean {

    private String outerOrderItemId = ""; // 退货子订单号

    private Integer orderFrom = 0; // 订单来源

    private String productItemNumber = ""; // 商品编号

    /**
     * Quantity and amount are Double, so fractional quantities fit and amounts carry floating
     * point rounding. A sum of item amounts can therefore differ in the last digits from an exact
     * decimal total.
     */
    private Double returnQuantity = 0D; // 退货数量

    private Double returnAmount = 0D; // 退货金额

    private String currency = ""; // 货币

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

    public String getProductItemNumber() {
        return productItemNumber;
    }

    public void setProductItemNumber(String productItemNumber) {
        this.productItemNumber = productItemNumber;
    }

    public Double getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(Double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public Double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(Double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
