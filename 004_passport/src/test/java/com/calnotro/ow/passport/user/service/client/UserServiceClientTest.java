/*
 * Drives the user service client end to end against a local HTTP server started once before the
 * tests, checking each answer's code, message and content. Tests register fresh accounts through
 * register, with phone drawing a new number from a shared counter so login phones differ between
 * calls and between runs. The helper ok asserts success and returns the answer, and json parses a
 * content string into a Map for tests that read single keys. Later steps in a test use ids
 * returned by earlier ones, so the order of calls inside each test matters.
 */
package com.calnotro.ow.passport.user.service.client;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.web.ReturnMessageBean;
import com.calnotro.fw.tools.criphertext.CiphertextBean;
import com.calnotro.ow.passport.order.bean.LoyaltyOrderInfoBean;
import com.calnotro.ow.passport.user.bean.UserAuthBean;
import com.calnotro.ow.passport.user.bean.UserProfileBean;
import com.calnotro.ow.passport.user.bean.UserRegBean;
import com.calnotro.ow.passport.user.service.bean.*;
import com.calnotro.ow.portal.user.bean.UserAddressBean;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.StandInServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;

public class UserServiceClientTest {

    /**
     * The start value comes from System.nanoTime() modulo 100000 and so varies between runs;
     * atomic increments keep every number unique within a run, even across threads.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger((int) (System.nanoTime() % 100000));

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own client
     * with default settings.
     */
    private final UserServiceClient client = new UserServiceClient();

    /**
     * Runs once before any test in the class; every client call below needs this server listening
     * on its local port.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /**
     * String.valueOf turns the content into text before parsing, so content that already holds
     * JSON text parses into a Map read by key; callers cast numeric values such as userId to
     * Integer.
     */
    static Map<?, ?> json(Object content) {
        return (Map<?, ?>) JsonKit.toBean(String.valueOf(content), Map.class);
    }

    /**
     * The answer's message is the failure text of assertEquals, so a failing call reports the
     * server's reason; code 1 is what every test treats as success.
     */
    static ReturnMessageBean ok(ReturnMessageBean answer) {
        assertNotNull(answer);
        assertEquals(answer.getMessage(), 1, answer.getCode());
        return answer;
    }

    /** Registers a new account and gives its userId. */
    int register(UserServiceClient client, String phone, String password) {
        // The login id is built from the phone, so each fresh phone also yields a fresh login id;
        // store 3 is the store that every test uses.
        UserRegAddRequestBean reg = new UserRegAddRequestBean();
        reg.setUserLoginId("user" + phone);
        reg.setUserLoginPhone(phone);
        reg.setUserPwd(password);
        reg.setUserName("Zhang");
        reg.setStoreId(3);
        // Taking the client as a parameter lets eachRouteWorksEndToEnd register through a client
        // with another app code; the new userId is read from the parsed content.
        return (Integer) json(ok(client.addUserReg(reg)).getContent()).get("userId");
    }

    /**
     * Builds an eleven-digit number from 139 and the counter zero-padded to eight digits, for
     * example counter 42 gives 13900000042.
     */
    static String phone() {
        return "139" + String.format("%08d", SEQUENCE.incrementAndGet());
    }

    /**
     * Adds a store-3 profile whose membership card is CARD followed by the userId and returns that
     * same id, so it can wrap register as in profile(register(...)); this content is cast to a
     * UserProfileBean, not parsed.
     */
    int profile(int userId) {
        UserProfileAddRequestBean add = new UserProfileAddRequestBean();
        add.setUserId(userId);
        add.setStoreId(3);
        add.setMembershipCard("CARD" + userId);
        UserProfileBean profile = (UserProfileBean) ok(client.addUserProfile(add)).getContent();
        assertEquals(userId, profile.getUserId());
        return userId;
    }

