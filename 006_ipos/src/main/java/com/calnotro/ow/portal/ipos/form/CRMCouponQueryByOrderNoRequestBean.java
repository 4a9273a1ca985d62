package com.calnotro.ow.portal.ipos.form;

/**
 * 按订单号查询券请求: the outer order id.
 */
public class CRMCouponQueryByOrderNoRequestBean {

    private String orderId = "";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
