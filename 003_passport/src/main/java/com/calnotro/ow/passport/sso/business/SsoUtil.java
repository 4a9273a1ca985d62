/*
 * Static helpers for SSO URL handling. getRequestURL corrects the scheme from X-Forwarded-Proto.
 * getBasePath, getTopDomain and getPassportBase then turn that URL into the passport server's base
 * URL. isSiteUrl decides whether a redirect target belongs to the site. The remaining helpers
 * flatten request parameters, write a script redirect, strip script words, and append, encode or
 * decode URL parameters.
 */
package com.calnotro.ow.passport.sso.business;

import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.HttpResponseKit;
import com.calnotro.fw.common.web.UrlKit;
import com.calnotro.ow.passport.sso.config.SsoClientConfig;

import java.io.PrintWriter;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @description:SSO工具类
 */
public class SsoUtil {
	
    /***
     * @description:得到url的基础路径
     */
    public static String getBasePath(String uri) {
        // A null input is returned unchanged.
        if (uri == null)
        {
            return uri;
        }
        int start = uri.indexOf("://");
        int end = uri.indexOf("/", start + 3);
        if (end < 0)
        {
            end = uri.length();
        }
        return uri.substring(0, end);
    }
    
    
	/***
	 * @description: 原理类似于 抽出HttpServletReqeust的parameter对象
	 */
	public static Map<String,String> getParameterMap(HttpServletRequest request) {
		Map<String,String> resultMap = new HashMap<String,String>();
		Map<String, String[]> paramMap = request.getParameterMap();
		// Repeated values are joined with commas, so a=1&a=2 gives "1,2", and null entries add
		// nothing.
		for (String name : paramMap.keySet()) {
			String[] values = paramMap.get(name);
			StringBuffer sb = new StringBuffer();
			for (String value : values) {
				sb.append(sb.length()>0?",":"");
				if (value!=null) {
					sb.append(value);
				}
			}
			resultMap.put(name,sb.toString());
		}
		return resultMap;
	}
    
    
    /***
     * @description:得到url的访问顶级域名
     */
    public static String getTopDomain(String uri) {
    	String topDomain = null;
    	if (!StringKit.isValid(uri)) {
    		return topDomain;
    	}
        String domainRule = "(.*?://)?.*\\.(.*(\\.com|\\.net)(\\.cn)?)(:\\d+)?(/.*?|$)";
        Pattern domainPattern = Pattern.compile(domainRule,Pattern.CASE_INSENSITIVE);
        Matcher matcher = domainPattern.matcher(uri);
        if (matcher.find()) {
    		topDomain = matcher.group(2);
        }
    	return topDomain;
    }
    

    /***
     * @description:由系统发送重定向地址
     */
    