    @Test
    public void accountRegistersLogsOnAndReadsBack() {
        String phone = phone();
        int userId = register(client, phone, "secret");
        // The plus registration uses its own fresh phone so it cannot collide with the account
        // just registered; only the echoed shopNumber is checked.
        UserRegAddPlusRequestBean plus = new UserRegAddPlusRequestBean();
        plus.setUserLoginPhone(phone());
        plus.setShopNumber("SH01");
        assertEquals("SH01", json(ok(client.addUserRegPlus(plus)).getContent()).get("shopNumber"));

        LogonCheckRequestBean logon = new LogonCheckRequestBean();
        logon.setUserLoginPhone(phone);
        logon.setUserPwd("secret");
        assertEquals(userId, json(ok(client.checkUserLogon(logon)).getContent()).get("userId"));
        // A wrong password must give a code other than 1 together with the exact message asserted
        // below.
        logon.setUserPwd("wrong");
        ReturnMessageBean refused = client.checkUserLogon(logon);
        assertNotEquals(1, refused.getCode());
        assertEquals("wrong password", refused.getMessage());

        UserRegQueryRequestBean query = new UserRegQueryRequestBean();
        query.setUserId(userId);
        UserRegBean reg = (UserRegBean) ok(client.getUserReg(query)).getContent();
        assertEquals(phone, reg.getUserLoginPhone());
        assertEquals("Zhang", reg.getUserName());

        // Registering the same phone again returns code 2 although no other field is set, so the
        // phone alone is enough to trigger the refusal.
        UserRegAddRequestBean again = new UserRegAddRequestBean();
        again.setUserLoginPhone(phone);
        assertEquals(2, client.addUserReg(again).getCode());
    }

    @Test
    public void verifyCodeIsCheckedAgainstTheOneSent() {
        VerifyCodeSendRequestBean send = new VerifyCodeSendRequestBean();
        send.setUserLoginPhone(phone());
        // The code that was sent is read back from the userAuthCode key of the send answer.
        String code = (String) json(ok(client.sendVerifyCode(send)).getContent()).get("userAuthCode");
        VerifyCodeCheckRequestBean check = new VerifyCodeCheckRequestBean();
        check.setUserLoginPhone(send.getUserLoginPhone());
        check.setUserAuthCode(code);
        ok(client.checkVerifyCode(check));
        // Picks a wrong code that surely differs from the sent one: 111111 when the sent code is
        // 000000, else 000000.
        check.setUserAuthCode(code.equals("000000") ? "111111" : "000000");
        assertEquals("wrong verify code", client.checkVerifyCode(check).getMessage());
    }

    @Test
    public void userInfoChangesAreSeenInTheNextQuery() {
        int userId = register(client, phone(), "old");
        // Only userId and the nickname are set; every other field keeps its bean default.
        UserInfoUpdateRequestBean update = new UserInfoUpdateRequestBean();
        update.setUserId(userId);
        update.setUserNickName("nick");
        ok(client.updateUserInfo(update));
        UserInfoUpdatePlusRequestBean plus = new UserInfoUpdatePlusRequestBean();
        plus.setUserId(userId);
        plus.setUserEmailAddress("a@example.com");
        ok(client.updateUserInfoPlus(plus));
        String newPhone = phone();
        // The login phone changes to a fresh number, and the logon further down uses that number,
        // so the change must reach the registration record.
        MobileUpdateRequestBean mobile = new MobileUpdateRequestBean();
        mobile.setUserId(userId);
        mobile.setUserLoginPhone(newPhone);
        ok(client.updateUserMobile(mobile));
        BirthdayUpdateRequestBean birthday = new BirthdayUpdateRequestBean();
        birthday.setUserId(userId);
        birthday.setUserBirthday("1990-05-01");
        ok(client.updateUserBirthday(birthday));
        // The new password travels in the verifyCode field; the later logon with the same value
        // shows it became the password.
        PasswordRedirectUpdateRequestBean password = new PasswordRedirectUpdateRequestBean();
        password.setUserId(userId);
        password.setVerifyCode("new");
        ok(client.updateUserPassword(password));
        UserSignManageRequestBean sign = new UserSignManageRequestBean();
        sign.setUserId(userId);
        // Signing in twice makes the second answer's signCount 2, so each call counts once for the
        // user.
        ok(client.updateUserSign(sign));
        assertEquals(2, json(ok(client.updateUserSign(sign)).getContent()).get("signCount"));

        UserInfoQueryRequestBean query = new UserInfoQueryRequestBean();
        query.setUserId(userId);
        UserInfoQueryResponseBean info = (UserInfoQueryResponseBean) ok(client.getUserInfo(query)).getContent();
        assertEquals("nick", info.getUserInfoBean().getUserNickName());
        assertEquals("a@example.com", info.getUserInfoBean().getUserEmailAddress());
        assertEquals("1990-05-01", info.getUserInfoBean().getUserBirthday());
        assertEquals(newPhone, info.getUserRegBean().getUserLoginPhone());
        LogonCheckRequestBean logon = new LogonCheckRequestBean();
        logon.setUserLoginPhone(newPhone);
        logon.setUserPwd("new");
        ok(client.checkUserLogon(logon));

        UserInfoListRequestBean list = new UserInfoListRequestBean();
        list.setStoreId(3);
        UserInfoListResponseBean users = (UserInfoListResponseBean) ok(client.getUserInfoList(list)).getContent();
        // The list for store 3 must include this user, and the registration and info lists must be
        // the same length.
        assertTrue(users.getUserRegBeanList().stream().anyMatch(u -> u.getUserId() == userId));
        assertEquals(users.getUserRegBeanList().size(), users.getUserInfoBeanList().size());
    }

