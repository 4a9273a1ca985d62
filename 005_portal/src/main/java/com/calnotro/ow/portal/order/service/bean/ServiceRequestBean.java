package com.calnotro.ow.portal.order.service.bean;

/**
 * Base of the order service's request beans.
 */
public class ServiceRequestBean {
}
