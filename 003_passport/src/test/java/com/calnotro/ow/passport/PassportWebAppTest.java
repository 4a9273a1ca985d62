package com.calnotro.ow.passport;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.ow.passport.sso.business.SsoUtil;
import com.calnotro.ow.passport.sso.config.SsoClientConfig;
import org.apache.commons.codec.binary.Base64;
import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.AbstractConfiguration;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.MetaInfConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.CipherServiceStandIn;
import standin.StandInServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** The web app as Jetty deploys it (web.xml and the annotated servlets and filter), asked as www.example.com. */
public class PassportWebAppTest {

    private static Server server;
    private static String site;

    @BeforeClass
    public static void startWebApp() throws Exception {
        // HttpURLConnection drops a Host request header unless this JDK property is true, and
        // get() relies on sending its own Host.
        System.setProperty("sun.net.http.allowRestrictedHeaders", "true");
        StandInServer.start();
        // Port 0 lets the system pick a free port; the real one is read back after the server
        // starts.
        server = new Server(new java.net.InetSocketAddress("127.0.0.1", 0));
        WebAppContext context = new WebAppContext("src/main/webapp", "/");
        // The web app loads classes from the test's class path first, so it and this test use one
        // copy of classes such as SsoClientConfig.
        context.setParentLoaderPriority(true);
        context.setConfigurations(new Configuration[] {new WebInfConfiguration(), new MetaInfConfiguration(), new WebXmlConfiguration(),
            new AbstractConfiguration() {
                @Override
                public void preConfigure(WebAppContext webApp) throws Exception {
                    // Points the web app's WEB-INF classes at target/classes so the
                    // AnnotationConfiguration listed after this one finds the compiled servlets
                    // and filter.
                    webApp.getMetaData().setWebInfClassesDirs(Collections.singletonList(Resource.newResource(new File("target/classes"))));
                }
            }, new AnnotationConfiguration()});
        server.setHandler(context);
        server.start();
        site = "http://www.example.com:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stopWebApp() throws Exception {
        server.stop();
    }

    static class Answer {
        int status;
        String location;
        Map<String, List<String>> headers;

        List<String> cookies() {
            List<String> cookies = headers.get("Set-Cookie");
            return cookies == null ? new ArrayList<String>() : cookies;
        }
    }

    /** A GET without following redirects; a URL of this site goes to the server with Host www.example.com. */
    static Answer get(String url, String cookie, String referer) throws Exception {
        String target = url.startsWith(site) ? "http://127.0.0.1:" + url.substring(url.lastIndexOf(':', url.indexOf('/', 8)) + 1) : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setInstanceFollowRedirects(false);
        if (url.startsWith(site)) {
            connection.setRequestProperty("Host", site.substring(7));
        }
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        if (referer != null) {
            connection.setRequestProperty("Referer", referer);
        }
        // Each request carries zh-CN as its language; the logon redirects asserted below start
        // with /zh/.
        connection.setRequestProperty("Accept-Language", "zh-CN");
        Answer answer = new Answer();
        answer.status = connection.getResponseCode();
        answer.location = connection.getHeaderField("Location");
        answer.headers = connection.getHeaderFields();
        return answer;
    }

    static String encode(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8");
    }

    /** The cookies a signed-in browser holds: sui, susi and a token of that login time, signed over signedText (null: the token's own text). */
    static String loginCookies(long loginTime, String signedText) throws Exception {
        // The token JSON is AES-encrypted with SsoClientConfig.COMUNICATION_KEY and
        // Base64url-encoded into sut. By default the signature covers the token in
        // SsoToken.toTokenStr's order, "7,alice,<loginTime>", and goes into suts.
        String token = "{\"userId\":7,\"userLoginId\":\"alice\",\"loginTime\":" + loginTime + "}";
        String sut = Base64.encodeBase64URLSafeString(AES.encrypt(token.getBytes(StandardCharsets.UTF_8), SsoClientConfig.COMUNICATION_KEY));
        // A signedText that differs from the token, such as "7,mallory,0", leaves a signature that
        // does not match the token.
        byte[] signature = CipherServiceStandIn.sign((signedText != null ? signedText : "7,alice," + loginTime).getBytes(StandardCharsets.UTF_8),
                CipherServiceStandIn.privateKey("SSO"));
        return "sui=7; susi=S1; sut=" + sut + "; suts=" + Base64.encodeBase64URLSafeString(signature);
    }

