/*
 * Wraps each answer of the CRM coupon API as a code, a message and an untyped content that the
 * business layer maps into beans.
 */
package com.calnotro.ow.portal.ipos.form;

/**
 * Answer of the CRM coupon API: code "1" is success.
 */
public class CRMCouponResponseBean {

	private String code = "";

	private String message = "";

	/**
	 * Object-typed with no default, so it is null until set; on a failed request the test expects
	 * the string "{}".
	 */
	private Object content;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}
}
