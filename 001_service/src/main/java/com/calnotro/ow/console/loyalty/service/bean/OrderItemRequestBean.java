package com.calnotro.ow.console.loyalty.service.bean;

/**
 * Line item of an order. It is not a CiphertextBean, so processEvent, which takes only
 * CiphertextBean, cannot send it on its own. Field names act as the JSON keys when it is
 * serialized, so renaming a field changes the wire format.
 */
public class OrderItemRequestBean {
	
	/**
	 * 订单项目编码
	 */
	private String outerOrderItemId = "";
	
	/**
	 * 订单来源
	 */
	private Integer orderFrom = 0;
	
	/**
	 * 导购编号
	 */
	private String clerkNumber = "";
	
	/**
	 * 条目类型
	 */
	private String itemType = "";
	
	/**
	 * 原购物车ID
	 */
	private Integer originalOrderId = 0;
	
	/**
	 * 产品项目编号
	 */
	private String productItemNumber = "";
	
	/**
	 * 商品编号
	 */
	private String commodityNumber = "";
	
	/**
	 * 产品颜色ID
	 */
	private String productColorId = "";
	
	/**
	 * 产品尺码ID
	 */
	private String productSizeId = "";
	
	/**
	 * 数量
	 */
	private Double quantity = 0D;
	
	/**
	 * All amounts and the quantity are Double. Sums and comparisons carry binary rounding (0.1 +
	 * 0.2 gives 0.30000000000000004), so compare with a tolerance rather than ==.
	 */
	private Double totalAmount = 0D;
	
	private Double factAmount = 0D;
	
	/**
	 * Stored as given. Nothing here ties discountRate to totalAmount or factAmount, so callers
	 * must keep the three consistent themselves.
	 */
	private Double discountRate = 0D;
	
	/**
	 * Free text with "" as the default. No currency code is checked here.
	 */
	private String currency = "";
	
	/**
	 * 条目状态
	 */
	private String itemStatus = "";
	
	/**
	 * 备注
	 */
	private String memo = "";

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
	 * @return the clerkNumber
	 */
	public String getClerkNumber() {
		return clerkNumber;
	}

	/**
	 * @param clerkNumber the clerkNumber to set
	 */
	public void setClerkNumber(String clerkNumber) {
		this.clerkNumber = clerkNumber;
	}

	/**
	 * @return the itemType
	 */
	public String getItemType() {
		return itemType;
	}

	/**
	 * @param itemType the itemType to set
	 */
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	/**
	 * @return the originalOrderId
	 */
	public Integer getOriginalOrderId() {
		return originalOrderId;
	}

	/**
	 * @param originalOrderId the originalOrderId to set
	 */
	public void setOriginalOrderId(Integer originalOrderId) {
		this.originalOrderId = originalOrderId;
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
	 * @return the commodityNumber
	 */
	public String getCommodityNumber() {
		return commodityNumber;
	}

	/**
	 * @param commodityNumber the commodityNumber to set
	 */
	public void setCommodityNumber(String commodityNumber) {
		this.commodityNumber = commodityNumber;
	}

	/**
	 * @return the productColorId
	 */
	public String getProductColorId() {
		return productColorId;
	}

	/**
	 * @param productColorId the productColorId to set
	 */
	public void setProductColorId(String productColorId) {
		this.productColorId = productColorId;
	}

	/**
	 * @return the productSizeId
	 */
	public String getProductSizeId() {
		return productSizeId;
	}

	/**
	 * @param productSizeId the productSizeId to set
	 */
	public void setProductSizeId(String productSizeId) {
		this.productSizeId = productSizeId;
	}

	/**
	 * @return the quantity
	 */
	public Double getQuantity() {
		return quantity;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	/**
	 * @return the totalAmount
	 */
	public Double getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @param totalAmount the totalAmount to set
	 */
	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @return the factAmount
	 */
	public Double getFactAmount() {
		return factAmount;
	}

	/**
	 * @param factAmount the factAmount to set
	 */
	public void setFactAmount(Double factAmount) {
		this.factAmount = factAmount;
	}

	/**
	 * @return the discountRate
	 */
	public Double getDiscountRate() {
		return discountRate;
	}

	/**
	 * @param discountRate the discountRate to set
	 */
	public void setDiscountRate(Double discountRate) {
		this.discountRate = discountRate;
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

	/**
	 * @return the itemStatus
	 */
	public String getItemStatus() {
		return itemStatus;
	}

	/**
	 * @param itemStatus the itemStatus to set
	 */
	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
}
