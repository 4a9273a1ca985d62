/*
 * Holds one content entry of a product sale rule as a mutable bean: an int rule id with a content
 * type string and a content info string, each read and written through plain accessors.
 */
package com.calnotro.ow.portal.product.bean;

public class ProductSaleRuleContentBean {

    /**
     * Defaults of 0 and empty strings keep getters from returning null until a setter stores null.
     */
    private int ruleId = 0;
    private String contentType = "";
    private String contentInfo = "";


    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

}
