/*
 * Names the order whose detail, with its items, the user service client fetches; the client tests
 * set only orderId, so userId stays at zero.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 * 订单明细查询请求bean
 */
public class OrderDetailQueryRequestBean extends CiphertextBean {

    private Integer userId = 0;

    private Integer orderId = 0;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
