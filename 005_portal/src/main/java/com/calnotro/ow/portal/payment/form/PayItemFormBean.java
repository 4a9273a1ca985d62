package com.calnotro.ow.portal.payment.form;

/**
 * A pay item, an element of OrderInfoFormBean's pay list.
 */
public class PayItemFormBean {
}
