/*
 * Runs OrderEntityExample.main with System.out redirected into a buffer. It then parses the
 * printed JSON and checks the two items, the single promotion and payment, and the shop number.
 */
package com.calnotro.ow.console.order.bean.portal;

import com.calnotro.fw.common.util.JsonKit;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class OrderEntityExampleTest {

    @Test
    public void exampleOrderPrintsItsItemsPromotionAndPayment() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both sides keep the captured text whole and decodable; the
        // finally block restores the real stream even if main throws.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            OrderEntityExample.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        Map<?, ?> order = (Map<?, ?>) JsonKit.toBean(buffer.toString("UTF-8"), Map.class);
        List<?> items = (List<?>) order.get("orderItemEntityList");
        assertEquals(2, items.size());
        // Index 1 is the second item, whose id main sets to 1000 + 2.
        assertEquals(1002, ((Map<?, ?>) items.get(1)).get("productItemId"));
        assertEquals("WH01", ((Map<?, ?>) items.get(0)).get("warehouseCode"));
        assertEquals(1, ((List<?>) order.get("promotionList")).size());
        assertEquals(1, ((List<?>) order.get("payList")).size());
        assertEquals("SH001", order.get("shopNumber"));
    }
}
