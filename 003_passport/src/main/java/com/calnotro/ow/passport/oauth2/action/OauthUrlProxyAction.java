/*
 * Forwards OAuth logon requests arriving on the three mapped servlet paths to the passport
 * server's oauthLogon.do, carrying every request parameter along. It derives the passport base
 * from the request URL through SsoUtil.getPassportBase. It URL-encodes each parameter value in
 * UTF-8 and joins the values into a query string. It then logs the client IP with both URLs and
 * answers with an HTTP redirect.
 */
package com.calnotro.ow.passport.oauth2.action;

import com.calnotro.fw.common.web.HttpRequestKit;
import com.calnotro.fw.common.web.UrlKit;
import com.calnotro.ow.passport.sso.business.SsoUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:客户端第三方登录URL代理Action
 */
@WebServlet(value={"/webapp/wcs/stores/servlet/OAuthLogon",
		"/webapp/wcs/stores/servlet/OAuthQQLogon",
		"/webapp/wcs/stores/servlet/OAuthAlipayLogon"})
public class OauthUrlProxyAction extends HttpServlet{

	
	private static final long serialVersionUID = -7919008908992084284L;
	private static Logger log = LoggerFactory.getLogger(OauthUrlProxyAction.class);
	
	@Override
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		//获取客户端来源URL
		String oauthVisitURL = SsoUtil.getRequestURL(request);
		//生成服务端接口URL
		String oauthLogonURL = SsoUtil.getPassportBase(request)+"/passport/oauthLogon.do";
		//获取URL参数
		Map<String,String> paramMap = SsoUtil.getParameterMap(request);
		// Each put overwrites an existing key of the HashMap built by getParameterMap, so the key
		// set being iterated does not change structurally.
		for(String name : paramMap.keySet()){
			paramMap.put(name,URLEncoder.encode(paramMap.get(name),"UTF-8"));
		}
		String paramLine = UrlKit.map2QueryString(paramMap);
		// If getPassportBase returns "" because no top domain was recognised, the redirect becomes
		// the relative "/passport/oauthLogon.do?..." on the current host.
		oauthLogonURL += "?" + paramLine;
		
		log.info("url proxy from client {}, params {}, {}.",HttpRequestKit.getIpAddress(request),oauthVisitURL,oauthLogonURL);
		
		//重定向请求
		response.sendRedirect(oauthLogonURL);
	}
}
