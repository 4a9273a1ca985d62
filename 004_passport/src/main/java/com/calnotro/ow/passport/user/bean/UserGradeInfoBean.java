/*
 * Plain holder linking a user and a store to a grade id; each field is an Integer starting at 0,
 * so an unset bean reads as zeros, not nulls.
 */
package com.calnotro.ow.passport.user.bean;

/**
 * The member grade of a user in a store.
 */
public class UserGradeInfoBean {

	private Integer gradeId = 0;

	private Integer userId = 0;

	private Integer storeId = 0;

	public Integer getGradeId() {
		return gradeId;
	}

	public void setGradeId(Integer gradeId) {
		this.gradeId = gradeId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
}
