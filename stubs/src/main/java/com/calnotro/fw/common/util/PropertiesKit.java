/* Stand-in for the maker's framework class of the same name (not to be had); hands the work to ResourceBundle. */
package com.calnotro.fw.common.util;

import java.util.ResourceBundle;

public class PropertiesKit {

    public static String getBundleProperties(String bundleName, String key) {
        return ResourceBundle.getBundle(bundleName).getString(key);
    }
}
