/*
 * Adds a goods bean to the shopping-cart bean. It starts as a fresh GoodsInfoFormBean, so it stays
 * non-null unless set to null.
 */
package com.calnotro.ow.portal.order.form;

import com.calnotro.ow.portal.order.bean.ShoppingCartBean;
import com.calnotro.ow.portal.product.form.GoodsInfoFormBean;

public class ShoppingCartFormBean extends ShoppingCartBean {

    private GoodsInfoFormBean goods = new GoodsInfoFormBean();

    public GoodsInfoFormBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoFormBean goods) {
        this.goods = goods;
    }
}