    @Test
    public void profilesAreAddedQueriedListedBoundAndTriggered() {
        String phone = phone();
        int userId = profile(register(client, phone, "p"));
        UserProfileQueryRequestBean query = new UserProfileQueryRequestBean();
        query.setUserId(userId);
        query.setStoreId(3);
        UserProfileQueryResponseBean found = (UserProfileQueryResponseBean) ok(client.getUserProfile(query)).getContent();
        assertEquals("CARD" + userId, found.getUserProfileBean().getMembershipCard());
        // A new profile is expected to report an upgradeScore of 1000.0 within 0.001.
        assertEquals(1000.0, found.getUpgradeScore(), 0.001);

        UserProfileListRequestBean list = new UserProfileListRequestBean();
        list.setUserLoginPhone(phone);
        // Listing by phone counts exactly one profile, the one added above under store 3.
        assertEquals(1, json(ok(client.getUserProfileList(list)).getContent()).get("totalRecordNum"));

        String otherPhone = phone();
        int other = register(client, otherPhone, "q");
        // Binding names the other account by its login phone; the answer's bindUserId must be that
        // account's id.
        UserProfileBindingRequestBean binding = new UserProfileBindingRequestBean();
        binding.setUserId(userId);
        binding.setStoreId(3);
        binding.setUserLoginPhone(otherPhone);
        assertEquals(other, json(ok(client.bindUserProfile(binding)).getContent()).get("bindUserId"));
        UserInfoQueryRequestBean info = new UserInfoQueryRequestBean();
        info.setUserId(userId);
        UserInfoQueryResponseBean infoBean = (UserInfoQueryResponseBean) ok(client.getUserInfo(info)).getContent();
        // The binding then shows up first in the binding list that getUserInfo returns for the
        // profile owner.
        assertEquals(other, infoBean.getUserBindingBeanList().get(0).getBindUserId().intValue());

        UserProfileTriggerRequestBean trigger = new UserProfileTriggerRequestBean();
        trigger.setUserId(other);
        trigger.setStoreId(3);
        // Triggering works for the other user, who has no profile of its own, and the answer
        // echoes that user's id.
        assertEquals(other, json(ok(client.triggerUserProfile(trigger)).getContent()).get("userId"));

        // An outer account of authType 2 is added for the profile owner and then found again by
        // store, type and login phone instead of by userId.
        UserAuthAddRequestBean auth = new UserAuthAddRequestBean();
        auth.setUserId(userId);
        auth.setStoreId(3);
        auth.setAuthType(2);
        auth.setOuterUserId("openid-" + userId);
        ok(client.addUserAuth(auth));
        UserOpenIdQueryRequestBean openId = new UserOpenIdQueryRequestBean();
        openId.setStoreId(3);
        openId.setAuthType(2);
        openId.setUserLoginPhone(phone);
        assertEquals("openid-" + userId, json(ok(client.getUserOpenId(openId)).getContent()).get("outerUserId"));

        UserTaobaoPhoneQueryRequestBean taobao = new UserTaobaoPhoneQueryRequestBean();
        taobao.setStoreId(3);
        taobao.setTaobaoPhone(phone);
        // Looking up by the owner's phone in store 3 must resolve back to the profile owner's
        // userId.
        assertEquals(userId, json(ok(client.getUserInfoByTaobaoPhone(taobao)).getContent()).get("userId"));
    }

