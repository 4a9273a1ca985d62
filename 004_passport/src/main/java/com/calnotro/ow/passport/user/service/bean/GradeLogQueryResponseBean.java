/*
 * Holds one page of grade change history: a total count and the records, on a CiphertextBean base.
 * The Object constructor fills both from a JSON payload. Without a totalRecordNum key the count
 * stays 0, and without a recordList key the list stays null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.tools.criphertext.CiphertextBean;
import com.calnotro.ow.passport.user.bean.UserGradeLogBean;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 等级履历查询返回数据BEAN
 */
public class GradeLogQueryResponseBean extends CiphertextBean {

    private Integer totalRecordNum = 0;

    private List<UserGradeLogBean> recordList;

    
    public GradeLogQueryResponseBean() {}

    
    public GradeLogQueryResponseBean(Object content) throws Exception {
        HashMap<?, ?> contentMap = (HashMap) JsonKit.toBean(String.valueOf(content), HashMap.class);
        Object totalRecordNumContent = contentMap.get("totalRecordNum");
        if (totalRecordNumContent != null) {
            // The value is written back to JSON and read as an integer. For example, the number 25
            // becomes the text "25" and then 25. Text that is not a plain integer makes
            // Integer.valueOf throw NumberFormatException out of the constructor.
            this.totalRecordNum = Integer.valueOf(JsonKit.toJson(totalRecordNumContent));
        }
        
        Object recordListContent = contentMap.get("recordList");
        if (recordListContent != null) {
            this.recordList = JsonKit.toList(JsonKit.toJson(recordListContent), UserGradeLogBean.class);
        }
    }


    public Integer getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(Integer totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    public List<UserGradeLogBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<UserGradeLogBean> recordList) {
        this.recordList = recordList;
    }

}
