/* Stand-in for the maker's framework class of the same name (not to be had); hands the work to java.net. */
package com.calnotro.fw.common.web;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

public class UrlKit {

    /** name=value pairs joined by "&", the values as given. */
    public static String map2QueryString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }

    public static String urlEncode(String text, String charset) {
        try {
            return text == null ? "" : URLEncoder.encode(text, charset);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static String urlDecode(String text, String charset) {
        try {
            return URLDecoder.decode(text, charset);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
