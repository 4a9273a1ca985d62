/*
 * Holds one page of order summaries: a total count and a list of LoyaltyOrderInfoBean, on a
 * CiphertextBean base. The Object constructor parses a JSON payload and fills each field only when
 * its key is present. A missing count therefore stays 0, and a missing list stays null.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.tools.criphertext.CiphertextBean;
import com.calnotro.ow.passport.order.bean.LoyaltyOrderInfoBean;

import java.util.HashMap;
import java.util.List;

public class OrderInfoListResponseBean extends CiphertextBean {

    private Integer totalRecordNum = 0;

    private List<LoyaltyOrderInfoBean> recordList;

    public OrderInfoListResponseBean() {}

    public OrderInfoListResponseBean(Object content) throws Exception {
        HashMap<?, ?> contentMap = (HashMap) JsonKit.toBean(String.valueOf(content), HashMap.class);
        Object totalRecordNumContent = contentMap.get("totalRecordNum");
        if (totalRecordNumContent != null) {
            // Goes to JSON text and then through Integer.valueOf. For example, the number 8 gives
            // "8" and then 8. Anything that is not a plain integer throws NumberFormatException.
            this.totalRecordNum = Integer.valueOf(JsonKit.toJson(totalRecordNumContent));
        }

        Object recordListContent = contentMap.get("recordList");
        if (recordListContent != null) {
            this.recordList = JsonKit.toList(JsonKit.toJson(recordListContent), LoyaltyOrderInfoBean.class);
        }
    }

    public Integer getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(Integer totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    public List<LoyaltyOrderInfoBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<LoyaltyOrderInfoBean> recordList) {
        this.recordList = recordList;
    }
}
