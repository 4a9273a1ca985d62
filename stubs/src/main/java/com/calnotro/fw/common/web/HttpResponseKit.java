/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.web;

import javax.servlet.http.HttpServletResponse;

public class HttpResponseKit {

    /** An uncached UTF-8 HTML answer. */
    public static void setResponseHeader(HttpServletResponse response) {
        response.setContentType("text/html;charset=UTF-8");
        response.setHeader("Cache-Control", "no-cache");
    }
}