    @Test
    public void addressesAreAddedAndUpdated() {
        int userId = register(client, phone(), "p");
        AddressAddRequestBean add = new AddressAddRequestBean();
        add.setUserId(userId);
        // Only userId and the address text are set; store, receiver name and receiver phone keep
        // their defaults.
        add.setReceiverAddress("Road 1");
        int addressId = (Integer) json(ok(client.addUserAddress(add)).getContent()).get("addressId");
        AddressUpdateRequestBean update = new AddressUpdateRequestBean();
        update.setUserId(userId);
        update.setAddressId(addressId);
        update.setReceiverAddress("Road 2");
        assertEquals("Road 2", json(ok(client.updateUserAddress(update)).getContent()).get("receiverAddress"));
        UserInfoQueryRequestBean query = new UserInfoQueryRequestBean();
        query.setUserId(userId);
        List<UserAddressBean> addresses = ((UserInfoQueryResponseBean) ok(client.getUserInfo(query)).getContent()).getUserAddressBeanList();
        // The update must change the one stored address in place rather than add a second one.
        assertEquals(1, addresses.size());
        assertEquals("Road 2", addresses.get(0).getReceiverAddress());
        assertEquals(addressId, (int) addresses.get(0).getAddressId());
        // An id 100000 past the real one is expected to be unknown, and the exact message is
        // checked.
        update.setAddressId(addressId + 100000);
        assertEquals("no such address", client.updateUserAddress(update).getMessage());
    }

    @Test
    public void gradeAndScoreChangesShowInTheLogsAndGradeInfo() {
        int userId = profile(register(client, phone(), "p"));
        GradeChangeRequestBean grade = new GradeChangeRequestBean();
        grade.setUserId(userId);
        grade.setStoreId(3);
        // The grade goes from 0 to 2; repeating the same request fails because the stored grade is
        // now 2, not the claimed original 0, and the message names the actual grade.
        grade.setOriginalGradeId(0);
        grade.setCurrentGradeId(2);
        ok(client.changeUserGrade(grade));
        assertEquals("the original grade is 2", client.changeUserGrade(grade).getMessage());
        ScoreChangeRequestBean score = new ScoreChangeRequestBean();
        score.setUserId(userId);
        score.setStoreId(3);
        score.setScore(120.5);
        ok(client.changeUserScore(score));

        GradeLogQueryRequestBean gradeLog = new GradeLogQueryRequestBean();
        gradeLog.setUserId(userId);
        GradeLogQueryResponseBean gradeLogs = (GradeLogQueryResponseBean) ok(client.getUserGradeLog(gradeLog)).getContent();
        // Only the first grade change was applied, and the refused repeat adds no entry, so the
        // log holds exactly one record.
        assertEquals(1, gradeLogs.getTotalRecordNum().intValue());
        assertEquals(2, gradeLogs.getRecordList().get(0).getCurrentGradeId().intValue());
        ScoreLogQueryRequestBean scoreLog = new ScoreLogQueryRequestBean();
        scoreLog.setUserId(userId);
        ScoreLogQueryResponseBean scoreLogs = (ScoreLogQueryResponseBean) ok(client.getUserScoreLog(scoreLog)).getContent();
        // The first score log record carries the 120.5 added above, compared within 0.001.
        assertEquals(120.5, scoreLogs.getRecordList().get(0).getScore(), 0.001);

        GradeInfoQueryRequestBean info = new GradeInfoQueryRequestBean();
        info.setUserId(userId);
        info.setStoreId(3);
        GradeInfoQueryResponseBean grades = (GradeInfoQueryResponseBean) ok(client.getGradeInfo(info)).getContent();
        // Grade info reflects the current grade 2, lists grade 2 among all grades and carries the
        // record of store 3.
        assertEquals(2, grades.getGradeInfoBean().getGradeId().intValue());
        assertTrue(grades.getGradeInfoBeanList().stream().anyMatch(g -> g.getGradeId() == 2));
        assertEquals(3, grades.getStoreInfoBean().getStoreId());
    }

