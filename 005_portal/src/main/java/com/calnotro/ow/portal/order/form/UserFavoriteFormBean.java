/*
 * Adds a goods bean to the favorite bean, starting non-null, plus a main method that prints sample
 * JSON for a list of favorites with a page bean.
 */
package com.calnotro.ow.portal.order.form;

import com.calnotro.fw.common.page.PageBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.portal.order.bean.UserFavoriteBean;
import com.calnotro.ow.portal.product.form.GoodsInfoFormBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserFavoriteFormBean extends UserFavoriteBean {

    private GoodsInfoFormBean goods = new GoodsInfoFormBean();

    public GoodsInfoFormBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoFormBean goods) {
        this.goods = goods;
    }


    /**
     * Puts two default beans under "favoriteList" and a new PageBean under "pageBean", then prints
     * the map through JsonKit.toJson to show the JSON these beans produce.
     */
    public static void main(String[] args){
        List<UserFavoriteFormBean>  list = new ArrayList<>();
        list.add(new UserFavoriteFormBean());
        list.add(new UserFavoriteFormBean());

        Map<String,Object> userFavoriteMap = new HashMap<>();
        userFavoriteMap.put("favoriteList",list);
        userFavoriteMap.put("pageBean",new PageBean());

        System.out.println("Json : " + JsonKit.toJson(userFavoriteMap));

    }
}
