package com.calnotro.ow.portal.shipping.bean;

/**
 * The express (delivery) choice of an order form.
 */
public class ExpressFormBean {
}
