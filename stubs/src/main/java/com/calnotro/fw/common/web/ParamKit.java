/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.web;

import com.calnotro.fw.common.util.StringKit;

import javax.servlet.http.HttpServletRequest;

public class ParamKit {

    public static String getParameter(HttpServletRequest request, String name) {
        return request.getParameter(name);
    }

    /** The parameter, or the default when it is missing or blank. */
    public static String getParameter(HttpServletRequest request, String name, String defaultValue) {
        String value = request.getParameter(name);
        return StringKit.isValid(value) ? value : defaultValue;
    }
}
