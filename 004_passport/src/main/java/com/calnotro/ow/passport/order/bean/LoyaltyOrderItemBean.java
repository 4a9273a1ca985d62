/*
 * Holds one line of a loyalty order as a mutable bean. Nearly every field is a plain property with
 * a default of 0, an empty string or null. It also carries a GoodsInfoFormBean so the line's goods
 * details travel with it. The only computed member is getProductSku. When no SKU was set, it
 * derives one from the product item number.
 */
package com.calnotro.ow.passport.order.bean;

import com.calnotro.fw.common.util.StringKit;
import com.calnotro.ow.portal.product.form.GoodsInfoFormBean;

import java.sql.Timestamp;

public class LoyaltyOrderItemBean {

	
	/**
	 * Ints and doubles start at 0 and Strings at "", so an unfilled bean returns those values
	 * rather than null. The exceptions are createTime, which starts null, and any field later set
	 * to null.
	 */
	private int orderItemId = 0;
	private int orderFrom = 0;
	private int orderId = 0;
	private String outerOrderItemId = "";
	private String clerkNumber = "";
	private String itemType = "";
	private int originalOrderId = 0;
	private String productItemNumber = "";
	private String commodityNumber = "";
	private String productColorId = "";
	private String productSizeId = "";
	/**
	 * Quantity is a double rather than an int, so fractional quantities are kept as given.
	 */
	private double quantity = 0;
	private double totalAmount = 0;
	private double factAmount = 0;
	private double discountRate = 0;
	private String currency = "";
	private String itemStatus = "";
	private Timestamp createTime = null;
	private String memo = "";
	private String productSku = "";
	
	/**
	 * Created eagerly, so getGoods is non-null on a fresh bean; it only becomes null if
	 * setGoods(null) is called.
	 */
	private GoodsInfoFormBean goods = new GoodsInfoFormBean();
	
	public GoodsInfoFormBean getGoods() {
		return goods;
	}
	public void setGoods(GoodsInfoFormBean goods) {
		this.goods = goods;
	}
	public int getOrderItemId() {
		return orderItemId;
	}
	public void setOrderItemId(int orderItemId) {
		this.orderItemId = orderItemId;
	}
	public int getOrderFrom() {
		return orderFrom;
	}
	public void setOrderFrom(int orderFrom) {
		this.orderFrom = orderFrom;
	}
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public String getOuterOrderItemId() {
		return outerOrderItemId;
	}
	public void setOuterOrderItemId(String outerOrderItemId) {
		this.outerOrderItemId = outerOrderItemId;
	}
	public String getClerkNumber() {
		return clerkNumber;
	}
	public void setClerkNumber(String clerkNumber) {
		this.clerkNumber = clerkNumber;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public int getOriginalOrderId() {
		return originalOrderId;
	}
	public void setOriginalOrderId(int originalOrderId) {
		this.originalOrderId = originalOrderId;
	}
	public String getProductItemNumber() {
		return productItemNumber;
	}
	public void setProductItemNumber(String productItemNumber) {
		this.productItemNumber = productItemNumber;
	}
	public String getCommodityNumber() {
		return commodityNumber;
	}
	public void setCommodityNumber(String commodityNumber) {
		this.commodityNumber = commodityNumber;
	}
	public String getProductColorId() {
		return productColorId;
	}
	public void setProductColorId(String productColorId) {
		this.productColorId = productColorId;
	}
	public String getProductSizeId() {
		return productSizeId;
	}
	public void setProductSizeId(String productSizeId) {
		this.productSizeId = productSizeId;
	}
	public double getQuantity() {
		return quantity;
	}
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	public double getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}
	public double getFactAmount() {
		return factAmount;
	}
	public void setFactAmount(double factAmount) {
		this.factAmount = factAmount;
	}
	public double getDiscountRate() {
		return discountRate;
	}
	public void setDiscountRate(double discountRate) {
		this.discountRate = discountRate;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getItemStatus() {
		return itemStatus;
	}
	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * When StringKit.isValid rejects productSku but accepts productItemNumber, returns
	 * productItemNumber without its last character. For example, "ABC1234" yields "ABC123", and a
	 * one-character item number yields "". The derived value is not stored, so the field stays as
	 * set and the result tracks later changes to productItemNumber.
	 */
	public String getProductSku() {
		if(!StringKit.isValid(this.productSku)  && StringKit.isValid(this.productItemNumber) ){
			return this.productItemNumber.substring(0,this.productItemNumber.length() - 1);
		}
		// Reached when productSku passes the check, or when both values fail it; in the second
		// case the unmodified productSku is returned.
		return productSku;
	}
	public void setProductSku(String productSku) {
		this.productSku = productSku;
	}
	
	
	
}
