package com.calnotro.ow.portal.product.bean;

/**
 * One of the six product beans that GoodsInfoFormBean groups.
 */
public class ProductItemBean {
}