    public static void redirectUrl(HttpServletResponse response,String redirectUrl){
        
        try {
            HttpResponseKit.setResponseHeader(response);
            PrintWriter out = response.getWriter();
            out.println("<script>");
            if(StringKit.isValid(redirectUrl))
            {
                //转义后写入js字符串
                String safeUrl = redirectUrl.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\x3c");
                out.println("window.top.location.href=\""+safeUrl+"\";");
            }
            out.println("</script>");
            out.flush();
            out.close();
        } catch (Exception e) {
            // Errors are only printed, and the response may already be partly written.
            e.printStackTrace();
        }
    }
    
    
    /***
     * @description:返回的URL过滤掉js脚本信息
     */
    public static String protectedUrl(String redirectUrl){
    	if (!StringKit.isValid(redirectUrl)) {
    		return redirectUrl;
    	}
    	String safeUrl = redirectUrl;
    	// The loop repeats until nothing changes, so "scrscriptipt" first becomes "script" and
    	// then "".
    	do {
    		redirectUrl = safeUrl;
    		safeUrl = redirectUrl.replaceAll("(?i)script", "").replaceAll("(?i)iframe","");
    	} while (!safeUrl.equals(redirectUrl));
    	return safeUrl;
    }
    
    
    /***
     * @description:跳转地址是否属于本站：站内路径，或主机属于顶级域名topDomain的http(s)地址
     */
    public static boolean isSiteUrl(String url, String topDomain){
    	if (!StringKit.isValid(url)) {
    		return false;
    	}
    	try {
    		URI uri = new URI(url);
    		// Relative paths such as "/a" pass, but scheme-relative "//other.com/x" is rejected.
    		if (uri.getScheme() == null) {
    			return !url.startsWith("//");
    		}
    		String host = uri.getHost();
    		return uri.getScheme().matches("(?i)https?") && host != null
    				&& (host.equalsIgnoreCase(topDomain) || host.toLowerCase().endsWith("." + topDomain.toLowerCase()));
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    
    /***
     * @description:根据用户输入域名生成passport服务器域名
     * 原样扔进去,string，提取主域名，然后找到输入串的".${主域名}"子串，将"${主域名}"直接替换成"passport.${主域名}",返回。
     */
    public static String getPassportBase(String uri){
    	
    	String basePath = SsoUtil.getBasePath(uri);
        String topDomain = SsoUtil.getTopDomain(uri);
        if(!StringKit.isValid(uri) || !StringKit.isValid(basePath) || !StringKit.isValid(topDomain)){
        	return "";
        }
        //匹配未找到子串
        if (basePath.indexOf(topDomain) < 1) {
        	return "";
        }
        String passportBase = basePath
    			.substring(0,basePath.indexOf( topDomain )-1);
        if (passportBase.lastIndexOf('.') > 0) {
        	passportBase=passportBase.substring(0, passportBase.lastIndexOf('.')+1);
        } else {
        	passportBase=passportBase.substring(0, passportBase.lastIndexOf('/')+1);
        }
        passportBase += "passport.";
        // Taking from the last occurrence keeps any port, as in "abc.com:8080".
        passportBase += basePath.substring(basePath.lastIndexOf(topDomain));
        // When the SSO server URL uses https, the passport base is forced to https.
        if(SsoClientConfig.SSO_SERVER_URL.startsWith("https")){
        	passportBase = SsoUtil.resetUrlSchema(passportBase, "https");
        }
        return passportBase;
    }
    
    
    public static String getPassportBase(HttpServletRequest request){
    	return SsoUtil.getPassportBase(SsoUtil.getRequestURL(request));
    }
    
	/***
	 * @description:获取当前用户请求的URL，按X-Forwarded-Proto修正协议方式
	 */
    public static String getRequestURL(HttpServletRequest request){
    	String requestUrl = request.getRequestURL().toString();
		// A header value of "HTTPS " becomes "https" before it replaces the scheme.
		String userSchema = request.getHeader( "X-Forwarded-Proto" );
		if(StringKit.isValid(userSchema)){
			userSchema = userSchema.toLowerCase().trim();
			requestUrl = resetUrlSchema(requestUrl,userSchema);
		}
		return requestUrl;
    } 
    
	/***
	 * @description:替换URL协议前缀
	 */
    public static String resetUrlSchema(String urlValue,String urlSchema){
    	
		if(!StringKit.isValid(urlValue) || urlValue.indexOf("://")<0){
			return urlValue;
		}
		urlValue = urlSchema + urlValue.substring(urlValue.indexOf( "://" ));
		return urlValue;
    }
    
    /***
     * @description:在url后追加参数
     */
    public static String appendUrlParam(String queryString,String name,String value){
        String targetString = queryString;
        // "/a.do" gets "?", while "/a.do?x=1" gets "&". A null value is encoded as the text
        // "null".
        targetString += (targetString.indexOf( '?' )>0?"&":"?");
        targetString += name+"=";
        targetString += UrlKit.urlEncode(String.valueOf(value),"UTF-8");
        return targetString;
    }
    
  /***
    * @description:对传递参数urlredirect编码方法
    */
	public static String urlEncode(String url){
		if(url!=null&&url.length()>0){
			if(url.indexOf("://")>=0&&url.indexOf("://")<8){
				url =  UrlKit.urlEncode(url, "UTF-8");
			}
		}
		return url;
	}


	/***
	 * @description:对传递的参数urlredirect解码
	 */
	public static String urlDecode(String url){
		
		if(url!=null&&url.length()>0){
			// The search is case-insensitive, so "http%3a%2f%2f" is decoded as well.
			if(url.toUpperCase().indexOf("%3A%2F%2F")>=0&&url.toUpperCase().indexOf("%3A%2F%2F")<8){
				url =  UrlKit.urlDecode(url, "UTF-8");
			}
		}
		return url;
	}
}
