/*
 * Describes a return: the external return number, order source, total quantity and amount,
 * currency, return time and the returned items. The Object constructor builds it from a JSON
 * payload in two passes. First the top-level fields go through a map-to-bean conversion, then the
 * returnItems list is parsed separately into ReturnItemRequestBean entries.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.tools.criphertext.CiphertextBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退货信息请求bean
 * 
 */
public class ReturnInfoRequestBean extends CiphertextBean {

    private String outerOrderId = ""; // 退单号

    private Integer orderFrom = 0; // 订单来源

    private Double returnQuantity = 0D; // 退货数量

    private Double returnAmount = 0D; // 退货金额

    private String currency = ""; // 货币

    private String returnTime = ""; // 退货时间

    private List<ReturnItemRequestBean> returnItems = new ArrayList<ReturnItemRequestBean>();// 退货品目清单

    public ReturnInfoRequestBean() {}

    /**
     * 报文转BEAN
     */
    public ReturnInfoRequestBean(Object content) throws Exception {
        // The payload text comes from String.valueOf(content), so content must already be a JSON
        // string or an object whose toString yields JSON.
        HashMap<String, Object> contentMap = (HashMap) JsonKit.toBean(String.valueOf(content), HashMap.class);
        // map2Bean builds a temporary bean from the top-level keys. copyBean then takes this
        // instance and that temporary bean, the step that brings the mapped scalar values onto the
        // object under construction.
        ReturnInfoRequestBean returnInfoBean =
                (ReturnInfoRequestBean) BeanKit.map2Bean(contentMap, ReturnInfoRequestBean.class);
        BeanKit.copyBean(this, returnInfoBean);
        
        Object returnItemsContent = contentMap.get("returnItems");
        // Runs after the copy, so the list parsed from returnItems replaces whatever the copy left
        // in this field, including the empty default list.
        this.returnItems = JsonKit.toList(JsonKit.toJson(returnItemsContent), ReturnItemRequestBean.class);
    }

    public Integer getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(Integer orderFrom) {
        this.orderFrom = orderFrom;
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

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public List<ReturnItemRequestBean> getReturnItems() {
        return returnItems;
    }

    public void setReturnItems(List<ReturnItemRequestBean> returnItems) {
        this.returnItems = returnItems;
    }

}
