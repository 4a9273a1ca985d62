package com.calnotro.ow.portal.order.form;

/**
 * A giveaway, an element of OrderInfoFormBean's giveaway list.
 */
public class GiveawayFormBean {
}