    @Test
    public void outerAccountIsAddedAndQueried() {
        int userId = register(client, phone(), "p");
        UserAuthAddRequestBean add = new UserAuthAddRequestBean();
        add.setUserId(userId);
        add.setStoreId(3);
        add.setAuthType(1);
        add.setOuterUserId("qq-" + userId);
        // The first add returns the stored UserAuthBean with the outer id; a second identical add
        // is refused with the exact message asserted next.
        assertEquals("qq-" + userId, ((UserAuthBean) ok(client.addUserAuth(add)).getContent()).getOuterUserId());
        assertEquals("the outer account is bound", client.addUserAuth(add).getMessage());
        UserAuthQueryRequestBean query = new UserAuthQueryRequestBean();
        query.setUserId(userId);
        query.setAuthType(1);
        UserAuthBean auth = (UserAuthBean) ok(client.getUserAuth(query)).getContent();
        assertEquals(userId, auth.getUserId().intValue());
        // The authType filter finds the account for this user, and a positive authId shows it was
        // stored with an assigned id.
        assertTrue(auth.getAuthId() > 0);
    }

    @Test
    public void clerksAreSavedQueriedAndListedByPhone() {
        String phone = phone();
        int userId = register(client, phone, "p");
        UserClerkSaveRequestBean save = new UserClerkSaveRequestBean();
        save.setUserId(userId);
        save.setStoreId(3);
        save.setClerkNumber("C001");
        ok(client.saveUserClerk(save));
        UserClerkQueryRequestBean query = new UserClerkQueryRequestBean();
        query.setUserId(userId);
        assertEquals("C001", json(ok(client.getUserClerk(query)).getContent()).get("clerkNumber"));
        UserClerkListRequestBean list = new UserClerkListRequestBean();
        // The list request sets only the login phone, leaving store zero; its one record carries
        // the phone and the name that register gave the account.
        list.setUserLoginPhone(phone);
        UserClerkListResponseBean clerks = (UserClerkListResponseBean) ok(client.getUserClerkList(list)).getContent();
        assertEquals(1, clerks.getTotalRecordNum().intValue());
        assertEquals(phone, clerks.getRecordList().get(0).getUserLoginPhone());
        assertEquals("Zhang", clerks.getRecordList().get(0).getUserName());
    }

