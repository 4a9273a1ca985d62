/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.util;

import com.calnotro.fw.common.bean.StatusBean;

import java.util.HashMap;
import java.util.List;

public class StatusKit {

    /** Code to name, for every status of the list. */
    public static HashMap<String, String> toMap(List<StatusBean> list) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (StatusBean status : list) {
            map.put(status.getCode(), status.getName());
        }
        return map;
    }
}
