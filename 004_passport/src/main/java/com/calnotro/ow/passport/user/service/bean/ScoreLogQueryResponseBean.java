/*
 * Holds one page of points history: a total count and the UserScoreLogBean records. The Object
 * constructor parses a JSON payload and sets each field only when its key is present. A missing
 * count stays 0 and a missing list stays null. Unlike the grade log response, it does not extend
 * CiphertextBean.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.passport.user.bean.UserScoreLogBean;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 积分历史查询返回数据BEAN
 */
public class ScoreLogQueryResponseBean {

    private Integer totalRecordNum = 0;

    private List<UserScoreLogBean> recordList;

    
    public ScoreLogQueryResponseBean() {}

    
    public ScoreLogQueryResponseBean(Object content) throws Exception {
        HashMap<?, ?> contentMap = (HashMap) JsonKit.toBean(String.valueOf(content), HashMap.class);
        Object totalRecordNumContent = contentMap.get("totalRecordNum");
        if (totalRecordNumContent != null) {
            // The number 40 is written as "40" and parsed back to 40. Any text that is not a plain
            // integer makes Integer.valueOf throw NumberFormatException.
            this.totalRecordNum = Integer.valueOf(JsonKit.toJson(totalRecordNumContent));
        }
        
        Object recordListContent = contentMap.get("recordList");
        if (recordListContent != null) {
            this.recordList = JsonKit.toList(JsonKit.toJson(recordListContent), UserScoreLogBean.class);
        }
    }


    public Integer getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(Integer totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    public List<UserScoreLogBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<UserScoreLogBean> recordList) {
        this.recordList = recordList;
    }

}
