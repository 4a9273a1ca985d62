package com.calnotro.ow.portal.order.bean;

/**
 * 收藏; UserFavoriteFormBean extends it.
 */
public class UserFavoriteBean {
}
