/* Stand-in for the maker's framework class of the same name (not to be had); its callers only construct it. */
package com.calnotro.fw.common.page;

public class PageBean {
}
