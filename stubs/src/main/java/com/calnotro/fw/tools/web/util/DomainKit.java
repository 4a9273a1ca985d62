/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.tools.web.util;

import javax.servlet.http.HttpServletRequest;

public class DomainKit {

    /** The registered domain of the host asked for: example.com of www.example.com, example.com.cn of a.example.com.cn. */
    public static String getTopDomain(HttpServletRequest request) {
        String[] labels = request.getServerName().split("\\.");
        int n = labels.length;
        if (n < 2 || labels[n - 1].matches("\\d+")) {
            return request.getServerName();
        }
        boolean twoPartSuffix = n > 2 && labels[n - 1].equals("cn") && labels[n - 2].matches("com|net|org|gov|edu");
        return twoPartSuffix ? labels[n - 3] + "." + labels[n - 2] + ".cn" : labels[n - 2] + "." + labels[n - 1];
    }
}
