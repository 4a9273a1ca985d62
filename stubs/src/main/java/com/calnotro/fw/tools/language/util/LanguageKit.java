/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.tools.language.util;

import com.calnotro.fw.common.util.StringKit;

import javax.servlet.http.HttpServletRequest;

public class LanguageKit {

    /** The languageFlag parameter, else the language the browser asks for. */
    public static String getLanguage(HttpServletRequest request) {
        String language = request.getParameter("languageFlag");
        return StringKit.isValid(language) ? language : request.getLocale().getLanguage();
    }
}
