/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.common.transfer;

public class HttpClientResultBean {

    private boolean result;
    private String resultContent;

    public HttpClientResultBean(boolean result, String resultContent) {
        this.result = result;
        this.resultContent = resultContent;
    }

    /** True when the server answered 200. */
    public boolean getResult() {
        return result;
    }

    /** The answer's body, or what went wrong. */
    public String getResultContent() {
        return resultContent;
    }
}
