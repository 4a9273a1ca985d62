package com.calnotro.ow.portal.shipping.bean;

/**
 * 快递, the express choice of an order form.
 */
public class ExpressFormBean {
}
