/* Stand-in for the maker's store bean (not to be had); its callers only read it from JSON. */
package com.calnotro.ec.system.bean;

public class StoreInfoBean {

    private int storeId = 0;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
