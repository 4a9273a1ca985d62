/*
 * Sends coupon requests to a CRM HTTP API and turns each JSON reply into a CRMCouponResponseBean.
 * Each public operation appends its endpoint path from IposConfig to the shared server URL and
 * passes the caller's parameter map unchanged to processPost. processPost builds a new
 * HttpClientKit per call with this instance's timeouts, posts the map as UTF-8 and parses the
 * reply. A failed request or any exception inside processPost is caught there and comes back as a
 * bean carrying the error message.
 */
package com.calnotro.ow.portal.ipos.client;

import com.calnotro.fw.common.transfer.HttpClientKit;
import com.calnotro.fw.common.transfer.HttpClientResultBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.portal.ipos.config.IposConfig;
import com.calnotro.ow.portal.ipos.form.CRMCouponResponseBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponTemplateQueryResponseBean;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * iPOS优惠券 
 *
 */
public class CRMCouponServiceClient {
	private Logger log = LoggerFactory.getLogger(CRMCouponServiceClient.class);
	/**
	 * Both timeouts are read through the getters inside processPost on every request, so a setter
	 * call takes effect from the next request onward.
	 */
	protected int connectionTimeout = 5000;
	protected int socketTimeout = 20000;
	
	public CRMCouponResponseBean queryCouponTemplate(Map<String, String> paraMap) throws Exception {
		// A missing server URL becomes the text "null" rather than throwing here, so a bad config
		// only shows up as a failed request.
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY_COUPON_TEMPLATE;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponQuery(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponValidate(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_VALIDATE;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponBind(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_BIND;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	/**
	 * couponUsed and couponCancel post to the same endpoint, so the server can only tell a use
	 * from a cancel by what the caller puts in paraMap.
	 */
	public CRMCouponResponseBean couponUsed(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_USE_OR_CANCEL;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponCancel(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_USE_OR_CANCEL;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponQueryByOrderNo(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY_COUPON_BY_ORDERNO;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponQueryV2(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY_V2;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	public CRMCouponResponseBean couponDel(Map<String, String> paraMap) throws Exception {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_DEL_COUPON;
		CRMCouponResponseBean reponseBean = processPost(url, paraMap);
		return reponseBean;
	}
	
	/**
	 * Returns a parsed bean on success; on failure it returns a fresh bean whose message is the
	 * exception text and whose content is "{}", so callers must inspect the bean rather than rely
	 * on an exception.
	 */
	protected CRMCouponResponseBean processPost(String apiUrl, Map<String, String> paraMap) {
		CRMCouponResponseBean reponseBean = null;
		try {
			HttpClientKit httpClientKit = new HttpClientKit();
			httpClientKit.setConnectionTimeout(getConnectionTimeout());
			httpClientKit.setSocketTimeout(getSocketTimeout());
			HttpClientResultBean resultBean = httpClientKit
					.postContent(apiUrl, paraMap, "UTF-8");
			// Logging happens before the result check, so the body of a failed request also
			// appears in the info log.
			log.info("response : " + resultBean.getResultContent());
			// Throwing here routes a failed request into the same catch block as connection and
			// parse errors, giving one failure path.
			if (!resultBean.getResult()) {
				throw new Exception("接口请求失败：" + resultBean.getResultContent());
			}
			
			String content = resultBean.getResultContent();
			// A body that is not valid JSON for the bean makes JsonKit fail here, and that also
			// ends in the catch block below.
			reponseBean = (CRMCouponResponseBean) JsonKit.toBean(content, CRMCouponResponseBean.class);		
		} catch (Exception e) {
			log.error("", e);
			// Content is set to "{}" so code that re-parses the content as JSON still gets an
			// empty object.
			reponseBean = new CRMCouponResponseBean();
			reponseBean.setMessage(e.getMessage());
			reponseBean.setContent("{}");
		}
		return reponseBean;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}
	
	/**
	 * Manual check that sends the request data in the URL query string with an empty form map,
	 * then converts the content to JSON and reads it back as a template query result.
	 */
	public static void main(String[] args) {
		String url = IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY + "?data={%22user_Id%22:10000001,%22coup_no%22:%22TESTCOUPON001%22,%22coup_password%22:%22000000%22}";
		HttpClientKit httpClientKit = new HttpClientKit();
		Map<String, String> paraMap = new HashMap<>();
		HttpClientResultBean resultBean = httpClientKit.postContent(url, paraMap, "UTF-8");
		System.out.println("response : " + resultBean.getResultContent());
		CRMCouponResponseBean reponseBean = (CRMCouponResponseBean) JsonKit.toBean(resultBean.getResultContent(), CRMCouponResponseBean.class);
		CRMCouponTemplateQueryResponseBean contentBean = (CRMCouponTemplateQueryResponseBean)JsonKit.toBean(JsonKit.toJson(reponseBean.getContent()), CRMCouponTemplateQueryResponseBean.class);
		System.out.println("result : " + JsonKit.toJson(contentBean));
	}

}
