package com.calnotro.ow.portal.order.bean;

/**
 * 购物车行; ShoppingCartFormBean extends it.
 */
public class ShoppingCartBean {
}
