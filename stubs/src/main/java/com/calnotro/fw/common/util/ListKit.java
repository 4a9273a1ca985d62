/* Stand-in for the maker's framework class of the same name (not to be had); hands the property reads to commons-beanutils. */
package com.calnotro.fw.common.util;

import org.apache.commons.beanutils.PropertyUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListKit {

    /** Maps each element's keyField to its valueField, in list order. */
    public static Map<Object, Object> list2Map(List<?> list, String keyField, String valueField) {
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        try {
            for (Object element : list) {
                map.put(PropertyUtils.getProperty(element, keyField), PropertyUtils.getProperty(element, valueField));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return map;
    }
}
