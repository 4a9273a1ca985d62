/*
 * Holds two strings, itemIds and cookieId, on top of the ServiceRequestBean fields. Both start
 * empty, so they read as non-null unless null is set.
 */
package com.calnotro.ow.portal.order.service.bean;

public class ShoppingCartRemoveRequestBean extends ServiceRequestBean {

    private String itemIds = "";
    private String cookieId = "";

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getCookieId() {
        return cookieId;
    }

    public void setCookieId(String cookieId) {
        this.cookieId = cookieId;
    }
}
