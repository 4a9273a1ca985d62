/*
 * Checks portal beans and config classes from the outside. Some tests run a class's main with
 * System.out captured and parse what it printed as JSON. Others read the static settings of
 * OrderConfig and IposConfig, or use OrderInfoFormBean's promotion list directly. The helper
 * printed swaps the output stream only for the length of one call.
 */
package com.calnotro.ow.portal;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.ow.portal.ipos.bean.IposCzkBean;
import com.calnotro.ow.portal.ipos.config.IposConfig;
import com.calnotro.ow.portal.order.config.OrderConfig;
import com.calnotro.ow.portal.order.form.OrderInfoFormBean;
import com.calnotro.ow.portal.order.form.UserFavoriteFormBean;
import com.calnotro.ow.portal.order.service.bean.OrderItemRequestBean;
import com.calnotro.ow.portal.promotion.bean.PromotionInfoBean;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class PortalTest {

    /**
     * A body that may throw, so a lambda calling a main that declares checked exceptions can be
     * handed to printed.
     */
    interface Main {
        void run() throws Exception;
    }

    /**
     * Redirects System.out into a UTF-8 buffer, runs main, and puts the old stream back in
     * finally, so a failing main still leaves later tests printing to the console. The text is
     * trimmed of surrounding whitespace, such as a trailing line break.
     */
    static String printed(Main main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString("UTF-8").trim();
    }

    @Test
    public void userFavoriteMainPrintsTwoFavoritesAndAPageBean() throws Exception {
        String text = printed(() -> UserFavoriteFormBean.main(new String[0]));
        assertTrue(text.startsWith("Json : "));
        // The "Json : " prefix is cut off before parsing, so only the JSON after it is read.
        Map<?, ?> map = (Map<?, ?>) JsonKit.toBean(text.substring("Json : ".length()), Map.class);
        assertEquals(2, ((List<?>) map.get("favoriteList")).size());
        assertTrue(((Map<?, ?>) ((List<?>) map.get("favoriteList")).get(0)).containsKey("goods"));
        assertTrue(map.containsKey("pageBean"));
    }

    @Test
    public void orderItemRequestMainCopiesTheSampleIntoAnOrderItem() throws Exception {
        String text = printed(() -> OrderItemRequestBean.main(new String[0]));
        // Compared as parsed maps rather than as strings, so key order and spacing in the printed
        // JSON do not matter.
        assertEquals(JsonKit.toBean("{\"productItemId\":121231313,\"quantity\":3.0,\"clerkId\":121,\"deliveryMethod\":0}", Map.class),
                JsonKit.toBean(text, Map.class));
    }

    @Test
    public void iposCzkMainPrintsEveryDefault() throws Exception {
        Map<?, ?> map = (Map<?, ?>) JsonKit.toBean(printed(() -> IposCzkBean.main(new String[0])), Map.class);
        assertEquals(0, map.get("id"));
        assertEquals("", map.get("czkdm"));
        assertEquals("", map.get("dqje"));
        assertEquals(0, map.get("officialPromotionId"));
        // Beyond the four named fields, the whole printed object must equal a freshly serialized
        // default IposCzkBean, so main must change no default.
        assertEquals(JsonKit.toBean(JsonKit.toJson(new IposCzkBean()), Map.class), map);
    }

    @Test
    public void orderConfigLoadsItsSettingsAndReturnStatuses() {
        assertEquals(7, OrderConfig.RETURN_LIMIT_DATE_TIME);
        assertEquals("crm.order.queue", OrderConfig.CRM_QUEUE_NAME);
        // Collects the codes in list order, so the assertion below also fixes the order of
        // RETURN_STATUS_LIST, not only its contents.
        String[] codes = new String[OrderConfig.RETURN_STATUS_LIST.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = OrderConfig.RETURN_STATUS_LIST.get(i).getCode();
        }
        assertEquals(Arrays.asList("APPLY", "SHIPPING", "WAREHOUSE", "ACCEDE", "REFUND", "REFUSE"), Arrays.asList(codes));
        assertEquals(6, OrderConfig.RETURN_STATUS_MAP.size());
        assertEquals("待审核", OrderConfig.RETURN_STATUS_MAP.get("APPLY"));
        assertEquals("被拒绝", OrderConfig.RETURN_STATUS_MAP.get("REFUSE"));
    }

    @Test
    public void orderConfigTellsAppliableAndSuspendStatuses() {
        assertTrue(OrderConfig.isAppliable("SENT_PART"));
        assertTrue(OrderConfig.isAppliable("APPROVED"));
        assertFalse(OrderConfig.isAppliable("CANCELLED"));
        // A null status must give false rather than throw, both here and in needSuspend below.
        assertFalse(OrderConfig.isAppliable(null));
        assertTrue(OrderConfig.needSuspend("APPROVED"));
        assertFalse(OrderConfig.needSuspend("FINISHED"));
        assertFalse(OrderConfig.needSuspend(null));
    }

    @Test
    public void iposConfigMapsCouponTypesAndLoadsTheCrmServer() {
        assertEquals(2, IposConfig.COUPON_TYPE_MAP.size());
        // COUPON_TYPE_CASH is looked up through its string form because the map's keys are
        // strings; "2" is the other of its two entries.
        assertEquals("现金券", IposConfig.COUPON_TYPE_MAP.get(String.valueOf(IposConfig.COUPON_TYPE_CASH)));
        assertEquals("折扣券", IposConfig.COUPON_TYPE_MAP.get("2"));
        // Only the scheme and the loopback host are fixed; the port is left open.
        assertTrue(IposConfig.CRMAPI_SERVER_URL.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void promotionListIsMappedAndHandedBackAsHeld() {
        OrderInfoFormBean form = new OrderInfoFormBean();
        PromotionInfoBean promotion = new PromotionInfoBean();
        promotion.setPromotionId(9);
        promotion.setPromotionName("满减");
        // The list is changed through its getter, so the assertions prove that getPromotionList
        // hands back the held list itself; assertSame checks that the very same object comes back.
        form.getPromotionList().add(promotion);
        List<PromotionInfoBean> list = form.getPromotionList();
        assertSame(promotion, list.get(0));
        assertEquals(1, list.size());
    }
}
