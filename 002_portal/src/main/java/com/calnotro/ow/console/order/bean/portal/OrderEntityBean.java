/*
 * Holds one order for the portal: the inherited order fields plus its item, promotion and payment
 * lists and the store id, shop number and login account tied to it. Each field is read and written
 * only through its own getter and setter, with no checks and no links between fields.
 */
package com.calnotro.ow.console.order.bean.portal;

import com.calnotro.ow.portal.order.bean.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OrderEntityBean extends OrderInfoBean{
	
	//订单项
	private List<OrderItemEntityBean> orderItemEntityList=new ArrayList<OrderItemEntityBean>();

	public List<OrderItemEntityBean> getOrderItemEntityList() {
		return orderItemEntityList;
	}

	public void setOrderItemEntityList(
			List<OrderItemEntityBean> orderItemEntityList) {
		// Keeps the given list object itself rather than a copy, so later changes through either
		// reference show in both; passing null makes the getter return null instead of the empty
		// default.
		this.orderItemEntityList = orderItemEntityList;
	}
    
	//优惠
	private List<PromotionEntityBean> promotionList=new ArrayList<PromotionEntityBean>();

	public List<PromotionEntityBean> getPromotionList() {
		return promotionList;
	}

	public void setPromotionList(List<PromotionEntityBean> promotionList) {
		this.promotionList = promotionList;
	}
   
	//支付
	private List<PayEntityBean> payList=new ArrayList<PayEntityBean>();

	public List<PayEntityBean> getPayList() {
		return payList;
	}

	public void setPayList(List<PayEntityBean> payList) {
		this.payList = payList;
	}
	
	//所属机构id
	private int ecStoreId=0;
	
	public int getEcStoreId() {
		return ecStoreId;
	}

	public void setEcStoreId(int ecStoreId) {
		this.ecStoreId = ecStoreId;
	}
	
	//店铺编码
	private String shopNumber="";

	public String getShopNumber() {
		return shopNumber;
	}

	public void setShopNumber(String shopNumber) {
		this.shopNumber = shopNumber;
	}

	//用户的登陆帐号
	private String userLoginId="";
	
	public String getUserLoginId() {
		return userLoginId;
	}

	public void setUserLoginId(String userLoginId) {
		this.userLoginId = userLoginId;
	}
	
	
	
  
}
