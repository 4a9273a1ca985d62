/*
 * Holds one payment entry of a loyalty order as a mutable bean, with plain getters and setters and
 * no logic.
 */
package com.calnotro.ow.passport.order.bean;

public class LoyaltyPayItemBean {

	
	/**
	 * Ints and the double amount default to 0 and Strings to "", so unfilled fields never read as
	 * null.
	 */
	private int payItemId = 0;
	/**
	 * Carries the same int orderId and orderFrom pair as LoyaltyOrderItemBean.
	 */
	private int orderId = 0;
	private int orderFrom = 0;
	private String outerOrderId = "";
	private String payType = "";
	private String currency = "";
	/**
	 * Amount is a double, so any rounding of currency values is left to the code that fills or
	 * reads it.
	 */
	private double amount = 0;
	private String couponNumber = "";
	
	
	public int getPayItemId() {
		return payItemId;
	}
	public void setPayItemId(int payItemId) {
		this.payItemId = payItemId;
	}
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
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public String getCouponNumber() {
		return couponNumber;
	}
	public void setCouponNumber(String couponNumber) {
		this.couponNumber = couponNumber;
	}
	
	
	
	
}