    @Test
    public void oauthUrlsRedirectToThePassportSite() throws Exception {
        for (String name : new String[] {"OAuthLogon", "OAuthQQLogon", "OAuthAlipayLogon"}) {
            // Each of the three paths must redirect to the passport site's oauthLogon.do on the
            // same port, keeping provider and re-encoding back so that "a b&c" arrives as a+b%26c.
            Answer answer = get(site + "/webapp/wcs/stores/servlet/" + name + "?provider=qq&back=" + encode("a b&c"), null, null);
            assertEquals(302, answer.status);
            assertTrue(answer.location, answer.location.startsWith("http://passport.example.com:" + site.substring(site.lastIndexOf(':') + 1) + "/passport/oauthLogon.do?"));
            assertTrue(answer.location, answer.location.contains("back=a+b%26c"));
            assertTrue(answer.location, answer.location.contains("provider=qq"));
        }
    }

    @Test
    public void passSetsTheCookiesAndGoesToTheTarget() throws Exception {
        Answer answer = get(site + "/passport/pass.do?sui=7&sut=TOKEN&target=" + encode(site + "/user/Info.do?a=1"), null, null);
        assertEquals(302, answer.status);
        // pass.do appends owpf=1 to the target, using & because the target already has a query.
        assertEquals(site + "/user/Info.do?a=1&owpf=1", answer.location);
        // The sut cookie is written for .example.com with a lifetime of 86400 seconds, one day.
        assertTrue(answer.cookies().toString(), answer.cookies().contains("sut=TOKEN;Max-Age=86400;domain=.example.com;Path=/;HttpOnly;"));
        assertTrue(answer.cookies().stream().anyMatch(c -> c.startsWith("sui=7;") && c.contains("Domain=.example.com")));
        assertTrue(answer.headers.get("P3P").get(0).startsWith("CP="));
        // Without sui the target is followed but no owpf=1 is added; a target outside this site is
        // replaced by the site root.
        assertEquals(site + "/index.html", get(site + "/passport/pass.do?target=" + encode(site + "/index.html"), null, null).location);
        assertEquals(site + "/", get(site + "/passport/pass.do?sui=7&target=" + encode("http://elsewhere/x.do"), null, null).location);
    }

    @Test
    public void clearDeletesTheSixCookiesAndGoesBack() throws Exception {
        Answer answer = get(site + "/passport/clear.do?target=" + encode(site + "/b.do?x=1"), null, "http://elsewhere/");
        assertEquals(site + "/b.do?x=1", answer.location);
        // Six cookies are expired with Max-Age=0, and a target on this site wins over the Referer.
        assertEquals(6, answer.cookies().stream().filter(c -> c.contains("Max-Age=0")).count());
        // Without a target, a Referer on this site becomes the destination; an outside Referer, an
        // outside target or neither all fall back to the site root.
        assertEquals(site + "/a.do", get(site + "/passport/clear.do", null, site + "/a.do").location);
        assertEquals(site + "/", get(site + "/passport/clear.do", null, "http://elsewhere/").location);
        assertEquals(site + "/", get(site + "/passport/clear.do?target=" + encode("http://elsewhere/"), null, null).location);
        assertEquals(site + "/", get(site + "/passport/clear.do", null, null).location);
    }

