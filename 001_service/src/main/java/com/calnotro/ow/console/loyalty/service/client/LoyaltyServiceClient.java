/*
 * Sends loyalty requests (orders, returns, grade changes, score changes) to the loyalty service
 * and returns its decoded reply. Each public submit method builds a URL from
 * LoyaltyCipherConfig.LOYALTY_SERVICE_API plus a fixed path and hands it to processEvent.
 * processEvent encodes the bean, posts it as the form field "data", parses the reply as a
 * ReturnMessageBean and decodes its content. Encoding and decoding pick one of three modes by the
 * same test, so both directions match for a given URL and appCode: plain JSON if the URL's top
 * domain matches the configured auth domain, otherwise AES under the appCode's key if appCode is
 * set, otherwise the "LOYALTY" RSA key pair. The only instance state is appCode and the two
 * timeouts.
 */
package com.calnotro.ow.console.loyalty.service.client;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.fw.common.crypto.CryptoKit;
import com.calnotro.fw.common.transfer.HttpClientKit;
import com.calnotro.fw.common.transfer.HttpClientResultBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.ReturnMessageBean;
import com.calnotro.fw.tools.criphertext.CiphertextBean;
import com.calnotro.fw.tools.criphertext.CiphertextKeyBean;
import com.calnotro.fw.tools.criphertext.CiphertextKeyInitializer;
import com.calnotro.fw.tools.criphertext.CiphertextKit;
import com.calnotro.ow.console.loyalty.service.bean.GradeChangeRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderInfoRequestBean;
import com.calnotro.ow.console.loyalty.service.bean.ReturnInfoRequestBean;
import com.calnotro.ow.passport.user.service.bean.ScoreChangeRequestBean;
import com.calnotro.ow.console.loyalty.service.config.LoyaltyCipherConfig;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.PublicKey;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoyaltyServiceClient {
	
	/**
	 * 连接超时
	 */
	protected int connectionTimeout = 5000;
	
	/**
	 * 读取超时
	 */
	protected int socketTimeout = 20000;
	
	/**
	 * app客户端接入代码
	 */
	protected String appCode;
	
	/**
	 * 提交订单
	 * @param bean
	 * @return
	 */
	public ReturnMessageBean submitOrderInfo(OrderInfoRequestBean bean){
		// Each submit method differs only in its path; the bean must extend CiphertextBean to
		// reach processEvent.
		String apiUrl = LoyaltyCipherConfig.LOYALTY_SERVICE_API + "/m/OrderInfoSubmit.action";
		ReturnMessageBean returnMessageBean = processEvent(apiUrl, bean);
		return returnMessageBean;
	}
	
	/**
	 * 提交退货信息
	 * @param bean
	 * @return
	 */
	public ReturnMessageBean submitReturnInfo(ReturnInfoRequestBean bean){
		String apiUrl = LoyaltyCipherConfig.LOYALTY_SERVICE_API + "/m/ReturnInfoSubmit.action";
		ReturnMessageBean returnMessageBean = processEvent(apiUrl, bean);
		return returnMessageBean;
	}
	
	/**
	 * 提交变更用户等级
	 * @param bean
	 * @return
	 */
	public ReturnMessageBean changeUserGrade(GradeChangeRequestBean bean){
		String apiUrl = LoyaltyCipherConfig.LOYALTY_SERVICE_API + "/m/UserGradeChange.action";
		ReturnMessageBean returnMessageBean = processEvent(apiUrl, bean);
		return returnMessageBean;
	}
	
	/**
	 * 提交变更用户积分
	 * @param bean
	 * @return
	 */
	public ReturnMessageBean changeUserScore(ScoreChangeRequestBean bean){
		String apiUrl = LoyaltyCipherConfig.LOYALTY_SERVICE_API + "/m/UserScoreChange.action";
		ReturnMessageBean returnMessageBean = processEvent(apiUrl, bean);
		return returnMessageBean;
	}
	
	/**
	 * 执行加密请求，获得并解析请求返回数据
	 * @param apiUrl 接入地址
	 * @param bean 请求参数
	 * @return
	 */
	protected ReturnMessageBean processEvent(String apiUrl,CiphertextBean bean){
		// A failed HTTP call or an exception gives a bean with code 0, what went wrong as its
		// message and content "{}".
		ReturnMessageBean returnMessageBean = null;
		try{
			//请求数据加密
			String encryptData = encryptReturnMessage(apiUrl, bean);
			
			//设置参数
			Map<String,String> paraMap = new HashMap<String,String>();
			// appCode is sent whenever it is set, even when the top-domain branch chose plain
			// JSON.
			paraMap.put("data", encryptData);
			if(StringKit.isValid(getAppCode())){
				paraMap.put("appCode",getAppCode());
			}
			
			//设置httpclient参数
			HttpClientKit httpClientKit = new HttpClientKit();
			// A new HttpClientKit is built on every call, so timeout changes through the setters
			// apply from the next request.
			httpClientKit.setSocketTimeout(socketTimeout);
			httpClientKit.setConnectionTimeout(connectionTimeout);
			
			//请求接口，获得返回消息
			HttpClientResultBean resultBean = httpClientKit.postContent(apiUrl,paraMap,"UTF-8");
			
			if(!resultBean.getResult()){
				return new ReturnMessageBean(0, resultBean.getResultContent(), "{}");
			}
			
			String content = resultBean.getResultContent();
			// A reply body that is not valid JSON throws here and ends in the catch block;
			// otherwise only the content field is decoded, and code and message are kept as
			// received.
			returnMessageBean = (ReturnMessageBean) JsonKit.toBean(content, ReturnMessageBean.class);
			
			//返回消息解密
			returnMessageBean.setContent(decryptReturnMessage(apiUrl, returnMessageBean.getContent()));
		}catch(Exception e){
			//发生异常
			returnMessageBean = new ReturnMessageBean();
			returnMessageBean.setCode(0);
			returnMessageBean.setMessage(e.getMessage());
			returnMessageBean.setContent("{}");
		}
			
		return returnMessageBean;
	}
	
	/**
	 * 请求数据加密
	 * @param apiUrl
	 * @param bean
	 * @return String
	 */
	protected String encryptReturnMessage(String apiUrl,CiphertextBean bean){
		// The order of tests matters: a URL that passes the domain check is sent as plain JSON
		// even when appCode is set.
		if (checkHandleByTopDomain(apiUrl)) {
			return encryptHandleByTopDomain(apiUrl,bean);
		} else if (checkHandleByAppCode(apiUrl)) {
			return encryptHandleByAppCode(apiUrl,bean);
		} else {
			return encryptHandleByCipherRSA(apiUrl,bean);
		}
	}
	
	/**
	 * 返回消息解密
	 * @param apiUrl
	 * @param data
	 * @return String
	 */
	protected String decryptReturnMessage(String apiUrl,Object data){
		// Must use the same tests in the same order as encryptReturnMessage, or a reply would be
		// decoded by a different scheme from the one that encoded the request.
		if (checkHandleByTopDomain(apiUrl)) {
			return decryptHandleByTopDomain(apiUrl,data);
		} else if (checkHandleByAppCode(apiUrl)) {
			return decryptHandleByAppCode(apiUrl,data);
		} else {
			return decryptHandleByCipherRSA(apiUrl,data);
		}
	}
	
	/**
	 * 检测是否为APP接入（已设置appCode）
	 * <p>Title: checkHandleByAppCode</p>
	 * @param apiUrl
	 * @return
	 */
	protected boolean checkHandleByAppCode(String apiUrl) {
		return StringKit.isValid(getAppCode());
	}
	
	/**
	 * 检测域名是否能访问加密接口数据
	 * <p>Title: checkHandleByTopDomain</p>
	 * @param apiUrl
	 * @return
	 */
	protected boolean checkHandleByTopDomain(String apiUrl){
		String topDomain = getTopDomain(apiUrl);
		String authDomain = LoyaltyCipherConfig.LOYALTY_SERVICE_DOMAIN_AUTH;
		if(StringKit.isValid(authDomain) && topDomain != null){
			if(authDomain.endsWith(topDomain)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 域名内调用：不加密，直接转为JSON
	 * <p>Title: encryptHandleByTopDomain</p>
	 * @param apiUrl
	 * @param bean
	 * @return String
	 */
	protected String encryptHandleByTopDomain(String apiUrl,CiphertextBean bean){
		// randomValue and timestamp are written onto the caller's bean, so they appear in the JSON
		// and stay set on the bean after the call.
		bean.setRandomValue(CiphertextKit.getRandomValue(8));
		bean.setTimestamp(String.valueOf(new Date().getTime()));
		
		String encryptData = JsonKit.toJson(bean);
		return encryptData;
	}
	
	/**
	 * APP调用加密：APP接入加密方式
	 * <p>Title: encryptHandleByAppCode</p>
	 * @param apiUrl
	 * @param bean
	 * @return String
	 */
	protected String encryptHandleByAppCode(String apiUrl,CiphertextBean bean) {
		// Both values are set before serialization, so they end up inside the ciphertext.
		bean.setRandomValue(CiphertextKit.getRandomValue(8));
		bean.setTimestamp(String.valueOf(new Date().getTime()));
		
		String encryptData = JsonKit.toJson(bean);
		
        String appCode = getAppCode();
        // The AES key comes from the md5Key registered for this appCode; the reply must be
        // encrypted under the same appCode's key to decode.
        CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey(appCode);
        Key aesKey = AES.getKey(keyBean.getMd5Key());
        // The JSON is encrypted as UTF-8 bytes and decrypt reads UTF-8 back. The hex is
        // upper-cased, and decrypt lower-cases it again before hexToBytes.
        encryptData = CryptoKit.bytesToHex(AES.encrypt(encryptData.getBytes(StandardCharsets.UTF_8), aesKey));
        return encryptData.toUpperCase();
	}
	
	/**
	 * 默认加密方式：使用LOYALTY的RSA公钥和MD5密钥加密
	 * <p>Title: encryptHandleByCipherRSA</p>
	 * @param apiUrl
	 * @param bean
	 * @return String
	 */
	protected String encryptHandleByCipherRSA(String apiUrl,CiphertextBean bean) {
		// Uses the key pair registered under "LOYALTY" and leaves building the ciphertext to
		// CiphertextKit.encrypt.
		CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey("LOYALTY");
		String md5Key = keyBean.getMd5Key();
		PublicKey publicKey = keyBean.getRsaPublicKey();
		String encryptData = CiphertextKit.encrypt(bean, publicKey, md5Key);		
		return encryptData;
	}
	
	/**
	 * 域名内调用：不解密，直接转为字符串
	 * <p>Title: decryptHandleByTopDomain</p>
	 * @param apiUrl
	 * @param data
	 * @return String
	 */
	protected String decryptHandleByTopDomain(String apiUrl,Object data){
		String encryptData = String.valueOf(data);
		// A string reply passes through unchanged; any other content, such as an object parsed out
		// of the reply JSON, is written back to JSON, so the first assignment is always replaced.
		if(data != null && data instanceof String){
			encryptData = (String)data;
		}else{
			encryptData = JsonKit.toJson(data);
		}
		return encryptData;
	}
	
	/**
	 * APP解密：APP接入加密方式
	 * <p>Title: decryptHandleByAppCode</p>
	 * @param apiUrl
	 * @param data
	 * @return String
	 */
	protected String decryptHandleByAppCode(String apiUrl,Object data){
		String decryptData = JsonKit.toJson(data);
		// The content is expected to be the hex text of the ciphertext; a non-string value is
		// first turned into JSON before hex decoding.
		if(data != null && data instanceof String){
			decryptData = (String)data;
		}
		
        String appCode = getAppCode();
        CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey(appCode);
        Key aesKey = AES.getKey(keyBean.getMd5Key());
        
        byte[] decryptBytes = CryptoKit.hexToBytes(decryptData.toLowerCase());
        // AES.decrypt output is read as UTF-8, the same charset used when encrypting.
        Object targetData = new String(AES.decrypt(decryptBytes, aesKey), StandardCharsets.UTF_8);	        
		
		if(targetData != null && targetData instanceof String){
			return (String)targetData;
		}
		
		return JsonKit.toJson(targetData);
	}
	
	/**
	 * 默认解密方式：使用LOYALTY的RSA公钥和MD5密钥解密
	 * <p>Title: decryptHandleByCipherRSA</p>
	 * @param apiUrl
	 * @param data
	 * @return String
	 */
	protected String decryptHandleByCipherRSA(String apiUrl,Object data){
		CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey("LOYALTY");
		String md5Key = keyBean.getMd5Key();
		PublicKey publicKey = keyBean.getRsaPublicKey();
		// A string is handed to CiphertextKit.decrypt as it stands; other content is serialized to
		// JSON first.
		String decryptData = JsonKit.toJson(data);
		if(data != null && data instanceof String){
			decryptData = (String)data;
		}
		
		// The decrypted ReturnMessageBean carries a CiphertextBean as its content, and that bean's
		// data field holds the actual payload.
		ReturnMessageBean receiveMessage = CiphertextKit.decrypt(decryptData, publicKey, md5Key, CiphertextBean.class);
        CiphertextBean ciphertextBean = (CiphertextBean) receiveMessage.getContent();
        		
		Object targetData = ciphertextBean.getData();
		// String payloads are returned as they are; objects are turned back into JSON text.
		if(targetData != null && targetData instanceof String){
			return (String)targetData;
		}
		return JsonKit.toJson(targetData);
	}

	/**
	 * 提取以.com或.net（可带.cn）结尾的顶级域名，不匹配时返回null
	 */
	protected String getTopDomain(String uri) {
		String topDomain = null;
		if (!StringKit.isValid(uri)) {
			return topDomain;
		}
		String domainRule = "(.*?://)?.*\\." + "(.*(\\.com|\\.net)(\\.cn)?)" + "(:\\d+)?(/.*?|$)";
		Pattern domainPattern = Pattern.compile(domainRule, Pattern.CASE_INSENSITIVE);
		Matcher matcher = domainPattern.matcher(uri);
		if (matcher.find()) {
			topDomain = matcher.group(2);
		}
		return topDomain;
	}

	/**
	 * @return the connectionTimeout
	 */
	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	/**
	 * @return the appCode
	 */
	public String getAppCode() {
		return appCode;
	}

	/**
	 * @param appCode the appCode to set
	 */
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}


	/**
	 * @param connectionTimeout the connectionTimeout to set
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		// Read afresh on each processEvent call, as is socketTimeout.
		this.connectionTimeout = connectionTimeout;
	}


	/**
	 * @return the socketTimeout
	 */
	public int getSocketTimeout() {
		return socketTimeout;
	}


	/**
	 * @param socketTimeout the socketTimeout to set
	 */
	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

	
}
