/* Stand-in for the maker's framework class of the same name (not to be had); written from its callers. */
package com.calnotro.fw.tools.criphertext;

import java.security.PublicKey;

public class CiphertextKeyBean {

    private String md5Key;
    private PublicKey rsaPublicKey;

    public CiphertextKeyBean(String md5Key, PublicKey rsaPublicKey) {
        this.md5Key = md5Key;
        this.rsaPublicKey = rsaPublicKey;
    }

    public String getMd5Key() {
        return md5Key;
    }

    /** Null for a key set that has only an md5 key (an AES app code). */
    public PublicKey getRsaPublicKey() {
        return rsaPublicKey;
    }
}
