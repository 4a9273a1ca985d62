/*
 * Exercises LoyaltyServiceClient against the server that StandInServer.start() brings up once
 * before any test. Each successful answer goes through ok(), which requires code 1 and reads the
 * JSON content as a Map. Order and user ids come from one static counter, so each test works on
 * ids new to the run. Repeating a call with the same order or grade must then be refused with a
 * message, and a missing server or unknown app code must come back as code 0 with content "{}".
 */
package com.calnotro.ow.console.loyalty.service.client;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.web.ReturnMessageBean;
import com.calnotro.ow.console.loyalty.service.bean.GradeChangeRequestBean;
import com.calnotro.ow.console.loyalty.service.bean.ReturnInfoRequestBean;
import com.calnotro.ow.console.loyalty.service.bean.ReturnItemRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderInfoRequestBean;
import com.calnotro.ow.passport.user.service.bean.OrderItemRequestBean;
import com.calnotro.ow.passport.user.service.bean.ScoreChangeRequestBean;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.StandInServer;

import java.util.Map;

import static org.junit.Assert.*;

public class LoyaltyServiceClientTest {

    /**
     * Seeded from the clock so the ids built from it vary between runs; every use pre-increments
     * it, so no two ids in one run match.
     */
    private static int sequence = (int) (System.nanoTime() % 100000);

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /**
     * Fails the test unless the answer exists and has code 1, showing the answer's message on
     * failure. It then parses the content text as JSON, where numbers come back as Integer or
     * Double, hence the casts and the 12.5 and 50.0 comparisons below.
     */
    static Map<?, ?> ok(ReturnMessageBean answer) {
        assertNotNull(answer);
        assertEquals(answer.getMessage(), 1, answer.getCode());
        return (Map<?, ?>) JsonKit.toBean(String.valueOf(answer.getContent()), Map.class);
    }

    /**
     * Builds a new order for user 5 with a fresh outer id (e.g. "T43" when sequence was 42) and
     * two items that carry only product numbers.
     */
    static OrderInfoRequestBean order() {
        OrderInfoRequestBean order = new OrderInfoRequestBean();
        order.setUserId(5);
        order.setOuterOrderId("T" + (++sequence));
        order.setOrderFrom(1);
        for (String number : new String[] {"P1", "P2"}) {
            OrderItemRequestBean item = new OrderItemRequestBean();
            item.setProductItemNumber(number);
            order.getOrderItems().add(item);
        }
        return order;
    }

    @Test
    public void orderOfTwoItemsIsSubmittedOnce() {
        LoyaltyServiceClient client = new LoyaltyServiceClient();
        OrderInfoRequestBean order = order();
        Map<?, ?> answer = ok(client.submitOrderInfo(order));
        assertEquals(order.getOuterOrderId(), answer.get("outerOrderId"));
        assertTrue((Integer) answer.get("orderId") > 0);
        // Submitting the same outer order id a second time is refused with this message instead of
        // making a second order.
        assertEquals("the order exists", client.submitOrderInfo(order).getMessage());
    }

    @Test
    public void returnBuiltFromJsonIsSubmittedWithTypedItems() throws Exception {
        ReturnInfoRequestBean back = new ReturnInfoRequestBean("{\"outerOrderId\":\"R1\",\"orderFrom\":4,\"returnAmount\":12.5,"
                + "\"returnItems\":[{\"outerOrderItemId\":\"R1-1\",\"returnQuantity\":1.0}]}");
        // The JSON constructor must build typed return items, not maps, or the getter calls on the
        // item would fail.
        assertEquals(ReturnItemRequestBean.class, back.getReturnItems().get(0).getClass());
        assertEquals("R1-1", back.getReturnItems().get(0).getOuterOrderItemId());
        assertEquals(4, back.getOrderFrom().intValue());
        Map<?, ?> answer = ok(new LoyaltyServiceClient().submitReturnInfo(back));
        assertEquals("R1", answer.get("outerOrderId"));
        assertEquals(12.5, answer.get("returnAmount"));
        assertEquals("R1-1", ((Map<?, ?>) ((java.util.List<?>) answer.get("returnItems")).get(0)).get("outerOrderItemId"));
    }

    @Test
    public void gradeChangeIsCheckedAgainstTheCurrentGrade() {
        GradeChangeRequestBean grade = new GradeChangeRequestBean();
        grade.setUserId(++sequence);
        grade.setStoreId(2);
        grade.setCurrentGradeId(3);
        assertEquals(3, ok(new LoyaltyServiceClient().changeUserGrade(grade)).get("currentGradeId"));
        // Sending the same grade again is refused, and the message names the grade the user
        // already has.
        assertEquals("the original grade is 3", new LoyaltyServiceClient().changeUserGrade(grade).getMessage());
    }

    @Test
    public void scoreChangeIsKept() {
        ScoreChangeRequestBean score = new ScoreChangeRequestBean();
        score.setUserId(++sequence);
        score.setScore(50D);
        Map<?, ?> answer = ok(new LoyaltyServiceClient().changeUserScore(score));
        assertEquals(50.0, answer.get("score"));
        assertTrue((Integer) answer.get("scoreLogId") > 0);
    }

    @Test
    public void appCodeAndTopDomainRoutesWorkEndToEnd() {
        LoyaltyServiceClient aes = new LoyaltyServiceClient();
        aes.setAppCode("AESAPP01");
        // With an app code set, the client claims the call even for an empty argument.
        assertTrue(aes.checkHandleByAppCode(""));
        OrderInfoRequestBean order = order();
        assertEquals(order.getOuterOrderId(), ok(aes.submitOrderInfo(order)).get("outerOrderId"));

        String plainUrl = "http://127.0.0.1:" + StandInServer.PORT + "/loyalty/m/OrderInfoSubmit.action?site=www.example.com";
        LoyaltyServiceClient plain = new LoyaltyServiceClient();
        assertTrue(plain.checkHandleByTopDomain(plainUrl));
        OrderInfoRequestBean other = order();
        assertEquals(other.getOuterOrderId(), ok(plain.processEvent(plainUrl, other)).get("outerOrderId"));
    }

    @Test
    public void processEventFailures() {
        LoyaltyServiceClient client = new LoyaltyServiceClient();
        // Port 1 has nothing listening, so the call fails; the client reports this as code 0 with
        // empty JSON rather than throwing.
        ReturnMessageBean noServer = client.processEvent("http://127.0.0.1:1/loyalty/m/OrderInfoSubmit.action", order());
        assertEquals(0, noServer.getCode());
        assertEquals("{}", noServer.getContent());
        // An app code with no key set also fails with code 0, and the failure message names that
        // app code.
        client.setAppCode("NO_SUCH_KEY_SET");
        ReturnMessageBean failed = client.submitOrderInfo(order());
        assertEquals(0, failed.getCode());
        assertEquals("{}", failed.getContent());
        assertTrue(failed.getMessage().contains("NO_SUCH_KEY_SET"));
    }
}
