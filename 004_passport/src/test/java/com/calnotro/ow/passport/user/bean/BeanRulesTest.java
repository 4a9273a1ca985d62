/*
 * Checks rules that beans compute from their own fields instead of returning what was set: binding
 * success, whether extra data must be filled in, VIP status and the fallback product sku. Each
 * test changes one value at a time and asserts the derived result after each change, so the
 * asserts depend on the order of the steps.
 */
package com.calnotro.ow.passport.user.bean;

import com.calnotro.fw.common.web.ReturnMessageBean;
import com.calnotro.ow.passport.order.bean.LoyaltyOrderItemBean;
import org.junit.Test;

import java.sql.Timestamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BeanRulesTest {

    @Test
    public void bindingSucceedsOnlyForAnAcceptedBindingOfThisProfileToAnotherUser() {
        IposBindingResultBean result = new IposBindingResultBean();
        assertFalse(result.isSuccess());
        UserProfileBean profile = new UserProfileBean();
        profile.setUserId(7);
        profile.setStoreId(3);
        BindMappingBean mapping = new BindMappingBean();
        mapping.setUserId(7);
        mapping.setStoreId(3);
        mapping.setBindUserId(8);
        result.setUserProfileBean(profile);
        result.setBindMappingBean(mapping);
        // With profile and mapping both on user 7 and store 3, a bind to user 8 and answer code 1,
        // the result counts as a success; each later step breaks one of these conditions.
        result.setBindMessageBean(new ReturnMessageBean(1, "", null));
        assertTrue(result.isSuccess());
        result.setBindMessageBean(new ReturnMessageBean(2, "", null));
        assertFalse(result.isSuccess());
        result.setBindMessageBean(new ReturnMessageBean(1, "", null));
        // A mapping store of 4 against the profile's store 3 fails even though the code is back to
        // 1.
        mapping.setStoreId(4);
        assertFalse(result.isSuccess());
        mapping.setStoreId(3);
        // Binding to the profile's own user 7 is not a success, even with code 1 and matching
        // stores.
        mapping.setBindUserId(7);
        assertFalse(result.isSuccess());
    }

    @Test
    public void fullfillIsRequiredWhenAnyFieldIs() {
        UserFullfillBean bean = new UserFullfillBean();
        bean.setRequired(true);
        // setRequired(true) alone leaves isRequired false; it turns true only through a per-field
        // flag such as requiredStoreId.
        assertFalse(bean.isRequired());
        bean.setRequiredStoreId(true);
        assertTrue(bean.isRequired());
    }

    @Test
    public void vipStatusFollowsTheCardAndItsExpiry() {
        UserProfileBean profile = new UserProfileBean();
        profile.setVipStatus(1);
        // setVipStatus(1) is ignored while no membership card is set, so the status reads 0.
        assertEquals(0, profile.getVipStatus());
        profile.setMembershipCard("CARD1");
        assertEquals(1, profile.getVipStatus());
        // 86400000 ms is one day: an expiry a day ahead keeps status 1, and one a day past drops
        // it to 0.
        profile.setGradeExpiration(new Timestamp(System.currentTimeMillis() + 86400000L));
        assertEquals(1, profile.getVipStatus());
        profile.setGradeExpiration(new Timestamp(System.currentTimeMillis() - 86400000L));
        assertEquals(0, profile.getVipStatus());
    }

    @Test
    public void productSkuFallsBackToTheItemNumberLessItsLastCharacter() {
        LoyaltyOrderItemBean item = new LoyaltyOrderItemBean();
        assertEquals("", item.getProductSku());
        item.setProductItemNumber("ABC1234");
        // ABC1234 loses its last character to give ABC123; once a sku is set explicitly, that
        // value wins.
        assertEquals("ABC123", item.getProductSku());
        item.setProductSku("SKU9");
        assertEquals("SKU9", item.getProductSku());
    }
}
