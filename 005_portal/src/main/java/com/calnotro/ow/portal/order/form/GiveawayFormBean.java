package com.calnotro.ow.portal.order.form;

/**
 * 赠品, an element of OrderInfoFormBean's giveaway list.
 */
public class GiveawayFormBean {
}
