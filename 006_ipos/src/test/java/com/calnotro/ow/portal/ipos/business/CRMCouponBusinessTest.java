/*
 * Runs CRMCouponBusiness against the server that StandInServer starts, and checks each coupon call
 * end to end: bind, the three query kinds, validate, use, query by order, cancel, template query
 * and delete. Every test binds fresh coupons for a new user id taken from a shared counter, so its
 * counts are not mixed with other tests' coupons. Two tests subclass CRMCouponServiceClient and
 * override processPost. One records the URLs that calls post to. The other sends every call to an
 * address with no server, which shows how a failure is mapped to empty results.
 */
package com.calnotro.ow.portal.ipos.business;

import com.calnotro.ow.portal.ipos.client.CRMCouponServiceClient;
import com.calnotro.ow.portal.ipos.config.IposConfig;
import com.calnotro.ow.portal.ipos.form.*;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class CRMCouponBusinessTest {

    /**
     * Seeded from the clock so that repeated runs against a server that keeps state get new user
     * ids. Example: nanoTime % 100000 of 42 gives 1042, and the first test then uses 1043, since
     * each one pre-increments.
     */
    private static int sequence = (int) (System.nanoTime() % 100000) + 1000;

    /**
     * JUnit makes a new test object for each test method, so each test gets its own business
     * instance.
     */
    private final CRMCouponBusiness business = new CRMCouponBusiness();

    /**
     * Started once, before any test of the class, because the business calls below post to that
     * server.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /**
     * Binds the given templates for userId and returns the coupon that couponBind maps from the
     * answer. The order item id "OI" plus userId is what the delete test later removes the coupon
     * by.
     */
    CRMCouponInfoBean bind(int userId, Integer... templateIds) throws Exception {
        CRMCouponBindRequestBean bind = new CRMCouponBindRequestBean();
        bind.setUserId(userId);
        bind.setCouponTemplateIdList(Arrays.asList(templateIds));
        bind.setCouponOrderItemId("OI" + userId);
        return business.couponBind(bind);
    }

    /**
     * Uses a coupon for an order of brand 2, copying the user, number and password from the bound
     * coupon so the password check passes.
     */
    CRMCouponResponseBean use(CRMCouponInfoBean coupon, int orderId) throws Exception {
        CRMCouponUserdRequestBean use = new CRMCouponUserdRequestBean();
        use.setUserId(coupon.getUserId());
        use.setCouponNo(coupon.getCouponNo());
        use.setCouponPassword(coupon.getCouponPassword());
        use.setOrderId(orderId);
        use.setBrandId(2);
        return business.couponUserd(use);
    }

    @Test
    public void bindMakesACouponForTheUser() throws Exception {
        int userId = ++sequence;
        CRMCouponInfoBean coupon = bind(userId, 117);
        assertEquals(userId, coupon.getUserId());
        assertEquals(117, coupon.getCouponTemplateId());
        assertEquals("现金券", coupon.getCouponTypeName());
        assertFalse(coupon.getCouponPassword().isEmpty());

        // responseCouponBindInfo returns the raw response, whereas couponBind maps it to a coupon.
        // With an empty template list the answer has code "0", and couponBind then gives a coupon
        // whose number is "".
        CRMCouponBindRequestBean raw = new CRMCouponBindRequestBean();
        raw.setUserId(userId);
        raw.setCouponTemplateIdList(Collections.singletonList(118));
        assertEquals("1", business.responseCouponBindInfo(raw).getCode());
        raw.setCouponTemplateIdList(Collections.<Integer>emptyList());
        CRMCouponResponseBean refused = business.responseCouponBindInfo(raw);
        assertEquals("0", refused.getCode());
        assertEquals("", business.couponBind(raw).getCouponNo());
    }

    @Test
    public void queriesFilterAndPageAsEachSends() throws Exception {
        int userId = ++sequence;
        // Three templates give this user three coupons, which the paging assertions below rely on.
        bind(userId, 201, 202, 203);
        CRMCouponQueryRequestBean query = new CRMCouponQueryRequestBean();
        query.setUserId(userId);
        query.setPageNum(2);
        query.setPageSize(2);
        CRMCouponQueryResponseBean page = business.couponQuery(query);
        assertEquals(3, page.getTotalRecordNum());
        assertEquals(1, page.getRecordList().size());
        assertEquals(203, page.getRecordList().get(0).getCouponTemplateId());

        // Paging is reset to 0 so that the template filter is checked on the count alone;
        // couponQueryV2 must honour the same filter.
        query.setPageNum(0);
        query.setPageSize(0);
        query.setCouponTemplateIdList(Arrays.asList(201, 203));
        assertEquals(2, business.couponQueryV2(query).getTotalRecordNum());
        // The template filter stays set, and adding an order item id that matches nothing brings
        // the count to zero.
        query.setCouponOrderItemIdList(Collections.singletonList("none"));
        assertEquals(0, business.couponQuery(query).getTotalRecordNum());

        // This bean has no user id, so it searches bound coupons of template 202 across all users.
        // The test asks only that this user's coupon be among them, since earlier runs may have
        // bound the same template.
        CRMCouponQueryRequestBean bound = new CRMCouponQueryRequestBean();
        bound.setIsBind(1);
        bound.setCouponTemplateIdList(Collections.singletonList(202));
        assertTrue(business.couponBindQuery(bound).getRecordList().stream().anyMatch(c -> c.getUserId() == userId));
        // With isBind 0, no unbound coupon of template 202 is expected.
        bound.setIsBind(0);
        assertEquals(0, business.couponBindQuery(bound).getTotalRecordNum());
    }

    @Test
    public void validateChecksThePassword() throws Exception {
        CRMCouponInfoBean coupon = bind(++sequence, 301);
        CRMCouponValidateRequestBean validate = new CRMCouponValidateRequestBean();
        validate.setUserId(coupon.getUserId());
        validate.setCouponNo(coupon.getCouponNo());
        validate.setCouponPassword(coupon.getCouponPassword());
        assertEquals("1", business.couponValidate(validate).getCode());
        validate.setCouponPassword("x" + coupon.getCouponPassword());
        // The failure must carry code "0" and exactly this message.
        CRMCouponResponseBean wrong = business.couponValidate(validate);
        assertEquals("0", wrong.getCode());
        assertEquals("wrong coupon password", wrong.getMessage());
    }

    @Test
    public void usedCouponIsListedByItsOrderAndCancelReleasesIt() throws Exception {
        CRMCouponInfoBean coupon = bind(++sequence, 401);
        // The order id is offset from the counter so that each run uses a fresh order.
        int orderId = 500000 + sequence;
        assertEquals("1", use(coupon, orderId).getCode());
        // A second use of the same coupon on the same order is refused with this message.
        assertEquals("the coupon is used", use(coupon, orderId).getMessage());

        CRMCouponQueryByOrderNoRequestBean byOrder = new CRMCouponQueryByOrderNoRequestBean();
        byOrder.setOrderId(String.valueOf(orderId));
        // The order id is sent as a string. The one used coupon comes back with couponUsedType 1.
        List<CRMCouponByOrderNoBean> used = business.couponQueryByOrderNo(byOrder);
        assertEquals(1, used.size());
        assertEquals(coupon.getCouponNo(), used.get(0).getCouponNo());
        assertEquals(1, used.get(0).getCouponUsedType());

        CRMCouponCancelRequestBean cancel = new CRMCouponCancelRequestBean();
        cancel.setUserId(coupon.getUserId());
        cancel.setOrderId(orderId);
        // Cancel releases the coupon. The order then lists no coupon, a second cancel reports that
        // the order uses none, and the coupon can be used on the next order id.
        assertEquals("1", business.couponCancel(cancel).getCode());
        assertTrue(business.couponQueryByOrderNo(byOrder).isEmpty());
        assertEquals("the order uses no coupon", business.couponCancel(cancel).getMessage());
        assertEquals("1", use(coupon, orderId + 1).getCode());
    }

    @Test
    public void templateQueryListsTheTemplatesItKnows() throws Exception {
        // Template 784 is bound first so the server knows it; the record found by number must
        // carry couponTemplateId 784.
        bind(++sequence, 784);
        CRMCouponTemplateQueryRequestBean query = new CRMCouponTemplateQueryRequestBean();
        query.setCouponTemplateNo("czkzcd000784");
        CRMCouponTemplateQueryResponseBean templates = business.couponTemplateQuery(query);
        assertEquals(1, templates.getTotalRecordNum());
        assertEquals(784, templates.getRecordList().get(0).get("couponTemplateId"));
        query.setCouponTemplateNo("czkzcd999999");
        assertEquals(0, business.couponTemplateQuery(query).getTotalRecordNum());
    }

    @Test
    public void deletedCouponsAreMarkedAndCannotBeUsed() throws Exception {
        int userId = ++sequence;
        CRMCouponInfoBean coupon = bind(userId, 601);
        CRMCouponDelRequestBean delete = new CRMCouponDelRequestBean();
        // Deletion goes by the order item id that bind set, not by coupon number.
        delete.setCouponOrderItemIdList(Collections.singletonList("OI" + userId));
        assertEquals("1", business.couponDel(delete).getCode());
        CRMCouponQueryRequestBean query = new CRMCouponQueryRequestBean();
        query.setUserId(userId);
        // deleteStatus 0 must skip the deleted coupon and 1 must find it; the -1 default would
        // leave the flag out of the query.
        query.setDeleteStatus(0);
        assertEquals(0, business.couponQuery(query).getTotalRecordNum());
        query.setDeleteStatus(1);
        assertEquals(1, business.couponQuery(query).getTotalRecordNum());
        // Use of a deleted coupon is refused with this message, even on an unrelated order id.
        assertEquals("the coupon is deleted", use(coupon, 1).getMessage());
    }

    @Test
    public void mainsRunAgainstTheStandIn() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            CRMCouponBusiness.main(new String[0]);
            CRMCouponServiceClient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString("UTF-8");
        assertTrue(printed, printed.contains("\"totalRecordNum\":0"));
        assertTrue(printed, printed.contains("response : {\"code\":\"1\""));
    }

    @Test
    public void eachQueryPostsToItsOwnMethod() throws Exception {
        final List<String> urls = new ArrayList<String>();
        // The anonymous subclass records each URL and then delegates, so the real post still runs.
        CRMCouponServiceClient client = new CRMCouponServiceClient() {
            @Override
            protected CRMCouponResponseBean processPost(String apiUrl, java.util.Map<String, String> paraMap) {
                urls.add(apiUrl);
                return super.processPost(apiUrl, paraMap);
            }
        };
        client.couponQuery(Collections.singletonMap("data", "{}"));
        client.couponQueryV2(Collections.singletonMap("data", "{}"));
        // Each query kind must post to its own method path appended to CRMAPI_SERVER_URL, in the
        // order the calls were made.
        assertEquals(Arrays.asList(IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY,
                IposConfig.CRMAPI_SERVER_URL + IposConfig.CRMAPI_METHOD_QUERY_V2), urls);
    }

    @Test
    public void withNoServerEachCallGivesTheFailureAndAnEmptyContent() throws Exception {
        CRMCouponServiceClient client = new CRMCouponServiceClient() {
            @Override
            protected CRMCouponResponseBean processPost(String apiUrl, java.util.Map<String, String> paraMap) {
                // Sends every post to port 1 on the loopback host, where the test expects no
                // server, so the failure path runs.
                return super.processPost("http://127.0.0.1:1/crmapi/f/queryCoupon", paraMap);
            }
        };
        CRMCouponResponseBean failed = client.couponQuery(Collections.singletonMap("data", "{}"));
        // On failure the content is the string "{}" and the message starts with a fixed prefix.
        // Each business mapper must then return an empty result rather than throw.
        assertEquals("{}", failed.getContent());
        assertTrue(failed.getMessage().startsWith("接口请求失败："));
        assertEquals(0, business.getCRMCouponQueryResponseBean(failed).getTotalRecordNum());
        assertEquals("", business.getCRMCouponInfoBean(failed).getCouponNo());
        assertTrue(business.getCRMCouponQueryByNoResponseBean(failed).isEmpty());
    }
}
