/*
 * Turns portal coupon request beans into flat maps keyed by the coupon service's field names,
 * serialises each map to JSON under a single "data" parameter, and sends it through a new
 * CRMCouponServiceClient created inside the method. Optional fields are added only when they pass
 * a check (a positive number, a valid string or a non-empty list), so a value that fails its check
 * is left out instead of being sent as zero or empty. Each call returns a CRMCouponResponseBean.
 * Some methods hand it back as it is, while others pass its content to one of the get...
 * converters, which map it onto a typed bean and return an empty bean or list if conversion
 * throws.
 */
package com.calnotro.ow.portal.ipos.business;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.ow.portal.ipos.client.CRMCouponServiceClient;
import com.calnotro.ow.portal.ipos.config.IposConfig;
import com.calnotro.ow.portal.ipos.form.CRMCouponBindRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponByOrderNoBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponCancelRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponDelRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponInfoBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponQueryByOrderNoRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponQueryRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponQueryResponseBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponResponseBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponTemplateQueryRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponTemplateQueryResponseBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponUserdRequestBean;
import com.calnotro.ow.portal.ipos.form.CRMCouponValidateRequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance fields, so calls share nothing but the static logger, and every method builds
 * its own request map and its own client.
 */
public class CRMCouponBusiness {
	/**
	 * Used by every method to log the outgoing request JSON, and by the converters to log the
	 * typed result.
	 */
	private static Logger log = LoggerFactory.getLogger(CRMCouponBusiness.class);
	//coupon bind
	public CRMCouponInfoBean couponBind(CRMCouponBindRequestBean bean) throws Exception{
		// Keys are sent exactly as spelled here, mixed casing included, so renaming a key changes
		// the JSON field name the service receives.
		Map<String,Object> map=new HashMap<String,Object>();
		// A user id of zero or below counts as "not given" and adds no user_Id key.
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(StringKit.isValid(bean.getOpenId())){
			map.put("open_id", bean.getOpenId());
		}		
		// The template id list must not be null, since size() on a null list throws
		// NullPointerException before any request is sent.
		if(bean.getCouponTemplateIdList().size()>0){
			map.put("coupon_template_Ids",bean.getCouponTemplateIdList());
		}
		if(bean.getBindType()>0){
			map.put("bindType", bean.getBindType());
		}
		if(StringKit.isValid(bean.getCouponOrderItemId())){
			map.put("couponOrderItemId", bean.getCouponOrderItemId());
		}
		
		Map<String,String> param = new HashMap<String,String>();
		// The whole map travels as one JSON string: userId 16870633 and template ids [118] give
		// data {"user_Id":16870633,"coupon_template_Ids":[118]}, with key order following the
		// HashMap.
		param.put("data", JsonKit.toJson(map));
		log.info("request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponBind(param);
		
		// Starts as an empty bean, so any response code other than "1" returns an empty info bean
		// rather than null; getCode() must not be null or equals throws.
		CRMCouponInfoBean contentBean = new CRMCouponInfoBean();
		if(reponseBean.getCode().equals("1")){
			// Only a code of "1" has its content mapped onto the info bean.
			contentBean = this.getCRMCouponInfoBean(reponseBean);	
		}
		
		return contentBean;
		
	}
	
	//coupon bind, returning the raw service response
	public CRMCouponResponseBean responseCouponBindInfo(CRMCouponBindRequestBean bean) throws Exception{
		// Builds the same request map as couponBind, but the caller gets the full response, code
		// included, instead of a converted info bean.
		Map<String,Object> map=new HashMap<String,Object>();
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(StringKit.isValid(bean.getOpenId())){
			map.put("open_id", bean.getOpenId());
		}		
		if(bean.getCouponTemplateIdList().size()>0){
			map.put("coupon_template_Ids",bean.getCouponTemplateIdList());
		}
		if(bean.getBindType()>0){
			map.put("bindType", bean.getBindType());
		}
		if(StringKit.isValid(bean.getCouponOrderItemId())){
			map.put("couponOrderItemId", bean.getCouponOrderItemId());
		}
		
		Map<String,String> param = new HashMap<String,String>();
		param.put("data", JsonKit.toJson(map));
		log.info("request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponBind(param);
				
		return reponseBean;
		
	}
	
	//coupon query
	public CRMCouponQueryResponseBean couponQuery(CRMCouponQueryRequestBean bean) throws Exception{
		// Numeric ids and the range are sent only when positive.
		Map<String,Object> map=new HashMap<String,Object>();
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(StringKit.isValid(bean.getOpenId())){
			map.put("open_id",bean.getOpenId());
		}
		if(StringKit.isValid(bean.getCouponNo())){
			map.put("coup_no",bean.getCouponNo());
		}
		if(bean.getCouponRange()>0){
			map.put("coupon_range", bean.getCouponRange());
		}
		if(bean.getCouponTemplateIdList().size()>0){
			map.put("coupon_template_Ids",bean.getCouponTemplateIdList());
		}
		// Here the check is >=0, so 0 is sent as a real value and only negatives are omitted:
		// isBind 0 sends is_bind:0, while -1 sends nothing.
		if(bean.getIsBind()>=0){
			map.put("is_bind", bean.getIsBind());
		}
		// The order item id list must be non-null; an empty list adds no key.
		if(bean.getCouponOrderItemIdList().size()>0){
			map.put("couponOrderItemIds", bean.getCouponOrderItemIdList());
		}
		if(bean.getDeleteStatus()>=0){
			map.put("deleteStatus", bean.getDeleteStatus());
		}
		
		// Paging is always sent, even when 0 or negative, unlike couponTemplateQuery, which drops
		// non-positive paging values.
		map.put("page_num", bean.getPageNum());
		map.put("page_size", bean.getPageSize());
		
		Map<String,String> paraMap = new HashMap<String,String>();
		paraMap.put("data", JsonKit.toJson(map));
		log.info("query request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponQuery(paraMap);
		// The response code is not checked here; the content is converted whatever the code is.
		CRMCouponQueryResponseBean contentBean = this.getCRMCouponQueryResponseBean(reponseBean);
		
		return contentBean;		
	}
	
	//coupon query V2
	public CRMCouponQueryResponseBean couponQueryV2(CRMCouponQueryRequestBean bean) throws Exception{
		// Uses the same filters as couponQuery but leaves out couponOrderItemIds and deleteStatus,
		// and sends them to the client's couponQueryV2 call.
		Map<String,Object> map=new HashMap<String,Object>();
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(StringKit.isValid(bean.getOpenId())){
			map.put("open_id",bean.getOpenId());
		}
		if(StringKit.isValid(bean.getCouponNo())){
			map.put("coup_no",bean.getCouponNo());
		}
		if(bean.getCouponRange()>0){
			map.put("coupon_range", bean.getCouponRange());
		}
		if(bean.getCouponTemplateIdList().size()>0){
			map.put("coupon_template_Ids",bean.getCouponTemplateIdList());
		}
		if(bean.getIsBind()>=0){
			map.put("is_bind", bean.getIsBind());
		}
		
		
		map.put("page_num", bean.getPageNum());
		map.put("page_size", bean.getPageSize());
		
		Map<String,String> paraMap = new HashMap<String,String>();
		paraMap.put("data", JsonKit.toJson(map));
		log.info("query request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponQueryV2(paraMap);
		CRMCouponQueryResponseBean contentBean = this.getCRMCouponQueryResponseBean(reponseBean);
		
		return contentBean;		
	}
	//coupon validate
	public CRMCouponResponseBean couponValidate(CRMCouponValidateRequestBean bean) throws Exception{
		// Every field is optional; with nothing set, the service receives data {}.
		Map<String,Object> map=new HashMap<String,Object>();
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(StringKit.isValid(bean.getOpenId())){
			map.put("open_id", bean.getOpenId());
		}
		if(StringKit.isValid(bean.getCouponNo())){
			map.put("coup_no", bean.getCouponNo());
		}
		if(StringKit.isValid(bean.getCouponPassword())){
			// The password goes into the request JSON in plain form, since the data string is
			// built from this map.
			map.put("coup_password", bean.getCouponPassword());
		}
				
		Map<String,String> param = new HashMap<String,String>();
		param.put("data", JsonKit.toJson(map));
		//the coupon password is kept out of the log
		Map<String,Object> logMap = new HashMap<String,Object>(map);
		logMap.remove("coup_password");
		log.info("request : "+JsonKit.toJson(logMap));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponValidate(param);
				
		return reponseBean;
		
	}
	//coupon used
	public CRMCouponResponseBean couponUserd(CRMCouponUserdRequestBean bean) throws Exception{
		// The user, order and brand ids are sent only when positive; coupon no and password only
		// when valid strings.
		Map<String,Object> map=new HashMap<String,Object>();
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(bean.getOrderId()>0){
			map.put("order_id", bean.getOrderId());
		}
		if(bean.getBrandId()>0){
			map.put("brand_id", bean.getBrandId());
		}
		if(StringKit.isValid(bean.getCouponNo())){
			map.put("coup_no", bean.getCouponNo());
		}
		if(StringKit.isValid(bean.getCouponPassword())){
			map.put("coup_password", bean.getCouponPassword());
		}
		// COUPON_USED marks this request as a use. couponCancel sends COUPON_CANCEL.
		map.put("coupon_used_type", IposConfig.COUPON_USED);
				
		Map<String,String> param = new HashMap<String,String>();
		param.put("data", JsonKit.toJson(map));
		//the coupon password is kept out of the log
		Map<String,Object> logMap = new HashMap<String,Object>(map);
		logMap.remove("coup_password");
		// Built from the trimmed copy, so the password does not appear in the log line.
		log.info("request : "+JsonKit.toJson(logMap));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponUsed(param);
				
		return reponseBean;		
	}
	//coupon cancel
	public CRMCouponResponseBean couponCancel(CRMCouponCancelRequestBean bean) throws Exception{
		// A cancel names no coupon no or password; only user, order and brand ids (when positive)
		// plus the cancel type are sent.
		Map<String,Object> map=new HashMap<String,Object>();
		if(bean.getUserId()>0){
			map.put("user_Id",bean.getUserId());
		}
		if(bean.getOrderId()>0){
			map.put("order_id", bean.getOrderId());
		}
		if(bean.getBrandId()>0){
			map.put("brand_id", bean.getBrandId());
		}
		// Always COUPON_CANCEL. Any coupon_used_type set on the cancel request bean is ignored.
		map.put("coupon_used_type", IposConfig.COUPON_CANCEL);
						
		Map<String,String> param = new HashMap<String,String>();
		param.put("data", JsonKit.toJson(map));
		// No password is in this map, so the whole map is logged.
		log.info("request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponCancel(param);
				
		return reponseBean;
	}	
	
	/**
	 * Round-trips the response content through JSON (toJson then toBean), so content of any shape
	 * that serialises to matching fields can fill the typed bean.
	 */
	public CRMCouponQueryResponseBean getCRMCouponQueryResponseBean(CRMCouponResponseBean reponseBean) throws Exception{
		CRMCouponQueryResponseBean contentBean = new CRMCouponQueryResponseBean();
		
		try{
			contentBean = (CRMCouponQueryResponseBean) JsonKit.toBean(JsonKit.toJson(reponseBean.getContent()),CRMCouponQueryResponseBean.class);
			log.info("result : "+JsonKit.toJson(contentBean));
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return contentBean;
	}
	
	public CRMCouponTemplateQueryResponseBean getCRMCouponTempldateQueryResponseBean(CRMCouponResponseBean reponseBean) throws Exception{
		// Same JSON round trip as the query converter, but onto the template result type, with the
		// same fallback to an empty bean.
		CRMCouponTemplateQueryResponseBean contentBean = new CRMCouponTemplateQueryResponseBean();
		
		try{
			contentBean = (CRMCouponTemplateQueryResponseBean) JsonKit.toBean(JsonKit.toJson(reponseBean.getContent()),CRMCouponTemplateQueryResponseBean.class);
			log.info("result : "+JsonKit.toJson(contentBean));
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return contentBean;
	}
	
	/**
	 * Unlike the other converters, maps the content directly with BeanKit.map2Bean, so the content
	 * must already be a Map.
	 */
	public CRMCouponInfoBean getCRMCouponInfoBean(CRMCouponResponseBean reponseBean) throws Exception{
		CRMCouponInfoBean contentBean = new CRMCouponInfoBean();
		
		try{
			// The cast sits inside the try, so non-Map content throws ClassCastException here and
			// the empty bean is returned.
			contentBean = (CRMCouponInfoBean) BeanKit.map2Bean((Map)reponseBean.getContent(),CRMCouponInfoBean.class);
			log.info("result : "+JsonKit.toJson(contentBean));
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return contentBean;
	}
	
	//coupon template query
	public CRMCouponTemplateQueryResponseBean couponTemplateQuery(CRMCouponTemplateQueryRequestBean bean) throws Exception{
		// With an empty request bean no key is added and data is {}.
		Map<String,Object> map=new HashMap<String,Object>();
		
		if(StringKit.isValid(bean.getCouponTemplateNo())){
			map.put("couponTemplateNo", bean.getCouponTemplateNo());
		}
		// Paging is sent only when positive, so page 0 or size 0 leaves the service's own defaults
		// in effect.
		if(bean.getPageNum()>0){
			map.put("page_num", bean.getPageNum());
		}
		if(bean.getPageSize()>0){
			map.put("page_size", bean.getPageSize());
		}
		// The template id list must be non-null, like every list read in this class.
		if(bean.getCouponTemplateIdList().size()>0){
			map.put("coupon_template_Ids", bean.getCouponTemplateIdList());
		}
		
				
		Map<String,String> param = new HashMap<String,String>();
		param.put("data", JsonKit.toJson(map));
		log.info("request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.queryCouponTemplate(param);
		CRMCouponTemplateQueryResponseBean contentBean = this.getCRMCouponTempldateQueryResponseBean(reponseBean);
		
		return contentBean;
		
		
	}
	
	//coupon bind query
	public CRMCouponQueryResponseBean couponBindQuery(CRMCouponQueryRequestBean bean) throws Exception{
		// Unlike couponQuery, coupon_range and is_bind are always sent here, zero or negative
		// included, while user, open id and coupon no are never sent.
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("coupon_range", bean.getCouponRange());
		map.put("is_bind", bean.getIsBind());
		if(bean.getCouponTemplateIdList().size()>0){
			map.put("coupon_template_Ids",bean.getCouponTemplateIdList());	
		}
		
		map.put("page_num", bean.getPageNum());
		map.put("page_size", bean.getPageSize());
		
		Map<String,String> paraMap = new HashMap<String,String>();
		paraMap.put("data", JsonKit.toJson(map));
		log.info("query request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		// Goes to the same client.couponQuery call as couponQuery, so only the map contents
		// differ.
		CRMCouponResponseBean reponseBean = client.couponQuery(paraMap);
		CRMCouponQueryResponseBean contentBean = this.getCRMCouponQueryResponseBean(reponseBean);
		
		return contentBean;		
	}
	
	//coupon delete
	public CRMCouponResponseBean couponDel(CRMCouponDelRequestBean bean) throws Exception{
		Map<String, Object> map = new HashMap<String,Object>();
		// Both id lists must be non-null. When both are empty the service receives data {}.
		if(bean.getCouponInfoIdList().size()>0){
			map.put("couponInfoIds", bean.getCouponInfoIdList());
		}
		if(bean.getCouponOrderItemIdList().size()>0){
			map.put("couponOrderItemIds", bean.getCouponOrderItemIdList());
		}
		
		Map<String,String> param = new HashMap<String,String>();
		param.put("data", JsonKit.toJson(map));
		log.info("request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponDel(param);
		
		return reponseBean;			
	
	}
	
	//parses the result of the coupon query by order no
	public List<CRMCouponByOrderNoBean> getCRMCouponQueryByNoResponseBean(CRMCouponResponseBean reponseBean) throws Exception{
		// Starts as an empty list, so a failed conversion returns an empty list rather than null.
		List<CRMCouponByOrderNoBean> list = new ArrayList<CRMCouponByOrderNoBean>();
		
		try{
			// The content is expected to serialise to a JSON array; an object or null makes toList
			// throw, and the empty list is kept.
			list = JsonKit.toList(JsonKit.toJson(reponseBean.getContent()), CRMCouponByOrderNoBean.class);
			log.info("result : "+JsonKit.toJson(list));
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}
	
	//coupon query by order no
	public List<CRMCouponByOrderNoBean> couponQueryByOrderNo(CRMCouponQueryByOrderNoRequestBean bean) throws Exception{
		Map<String,Object> map=new HashMap<String,Object>();

		// outerOrderId is sent with no check, so a null or empty order id still goes to the
		// service.
		map.put("outerOrderId",bean.getOrderId());		
		
		Map<String,String> paraMap = new HashMap<String,String>();
		paraMap.put("data", JsonKit.toJson(map));
		log.info("query request : "+JsonKit.toJson(map));
		
		CRMCouponServiceClient client = new CRMCouponServiceClient();
		CRMCouponResponseBean reponseBean = client.couponQueryByOrderNo(paraMap);
		// As in couponQuery, the response code is not checked before conversion.
		List<CRMCouponByOrderNoBean> list = this.getCRMCouponQueryByNoResponseBean(reponseBean);
		
		return list;		
	}	
	
	/**
	 * Runs couponQuery for userId 30 with order item ids 11477 and 11461 and prints the result as
	 * JSON.
	 */
	public static void main(String[] args) {
		CRMCouponBusiness business = new CRMCouponBusiness();
		CRMCouponQueryResponseBean bean = new CRMCouponQueryResponseBean();
		CRMCouponQueryRequestBean requestBean = new CRMCouponQueryRequestBean();
		CRMCouponTemplateQueryRequestBean templateQueryRequestBean = new CRMCouponTemplateQueryRequestBean();
		templateQueryRequestBean.setCouponTemplateNo("czkzcd000784");
		CRMCouponTemplateQueryResponseBean templeteQueryResponse = new CRMCouponTemplateQueryResponseBean();
		CRMCouponResponseBean couponResponseBean = new CRMCouponResponseBean();
		CRMCouponValidateRequestBean validateRequestBean = new CRMCouponValidateRequestBean();
		CRMCouponUserdRequestBean userdRequestBean = new CRMCouponUserdRequestBean();
		CRMCouponBindRequestBean bindRequestBean = new CRMCouponBindRequestBean();
		CRMCouponInfoBean infoBean = new CRMCouponInfoBean();
		CRMCouponQueryByOrderNoRequestBean queryByOrderNoRequestBean = new CRMCouponQueryByOrderNoRequestBean();
		List<CRMCouponByOrderNoBean> list = new ArrayList<CRMCouponByOrderNoBean>();
		List<Integer> couponTemplateIdList = new ArrayList<Integer>();
		validateRequestBean.setUserId(1236);
		validateRequestBean.setCouponNo("2016Q20593");
		validateRequestBean.setCouponPassword("COUPON_PASSWORD");
		couponTemplateIdList.add(118);
		
		requestBean.setUserId(30);
		List<String> couponOrderItemIds = new ArrayList<String>();
		couponOrderItemIds.add("11477");
		couponOrderItemIds.add("11461");
		requestBean.setCouponOrderItemIdList(couponOrderItemIds);
		CRMCouponCancelRequestBean cancelRequestBean = new CRMCouponCancelRequestBean();
		cancelRequestBean.setBrandId(IposConfig.CRM_BRAND_FIVEPLUS);
		cancelRequestBean.setCoupon_used_type(IposConfig.COUPON_CANCEL);
		cancelRequestBean.setOrderId(4669138);
		cancelRequestBean.setUserId(16870633);
		
		userdRequestBean.setBrandId(IposConfig.CRM_BRAND_TRENDIANO);
		userdRequestBean.setCouponNo("2016Q20596");
		userdRequestBean.setCouponPassword("COUPON_PASSWORD");
		userdRequestBean.setOrderId(50044301);
		userdRequestBean.setUserId(32022835);
		
		bindRequestBean.setCouponTemplateIdList(couponTemplateIdList);
		bindRequestBean.setUserId(16870633);
		
		queryByOrderNoRequestBean.setOrderId("4669968");
		
		CRMCouponDelRequestBean delBean = new CRMCouponDelRequestBean();
		List<String> itemIds = new ArrayList<String>();
		itemIds.add("11474");
		delBean.setCouponOrderItemIdList(itemIds);
		
		CRMCouponResponseBean couponDelResponseBean = new CRMCouponResponseBean();
		try {
			// If the call throws, bean stays the empty instance created above, and that empty bean
			// is what gets printed.
			bean = business.couponQuery(requestBean);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.out.println(JsonKit.toJson(bean));
	}
	

}
