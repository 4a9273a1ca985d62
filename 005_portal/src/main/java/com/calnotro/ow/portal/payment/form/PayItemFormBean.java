package com.calnotro.ow.portal.payment.form;

/**
 * 支付项, an element of OrderInfoFormBean's pay list.
 */
public class PayItemFormBean {
}
