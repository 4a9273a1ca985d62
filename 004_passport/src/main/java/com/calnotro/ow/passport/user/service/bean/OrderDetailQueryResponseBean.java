/*
 * Turns an order detail JSON payload into one LoyaltyOrderInfoBean with its item list filled in.
 * The top-level map supplies the order fields, and its orderItemList entry supplies the items.
 * When the payload yields no map, orderInfoBean stays null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.passport.order.bean.LoyaltyOrderInfoBean;
import com.calnotro.ow.passport.order.bean.LoyaltyOrderItemBean;

import java.util.HashMap;
import java.util.List;

/**
 * 订单明细信息查询返回数据bean
 * 
 */
public class OrderDetailQueryResponseBean  {

    private LoyaltyOrderInfoBean orderInfoBean;// 订单信息

    public OrderDetailQueryResponseBean() {}

    public OrderDetailQueryResponseBean(Object content) throws Exception {
        HashMap<String, Object> contentMap = (HashMap) JsonKit.toBean(String.valueOf(content), HashMap.class);
        if (contentMap != null) {
            // map2Bean maps the whole top-level map onto the order bean, so the order fields sit
            // at the top of the payload rather than under a nested key.
            this.orderInfoBean = (LoyaltyOrderInfoBean) BeanKit.map2Bean(contentMap, LoyaltyOrderInfoBean.class);
        }

        Object orderItemListContent = contentMap != null ? contentMap.get("orderItemList") : null;
        // Items are attached only when an order bean exists to hold them and the payload has an
        // orderItemList entry; otherwise the order's item list is left as map2Bean set it.
        if (this.orderInfoBean != null && orderItemListContent != null) {
            List<LoyaltyOrderItemBean> orderItemList =
                    JsonKit.toList(JsonKit.toJson(orderItemListContent), LoyaltyOrderItemBean.class);
            this.orderInfoBean.setOrderItemList(orderItemList);
        }
    }

    

    public LoyaltyOrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public void setOrderInfoBean(LoyaltyOrderInfoBean orderInfoBean) {
        this.orderInfoBean = orderInfoBean;
    }

}
