/* Stand-in for the maker's framework class of the same name (not to be had); hands the work to HttpURLConnection. */
package com.calnotro.fw.common.transfer;

import com.calnotro.fw.common.web.UrlKit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpClientKit {

    private int connectionTimeout = 5000;
    private int socketTimeout = 20000;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    /** Posts the map as a form in that charset. */
    public HttpClientResultBean postContent(String url, Map<String, String> paraMap, String charset) {
        return send("POST", url, UrlKit.map2QueryString(encode(paraMap, charset)), charset);
    }

    public HttpClientResultBean getContent(String url, HashMap<String, String> paraMap) {
        String query = UrlKit.map2QueryString(encode(paraMap, "UTF-8"));
        return send("GET", query.isEmpty() ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + query, null, "UTF-8");
    }

    private Map<String, String> encode(Map<String, String> paraMap, String charset) {
        Map<String, String> encoded = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : paraMap.entrySet()) {
            encoded.put(entry.getKey(), UrlKit.urlEncode(entry.getValue(), charset));
        }
        return encoded;
    }

    /** Percent-encodes what a URI cannot hold as it is (braces, quotes, blanks, non-ASCII). */
    private static String quoteIllegal(String url) throws java.io.UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (char c : url.toCharArray()) {
            if (c > ' ' && c < 127 && "{}\"<>|\\^`".indexOf(c) < 0) {
                sb.append(c);
            } else {
                sb.append(java.net.URLEncoder.encode(String.valueOf(c), "UTF-8").replace("+", "%20"));
            }
        }
        return sb.toString();
    }

    private HttpClientResultBean send(String method, String url, String form, String charset) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(quoteIllegal(url)).openConnection();
            connection.setConnectTimeout(connectionTimeout);
            connection.setReadTimeout(socketTimeout);
            connection.setRequestMethod(method);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes(charset));
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return new HttpClientResultBean(status == 200, body.toString(charset));
        } catch (Exception e) {
            return new HttpClientResultBean(false, e.toString());
        }
    }
}
