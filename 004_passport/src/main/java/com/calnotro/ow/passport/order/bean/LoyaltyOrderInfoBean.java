/*
 * Holds one loyalty order's ids, where it came from, and its line items; numeric fields start at 0
 * and outerOrderId at empty text.
 */
package com.calnotro.ow.passport.order.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One loyalty order: the keys that name it and its line items.
 */
public class LoyaltyOrderInfoBean {

	private int orderId = 0;

	private int orderFrom = 0;

	private String outerOrderId = "";

	/**
	 * Starts as an empty list, and the getter returns that list itself, so items can be added
	 * through it; setOrderItemList replaces it outright.
	 */
	private List<LoyaltyOrderItemBean> orderItemList = new ArrayList<LoyaltyOrderItemBean>();

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getOrderFrom() {
		return orderFrom;
	}

	public void setOrderFrom(int orderFrom) {
		this.orderFrom = orderFrom;
	}

	public String getOuterOrderId() {
		return outerOrderId;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public List<LoyaltyOrderItemBean> getOrderItemList() {
		return orderItemList;
	}

	public void setOrderItemList(List<LoyaltyOrderItemBean> orderItemList) {
		this.orderItemList = orderItemList;
	}
}
