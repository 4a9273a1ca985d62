/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateKit {

    public static String formatTimestamp(Timestamp time, String pattern) {
        return new SimpleDateFormat(pattern).format(time);
    }

    public static String getCurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** True when time a is earlier than time b; both are written in the same pattern. */
    public static boolean compareTime(String a, String b) {
        return a.compareTo(b) < 0;
    }
}
