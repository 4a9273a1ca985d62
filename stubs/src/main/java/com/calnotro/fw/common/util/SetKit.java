/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.util;

import java.util.HashSet;

public class SetKit {

    /** The non-blank parts of the text between separators; none for no text. */
    public static HashSet<String> string2Set(String text, String separator) {
        HashSet<String> set = new HashSet<String>();
        if (text != null) {
            for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
                if (StringKit.isValid(part)) {
                    set.add(part.trim());
                }
            }
        }
        return set;
    }
}
