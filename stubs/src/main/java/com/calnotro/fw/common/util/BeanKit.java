/* Stand-in for the maker's framework class of the same name (not to be had); hands the work to Jackson and commons-beanutils. */
package com.calnotro.fw.common.util;

import org.apache.commons.beanutils.PropertyUtils;

import java.util.Map;

public class BeanKit {

    /** Binds the map's keys onto a new bean of the type; unknown keys are left out. */
    public static Object map2Bean(Map<?, ?> map, Class<?> type) {
        return map == null ? null : JsonKit.MAPPER.convertValue(map, type);
    }

    /** Copies every property the two beans share, from orig to dest. */
    public static void copyBean(Object dest, Object orig) throws Exception {
        PropertyUtils.copyProperties(dest, orig);
    }
}
