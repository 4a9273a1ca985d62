package com.calnotro.ow.passport.user.service.config;

/**
 * <b>app：手机用户中心 URL配置类</b>
 *
 */
public class ApiUrlConfig {
	
	/** 更新用户会员卡生日 **/
	public static final String API_USER_BIRTHDAY_UPDATE="/m/UserBirthdayUpdate.action";
	/** 批量查询用户信息列表 **/
	public static final String API_USER_INFO_LIST="/m/UserInfoList.action";
	/** 新增用户收货地址 **/
	public static final String API_USER_ADDRESS_ADD="/m/UserAddressAdd.action";
	/** 更新用户收货地址 **/
	public static final String API_USER_ADDRESS_UPDATE="/m/UserAddressUpdate.action";
	/** 查询客户等级信息 **/
	public static final String API_GRADE_INFO_QUERY="/m/GradeInfoQuery.action";
	/** 查询客户等级变化信息 **/
	public static final String API_USER_GRADE_LOG_QUERY="/m/UserGradeLogQuery.action";
	/** 查询用户信息 **/
	public static final String API_USER_INFO_QUERY="/m/UserInfoQuery.action";
	/** 更新用户信息 **/
	public static final String API_USER_INFO_UPDATE="/m/UserInfoUpdate.action";
	/** 更新用户信息plus接口 **/
	public static final String API_USER_INFO_UPDATE_PLUS="/m/UserInfoUpdatePlus.action";
	/** 用户登录验证 **/
	public static final String API_USER_LOGON_CHECK="/m/UserLogonCheck.action";
	/** 更新用户手机号码 **/
	public static final String API_USER_MOBILE_UPDATE="/m/UserMobileUpdate.action";
	/** 查询用户openId **/
	public static final String API_USER_OPENID_QUERY="/m/UserOpenIdQuery.action";
	/** 更新用户登录密码 **/
	public static final String API_USER_PASSWORD_UPDATE="/m/UserPasswordUPDATE.action";
	/** 新增用户图片资料 **/
	public static final String API_USER_PROFILE_ADD="/m/UserProfileAdd.action";
	/** 用户手机绑定图像 **/
	public static final String API_USER_PROFILE_BINDING="/m/UserProfileBinding.action";
	/** 根据图片code查询用户图片资料 **/
	public static final String API_USER_PROFILE_QUERY="/m/UserProfileQuery.action";
	/** 触发异步生成图片资料 **/
	public static final String API_USER_PROFILE_TRIGGER="/m/UserProfileTrigger.action";
	/** 新增用户登记信息 **/
	public static final String API_USER_REG_ADD="/m/UserRegAdd.action";
	/** 新增用户登记信息(plus) **/
	public static final String API_USER_REG_ADD_PLUS="/m/UserRegAddPlus.action";
	/** 验证用户注册优惠券口令码（专属二维码） **/
	public static final String API_USER_REG_QUERY="/m/UserRegQuery.action";
	/** 查询用户积分变化信息 **/
	public static final String API_USER_SCORE_LOG_QUERY="/m/UserScoreLogQuery.action";
	/** 用户签到管理  **/
	public static final String API_USER_SIGN_MANAGE="/m/UserSignManage.action";
	/** 用户发送验证码 **/
	public static final String API_USER_VERIFY_CODE_SEND="/m/UserVerifyCodeSend.action";
	/** 用户验证验证码激活 **/
	public static final String API_USER_VERIFY_CODE_CHECK="/m/UserVerifyCodeCheck.action";
	/** 查询会员是否能领取新会员卡**/
	public static final String API_USER_AUTH_QUERY="/m/UserAuthQuery.action";
	/** 有通道会员领取新会员卡 **/
	public static final String API_USER_AUTH_ADD="/m/UserAuthAdd.action";
	/** 会员绑定时查询店员信息**/
	public static final String API_USER_CLERK_QUERY="/m/UserClerkQuery.action";
	/** 会员绑定时保存店员信息**/
	public static final String API_USER_CLERK_SAVE="/m/UserClerkSave.action";
	/** 会员根据手机号批量查询店员信息**/
	public static final String API_USER_CLERK_LIST="/m/UserClerkList.action";
	/** 批量查询订单信息列表**/
	public static final String API_ORDER_INFO_LIST="/m/OrderInfoList.action";
	/** 查询订单详情接口**/
	public static final String API_ORDER_DETAIL_QUERY="/m/OrderDetailQuery.action";
	/** 批量查询用户图片信息列表**/
	public static final String API_USER_PROFILE_LIST="/m/UserProfileList.action";
	/** 新增订单信息接口**/
	public static final String API_ORDER_INFO_SUBMIT="/m/OrderInfoSubmit.action";
	/** 新增退货信息接口**/
	public static final String API_RETURN_INFO_SUBMIT="/m/ReturnInfoSubmit.action";
	/** 更新用户等级接口**/
	public static final String API_USER_GRADE_CHANGE="/m/UserGradeChange.action";
	/** 更新用户积分接口**/
	public static final String API_USER_SCORE_CHANGE="/m/UserScoreChange.action";
	/**
	 * 根据用户手机号码获取重置密码验证码
	 */
	public static final String API_USER_PASSWORD_FORGET_SMS="/m/UserPasswordForgetBySms.action";
	/**
	 * 根据用户email获取重置密码邮件
	 */
	public static final String API_USER_PASSWORD_FORGET_EMAIL="/m/UserPasswordForgetByEmail.action";
	/**
	 * app获取用户当前定位所在城市的领取优惠券的条码值
	 */
	public static final String API_USER_PHONE_CODE_QUERY="/m/UserPhoneCodeQuery.action";
	/**
	 * app根据用户登录帐号和手机验证码判断是否为官方旗舰店顾客身份
	 */
	public static final String API_USER_TAOBAO_PHONE_QUERY="/m/UserTaobaoPhoneQuery.action";
}
