/* Stand-in for the maker's framework class of the same name (not to be had); hands the work to java.security. */
package com.calnotro.fw.common.crypto;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;

public class RSA {

    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /** The public key of the X.509 certificate at that classpath path. */
    public static PublicKey getPublicKeyByFile(String path) throws Exception {
        InputStream in = RSA.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalArgumentException("no certificate at " + path);
        }
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
        } finally {
            in.close();
        }
    }

    public static boolean verify(byte[] data, PublicKey key, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(signature);
    }
}
