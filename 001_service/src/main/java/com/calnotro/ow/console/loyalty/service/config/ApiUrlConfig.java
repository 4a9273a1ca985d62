/*
 * Relative request paths for the loyalty service, covering score and grade changes and order and
 * return submissions.
 */
package com.calnotro.ow.console.loyalty.service.config;

/**
 * 接口地址配置
 */
public class ApiUrlConfig {

    public static final String API_USER_SCORE_CHANGE = "/m/UserScoreChange.action";
    public static final String API_USER_GRADE_CHANGE = "/m/UserGradeChange.action";
    public static final String API_ORDER_INFO_SUBMIT = "/m/OrderInfoSubmit.action";
    public static final String API_RETURN_INFO_SUBMIT = "/m/ReturnInfoSubmit.action";

}
