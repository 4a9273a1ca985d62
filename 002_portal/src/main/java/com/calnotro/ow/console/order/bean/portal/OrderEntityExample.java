package com.calnotro.ow.console.order.bean.portal;

import com.calnotro.fw.common.util.JsonKit;

/**
 * Example of the order bean library: an order with two items, a promotion and a payment, printed
 * as JSON.
 */
public class OrderEntityExample {

	public static void main(String[] args) {
		OrderEntityBean order = new OrderEntityBean();
		order.setEcStoreId(1);
		order.setShopNumber("SH001");
		order.setUserLoginId("demo");
		for (int i = 1; i <= 2; i++) {
			OrderItemEntityBean item = new OrderItemEntityBean();
			item.setProductItemId(1000 + i);
			item.setQuantity(i);
			item.setProductName("product " + i);
			item.setWarehouseCode("WH01");
			item.setOuterOrderId("T20261218");
			item.setOuterOrderItemId("T20261218-" + i);
			order.getOrderItemEntityList().add(item);
		}
		order.getPromotionList().add(new PromotionEntityBean());
		order.getPayList().add(new PayEntityBean());
		System.out.println(JsonKit.toJson(order));
	}
}
