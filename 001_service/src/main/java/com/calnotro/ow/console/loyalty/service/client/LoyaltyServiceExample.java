package com.calnotro.ow.console.loyalty.service.client;

import com.calnotro.fw.common.web.ReturnMessageBean;
import com.calnotro.ow.passport.user.service.bean.OrderInfoRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderItemRequestBean;

/**
 * Example of the loyalty service client: submits an order of two items (outer order id from the
 * first argument) and prints the answer.
 */
public class LoyaltyServiceExample {

	public static void main(String[] args) {
		OrderInfoRequestBean order = new OrderInfoRequestBean();
		order.setUserId(1);
		order.setOuterOrderId(args.length > 0 ? args[0] : "T20261218001");
		order.setOrderFrom(1);
		for (String number : new String[] {"P10011", "P10022"}) {
			OrderItemRequestBean item = new OrderItemRequestBean();
			item.setProductItemNumber(number);
			item.setQuantity(1D);
			item.setFactAmount(99D);
			order.getOrderItems().add(item);
		}
		ReturnMessageBean answer = new LoyaltyServiceClient().submitOrderInfo(order);
		System.out.println("submitOrderInfo: " + answer.getCode() + " " + answer.getMessage() + " " + answer.getContent());
	}
}
