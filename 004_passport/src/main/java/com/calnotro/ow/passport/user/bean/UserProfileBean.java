/*
 * Holds a member's profile: ids, scores, grade dates, membership card and assorted optional
 * attributes. Most accessors simply get and set. The exception is getVipStatus, which recomputes
 * the VIP flag each time from the membership card and grade expiration and writes the result back
 * to the field. The class is Serializable, so instances can be stored or passed in serialized
 * form.
 */
package com.calnotro.ow.passport.user.bean;

import com.calnotro.fw.common.util.DateKit;
import com.calnotro.fw.common.util.StringKit;

import java.io.Serializable;
import java.sql.Timestamp;

public class UserProfileBean implements Serializable {

	/**
	 * Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7022505751487044645L;
	
	private int userId = 0;
	private int storeId = 0;
	private double userScore = 0.0;
	private double userWillScore = 0.0;
	private int gradeId = 0;
	private Timestamp gradeExpiration = null;
	private String membershipCard = "";
	private Timestamp modifyTime = null;
	private int vipStatus = 0; //0 普通会员，1 vip会员
	/**
	 * Unlike membershipCard, these optional fields start as null and their Integer and Timestamp
	 * types allow null, so readers must check them.
	 */
	private String userNickName = null;
	private String regSoruce = null;   //用户注册来源
	private Integer userFrom = null;
	private Integer themeId = null;
	private String taobaoPhone = null; //匹配淘宝用户手机号码
	private Timestamp finalOrderTime = null;
	private Timestamp createTime = null;
	private Timestamp gradeBegin = null;
	
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getStoreId() {
		return storeId;
	}
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	public double getUserScore() {
		return userScore;
	}
	public void setUserScore(double userScore) {
		this.userScore = userScore;
	}
	public double getUserWillScore() {
		return userWillScore;
	}
	public void setUserWillScore(double userWillScore) {
		this.userWillScore = userWillScore;
	}
	public int getGradeId() {
		return gradeId;
	}
	public void setGradeId(int gradeId) {
		this.gradeId = gradeId;
	}
	public Timestamp getGradeExpiration() {
		return gradeExpiration;
	}
	public void setGradeExpiration(Timestamp gradeExpiration) {
		this.gradeExpiration = gradeExpiration;
	}
	public String getMembershipCard() {
		return membershipCard;
	}
	public void setMembershipCard(String membershipCard) {
		this.membershipCard = membershipCard;
	}
	public Timestamp getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(Timestamp modifyTime) {
		this.modifyTime = modifyTime;
	}
	/**
	 * The stored value does not last: the next getVipStatus call replaces it with the recomputed
	 * status.
	 */
	public void setVipStatus(int vipStatus) {
		this.vipStatus = vipStatus;
	}
	
	public String getUserNickName() {
		return userNickName;
	}
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}
	/**
	 * Recomputes the status on every call. A card that StringKit.isValid rejects gives 0. A valid
	 * card with no gradeExpiration gives 1. Otherwise the result is 1 when
	 * DateKit.compareTime(current, expired) returns true and 0 when it returns false.
	 */
	public int getVipStatus() {
		vipStatus = 0;
		
		if(StringKit.isValid(this.getMembershipCard())){
			vipStatus = 1;
			if(this.getGradeExpiration()!=null){
				// Both times are formatted as strings to whole seconds, so any sub-second part of
				// the expiration is ignored in the comparison.
				String expired = DateKit.formatTimestamp(this.getGradeExpiration(),"yyyy-MM-dd HH:mm:ss");
				String current =  DateKit.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
			if(DateKit.compareTime(current, expired)){
				vipStatus = 1;
			}else{
				vipStatus = 0;
			}
		}
	}
		// Writes the result back so the field, including its serialized form, matches the last
		// computed status.
		this.vipStatus = vipStatus;
		return vipStatus;
	}
	public String getRegSoruce() {
		return regSoruce;
	}
	public void setRegSoruce(String regSoruce) {
		this.regSoruce = regSoruce;
	}
	public Integer getUserFrom() {
		return userFrom;
	}
	public void setUserFrom(Integer userFrom) {
		this.userFrom = userFrom;
	}
	public Integer getThemeId() {
		return themeId;
	}
	public void setThemeId(Integer themeId) {
		this.themeId = themeId;
	}
	public String getTaobaoPhone() {
		return taobaoPhone;
	}
	public void setTaobaoPhone(String taobaoPhone) {
		this.taobaoPhone = taobaoPhone;
	}
	public Timestamp getFinalOrderTime() {
		return finalOrderTime;
	}
	public void setFinalOrderTime(Timestamp finalOrderTime) {
		this.finalOrderTime = finalOrderTime;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public Timestamp getGradeBegin() {
		return gradeBegin;
	}
	public void setGradeBegin(Timestamp gradeBegin) {
		this.gradeBegin = gradeBegin;
	}
}
