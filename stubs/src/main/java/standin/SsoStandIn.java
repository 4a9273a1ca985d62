/* Stand-in for the SSO sign-in service (a sign-in server is not rebuilt here): its logon page signs in the
 * user named by userLoginId, makes the token the SSO client reads (AES with the communication key, signed
 * with the SSO private key) and sends the browser to the target site's /passport/pass.do with the cookie
 * values and the target. jump.do goes to the logon page, logout.do to the target site's /passport/clear.do. */
package standin;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.UrlKit;
import com.calnotro.fw.tools.criphertext.CiphertextKit;
import com.sun.net.httpserver.HttpExchange;
import org.apache.commons.codec.binary.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class SsoStandIn extends StandInServer.Handler {

    private final Map<String, Integer> userIds = new LinkedHashMap<String, Integer>();

    @Override
    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = StandInServer.params(exchange);
        String target = params.get("target");
        if (!path.endsWith("/passport/logon.do") && !path.endsWith("/passport/jump.do") && !path.endsWith("/passport/logout.do")) {
            StandInServer.reply(exchange, 404, "text/plain", "no page " + path);
            return;
        }
        if (!StringKit.isValid(target) || target.indexOf("://") < 0) {
            StandInServer.reply(exchange, 400, "text/plain", "a target URL is needed");
            return;
        }
        String site = target.substring(0, target.indexOf('/', target.indexOf("://") + 3) < 0 ? target.length() : target.indexOf('/', target.indexOf("://") + 3));
        if (path.endsWith("/passport/jump.do")) {
            redirect(exchange, "/passport/logon.do?target=" + UrlKit.urlEncode(target, "UTF-8"));
        } else if (path.endsWith("/passport/logout.do")) {
            redirect(exchange, site + "/passport/clear.do?target=" + UrlKit.urlEncode(target, "UTF-8"));
        } else if (!StringKit.isValid(params.get("userLoginId"))) {
            StandInServer.reply(exchange, 200, "text/html", "<form method=\"get\"><input type=\"hidden\" name=\"target\" value=\""
                    + target.replace("&", "&amp;").replace("\"", "&quot;") + "\"/>userLoginId <input name=\"userLoginId\"/><button>Logon</button></form>");
        } else {
            redirect(exchange, site + "/passport/pass.do?" + UrlKit.map2QueryString(cookies(params.get("userLoginId"))) + "&target=" + UrlKit.urlEncode(target, "UTF-8"));
        }
    }

    /** The cookie values of a new sign-in, URL-encoded for the query string. */
    private Map<String, String> cookies(String userLoginId) {
        Integer userId;
        synchronized (userIds) {
            userId = userIds.get(userLoginId);
            if (userId == null) {
                userId = userIds.size() + 1;
                userIds.put(userLoginId, userId);
            }
        }
        long loginTime = System.currentTimeMillis();
        Map<String, Object> token = UserServiceMemory.map("userId", userId, "userLoginId", userLoginId, "loginTime", loginTime);
        String tokenStr = userId + "," + userLoginId + "," + loginTime;
        String key = ResourceBundle.getBundle("standin/sso_server").getString("COMUNICATION_KEY");
        Map<String, String> cookies = new LinkedHashMap<String, String>();
        try {
            cookies.put("sui", String.valueOf(userId));
            cookies.put("suli", UrlKit.urlEncode(userLoginId, "UTF-8"));
            cookies.put("sunn", UrlKit.urlEncode(userLoginId, "UTF-8"));
            cookies.put("susi", CiphertextKit.getRandomValue(16));
            cookies.put("sut", Base64.encodeBase64URLSafeString(AES.encrypt(JsonKit.toJson(token).getBytes(StandardCharsets.UTF_8), AES.getKey(key))));
            cookies.put("suts", Base64.encodeBase64URLSafeString(CipherServiceStandIn.sign(tokenStr.getBytes(StandardCharsets.UTF_8), CipherServiceStandIn.privateKey("SSO"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            cookie.setValue(UrlKit.urlEncode(cookie.getValue(), "UTF-8"));
        }
        return cookies;
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        StandInServer.reply(exchange, 302, "text/plain", location);
    }
}
