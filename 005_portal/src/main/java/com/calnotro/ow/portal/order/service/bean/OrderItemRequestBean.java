/*
 * Carries one order item request: a product item id, a quantity held as a double, a delivery
 * method and a clerk id, all starting at 0. Its main method fills three of these fields, copies
 * them with BeanKit.copyBean between this bean and an OrderItemBean, and prints the OrderItemBean
 * as JSON.
 */
package com.calnotro.ow.portal.order.service.bean;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.portal.order.bean.OrderItemBean;

public class OrderItemRequestBean {

    private int productItemId=0;
    /**
     * A double, so fractional amounts such as 1.5 pass through as given, and whole amounts print
     * with a decimal, as in 3.0.
     */
    private double quantity = 0;
    private int deliveryMethod = 0;
    private int clerkId = 0;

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

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    /**
     * Sets clerkId 121, productItemId 121231313 and quantity 3.0, while deliveryMethod stays 0.
     * Any exception from the copy or the JSON step is printed, not rethrown.
     */
    public static void main(String args[]){

        OrderItemBean orderItemBean = new OrderItemBean();

        OrderItemRequestBean orderItem = new OrderItemRequestBean();
        orderItem.setClerkId(121);
        orderItem.setProductItemId(121231313);
        orderItem.setQuantity(3.0);
        try {
            BeanKit.copyBean(orderItemBean, orderItem);
            System.out.println(JsonKit.toJson(orderItemBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
