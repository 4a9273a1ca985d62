/*
 * Sends user-service requests over HTTP POST and turns the replies into ReturnMessageBean results.
 * Each public endpoint method builds a URL from UserCipherConfig.USER_SERVICE_API plus a fixed
 * action path and passes its request bean to processEvent. processEvent encodes the bean, posts it
 * as the form field "data", parses the JSON reply and decodes the reply content back to a string.
 * Encoding and decoding choose a scheme with the same checks in the same order: plain JSON when
 * the URL's top domain matches the auth domain, then AES when the app code starts with "AES",
 * otherwise RSA. Query methods turn the decoded string into a typed bean only when the code is 1.
 * The timeout and appCode fields are read on every call, so set them before sending requests.
 */
package com.calnotro.ow.passport.user.service.client;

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
import com.calnotro.ow.passport.user.bean.UserAuthBean;
import com.calnotro.ow.passport.user.bean.UserProfileBean;
import com.calnotro.ow.passport.user.bean.UserRegBean;
import com.calnotro.ow.passport.user.service.bean.AddressAddRequestBean;
import com.calnotro.ow.passport.user.service.bean.AddressUpdateRequestBean;
import com.calnotro.ow.passport.user.service.bean.BirthdayUpdateRequestBean;
import com.calnotro.ow.passport.user.service.bean.GradeChangeRequestBean;
import com.calnotro.ow.passport.user.service.bean.GradeInfoQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.GradeInfoQueryResponseBean;
import com.calnotro.ow.passport.user.service.bean.GradeLogQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.GradeLogQueryResponseBean;
import com.calnotro.ow.passport.user.service.bean.LogonCheckRequestBean;
import com.calnotro.ow.passport.user.service.bean.MobileUpdateRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderDetailQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderDetailQueryResponseBean;
import com.calnotro.ow.passport.user.service.bean.OrderInfoListRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderInfoListResponseBean;
import com.calnotro.ow.passport.user.service.bean.OrderInfoRequestBean;
import com.calnotro.ow.passport.user.service.bean.PasswordRedirectUpdateRequestBean;
import com.calnotro.ow.passport.user.service.bean.ReturnInfoRequestBean;
import com.calnotro.ow.passport.user.service.bean.ScoreChangeRequestBean;
import com.calnotro.ow.passport.user.service.bean.ScoreLogQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.ScoreLogQueryResponseBean;
import com.calnotro.ow.passport.user.service.bean.UserAuthAddRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserAuthQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserClerkListRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserClerkListResponseBean;
import com.calnotro.ow.passport.user.service.bean.UserClerkQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserClerkSaveRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoListRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoListResponseBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoQueryResponseBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoUpdatePlusRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoUpdateRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserOpenIdQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserProfileAddRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserProfileBindingRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserProfileListRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserProfileQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserProfileQueryResponseBean;
import com.calnotro.ow.passport.user.service.bean.UserProfileTriggerRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserRegAddPlusRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserRegAddRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserRegQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserSignManageRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserTaobaoPhoneQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.VerifyCodeCheckRequestBean;
import com.calnotro.ow.passport.user.service.bean.VerifyCodeSendRequestBean;
import com.calnotro.ow.passport.user.service.config.UserCipherConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.PublicKey;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state between calls apart from its three settable fields. Each request creates its own
 * HttpClientKit, and every step of encoding, posting and decoding is a protected method that a
 * subclass can override.
 */
public class UserServiceClient {

    /**
     * Connection timeout given to each new HttpClientKit, 1000 * 5 = 5000 in whatever unit
     * HttpClientKit expects.
     */
    protected int connectionTimeout = 1000 * 5;

    /**
     * Socket timeout, 1000 * 20 = 20000, applied to each request in the same way as the connection
     * timeout.
     */
    protected int socketTimeout = 1000 * 20;

    /**
     * When non-blank, this value is sent as the "appCode" form field and names the key set for the
     * AES and RSA paths. It selects AES when it starts with "AES" in any case. When it is blank,
     * the RSA path falls back to the key name "USER".
     */
    protected String appCode;

