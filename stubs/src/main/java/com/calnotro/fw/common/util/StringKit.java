/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.util;

public class StringKit {

    /** True for a string that holds more than blanks. */
    public static boolean isValid(String value) {
        return value != null && value.trim().length() > 0;
    }
}
