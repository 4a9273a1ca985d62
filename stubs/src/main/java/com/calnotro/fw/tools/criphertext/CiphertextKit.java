/* Stand-in for the maker's framework class of the same name (not to be had); hands the work to javax.crypto and java.security.
 * A text is BODY.SEAL in hex: BODY is the bean's JSON under AES with the md5 key; on the way out SEAL is
 * the SHA-256 digest of BODY under the RSA public key, on the way back the SHA256withRSA signature of BODY. */
package com.calnotro.fw.tools.criphertext;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.fw.common.crypto.CryptoKit;
import com.calnotro.fw.common.crypto.RSA;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.web.ReturnMessageBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.Cipher;

public class CiphertextKit {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getRandomValue(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }

    /** Stamps the bean with a random value and the time, then seals its JSON for the holder of the private key. */
    public static String encrypt(CiphertextBean bean, PublicKey publicKey, String md5Key) {
        bean.setRandomValue(getRandomValue(8));
        bean.setTimestamp(String.valueOf(new Date().getTime()));
        try {
            String body = CryptoKit.bytesToHex(AES.encrypt(JsonKit.toJson(bean).getBytes(StandardCharsets.UTF_8), AES.getKey(md5Key)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return body + "." + CryptoKit.bytesToHex(cipher.doFinal(sha256(body)));
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Opens a text signed by the holder of the private key: code 1 and the bean, else code 0 and why. */
    public static ReturnMessageBean decrypt(String text, PublicKey publicKey, String md5Key, Class<?> type) {
        try {
            int dot = text.indexOf('.');
            if (dot < 0) {
                return new ReturnMessageBean(0, "not a sealed text", null);
            }
            String body = text.substring(0, dot);
            if (!RSA.verify(body.getBytes(StandardCharsets.UTF_8), publicKey, CryptoKit.hexToBytes(text.substring(dot + 1)))) {
                return new ReturnMessageBean(0, "bad signature", null);
            }
            String json = new String(AES.decrypt(CryptoKit.hexToBytes(body), AES.getKey(md5Key)), StandardCharsets.UTF_8);
            return new ReturnMessageBean(1, "", JsonKit.toBean(json, type));
        } catch (Exception e) {
            return new ReturnMessageBean(0, String.valueOf(e.getMessage()), null);
        }
    }

    public static byte[] sha256(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
