/*
 * Holds the product item, quantity, clerk and delivery method of one sub-order as plain fields
 * with get/set pairs, and no setter checks its input.
 */
package com.calnotro.ow.portal.order.bean;

/**
 * A sub-order: the item that OrderItemRequestBean asks for. Numbers start at 0.
 */
public class OrderItemBean {

    private int productItemId = 0;

    /**
     * Quantity is a double, so it can hold a fractional amount; PortalTest expects it printed in
     * JSON as 3.0 for a quantity of 3.
     */
    private double quantity = 0;

    private int clerkId = 0;

    private int deliveryMethod = 0;

    public int getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(int productItemId) {
        this.productItemId = productItemId;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
}