    @Test
    public void filterSendsTheUnknownToTheSsoJumpOrTheLocalLogon() throws Exception {
        String page = site + "/user/UserInfoManage.do?x=1";
        // A visitor with no cookies is sent to the SSO jump.do with the page as encoded target;
        // /shop/user/Logon.do is guarded the same way.
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/passport/jump.do?target=" + encode(page), get(page, null, null).location);
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/passport/jump.do?target=" + encode(site + "/shop/user/Logon.do"),
                get(site + "/shop/user/Logon.do", null, null).location);
        // With owpf=1 present and only susi set, the visitor goes to the local Logon.do with
        // owpf=1 kept in the target.
        assertEquals(site + "/user/Logon.do?target=" + encode(page + "&owpf=1"), get(page + "&owpf=1", "susi=S1", null).location);
        // A token whose signature covers other text counts as no login and is sent to jump.do.
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/passport/jump.do?target=" + encode(page),
                get(page, loginCookies(System.currentTimeMillis(), "7,mallory,0"), null).location);
    }

    @Test
    public void filterPassesAValidTokenAndTheExcludedPaths() throws Exception {
        String page = site + "/user/UserInfoManage.do?x=1";
        String cookies = loginCookies(System.currentTimeMillis(), null);
        // A valid token with owpf=1 is redirected to the same page without that parameter.
        assertEquals(page, get(page + "&owpf=1", cookies, null).location);
        Answer passed = get(page, cookies, null);
        // Without owpf the request passes the filter; no servlet maps this path, so a 404 with no
        // Location shows it went through.
        assertEquals(404, passed.status);
        assertNull(passed.location);
        assertEquals(404, get(site + "/passport/other.do", null, null).status);
        // /user/Logon.do is not guarded: with no cookies it reaches its own redirect to the SSO
        // logon page.
        assertTrue(get(site + "/user/Logon.do", null, null).location.startsWith(SsoClientConfig.SSO_SERVER_URL + "/zh/passport/logon.do"));
    }

    @Test
    public void filterSendsAnOldLoginBackToTheSso() throws Exception {
        String page = site + "/user/UserInfoManage.do";
        // A login time one minute past five LOGON_TIME_OUT periods ago, in ms; a timeout of 10
        // would make it 51 minutes (3,060,000 ms) old.
        String cookies = loginCookies(System.currentTimeMillis() - (SsoClientConfig.LOGON_TIME_OUT * 5 + 1) * 60000L, null);
        // Such a token on a plain request goes back to jump.do with owtf=1 appended; with owpf=1
        // already present it goes to the SSO logout instead.
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/passport/jump.do?target=" + encode(page) + "&owtf=1", get(page, cookies, null).location);
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/passport/logout.do?target=" + encode(page + "?owpf=1"), get(page + "?owpf=1", cookies, null).location);
    }

    @Test
    public void protectedUrlTakesOutTheWordsTheRemovalJoins() {
        // Expects the removal to repeat until nothing removable is left. Dropping IFRAME from
        // ifrIFRAMEame leaves iframe, which is dropped in turn, and Scrscriptipt goes the same
        // way, so only "x=" remains.
        assertEquals("http://www.example.com/a.do?x=", SsoUtil.protectedUrl("http://www.example.com/a.do?x=ifrIFRAMEameScrscriptipt"));
    }

    @Test
    public void logonAndLogoutGoToTheSsoWithTheEncodedTarget() throws Exception {
        // Logon.do uses the Referer as target when one is sent, else the site with no trailing
        // slash; Logout.do passes its target on to the SSO logout.
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/zh/passport/logon.do?target=" + encode("http://shop.example.com/cart"),
                get(site + "/user/Logon.do", null, "http://shop.example.com/cart").location);
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/zh/passport/logon.do?target=" + encode(site),
                get(site + "/user/Logon.do", null, null).location);
        assertEquals(SsoClientConfig.SSO_SERVER_URL + "/passport/logout.do?target=" + encode(site + "/"),
                get(site + "/user/Logout.do?target=" + encode(site + "/"), null, null).location);
    }

    @Test
    public void signInThroughTheSsoStandInThenAGuardedPagePasses() throws Exception {
        String page = site + "/user/UserInfoManage.do";
        // Logs in as bob through the SSO server URL, which must redirect into this site's pass.do.
        Answer logon = get(SsoClientConfig.SSO_SERVER_URL + "/zh/passport/logon.do?userLoginId=bob&target=" + encode(page), null, null);
        assertTrue(logon.location, logon.location.startsWith(site + "/passport/pass.do?"));
        Answer pass = get(logon.location, null, null);
        assertEquals(page + "?owpf=1", pass.location);
        Map<String, String> jar = new LinkedHashMap<String, String>();
        for (String cookie : pass.cookies()) {
            // Keeps each Set-Cookie's name=value pair, up to the first ';', in a jar; a later
            // value wins for a repeated name.
            String pair = cookie.substring(0, cookie.indexOf(';'));
            jar.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        assertEquals("bob", URLDecoder.decode(jar.get("suli"), "UTF-8"));
        // Map.toString gives {a=1, b=2}; dropping the braces and turning ", " into "; " yields the
        // Cookie header a=1; b=2.
        String cookies = jar.toString().replaceAll("[{}]", "").replace(", ", "; ");
        assertEquals(page, get(pass.location, cookies, null).location);
        // With the cookies from pass.do, the guarded page passes the filter and reaches the 404 of
        // an unmapped path.
        assertEquals(404, get(page, cookies, null).status);
    }
}
