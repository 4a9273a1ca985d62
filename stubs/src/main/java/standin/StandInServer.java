/* Stand-in for the servers the parts talk to: the user service, the loyalty service, the CRM coupon API
 * and the SSO sign-in, in one small program listening on 127.0.0.1. Not the real servers: each keeps in
 * memory what it is sent and answers from that. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    /** The port the parts' settings name. */
    public static final int PORT = 18930;

    private static HttpServer server;

    /** Starts the stand-ins once in this JVM; where the port is taken, they are taken to run already. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/user/m/", new CipherServiceStandIn("USER", false, null));
        server.createContext("/loyalty/m/", new CipherServiceStandIn("LOYALTY", true,
                new String[] {"OrderInfoSubmit", "ReturnInfoSubmit", "UserGradeChange", "UserScoreChange"}));
        server.createContext("/crmapi/f/", new CrmCouponStandIn());
        server.createContext("/", new SsoStandIn());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-ins listening on http://127.0.0.1:" + PORT);
    }

    /** The form fields of the body and the query string, decoded. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The action's answer, or a refusal: a code other than 1 and why. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    abstract static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                serve(exchange);
            } catch (RuntimeException e) {
                reply(exchange, 500, "text/plain", String.valueOf(e));
            }
        }

        abstract void serve(HttpExchange exchange) throws IOException;
    }
}
