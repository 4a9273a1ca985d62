package com.calnotro.ow.portal.order.bean;

/**
 * A favorite; UserFavoriteFormBean extends it.
 */
public class UserFavoriteBean {
}