    @Test
    public void ordersAreSubmittedListedAndDetailedWithTheirItems() {
        int userId = register(client, phone(), "p");
        OrderInfoRequestBean order = new OrderInfoRequestBean();
        order.setUserId(userId);
        order.setOuterOrderId("T" + userId);
        order.setOrderFrom(1);
        // Two items carry only an item number and quantity 1 each, so neither sets a sku.
        for (String number : new String[] {"P1001", "P2002"}) {
            OrderItemRequestBean item = new OrderItemRequestBean();
            item.setProductItemNumber(number);
            item.setQuantity(1.0);
            order.getOrderItems().add(item);
        }
        int orderId = (Integer) json(ok(client.submitOrderInfo(order)).getContent()).get("orderId");
        // Submitting the same order again is refused with the exact message checked here.
        assertEquals("the order exists", client.submitOrderInfo(order).getMessage());

        OrderInfoListRequestBean list = new OrderInfoListRequestBean();
        list.setUserId(userId);
        OrderInfoListResponseBean orders = (OrderInfoListResponseBean) ok(client.getOrderInfoList(list)).getContent();
        assertEquals(1, orders.getTotalRecordNum().intValue());
        assertEquals("T" + userId, orders.getRecordList().get(0).getOuterOrderId());

        OrderDetailQueryRequestBean detail = new OrderDetailQueryRequestBean();
        detail.setOrderId(orderId);
        LoyaltyOrderInfoBean info = ((OrderDetailQueryResponseBean) ok(client.getOrderDetail(detail)).getContent()).getOrderInfoBean();
        assertEquals(2, info.getOrderItemList().size());
        // The second item has no sku, so it falls back to the item number less its last character:
        // P2002 becomes P200, the rule BeanRulesTest checks.
        assertEquals("P200", info.getOrderItemList().get(1).getProductSku());
        // Each stored item carries the id of the order it was submitted with.
        assertEquals(orderId, info.getOrderItemList().get(0).getOrderId());

        ReturnInfoRequestBean back = new ReturnInfoRequestBean();
        back.setOuterOrderId("R" + userId);
        // A return with one empty item is accepted, and its answer echoes the outer order id.
        back.getReturnItems().add(new ReturnItemRequestBean());
        assertEquals("R" + userId, json(ok(client.submitReturnInfo(back)).getContent()).get("outerOrderId"));
    }

    @Test
    public void eachRouteWorksEndToEnd() {
        // Registers through a second client set to another app code, then reads the account back
        // through the default client, so both clients must reach the same accounts.
        UserServiceClient aes = new UserServiceClient();
        aes.setAppCode("AESAPP01");
        int userId = register(aes, phone(), "p");
        UserRegQueryRequestBean query = new UserRegQueryRequestBean();
        query.setUserId(userId);
        assertEquals(userId, ((UserRegBean) ok(client.getUserReg(query)).getContent()).getUserId().intValue());

        // Points straight at the local server's registration query path, with a site parameter in
        // the query string.
        String plainUrl = "http://127.0.0.1:" + StandInServer.PORT + "/user/m/UserRegQuery.action?site=www.example.com";
        // The check is expected true with the query string and false once the URL is cut at '?',
        // so its result depends on the part after '?'.
        assertTrue(client.checkHandleByTopDomain(plainUrl));
        // processEvent is called directly with the URL and the query bean, and its content parses
        // as JSON holding the userId.
        ReturnMessageBean plain = ok(client.processEvent(plainUrl, query));
        assertEquals(userId, json(plain.getContent()).get("userId"));
        assertFalse(client.checkHandleByTopDomain(plainUrl.substring(0, plainUrl.indexOf('?'))));
    }

    @Test
    public void processEventFailures() {
        // Redirects every call to port 1 on the local host, where no server is expected to listen.
        UserServiceClient noServer = new UserServiceClient() {
            @Override
            protected ReturnMessageBean processEvent(String apiUrl, CiphertextBean bean) {
                return super.processEvent("http://127.0.0.1:1/user/m/UserInfoQuery.action", bean);
            }
        };
        ReturnMessageBean failed = noServer.getUserInfo(new UserInfoQueryRequestBean());
        // A failed connection yields code 0 and content {} rather than an exception.
        assertEquals(0, failed.getCode());
        assertEquals("{}", failed.getContent());
        // the loyalty stand-in cannot open what is sealed for the USER key set, and its answer cannot be opened
        ReturnMessageBean undecodable = client.processEvent("http://127.0.0.1:" + StandInServer.PORT + "/loyalty/m/OrderInfoSubmit.action", new OrderInfoRequestBean());
        // The same failure shape, code 0 and content {}, comes back here, together with a non-null
        // message.
        assertEquals(0, undecodable.getCode());
        assertEquals("{}", undecodable.getContent());
        assertNotNull(undecodable.getMessage());
    }
}
