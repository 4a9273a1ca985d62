/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.web;

import com.calnotro.fw.common.util.StringKit;

import javax.servlet.http.HttpServletRequest;

public class HttpRequestKit {

    /** The first address of X-Forwarded-For, else the peer's. */
    public static String getIpAddress(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (StringKit.isValid(forwarded)) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }
}
