package com.calnotro.ow.portal.order.bean;

/**
 * A shopping cart row; ShoppingCartFormBean extends it.
 */
public class ShoppingCartBean {
}
