/* Stand-in for the maker's framework class of the same name (not to be had); reads the key sets from the config/ciphertext_key bundle. */
package com.calnotro.fw.tools.criphertext;

import org.apache.commons.codec.binary.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ResourceBundle;

public class CiphertextKeyInitializer {

    public static final String KEY_BUNDLE = "config/ciphertext_key";

    /** The key set NAME: NAME.md5Key and, where there is one, NAME.rsaPublicKey (Base64 X.509). */
    public static CiphertextKeyBean getCiphertextKey(String name) {
        ResourceBundle bundle = ResourceBundle.getBundle(KEY_BUNDLE);
        PublicKey publicKey = null;
        try {
            if (bundle.containsKey(name + ".rsaPublicKey")) {
                byte[] encoded = Base64.decodeBase64(bundle.getString(name + ".rsaPublicKey"));
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad public key of key set " + name, e);
        }
        return new CiphertextKeyBean(bundle.getString(name + ".md5Key"), publicKey);
    }
}
