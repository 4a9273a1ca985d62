/*
 * Carries one order for a user to submit: store, outer order id, source, totals, currency, time
 * and the list of its items. Numbers start at zero and strings as empty, so an unset field reads
 * as zero or empty, never null unless a setter is given null. The client tests set only userId,
 * outerOrderId, orderFrom and items, leaving the totals at zero.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Order info request: the order with its items.
 */
public class OrderInfoRequestBean extends CiphertextBean {

    private Integer userId = 0;

    private Integer storeId = 0;

    /**
     * The client tests expect a second submit that carries the same outer order id to be refused
     * with the message that the order exists.
     */
    private String outerOrderId = "";

    private Integer orderFrom = 0;

    private Double orderQuantity = 0D;

    private Double orderAmount = 0D;

    private String currency = "";

    private String orderTime = "";

    /**
     * Starts as an empty ArrayList, and the getter hands back this same list, so callers add items
     * through getOrderItems() without ever calling the setter.
     */
    private List<OrderItemRequestBean> orderItems = new ArrayList<OrderItemRequestBean>();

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

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public Integer getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(Integer orderFrom) {
        this.orderFrom = orderFrom;
    }

    public Double getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Double orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public List<OrderItemRequestBean> getOrderItems() {
        return orderItems;
    }

    /**
     * Replaces the list object, so items added earlier through the getter belong to the old list
     * and are no longer part of this request.
     */
    public void setOrderItems(List<OrderItemRequestBean> orderItems) {
        this.orderItems = orderItems;
    }
}
