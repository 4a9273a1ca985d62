/* Stand-in for the user service and the loyalty service (servers that cannot be had): takes the "data"
 * posted to .../m/<Name>.action, opens it by the route the client chose, lets UserServiceMemory answer
 * and seals the answer's content by the same route. */
package standin;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.fw.common.crypto.CryptoKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.tools.criphertext.CiphertextBean;
import com.calnotro.fw.tools.criphertext.CiphertextKeyInitializer;
import com.calnotro.fw.tools.criphertext.CiphertextKit;
import com.sun.net.httpserver.HttpExchange;
import org.apache.commons.codec.binary.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.crypto.Cipher;

public class CipherServiceStandIn extends StandInServer.Handler {

    enum Route { PLAIN, AES, RSA }

    private final String defaultKeySet;
    private final boolean aesForAnyAppCode;
    private final List<String> actions;
    private final UserServiceMemory memory = new UserServiceMemory();

    /** aesForAnyAppCode: the loyalty client takes AES for any app code, the user client only for one that starts with AES. */
    CipherServiceStandIn(String defaultKeySet, boolean aesForAnyAppCode, String[] actions) {
        this.defaultKeySet = defaultKeySet;
        this.aesForAnyAppCode = aesForAnyAppCode;
        this.actions = actions == null ? null : Arrays.asList(actions);
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf('/') + 1).replace(".action", "");
        Map<String, String> params = StandInServer.params(exchange);
        String data = params.get("data");
        String appCode = params.get("appCode");
        Route route = !StringKit.isValid(data) || data.trim().startsWith("{") ? Route.PLAIN
                : StringKit.isValid(appCode) && (aesForAnyAppCode || appCode.toUpperCase().startsWith("AES")) ? Route.AES : Route.RSA;
        String keySet = StringKit.isValid(appCode) ? appCode : defaultKeySet;
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        Map<?, ?> request;
        try {
            request = (Map<?, ?>) JsonKit.toBean(open(route, keySet, data), Map.class);
        } catch (Exception e) {
            answer.put("code", 0);
            answer.put("message", "cannot decode the request: " + e.getMessage());
            answer.put("content", null);
            StandInServer.reply(exchange, 200, "application/json", JsonKit.toJson(answer));
            return;
        }
        Object content;
        try {
            if (actions != null && !actions.contains(action)) {
                throw new StandInServer.Refusal(404, "no action " + action);
            }
            content = memory.answer(action, request);
            answer.put("code", 1);
            answer.put("message", "success");
        } catch (StandInServer.Refusal refusal) {
            content = new LinkedHashMap<String, Object>();
            answer.put("code", refusal.code);
            answer.put("message", refusal.getMessage());
        }
        try {
            answer.put("content", seal(route, keySet, content));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        StandInServer.reply(exchange, 200, "application/json", JsonKit.toJson(answer));
    }

    private String open(Route route, String keySet, String data) throws Exception {
        if (route == Route.PLAIN) {
            return data;
        }
        String md5Key = CiphertextKeyInitializer.getCiphertextKey(keySet).getMd5Key();
        if (route == Route.AES) {
            return new String(AES.decrypt(CryptoKit.hexToBytes(data.toLowerCase()), AES.getKey(md5Key)), StandardCharsets.UTF_8);
        }
        int dot = data.indexOf('.');
        String body = data.substring(0, dot);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey(keySet));
        if (!Arrays.equals(cipher.doFinal(CryptoKit.hexToBytes(data.substring(dot + 1))), CiphertextKit.sha256(body))) {
            throw new IllegalArgumentException("the seal does not match");
        }
        return new String(AES.decrypt(CryptoKit.hexToBytes(body), AES.getKey(md5Key)), StandardCharsets.UTF_8);
    }

    private Object seal(Route route, String keySet, Object content) throws Exception {
        if (route == Route.PLAIN) {
            return content;
        }
        String md5Key = CiphertextKeyInitializer.getCiphertextKey(keySet).getMd5Key();
        if (route == Route.AES) {
            return CryptoKit.bytesToHex(AES.encrypt(JsonKit.toJson(content).getBytes(StandardCharsets.UTF_8), AES.getKey(md5Key))).toUpperCase();
        }
        CiphertextBean bean = new CiphertextBean();
        bean.setRandomValue(CiphertextKit.getRandomValue(8));
        bean.setTimestamp(String.valueOf(new Date().getTime()));
        bean.setData(content);
        String body = CryptoKit.bytesToHex(AES.encrypt(JsonKit.toJson(bean).getBytes(StandardCharsets.UTF_8), AES.getKey(md5Key)));
        return body + "." + CryptoKit.bytesToHex(sign(body.getBytes(StandardCharsets.UTF_8), privateKey(keySet)));
    }

    /** The private half of a key set, from standin/NAME.pem (PKCS#8). */
    public static PrivateKey privateKey(String keySet) throws Exception {
        InputStream in = CipherServiceStandIn.class.getResourceAsStream("/standin/" + keySet + ".pem");
        if (in == null) {
            throw new IllegalArgumentException("no private key for key set " + keySet);
        }
        String pem = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decodeBase64(base64)));
    }

    public static byte[] sign(byte[] data, PrivateKey key) throws Exception {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(key);
        signer.update(data);
        return signer.sign();
    }
}
