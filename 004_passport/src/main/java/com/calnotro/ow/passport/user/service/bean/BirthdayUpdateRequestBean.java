/*
 * Holds a member birthday change request: the user key, the login phone and the new birthday, on
 * top of what CiphertextBean provides. Fields start as 0 or an empty string, so an unset value
 * reads as that default rather than null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.tools.criphertext.CiphertextBean;

/**
 *
 * 修改会员生日请求bean
 *
 */
public class BirthdayUpdateRequestBean extends CiphertextBean {

    private Integer userId = 0;// 当前用户PK

    private String userLoginPhone = ""; // 用户手机

    /**
     * Kept as plain text, and this bean applies no date format check to it.
     */
    private String userBirthday = ""; // 更改后的生日

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

}
