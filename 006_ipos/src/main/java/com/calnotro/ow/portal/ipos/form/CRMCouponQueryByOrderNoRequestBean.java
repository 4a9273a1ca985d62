package com.calnotro.ow.portal.ipos.form;

/**
 * Request to query coupons by order number: the outer order id.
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
