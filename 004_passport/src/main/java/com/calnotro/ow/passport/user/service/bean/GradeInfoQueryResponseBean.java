/*
 * Wraps the result of a grade information lookup: a single grade and store, and a list of each.
 * The Object constructor turns a JSON payload into these four fields, converting each one on its
 * own, so any subset may be present; a key absent from the payload leaves its field null. The
 * no-arg constructor and the setters let the same bean be filled by hand instead.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.ec.system.bean.StoreInfoBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.passport.user.bean.UserGradeInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 等级信息查询返回数据Bean
 */
public class GradeInfoQueryResponseBean {

    private UserGradeInfoBean gradeInfoBean;

    private List<UserGradeInfoBean> gradeInfoBeanList;

    private StoreInfoBean storeInfoBean;

    private List<StoreInfoBean> storeInfoBeanList;

    public GradeInfoQueryResponseBean() {}


    /**
     * Parses String.valueOf(content) into a map. For each key it then writes the nested value back
     * to JSON with JsonKit.toJson and parses that text into the target type. This round trip turns
     * the generic maps and lists from the first parse into typed beans. Parse failures propagate
     * as the declared Exception.
     */
    public GradeInfoQueryResponseBean(Object content) throws Exception {
        HashMap<?, ?> contentMap = (HashMap) JsonKit.toBean(String.valueOf(content), HashMap.class);
        Object gradeInfoBeanContent = contentMap.get("gradeInfoBean");
        // A null or missing entry is skipped, so the field stays null rather than holding an empty
        // bean; the same rule holds for the other three keys below.
        if (gradeInfoBeanContent != null) {
            this.gradeInfoBean = (UserGradeInfoBean) JsonKit.toBean(JsonKit.toJson(gradeInfoBeanContent), UserGradeInfoBean.class);
        }

        Object storeInfoBeanContent = contentMap.get("storeInfoBean");
        if (storeInfoBeanContent != null) {
            this.storeInfoBean = (StoreInfoBean) JsonKit.toBean(JsonKit.toJson(storeInfoBeanContent), StoreInfoBean.class);
        }

        Object gradeInfoBeanListContent = contentMap.get("gradeInfoBeanList");
        if (gradeInfoBeanListContent != null) {
            this.gradeInfoBeanList = JsonKit.toList(JsonKit.toJson(gradeInfoBeanListContent), UserGradeInfoBean.class);
        }

        Object storeInfoBeanListContent = contentMap.get("storeInfoBeanList");
        if (storeInfoBeanListContent != null) {
            this.storeInfoBeanList = JsonKit.toList(JsonKit.toJson(storeInfoBeanListContent), StoreInfoBean.class);
        }
    }

    
    public UserGradeInfoBean getGradeInfoBean() {
        return gradeInfoBean;
    }
    
    public void setGradeInfoBean(UserGradeInfoBean gradeInfoBean) {
        this.gradeInfoBean = gradeInfoBean;
    }
    
    public List<UserGradeInfoBean> getGradeInfoBeanList() {
        return gradeInfoBeanList;
    }
    
    public void setGradeInfoBeanList(List<UserGradeInfoBean> gradeInfoBeanList) {
        this.gradeInfoBeanList = gradeInfoBeanList;
    }
    
    public StoreInfoBean getStoreInfoBean() {
        return storeInfoBean;
    }
    
    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        this.storeInfoBean = storeInfoBean;
    }
    
    public List<StoreInfoBean> getStoreInfoBeanList() {
        return storeInfoBeanList;
    }
    
    public void setStoreInfoBeanList(List<StoreInfoBean> storeInfoBeanList) {
        this.storeInfoBeanList = storeInfoBeanList;
    }
    
}
