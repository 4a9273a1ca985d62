/* Stand-in for the user service's (and the loyalty service's) records: what the write actions send is kept
 * in memory, and the query actions answer from it, in the shape the client's response beans read. */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

class UserServiceMemory {

    private final List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> profiles = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> addresses = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> bindings = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> auths = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> clerks = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> gradeLogs = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> scoreLogs = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> orders = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> returns = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> signs = new ArrayList<Map<String, Object>>();
    private final Map<String, String> verifyCodes = new LinkedHashMap<String, String>();
    private final Random random = new Random();
    private int lastId = 0;

    synchronized Object answer(String action, Map<?, ?> request) {
        Map<String, Object> req = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> entry : request.entrySet()) {
            req.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        req.remove("randomValue");
        req.remove("timestamp");
        req.remove("data");
        if (action.equals("UserRegAdd") || action.equals("UserRegAddPlus")) {
            if (find(users, req, "userLoginId") != null || find(users, req, "userLoginPhone") != null) {
                throw new StandInServer.Refusal(2, "the account exists");
            }
            return add(users, "userId", req);
        } else if (action.equals("UserLogonCheck")) {
            Map<String, Object> user = need(find(users, req, "userLoginId", "userLoginPhone"), "no such account");
            if (!String.valueOf(user.get("userPwd")).equals(req.get("userPwd"))) {
                throw new StandInServer.Refusal(2, "wrong password");
            }
            return user;
        } else if (action.equals("UserRegQuery")) {
            return need(find(users, req, "userId", "userLoginId", "userLoginPhone"), "no such account");
        } else if (action.equals("UserVerifyCodeSend")) {
            String code = String.valueOf(100000 + random.nextInt(900000));
            verifyCodes.put(req.get("userLoginPhone") + "|" + req.get("userEmailAddress"), code);
            req.put("userAuthCode", code);
            return req;
        } else if (action.equals("UserVerifyCodeCheck")) {
            String code = verifyCodes.get(req.get("userLoginPhone") + "|" + req.get("userEmailAddress"));
            if (code == null || !code.equals(req.get("userAuthCode"))) {
                throw new StandInServer.Refusal(2, "wrong verify code");
            }
            return req;
        } else if (action.equals("UserInfoQuery")) {
            Map<String, Object> user = need(find(users, req, "userId", "userLoginId", "userLoginPhone"), "no such account");
            Map<String, Object> key = map("userId", user.get("userId"), "storeId", req.get("storeId"));
            return map("userRegBean", user, "userInfoBean", user, "userDataBean", new LinkedHashMap<String, Object>(),
                    "userProfileBean", find(profiles, key, "userId", "storeId"),
                    "userAddressBeanList", filter(addresses, key, "userId"), "userBindingBeanList", filter(bindings, key, "userId"));
        } else if (action.equals("UserInfoList")) {
            List<Map<String, Object>> list = filter(users, req, "userFrom", "storeId");
            return map("userRegList", list, "userInfoList", list);
        } else if (action.equals("UserInfoUpdate") || action.equals("UserInfoUpdatePlus") || action.equals("UserMobileUpdate")
                || action.equals("UserBirthdayUpdate")) {
            return merge(need(find(users, req, "userId"), "no such account"), req);
        } else if (action.equals("UserPasswordUPDATE")) {
            Map<String, Object> user = need(find(users, req, "userId", "userLoginPhone"), "no such account");
            user.put("userPwd", req.get("verifyCode"));
            return user;
        } else if (action.equals("UserSignManage")) {
            need(find(users, req, "userId"), "no such account");
            add(signs, "signId", req);
            return map("userId", req.get("userId"), "storeId", req.get("storeId"), "signCount", filter(signs, req, "userId", "storeId").size());
        } else if (action.equals("UserProfileAdd")) {
            need(find(users, req, "userId"), "no such account");
            if (find(profiles, req, "userId", "storeId") != null) {
                throw new StandInServer.Refusal(2, "the profile exists");
            }
            return profile(req);
        } else if (action.equals("UserProfileTrigger")) {
            Map<String, Object> profile = find(profiles, req, "userId", "storeId");
            return profile != null ? profile : profile(req);
        } else if (action.equals("UserProfileQuery")) {
            Map<String, Object> user = need(find(users, req, "userId", "userLoginId", "userLoginPhone"), "no such account");
            Map<String, Object> profile = need(find(profiles, map("userId", user.get("userId"), "storeId", req.get("storeId")), "userId", "storeId"), "no profile");
            double score = ((Number) profile.get("userScore")).doubleValue();
            int gradeId = ((Number) profile.get("gradeId")).intValue();
            return map("userProfileBean", profile, "upgradeScore", Math.max(0.0, 1000.0 * (gradeId + 1) - score));
        } else if (action.equals("UserProfileList")) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            req.put("regSoruce", req.remove("regSource"));
            for (Map<String, Object> profile : filter(profiles, req, "storeId", "userFrom", "regSoruce")) {
                if (!set(req.get("userLoginPhone")) || find(users, map("userId", profile.get("userId"), "userLoginPhone", req.get("userLoginPhone")), "userId", "userLoginPhone") != null) {
                    list.add(profile);
                }
            }
            return page(list);
        } else if (action.equals("UserProfileBinding")) {
            need(find(profiles, req, "userId", "storeId"), "no profile");
            Map<String, Object> other = need(find(users, req, "userLoginPhone"), "no account with that phone");
            return add(bindings, "bindId", map("bindType", "phone", "userId", req.get("userId"), "storeId", req.get("storeId"),
                    "bindUserId", other.get("userId"), "bindStoreId", req.get("storeId")));
        } else if (action.equals("UserOpenIdQuery")) {
            Map<String, Object> user = need(find(users, req, "userLoginPhone"), "no account with that phone");
            return need(find(auths, map("userId", user.get("userId"), "storeId", req.get("storeId"), "authType", req.get("authType")),
                    "userId", "storeId", "authType"), "no outer account");
        } else if (action.equals("UserTaobaoPhoneQuery")) {
            Map<String, Object> user = need(find(users, map("userLoginPhone", req.get("taobaoPhone")), "userLoginPhone"), "no account with that phone");
            Map<String, Object> profile = need(find(profiles, map("userId", user.get("userId"), "storeId", req.get("storeId")), "userId", "storeId"), "no profile");
            profile.put("taobaoPhone", req.get("taobaoPhone"));
            return profile;
        } else if (action.equals("UserAddressAdd")) {
            need(find(users, req, "userId"), "no such account");
            return add(addresses, "addressId", req);
        } else if (action.equals("UserAddressUpdate")) {
            return merge(need(find(addresses, req, "addressId", "userId"), "no such address"), req);
        } else if (action.equals("UserGradeChange")) {
            Map<String, Object> profile = find(profiles, req, "userId", "storeId");
            profile = profile != null ? profile : profile(req);
            if (((Number) profile.get("gradeId")).intValue() != ((Number) req.get("originalGradeId")).intValue()) {
                throw new StandInServer.Refusal(2, "the original grade is " + profile.get("gradeId"));
            }
            profile.put("gradeId", req.get("currentGradeId"));
            return add(gradeLogs, "gradeLogId", req);
        } else if (action.equals("UserScoreChange")) {
            Map<String, Object> profile = find(profiles, req, "userId", "storeId");
            profile = profile != null ? profile : profile(req);
            profile.put("userScore", ((Number) profile.get("userScore")).doubleValue() + ((Number) req.get("score")).doubleValue());
            return add(scoreLogs, "scoreLogId", req);
        } else if (action.equals("UserGradeLogQuery")) {
            return page(filter(gradeLogs, req, "userId", "storeId"));
        } else if (action.equals("UserScoreLogQuery")) {
            return page(filter(scoreLogs, req, "userId", "storeId"));
        } else if (action.equals("GradeInfoQuery")) {
            Map<String, Object> profile = need(find(profiles, req, "userId", "storeId"), "no profile");
            TreeSet<Integer> gradeIds = new TreeSet<Integer>();
            for (Map<String, Object> other : filter(profiles, map("storeId", profile.get("storeId")), "storeId")) {
                gradeIds.add(((Number) other.get("gradeId")).intValue());
            }
            List<Map<String, Object>> grades = new ArrayList<Map<String, Object>>();
            for (Integer gradeId : gradeIds) {
                grades.add(map("gradeId", gradeId, "storeId", profile.get("storeId")));
            }
            return map("gradeInfoBean", map("gradeId", profile.get("gradeId"), "userId", profile.get("userId"), "storeId", profile.get("storeId")),
                    "gradeInfoBeanList", grades, "storeInfoBean", map("storeId", profile.get("storeId")));
        } else if (action.equals("UserAuthAdd")) {
            need(find(users, req, "userId"), "no such account");
            if (find(auths, req, "storeId", "authType", "outerUserId") != null) {
                throw new StandInServer.Refusal(2, "the outer account is bound");
            }
            return add(auths, "authId", req);
        } else if (action.equals("UserAuthQuery")) {
            return need(find(auths, req, "userId", "storeId", "authType"), "no outer account");
        } else if (action.equals("UserClerkSave")) {
            Map<String, Object> clerk = find(clerks, req, "userId", "storeId");
            return clerk != null ? merge(clerk, req) : add(clerks, "clerkId", req);
        } else if (action.equals("UserClerkQuery")) {
            return need(find(clerks, req, "userId", "storeId"), "no clerk");
        } else if (action.equals("UserClerkList")) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> user : filter(users, req, "userLoginPhone")) {
                for (Map<String, Object> clerk : filter(clerks, map("userId", user.get("userId"), "storeId", req.get("storeId")), "userId", "storeId")) {
                    Map<String, Object> record = new LinkedHashMap<String, Object>(clerk);
                    record.put("userLoginPhone", user.get("userLoginPhone"));
                    record.put("userName", user.get("userName"));
                    list.add(record);
                }
            }
            return page(list);
        } else if (action.equals("OrderInfoSubmit")) {
            if (find(orders, req, "outerOrderId", "orderFrom") != null) {
                throw new StandInServer.Refusal(2, "the order exists");
            }
            Map<String, Object> order = add(orders, "orderId", req);
            List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
            for (Object item : (List<?>) order.remove("orderItems")) {
                Map<String, Object> orderItem = new LinkedHashMap<String, Object>((Map<String, Object>) item);
                orderItem.put("orderItemId", ++lastId);
                orderItem.put("orderId", order.get("orderId"));
                items.add(orderItem);
            }
            order.put("orderItemList", items);
            return map("orderId", order.get("orderId"), "outerOrderId", order.get("outerOrderId"), "orderFrom", order.get("orderFrom"));
        } else if (action.equals("OrderInfoList")) {
            return page(filter(orders, req, "userId", "storeId"));
        } else if (action.equals("OrderDetailQuery")) {
            return need(find(orders, req, "orderId", "userId"), "no such order");
        } else if (action.equals("ReturnInfoSubmit")) {
            return add(returns, "returnId", req);
        }
        throw new StandInServer.Refusal(404, "no action " + action);
    }

    private Map<String, Object> profile(Map<String, Object> req) {
        return add(profiles, "profileId", map("userId", req.get("userId"), "storeId", req.get("storeId"), "userFrom", req.get("userFrom"),
                "membershipCard", req.get("membershipCard"), "regSoruce", req.get("regSource"), "userScore", 0.0, "userWillScore", 0.0,
                "gradeId", 0, "createTime", System.currentTimeMillis()));
    }

    private Map<String, Object> add(List<Map<String, Object>> records, String idKey, Map<String, Object> values) {
        Map<String, Object> record = new LinkedHashMap<String, Object>(values);
        record.put(idKey, ++lastId);
        records.add(record);
        return record;
    }

    /** Writes the set values of the request over the record. */
    private static Map<String, Object> merge(Map<String, Object> record, Map<String, Object> req) {
        for (Map.Entry<String, Object> entry : req.entrySet()) {
            if (set(entry.getValue())) {
                record.put(entry.getKey(), entry.getValue());
            }
        }
        return record;
    }

    private static Map<String, Object> need(Map<String, Object> record, String message) {
        if (record == null) {
            throw new StandInServer.Refusal(2, message);
        }
        return record;
    }

    /** The first record that matches every key the request sets; none when it sets none. */
    private static Map<String, Object> find(List<Map<String, Object>> records, Map<String, Object> req, String... keys) {
        boolean anySet = false;
        for (String key : keys) {
            anySet |= set(req.get(key));
        }
        List<Map<String, Object>> found = filter(records, req, keys);
        return anySet && !found.isEmpty() ? found.get(0) : null;
    }

    /** The records that match every key the request sets. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> records, Map<String, Object> req, String... keys) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> record : records) {
            boolean match = true;
            for (String key : keys) {
                match &= !set(req.get(key)) || same(record.get(key), req.get(key));
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    private static boolean set(Object value) {
        return value != null && !"".equals(value) && !(value instanceof Number && ((Number) value).doubleValue() == 0);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static Map<String, Object> page(List<Map<String, Object>> records) {
        return map("totalRecordNum", records.size(), "recordList", records);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
