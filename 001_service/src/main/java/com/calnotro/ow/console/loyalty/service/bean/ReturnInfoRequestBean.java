package com.calnotro.ow.console.loyalty.service.bean;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.tools.criphertext.CiphertextBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退货信息
 */
public class ReturnInfoRequestBean extends CiphertextBean {
	
	/**
	 * 外部订单编码
	 */
	private String outerOrderId = "";

	/**
	 * 订单来源
	 * PC:1;
	 * WAP:2;
	 * APP:3;
	 * POS:4;
	 */
	private Integer orderFrom = 0;
	/**
	 * 退货数量
	 */
	private Double returnQuantity = 0D;

	/**
	 * 退货金额（不含运费和税费的实际支付金额，客户最终实际退赔现金值）
	 */
	private Double returnAmount = 0D;
	
	/*
	 * 货币
	 */
	private String currency = "";

	/*
	 * 退货时间
	 */
	private String returnTime = "";
	
	/**
	 * 退货条目列表
	 */
	private List<ReturnItemRequestBean> returnItems = new ArrayList<ReturnItemRequestBean>();
	
	/**
	 * Needed by BeanKit.map2Bean in the constructor below, which builds an instance from the
	 * class. Removing it breaks the JSON constructor.
	 */
	public ReturnInfoRequestBean(){
	}
	
	/**
	 * 从JSON内容构造，包括退货条目列表
	 * @param content
	 * @throws Exception 
	 */
	public ReturnInfoRequestBean(Object content) throws Exception {
		// content is turned into text with String.valueOf, so it must be JSON for an object. A
		// null content becomes the text "null".
		HashMap<String,Object> contentMap = (HashMap<String,Object>)JsonKit.toBean(String.valueOf(content), HashMap.class);
		ReturnInfoRequestBean returnInfoBean = (ReturnInfoRequestBean) BeanKit.map2Bean(contentMap, ReturnInfoRequestBean.class);
		// Copies the mapped scalar fields onto this instance. It runs before returnItems is set,
		// so the typed list built below is the value that remains.
		BeanKit.copyBean(this, returnInfoBean);
		
		// The items are rebuilt from the raw map entry by a JSON round trip, so each element ends
		// up as a ReturnItemRequestBean rather than a generic map.
		Object returnItemsContent = contentMap.get("returnItems");
		this.returnItems = JsonKit.toList(JsonKit.toJson(returnItemsContent), ReturnItemRequestBean.class);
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

	/**
	 * @return the returnTime
	 */
	public String getReturnTime() {
		return returnTime;
	}

	/**
	 * @param returnTime the returnTime to set
	 */
	public void setReturnTime(String returnTime) {
		this.returnTime = returnTime;
	}

	/**
	 * @return the outerOrderId
	 */
	public String getOuterOrderId() {
		return outerOrderId;
	}

	/**
	 * @param outerOrderId the outerOrderId to set
	 */
	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	/**
	 * @return the returnItems
	 */
	public List<ReturnItemRequestBean> getReturnItems() {
		return returnItems;
	}

	/**
	 * @param returnItems the returnItems to set
	 */
	public void setReturnItems(List<ReturnItemRequestBean> returnItems) {
		this.returnItems = returnItems;
	}
	
}
