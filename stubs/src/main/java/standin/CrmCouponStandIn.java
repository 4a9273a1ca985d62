/* Stand-in for the CRM coupon API (a server that cannot be had): reads the JSON in "data" from the form or
 * the query string, keeps coupons in memory and answers {code, message, content} from what it holds. */
package standin;

import com.calnotro.fw.common.util.JsonKit;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CrmCouponStandIn extends StandInServer.Handler {

    private final List<Map<String, Object>> coupons = new ArrayList<Map<String, Object>>();
    private final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<Integer, Map<String, Object>>();
    private final Random random = new Random();

    @Override
    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        try {
            String data = StandInServer.params(exchange).get("data");
            Map<?, ?> request = (Map<?, ?>) JsonKit.toBean(data == null ? "{}" : data, Map.class);
            Object content;
            synchronized (this) {
                content = answer(path.substring(path.lastIndexOf('/') + 1), request);
            }
            answer.put("code", "1");
            answer.put("message", "success");
            answer.put("content", content);
        } catch (StandInServer.Refusal refusal) {
            answer.put("code", String.valueOf(refusal.code));
            answer.put("message", refusal.getMessage());
            answer.put("content", new LinkedHashMap<String, Object>());
        } catch (IllegalArgumentException e) {
            answer.put("code", "0");
            answer.put("message", "bad data: " + e.getMessage());
            answer.put("content", new LinkedHashMap<String, Object>());
        }
        StandInServer.reply(exchange, 200, "application/json", JsonKit.toJson(answer));
    }

    private Object answer(String method, Map<?, ?> req) {
        if (method.equals("bindCoupon")) {
            List<?> templateIds = list(req.get("coupon_template_Ids"));
            if (templateIds.isEmpty() || (number(req.get("user_Id")) <= 0 && req.get("open_id") == null)) {
                throw new StandInServer.Refusal(0, "a user and a template are needed");
            }
            Map<String, Object> first = null;
            for (Object templateId : templateIds) {
                Map<String, Object> coupon = bind(req, number(templateId));
                first = first == null ? coupon : first;
            }
            return first;
        } else if (method.equals("queryCoupon") || method.equals("queryCouponV2")) {
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> coupon : coupons) {
                if (matches(coupon, "userId", req.get("user_Id")) && matches(coupon, "openId", req.get("open_id"))
                        && matches(coupon, "couponNo", req.get("coup_no")) && matches(coupon, "couponRange", req.get("coupon_range"))
                        && in(coupon.get("couponTemplateId"), req.get("coupon_template_Ids"))
                        && in(coupon.get("couponOrderItemId"), req.get("couponOrderItemIds"))
                        && (!req.containsKey("is_bind") || number(req.get("is_bind")) < 0 || number(coupon.get("isBind")) == number(req.get("is_bind")))
                        && (!req.containsKey("deleteStatus") || number(req.get("deleteStatus")) == 2 || number(coupon.get("deleteStatus")) == number(req.get("deleteStatus")))) {
                    found.add(coupon);
                }
            }
            return page(found, req);
        } else if (method.equals("validateCoupon")) {
            return owned(req);
        } else if (method.equals("useCoupon")) {
            if (number(req.get("coupon_used_type")) == 1) {
                Map<String, Object> coupon = owned(req);
                if (number(coupon.get("couponUsedType")) == 1) {
                    throw new StandInServer.Refusal(0, "the coupon is used");
                }
                coupon.put("couponUsedType", 1);
                coupon.put("orderId", number(req.get("order_id")));
                coupon.put("brandId", number(req.get("brand_id")));
                coupon.put("outerOrderId", String.valueOf(number(req.get("order_id"))));
                return coupon;
            }
            List<Map<String, Object>> released = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> coupon : coupons) {
                if (number(coupon.get("couponUsedType")) == 1 && number(coupon.get("orderId")) == number(req.get("order_id"))
                        && matches(coupon, "userId", req.get("user_Id"))) {
                    coupon.put("couponUsedType", 0);
                    coupon.put("orderId", 0);
                    coupon.put("outerOrderId", "");
                    released.add(coupon);
                }
            }
            if (released.isEmpty()) {
                throw new StandInServer.Refusal(0, "the order uses no coupon");
            }
            return page(released, req);
        } else if (method.equals("queryCouponTemplate")) {
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> template : templates.values()) {
                if (matches(template, "couponTemplateNo", req.get("couponTemplateNo")) && in(template.get("couponTemplateId"), req.get("coupon_template_Ids"))) {
                    found.add(template);
                }
            }
            return page(found, req);
        } else if (method.equals("queryCouponByOrderNo")) {
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> coupon : coupons) {
                if (number(coupon.get("couponUsedType")) == 1 && String.valueOf(req.get("outerOrderId")).equals(coupon.get("outerOrderId"))) {
                    found.add(UserServiceMemory.map("couponNo", coupon.get("couponNo"), "couponUsedType", 1, "couponTypeId", coupon.get("couponTypeId"),
                            "couponTypeName", coupon.get("couponTypeName"), "createTime", coupon.get("createTime"), "outerOrderId", coupon.get("outerOrderId")));
                }
            }
            return found;
        } else if (method.equals("delCoupon")) {
            int deleted = 0;
            for (Map<String, Object> coupon : coupons) {
                if (in(coupon.get("couponInfoId"), req.get("couponInfoIds"), false) || in(coupon.get("couponOrderItemId"), req.get("couponOrderItemIds"), false)) {
                    coupon.put("deleteStatus", 1);
                    deleted++;
                }
            }
            return UserServiceMemory.map("deleted", deleted);
        }
        throw new StandInServer.Refusal(404, "no method " + method);
    }

    private Map<String, Object> bind(Map<?, ?> req, int templateId) {
        if (!templates.containsKey(templateId)) {
            int typeId = templateId % 2 == 1 ? 1 : 2;
            templates.put(templateId, UserServiceMemory.map("couponTemplateId", templateId, "couponTemplateNo", String.format("czkzcd%06d", templateId),
                    "couponTypeId", typeId, "couponTypeName", typeId == 1 ? "现金券" : "折扣券"));
        }
        Map<String, Object> template = templates.get(templateId);
        Map<String, Object> coupon = UserServiceMemory.map("couponInfoId", coupons.size() + 1,
                "couponNo", String.format("CP%06d", coupons.size() + 1), "couponPassword", String.valueOf(100000 + random.nextInt(900000)),
                "couponTemplateId", templateId, "couponTypeId", template.get("couponTypeId"), "couponTypeName", template.get("couponTypeName"),
                "userId", number(req.get("user_Id")), "openId", req.get("open_id") == null ? "" : req.get("open_id"), "isBind", 1, "couponRange", 1,
                "couponOrderItemId", req.get("couponOrderItemId") == null ? "" : req.get("couponOrderItemId"), "couponUsedType", 0, "orderId", 0,
                "brandId", 0, "outerOrderId", "", "deleteStatus", 0, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        coupons.add(coupon);
        return coupon;
    }

    /** The coupon of that number whose password (and user, where one is sent) match. */
    private Map<String, Object> owned(Map<?, ?> req) {
        for (Map<String, Object> coupon : coupons) {
            if (coupon.get("couponNo").equals(req.get("coup_no")) && matches(coupon, "userId", req.get("user_Id"))) {
                if (!coupon.get("couponPassword").equals(req.get("coup_password"))) {
                    throw new StandInServer.Refusal(0, "wrong coupon password");
                }
                if (number(coupon.get("deleteStatus")) == 1) {
                    throw new StandInServer.Refusal(0, "the coupon is deleted");
                }
                return coupon;
            }
        }
        throw new StandInServer.Refusal(0, "no such coupon");
    }

    /** page_num and page_size above 0 cut a page out of the records. */
    private static Map<String, Object> page(List<Map<String, Object>> records, Map<?, ?> req) {
        int size = number(req.get("page_size"));
        int from = size > 0 ? Math.max(number(req.get("page_num")) - 1, 0) * size : 0;
        List<Map<String, Object>> page = size > 0 ? records.subList(Math.min(from, records.size()), Math.min(from + size, records.size())) : records;
        return UserServiceMemory.map("totalRecordNum", records.size(), "recordList", new ArrayList<Map<String, Object>>(page));
    }

    /** True where the request leaves the key out (null, "" or 0) or sends the coupon's value. */
    private static boolean matches(Map<String, Object> record, String key, Object value) {
        if (value == null || "".equals(value) || (value instanceof Number && number(value) <= 0)) {
            return true;
        }
        return String.valueOf(value).equals(String.valueOf(record.get(key)));
    }

    private static boolean in(Object value, Object values) {
        return in(value, values, true);
    }

    private static boolean in(Object value, Object values, boolean whenNone) {
        List<?> list = list(values);
        if (list.isEmpty()) {
            return whenNone;
        }
        for (Object element : list) {
            if (String.valueOf(element).equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : new ArrayList<Object>();
    }

    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
