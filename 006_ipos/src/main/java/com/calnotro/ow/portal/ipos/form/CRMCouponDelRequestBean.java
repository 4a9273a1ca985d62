/*
 * Carries the ids for a coupon deletion as two lists, integer coupon info ids and string order
 * item ids. Both start as empty lists, and the getters return the stored list itself, so a caller
 * can add ids directly; the setters replace the list.
 */
package com.calnotro.ow.portal.ipos.form;

import java.util.ArrayList;
import java.util.List;

public class CRMCouponDelRequestBean {
	  List<Integer> couponInfoIdList = new ArrayList<>();
	  List<String> couponOrderItemIdList = new ArrayList<>();

	  public List<Integer> getCouponInfoIdList() {
	    return this.couponInfoIdList;
	  }

	  public void setCouponInfoIdList(List<Integer> couponInfoIdList) {
	    this.couponInfoIdList = couponInfoIdList;
	  }

	  public List<String> getCouponOrderItemIdList() {
	    return this.couponOrderItemIdList;
	  }

	  public void setCouponOrderItemIdList(List<String> couponOrderItemIdList) {
	    this.couponOrderItemIdList = couponOrderItemIdList;
	  }
}