    /**
     * Write-style calls like this one return processEvent's result unchanged, so on success the
     * content is the decoded reply string, not a bean.
     */
    public ReturnMessageBean addUserReg(UserRegAddRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserRegAdd.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean addUserRegPlus(UserRegAddPlusRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserRegAddPlus.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean checkUserLogon(LogonCheckRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserLogonCheck.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean sendVerifyCode(VerifyCodeSendRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserVerifyCodeSend.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean checkVerifyCode(VerifyCodeCheckRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserVerifyCodeCheck.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    /**
     * Any code other than 1 is returned untouched, including the code 0 that processEvent builds
     * for transport or decoding failures. Only on code 1 is the decoded string replaced by a
     * UserInfoQueryResponseBean built from it.
     */
    public ReturnMessageBean getUserInfo(UserInfoQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserInfoQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserInfoQueryResponseBean resultBean = new UserInfoQueryResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(resultBean);
            return returnMessageBean;
        } catch (Exception e) {
            // A failure while building the response bean becomes a new code-0 result whose message
            // is the stack trace, and the server's own message is dropped.
            return this.throwsExceptionMessage(e);
        }
    }

    /**
     * Follows the getUserInfo pattern, wrapping a successful reply in UserInfoListResponseBean.
     */
    public ReturnMessageBean getUserInfoList(UserInfoListRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserInfoList.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserInfoListResponseBean resultBean = new UserInfoListResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(resultBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean updateUserInfo(UserInfoUpdateRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserInfoUpdate.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean updateUserInfoPlus(UserInfoUpdatePlusRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserInfoUpdatePlus.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean getUserProfile(UserProfileQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserProfileQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserProfileQueryResponseBean resultBean = new UserProfileQueryResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(resultBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    /**
     * There is no bean conversion here: callers receive the decoded string content even on
     * success.
     */
    public ReturnMessageBean getUserOpenId(UserOpenIdQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserOpenIdQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    /**
     * The query methods pass the content to a response-bean constructor, but this one maps the
     * decoded JSON string onto UserProfileBean through JsonKit. String.valueOf turns the content
     * object into the text JsonKit parses.
     */
    public ReturnMessageBean addUserProfile(UserProfileAddRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserProfileAdd.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserProfileBean userProfileBean = (UserProfileBean) JsonKit.toBean(String.valueOf(returnMessageBean.getContent()), UserProfileBean.class);
            returnMessageBean.setContent(userProfileBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    /**
     * Returns the decoded string without conversion, unlike getUserInfoList, which wraps its list
     * in a response bean.
     */
    public ReturnMessageBean getUserProfileList(UserProfileListRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserProfileList.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean bindUserProfile(UserProfileBindingRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserProfileBinding.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean triggerUserProfile(UserProfileTriggerRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserProfileTrigger.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    /**
     * Uses the same JsonKit mapping as addUserProfile, here into UserRegBean.
     */
    public ReturnMessageBean getUserReg(UserRegQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserRegQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserRegBean userRegBean = (UserRegBean) JsonKit.toBean(String.valueOf(returnMessageBean.getContent()), UserRegBean.class);
            returnMessageBean.setContent(userRegBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean updateUserMobile(MobileUpdateRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserMobileUpdate.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean updateUserBirthday(BirthdayUpdateRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserBirthdayUpdate.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean updateUserPassword(PasswordRedirectUpdateRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserPasswordUPDATE.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean addUserAddress(AddressAddRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserAddressAdd.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean updateUserAddress(AddressUpdateRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserAddressUpdate.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean updateUserSign(UserSignManageRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserSignManage.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    /**
     * Follows the getUserInfo pattern with GradeLogQueryResponseBean. getUserScoreLog and
     * getGradeInfo below do the same with their own response types.
     */
    public ReturnMessageBean getUserGradeLog(GradeLogQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserGradeLogQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            GradeLogQueryResponseBean resultBean = new GradeLogQueryResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(resultBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean getUserScoreLog(ScoreLogQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserScoreLogQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            ScoreLogQueryResponseBean resultBean = new ScoreLogQueryResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(resultBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean getGradeInfo(GradeInfoQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/GradeInfoQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            GradeInfoQueryResponseBean resultBean = new GradeInfoQueryResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(resultBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    /**
     * Both getUserAuth and addUserAuth map a successful reply onto UserAuthBean, so each yields a
     * UserAuthBean on code 1 rather than raw text.
     */
    public ReturnMessageBean getUserAuth(UserAuthQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserAuthQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserAuthBean userAuthBean = (UserAuthBean) JsonKit.toBean(String.valueOf(returnMessageBean.getContent()), UserAuthBean.class);
            returnMessageBean.setContent(userAuthBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean addUserAuth(UserAuthAddRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserAuthAdd.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserAuthBean userAuthBean = (UserAuthBean) JsonKit.toBean(String.valueOf(returnMessageBean.getContent()), UserAuthBean.class);
            returnMessageBean.setContent(userAuthBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    /**
     * Returns the decoded string. Of the clerk calls, only getUserClerkList converts its reply
     * into a bean.
     */
    public ReturnMessageBean getUserClerk(UserClerkQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserClerkQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean getUserInfoByTaobaoPhone(UserTaobaoPhoneQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserTaobaoPhoneQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean saveUserClerk(UserClerkSaveRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserClerkSave.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean getUserClerkList(UserClerkListRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserClerkList.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            UserClerkListResponseBean responseBean = new UserClerkListResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(responseBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    /**
     * Order detail and order list replies are wrapped in their response beans on code 1. The two
     * submit calls that follow return the decoded string.
     */
    public ReturnMessageBean getOrderDetail(OrderDetailQueryRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/OrderDetailQuery.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            OrderDetailQueryResponseBean responseBean = new OrderDetailQueryResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(responseBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean getOrderInfoList(OrderInfoListRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/OrderInfoList.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        if (returnMessageBean.getCode() != 1) {
            return returnMessageBean;
        }
        try {
            OrderInfoListResponseBean responseBean = new OrderInfoListResponseBean(returnMessageBean.getContent());
            returnMessageBean.setContent(responseBean);
            return returnMessageBean;
        } catch (Exception e) {
            return this.throwsExceptionMessage(e);
        }
    }

    public ReturnMessageBean submitOrderInfo(OrderInfoRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/OrderInfoSubmit.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean submitReturnInfo(ReturnInfoRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/ReturnInfoSubmit.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    /**
     * Grade and score changes return processEvent's result directly, so the caller decides success
     * from getCode().
     */
    public ReturnMessageBean changeUserGrade(GradeChangeRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserGradeChange.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    public ReturnMessageBean changeUserScore(ScoreChangeRequestBean bean) {
        String apiUrl = UserCipherConfig.USER_SERVICE_API + "/m/UserScoreChange.action";
        ReturnMessageBean returnMessageBean = this.processEvent(apiUrl, bean);
        return returnMessageBean;
    }

    /**
     * Runs one request from start to finish and catches every Exception, so callers get a
     * ReturnMessageBean instead of an exception. On the parsed-reply path the content is the
     * String from decryptReturnMessage; in the exception branch the code is 0 and the content is
     * the literal "{}".
     */
    protected ReturnMessageBean processEvent(String apiUrl, CiphertextBean bean) {
        ReturnMessageBean returnMessageBean = null;
        try {
            // Encoding happens before any network traffic, so a missing key or a cipher error is
            // caught below and reported as code 0 without sending anything.
            String encryptData = this.encryptReturnMessage(apiUrl, bean);

            Map<String, String> paraMap = new HashMap<String, String>();
            paraMap.put("data", encryptData);
            // The appCode field is added only when it is non-blank; otherwise the form carries
            // only "data".
            if (StringKit.isValid(this.getAppCode())) {
                paraMap.put("appCode", this.getAppCode());
            }

            // Building a new HttpClientKit per call means timeout changes made through the setters
            // take effect on the next request.
            HttpClientKit httpClientKit = new HttpClientKit();
            httpClientKit.setSocketTimeout(socketTimeout);
            httpClientKit.setConnectionTimeout(connectionTimeout);

            HttpClientResultBean resultBean = httpClientKit.postContent(apiUrl, paraMap, "UTF-8");
            if (!resultBean.getResult()) {
                // When the HTTP call reports failure, this builds a result from 0, the HTTP result
                // content and "{}", skipping parsing and decoding.
                return new ReturnMessageBean(0, resultBean.getResultContent(), "{}");
            }
            String content = resultBean.getResultContent();
            // The reply body is parsed as a ReturnMessageBean whose content is still encoded.
            // Decoding runs whatever code the server returned, so content that cannot be decoded
            // turns the result into code 0 through the catch below.
            returnMessageBean = (ReturnMessageBean) JsonKit.toBean(content, ReturnMessageBean.class);
            returnMessageBean.setContent(this.decryptReturnMessage(apiUrl, returnMessageBean.getContent()));
        } catch (Exception e) {
            // Any exception from encoding, transport, JSON parsing or decoding ends here, and its
            // message text becomes the result message.
            returnMessageBean = new ReturnMessageBean();
            returnMessageBean.setCode(0);
            returnMessageBean.setMessage(e.getMessage());
            returnMessageBean.setContent("{}");
        }
        return returnMessageBean;
    }

    /**
     * Checks the top domain first, then the AES app code, with RSA as the fallback.
     * decryptReturnMessage repeats these checks in the same order, which is what lets a reply be
     * read with the same scheme its request used. Reordering one method without the other would
     * mismatch the schemes when a URL matches the auth domain and the app code also starts with
     * "AES".
     */
    protected String encryptReturnMessage(String apiUrl, CiphertextBean bean) {
        if (this.checkHandleByTopDomain(apiUrl)) {
            return this.encryptHandleByTopDomain(apiUrl, bean);
        }

        if (this.checkHandleByAesAppCode(apiUrl)) {
            return this.encryptHandleByAesAppCode(apiUrl, bean);
        }

        return this.encryptHandleByCipherRSA(apiUrl, bean);
    }

    /**
     * Every branch returns the decoded content as a String, the type that the endpoint methods
     * later pass to bean constructors or JsonKit.
     */
    protected String decryptReturnMessage(String apiUrl, Object data) {
        if (this.checkHandleByTopDomain(apiUrl)) {
            return this.decryptHandleByTopDomain(apiUrl, data);
        }

        if (this.checkHandleByAesAppCode(apiUrl)) {
            return this.decryptHandleByAesAppCode(apiUrl, data);
        }

        return this.decryptHandleByCipherRSA(apiUrl, data);
    }

    /**
     * Depends only on the appCode field, not on the URL. For example, "aes01" and "AES01" both
     * select AES, while "USER" or a blank code does not.
     */
    protected boolean checkHandleByAesAppCode(String apiUrl) {
        if (StringKit.isValid(this.getAppCode()) && this.getAppCode().toUpperCase().startsWith("AES")) {
            return true;
        }
        return false;
    }

    protected boolean checkHandleByTopDomain(String apiUrl) {
        String topDomain = this.getTopDomain(apiUrl);
        String authDomain = UserCipherConfig.USER_SERVICE_DOMAIN_AUTH;
        if (topDomain != null && StringKit.isValid(authDomain) && authDomain.endsWith(topDomain)) {
            return true;
        }
        return false;
    }

    /**
     * Adds CiphertextKit.getRandomValue(8) and the current time in milliseconds to the caller's
     * bean, then sends the bean's JSON without encryption.
     */
    protected String encryptHandleByTopDomain(String apiUrl, CiphertextBean bean) {
        bean.setRandomValue(CiphertextKit.getRandomValue(8));
        bean.setTimestamp(String.valueOf(new Date().getTime()));

        String encryptData = JsonKit.toJson(bean);
        return encryptData;
    }

    /**
     * Stamps the same random value and timestamp as the plain path. It then AES-encrypts the JSON
     * with a key built from the md5 key registered for the app code and sends the result as hex.
     */
    protected String encryptHandleByAesAppCode(String apiUrl, CiphertextBean bean) {
        bean.setRandomValue(CiphertextKit.getRandomValue(8));
        bean.setTimestamp(String.valueOf(new Date().getTime()));
        String encryptData = JsonKit.toJson(bean);

        String appCode = this.getAppCode();
        CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey(appCode);
        Key aesKey = AES.getKey(keyBean.getMd5Key());
        // The JSON is encrypted as UTF-8 bytes, and the reply is read back as UTF-8.
        encryptData = CryptoKit.bytesToHex(AES.encrypt(encryptData.getBytes(StandardCharsets.UTF_8), aesKey));
        // Uppercase hex is sent, and decryptHandleByAesAppCode lowercases replies before
        // hexToBytes, so either case is accepted when reading.
        return encryptData.toUpperCase();
    }

    /**
     * Looks up the key set under getAppCode(apiUrl), which falls back to "USER". CiphertextKit
     * then encrypts the whole bean with that set's RSA public key and md5 key.
     */
    protected String encryptHandleByCipherRSA(String apiUrl, CiphertextBean bean) {
        CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey(this.getAppCode(apiUrl));
        String md5Key = keyBean.getMd5Key();
        PublicKey publicKey = keyBean.getRsaPublicKey();
        String encryptData = CiphertextKit.encrypt(bean, publicKey, md5Key);
        return encryptData;
    }

    /**
     * The plain path only normalizes the content: a String is returned as is, and any other
     * content object is serialized back to JSON text.
     */
    protected String decryptHandleByTopDomain(String apiUrl, Object data) {
        String encryptData = String.valueOf(data);
        if (data != null && data instanceof String) {
            encryptData = (String)data;
        } else {
            encryptData = JsonKit.toJson(data);
        }
        return encryptData;
    }

    /**
     * Treats the reply content as hex text, serializing a non-String content to JSON first. It
     * lowercases that text, converts it to bytes, decrypts them with the same md5-derived key used
     * for requests, and reads the plaintext as UTF-8.
     */
    protected String decryptHandleByAesAppCode(String apiUrl, Object data) {
        String decryptData = JsonKit.toJson(data);
        if (data != null && data instanceof String) {
            decryptData = (String)data;
        }

        String appCode = this.getAppCode();
        CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey(appCode);
        Key aesKey = AES.getKey(keyBean.getMd5Key());
        byte[] decryptBytes = CryptoKit.hexToBytes(decryptData.toLowerCase());
        Object targetData = new String(AES.decrypt(decryptBytes, aesKey), StandardCharsets.UTF_8);
        if (targetData != null && targetData instanceof String) {
            return (String)targetData;
        } else {
            return JsonKit.toJson(targetData);
        }
    }

    /**
     * Uses the same key set as encryptHandleByCipherRSA. CiphertextKit.decrypt returns a
     * ReturnMessageBean whose content is a CiphertextBean; the payload is that bean's data field,
     * returned directly if it is a String and serialized to JSON otherwise.
     */
    protected String decryptHandleByCipherRSA(String apiUrl, Object data) {
        CiphertextKeyBean keyBean = CiphertextKeyInitializer.getCiphertextKey(this.getAppCode(apiUrl));
        String md5Key = keyBean.getMd5Key();
        PublicKey publicKey = keyBean.getRsaPublicKey();
        String decryptData = JsonKit.toJson(data);
        if (data != null && data instanceof String) {
            decryptData = (String)data;
        }
        ReturnMessageBean receiveMessage = CiphertextKit.decrypt(decryptData, publicKey, md5Key, CiphertextBean.class);
        CiphertextBean ciphertextBean = (CiphertextBean)receiveMessage.getContent();
        Object targetData = ciphertextBean.getData();
        if (targetData != null && targetData instanceof String) {
            return (String)targetData;
        } else {
            return JsonKit.toJson(targetData);
        }
    }

    /**
     * Ignores the apiUrl argument. A blank appCode maps to the key name "USER", so the RSA path
     * gets a non-blank key name to look up in every case.
     */
    protected String getAppCode(String apiUrl) {
        String appCode = this.getAppCode();
        if (StringKit.isValid(appCode)) {
            return appCode;
        }
        return "USER";
    }

    /**
     * Returns null for a blank URI or when the pattern finds no match.
     */
    protected String getTopDomain(String uri) {
        String topDomain = null;
        if (!StringKit.isValid(uri)) {
            return topDomain;
        }
        final String DOMAIN_RULE = "(.*?://)?.*\\.(.*(\\.com|\\.net)(\\.cn)?)(:\\d+)?(/.*?|$)";
        Pattern domainPattern = Pattern.compile(DOMAIN_RULE, Pattern.CASE_INSENSITIVE);
        Matcher matcher = domainPattern.matcher(uri);
        if (matcher.find()) {
            topDomain = matcher.group(2);
        }
        return topDomain;
    }

    /**
     * Builds a failure result with the full stack trace as the message, code 0 and content "{}",
     * the same shape processEvent uses for its own failures. baos.toString() decodes the trace
     * with the platform default charset.
     */
    protected ReturnMessageBean throwsExceptionMessage(Exception e) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter printwriter = new PrintWriter(baos);
        e.printStackTrace(printwriter);
        printwriter.flush();
        ReturnMessageBean returnMessageBean = new ReturnMessageBean();
        returnMessageBean.setCode(0);
        returnMessageBean.setMessage(baos.toString());
        returnMessageBean.setContent("{}");
        return returnMessageBean;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * The value is read when each request builds its HttpClientKit and is passed on unchecked.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    /**
     * The value is passed unchecked to the HttpClientKit of each later request.
     */
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Changes both the form field sent and which encoding scheme and key set the next call uses,
     * so it must be set before calling any endpoint.
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

}
