/*
 * Extends an order item with warehouse, product name, express company and outer platform order and
 * item id strings, each read and written only through plain getters and setters.
 */
package com.calnotro.ow.console.order.bean.portal;

import com.calnotro.ow.portal.order.bean.OrderItemBean;

public class OrderItemEntityBean extends OrderItemBean{
	//仓库编码
	private String warehouseCode="";

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	
	/**
	 * Like the other strings here it starts empty, so an unset value reads as an empty string
	 * rather than null unless null is set explicitly.
	 */
	private String productName="";

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	//快递公司编号
	private String expressCompanyCode="";

	public String getExpressCompanyCode() {
		return expressCompanyCode;
	}

	public void setExpressCompanyCode(String expressCompanyCode) {
		this.expressCompanyCode = expressCompanyCode;
	}
	
	//第三方订单子订单ID
	private String outerOrderItemId="";

	public String getOuterOrderItemId() {
		return outerOrderItemId;
	}

	public void setOuterOrderItemId(String outerOrderItemId) {
		this.outerOrderItemId = outerOrderItemId;
	}
	
	//外部平台订单id
	private String outerOrderId="";

	public String getOuterOrderId() {
		return outerOrderId;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}
	
	
}
