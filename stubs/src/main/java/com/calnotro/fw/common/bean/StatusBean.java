/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.bean;

public class StatusBean {

    private String code;
    private String name;

    public StatusBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public StatusBean(int code, String name) {
        this(String.valueOf(code), name);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
