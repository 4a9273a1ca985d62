/*
 * Holds a user profile and its upgrade score, set directly or parsed from a JSON object with
 * userProfileBean and upgradeScore keys.
 */
package com.calnotro.ow.passport.user.service.bean;

import com.calnotro.fw.common.util.BeanKit;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.passport.user.bean.UserProfileBean;

import java.util.HashMap;
import java.util.Map;

public class UserProfileQueryResponseBean {

	/**
	 * 档案信息
	 */
	private UserProfileBean userProfileBean;
	/**
	 * Primitive, so it reads 0.0 until set and can never be null.
	 */
	private double upgradeScore;

	public UserProfileQueryResponseBean() {
		super();
	}

	@SuppressWarnings("unchecked")
	public UserProfileQueryResponseBean(Object content) throws Exception {
		HashMap<Object, Object> map = (HashMap<Object, Object>) JsonKit.toBean(String.valueOf(content),
				HashMap.class);

		Object userProfileBeanContent = map.get("userProfileBean");
		this.setUserProfileBean((UserProfileBean) BeanKit.map2Bean(
				(Map<String, Object>) userProfileBeanContent,
				UserProfileBean.class));

		// The score must be present as a Double: a missing key gives null, and unboxing it for
		// setUpgradeScore throws NullPointerException, while a value of another numeric type fails
		// the cast.
		Double upgradeScoreContent = (Double) map.get("upgradeScore");
		this.setUpgradeScore(upgradeScoreContent);
	}
	
	public UserProfileBean getUserProfileBean() {
		return userProfileBean;
	}

	public void setUserProfileBean(UserProfileBean userProfileBean) {
		this.userProfileBean = userProfileBean;
	}

	public double getUpgradeScore() {
		return upgradeScore;
	}

	public void setUpgradeScore(double upgradeScore) {
		this.upgradeScore = upgradeScore;
	}
	
}
