package com.calnotro.ow.console.loyalty.service.bean;

/**
 * 退货条目信息
 */
public class ReturnItemRequestBean {
	
	/**
	 * 外部订单条目编码
	 */
	private String outerOrderItemId = "";

	/**
	 * 订单来源
	 * PC:1;
	 * WAP:2;
	 * APP:3;
	 * POS:4;
	 */
	private Integer orderFrom = 0;
	
	/**
	 * 产品项目编号
	 */
	private String productItemNumber = "";
	/**
	 * 退货数量
	 */
	private Double returnQuantity = 0D;
	/**
	 * 退货金额
	 */
	private Double returnAmount = 0D;
	
	/*
	 * 货币
	 */
	private String currency = "";

	/**
	 * @return the outerOrderItemId
	 */
	public String getOuterOrderItemId() {
		return outerOrderItemId;
	}

	/**
	 * @param outerOrderItemId the outerOrderItemId to set
	 */
	public void setOuterOrderItemId(String outerOrderItemId) {
		this.outerOrderItemId = outerOrderItemId;
	}

	/**
	 * @return the orderFrom
	 */
	public Integer getOrderFrom() {
		return orderFrom;
	}

	/**
	 * @param orderFrom the orderFrom to set
	 */
	public void setOrderFrom(Integer orderFrom) {
		this.orderFrom = orderFrom;
	}

	/**
	 * @return the productItemNumber
	 */
	public String getProductItemNumber() {
		return productItemNumber;
	}

	/**
	 * @param productItemNumber the productItemNumber to set
	 */
	public void setProductItemNumber(String productItemNumber) {
		this.productItemNumber = productItemNumber;
	}

	/**
	 * @return the returnQuantity
	 */
	public Double getReturnQuantity() {
		return returnQuantity;
	}

	/**
	 * @param returnQuantity the returnQuantity to set
	 */
	public void setReturnQuantity(Double returnQuantity) {
		this.returnQuantity = returnQuantity;
	}

	/**
	 * @return the returnAmount
	 */
	public Double getReturnAmount() {
		return returnAmount;
	}

	/**
	 * @param returnAmount the returnAmount to set
	 */
	public void setReturnAmount(Double returnAmount) {
		this.returnAmount = returnAmount;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
}
