/*
 * Extends the order bean with what an order form carries between page and server: promotions,
 * coupons, the user's addresses and a chosen address id, goods, pay items, giveaways, an express
 * bean, and the raw item, coupon and giveaway strings. Each list starts empty, so its getter
 * returns a non-null list unless a setter passed null. Getters return the stored instances, so
 * callers edit the bean's own lists.
 */
package com.calnotro.ow.portal.order.form;

import com.calnotro.fw.common.util.ListKit;
import com.calnotro.ow.portal.ipos.form.CRMCouponUserBean;
import com.calnotro.ow.portal.order.bean.OrderInfoBean;
import com.calnotro.ow.portal.payment.form.PayItemFormBean;
import com.calnotro.ow.portal.product.form.GoodsInfoFormBean;
import com.calnotro.ow.portal.promotion.bean.PromotionInfoBean;
import com.calnotro.ow.portal.shipping.bean.ExpressFormBean;
import com.calnotro.ow.portal.user.bean.UserAddressBean;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoFormBean extends OrderInfoBean {

    private List<PromotionInfoBean> promotionList = new ArrayList<>();

    public List<PromotionInfoBean> getPromotionList() {
        // Each read of the getter first runs ListKit.list2Map over the list with the promotionId
        // and promotionName property names, then returns the list itself.
        ListKit.list2Map(promotionList,"promotionId","promotionName");
        return promotionList;
    }

    public void setPromotionList(List<PromotionInfoBean> promotionList) {
        this.promotionList = promotionList;
    }

    private List<CRMCouponUserBean> couponList = new ArrayList<>();

    public List<CRMCouponUserBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CRMCouponUserBean> couponList) {
        this.couponList = couponList;
    }

    private List<UserAddressBean> userAddressList = new ArrayList<>();
    /**
     * Stays 0 until setAddressId is called.
     */
    private int addressId;

    public List<UserAddressBean> getUserAddressList() {
        return userAddressList;
    }

    public void setUserAddressList(List<UserAddressBean> userAddressList) {
        this.userAddressList = userAddressList;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    private List<GoodsInfoFormBean> goodsList = new ArrayList<>();

    public List<GoodsInfoFormBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsInfoFormBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Starts as an empty string, like couponCodeStr, so reads return a non-null value unless null
     * is set.
     */
    private String orderItemStr = "";

    public String getOrderItemStr() {
        return orderItemStr;
    }

    public void setOrderItemStr(String orderItemStr) {
        this.orderItemStr = orderItemStr;
    }

    private String couponCodeStr = "";
    /**
     * Unlike the lists, starts null until setExpressBean is called.
     */
    private ExpressFormBean expressBean;

    public String getCouponCodeStr() {
        return couponCodeStr;
    }

    public void setCouponCodeStr(String couponCodeStr) {
        this.couponCodeStr = couponCodeStr;
    }

    public ExpressFormBean getExpressBean() {
        return expressBean;
    }

    public void setExpressBean(ExpressFormBean expressBean) {
        this.expressBean = expressBean;
    }

    private List<PayItemFormBean> payList = new ArrayList<>();

    public List<PayItemFormBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayItemFormBean> payList) {
        this.payList = payList;
    }

    private List<GiveawayFormBean> giveawayList = new ArrayList<>();
    /**
     * Starts null, unlike orderItemStr and couponCodeStr.
     */
    private String giveawayIdStr;

    public List<GiveawayFormBean> getGiveawayList() {
        return giveawayList;
    }

    public void setGiveawayList(List<GiveawayFormBean> giveawayList) {
        this.giveawayList = giveawayList;
    }

    public String getGiveawayIdStr() {
        return giveawayIdStr;
    }

    public void setGiveawayIdStr(String giveawayIdStr) {
        this.giveawayIdStr = giveawayIdStr;
    }
}
