/*
 * Holds string constants for the /user/ endpoints: bare file-name postfixes and full paths built
 * by prefixing USER_FOLDER, with the logon and logout actions comparing incoming request paths
 * against USER_LOGON and USER_LOGOUT. Every field is a static final String built only from
 * literals and other such fields, so each is a compile-time constant that Java copies into the
 * classes using it. Changing a value means those classes must be recompiled too.
 */
package com.calnotro.ow.passport.user.config;

public class UserUrlConfig {
    /**
     * Leading and trailing slashes let a postfix be appended directly, so USER_FOLDER +
     * USER_LOGON_POSTFIX gives /user/Logon.do.
     */
    public static final String USER_FOLDER = "/user/";

    // url postfix
    public static final String USER_INFO_MANAGE_POSTFIX = "UserInfoManage.do";
    public static final String USER_PASSWORD_CHANGE_POSTFIX = "UserPasswordChange.do";
    public static final String USER_ACCOUNT_LOGIN_POSTFIX = "UserAccountLogin.do";
    public static final String USER_ACCOUNT_REGISTER_POSTFIX = "UserAccountRegister.do";
    public static final String USER_MOBILE_BINDING_POSTFIX = "UserMobileBinding.do";
    public static final String USER_PASSWORD_SMS_REGAIN_POSTFIX = "UserPasswordSmsRegain.do";
    public static final String USER_PASSWORD_EMAIL_REGAIN_POSTFIX = "UserPasswordEmailRegain.do";
    public static final String USER_PASSWORD_REGAIN_POSTFIX = "UserPasswordRegain.do";
    public static final String USER_LOGON_POSTFIX = "Logon.do";
    public static final String USER_LOGOUT_POSTFIX = "Logout.do";

    // url
    public static final String USER_LOGON = USER_FOLDER + USER_LOGON_POSTFIX;
    /**
     * USER_LOGON and USER_LOGOUT are tested with endsWith against the full request URI, which
     * includes any context path, so /app/user/Logon.do still matches /user/Logon.do.
     */
    public static final String USER_LOGOUT = USER_FOLDER + USER_LOGOUT_POSTFIX;
    /**
     * Entries that reuse a postfix constant, such as USER_ACCOUNT_LOGIN, stay in step with it
     * automatically; the rest spell their file name inline and must be edited on their own.
     */
    public static final String USER_PROXY = USER_FOLDER + "Proxy.do";
    public static final String USER_ACCOUNT_LOGIN = USER_FOLDER + USER_ACCOUNT_LOGIN_POSTFIX;
    public static final String USER_ACCOUNT_REGISTER = USER_FOLDER + USER_ACCOUNT_REGISTER_POSTFIX;
    public static final String USER_IPOS_BINDING = USER_FOLDER + "UserIposBinding.do";
    public static final String USER_IPOS_VIP_BINDING = USER_FOLDER + "UserIposVipBinding.do";
    public static final String USER_ADDRESS_DELETE = USER_FOLDER + "UserAddressDelete.do";
    public static final String USER_ADDRESS_LIST = USER_FOLDER + "UserAddressList.do";
    public static final String USER_ADDRESS_LIST_JSON = USER_FOLDER + "UserAddressListJson.do";
    public static final String USER_ADDRESS_MANAGE = USER_FOLDER + "UserAddressManage.do";
    public static final String USER_ADDRESS_MANAGE_JSON = USER_FOLDER + "UserAddressManageJson.do";
    public static final String USER_FULLFILL_MANAGE = USER_FOLDER + "UserFullfillManage.do";
    public static final String USER_GRADE_LOG_LIST = USER_FOLDER + "UserGradeLogList.do";
    public static final String USER_INFO_LIST = USER_FOLDER + "UserInfoList.do";
    public static final String USER_INFO_MANAGE = USER_FOLDER + USER_INFO_MANAGE_POSTFIX;
    public static final String USER_MOBILE_BINDING = USER_FOLDER + USER_MOBILE_BINDING_POSTFIX;
    public static final String USER_PASSWORD_CHANGE = USER_FOLDER + USER_PASSWORD_CHANGE_POSTFIX;
    public static final String USER_PROFILE_LIST = USER_FOLDER + "UserProfileList.do";
    public static final String USER_PROFILE_LIST_JSON = USER_FOLDER + "UserProfileListJson.do";
    public static final String USER_SCORE_LIST = USER_FOLDER + "UserScoreList.do";
    public static final String USER_SCORE_LOG_DETAIL_LIST = USER_FOLDER + "UserScoreLogDetailList.do";
    public static final String USER_SCORE_LOG_LIST = USER_FOLDER + "UserScoreLogList.do";
    public static final String USER_SIGN_MANAGE_JSON = USER_FOLDER + "UserSignManageJson.do";
    public static final String USER_THEME_MANAGE = USER_FOLDER + "UserThemeManage.do";
    public static final String USER_LOGIN_VERIFY_CODE_SEND_JSON = USER_FOLDER + "UserLoginVerifyCodeSendJson.do";
    public static final String USER_VERIFY_CODE_SEND_JSON = USER_FOLDER + "UserVerifyCodeSendJson.do";
    public static final String USER_ACCOUNT_CHECK_JSON = USER_FOLDER + "UserAccountCheckJson.do";
    public static final String USER_LUCKY_DRAW = USER_FOLDER + "UserLuckyDraw.do";
    public static final String USER_QRCODE_LIST = USER_FOLDER + "UserQRCodeList.do";
    public static final String USER_WEIXIN_GRADE_JSON = USER_FOLDER + "UserWeixinGradeJson.do";
    /**
     * The three password regain paths reuse their postfixes, while
     * USER_PASSWORD_EMAIL_REGAIN_RESET writes its name inline, so renaming the email regain
     * postfix leaves the reset path unchanged.
     */
    public static final String USER_PASSWORD_REGAIN = USER_FOLDER + USER_PASSWORD_REGAIN_POSTFIX;
    public static final String USER_PASSWORD_EMAIL_REGAIN = USER_FOLDER + USER_PASSWORD_EMAIL_REGAIN_POSTFIX;
    public static final String USER_PASSWORD_EMAIL_REGAIN_RESET = USER_FOLDER + "UserPasswordEmailRegainReset.do";
    public static final String USER_PASSWORD_SMS_REGAIN = USER_FOLDER + USER_PASSWORD_SMS_REGAIN_POSTFIX;
    public static final String USER_GRADE_EXPIRATION_EXTEND_JSON = USER_FOLDER + "UserGradeExpirationExtendJson.do";
    public static final String USER_RECHARGEABLE_CARD_LIST = USER_FOLDER + "UserRechargeableCardList.do";
}
