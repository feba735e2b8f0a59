// Stands in for the shop backend's REST endpoints (network/APIACCOUNT.kt): each answers {code, msg, data} computed from BackendState.
package com.elrebex.b2c.simplifymallseller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.elrebex.b2c.simplifymallseller.server.BackendState.str;

/** The routing table of the API: path under /api-app-shop/ to handler. */
class BackendApi {
    interface Endpoint {
        JsonObject call(JsonObject body);
    }

    final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final BackendServer server;
    private final BackendState st;
    /** Login tokens handed out, token to shopUserId. */
    private final Map<String, String> tokens = new HashMap<>();

    BackendApi(BackendServer server, BackendState state) {
        this.server = server;
        this.st = state;
        // OSS
        routes.put("oss/getBucketName", this::bucketName);
        routes.put("oss/getInfo", this::ossInfo);
        // account
        routes.put("shopUser/phoneLogin", this::phoneLogin);
        routes.put("shopUser/passwordLogin", this::passwordLogin);
        routes.put("shopUser/loginCode", b -> sendCode(b, "register"));
        routes.put("shopUser/getUpdateCode", b -> sendCode(b, "reset"));
        routes.put("shopUser/shopUserCheckCodeRegister", this::register);
        routes.put("shopUser/updatePassword", this::updatePassword);
        routes.put("shopUser/updateShopUserInfo", this::updateShopUserInfo);
        // shop
        routes.put("shop/queryUserShopList", this::shopList);
        routes.put("shop/queryShopInfoById", this::shopInfo);
        routes.put("shop/setShopInfo", this::setShopInfo);
        routes.put("shop/addOrUpdateShopInfo", this::addOrUpdateShop);
        routes.put("dictionary/getDictionary", this::dictionary);
        routes.put("shopOrder/querySettingShopPickAddress", this::pickSetting);
        routes.put("shopOrder/updateSettingShopPickAddress", this::updatePickSetting);
        // home counters
        routes.put("shopOrder/queryShopAwaitDisposeGoodsOrderCount", this::orderCount);
        routes.put("shopOrder/queryGoodsStatusCount", this::goodsCount);
        routes.put("shopAccount/getDiaryIncomeInfo", this::diaryIncome);
        // goods
        routes.put("shopGoods/queryGoodsListByParams", this::goodsList);
        routes.put("shopGoods/queryGoodsListById", this::goodsDetail);
        routes.put("shopGoods/addOrUpdateShopGoods", this::addOrUpdateGoods);
        routes.put("shopGoods/upOrDownShopGoods", this::upOrDownGoods);
        routes.put("shopGoods/deleteGoodsInfoById", this::deleteGoods);
        // orders
        routes.put("shopOrder/queryShopGoodsOrderList", this::orderList);
        routes.put("shopOrder/queryShopGoodsOrderInfo", this::orderDetail);
        routes.put("shopOrder/upShopRefundGoodsOrderStatus", this::refundReply);
        routes.put("shopOrder/upShopCancelGoodsOrderStatus", this::cancelOrder);
        routes.put("shopOrder/upShopReadyGoodsOrderStatus", this::readyOrder);
        routes.put("shopOrder/upShopAccomplishGoodsOrderStatus", this::pickOrder);
        routes.put("shopOrder/deleteShopGoodsOrder", this::deleteOrder);
        routes.put("shopOrder/queryCommunityUserById", this::buyerInfo);
        // income, withdrawals, WeChat wallet
        routes.put("shopAccount/getShopAccountInfo", this::accountInfo);
        routes.put("shopAccount/queryShopReceiptList", this::receiptDays);
        routes.put("shopAccount/queryShopJournalRecordList", this::dayJournal);
        routes.put("shopAccount/getShopFinancialDetails", this::financialDetails);
        routes.put("shopAccount/queryTradeDetails", this::tradeDetails);
        routes.put("shopAccount/queryShopOredrReceivingInfo", this::receivingInfo);
        routes.put("shopAccount/queryIsBindWeChatWallet", this::wechatStatus);
        routes.put("shopAccount/authorizationBindWeChatWallet", this::wechatAuth);
        routes.put("shopAccount/bindWeChatWallet", this::bindWechat);
        routes.put("shopAccount/unBindWeChatWallet", this::unbindWechat);
        routes.put("shopStaff/queryShopOwnerDetail", this::ownerDetail);
        routes.put("shopAccount/sendWithdrawToWalletCheckCode", this::withdrawCode);
        routes.put("shopAccount/shopWithdrawToWallet", this::withdraw);
        routes.put("shopWithdrawRecord/queryShopWithdrawListByParams", this::withdrawList);
        routes.put("shopWithdrawRecord/queryShopWithdrawInfoById", this::withdrawDetail);
        // staff
        routes.put("shopStaff/queryShopStaffList", this::staffList);
        routes.put("shopStaff/queryShopStaffDetail", this::staffDetail);
        routes.put("shopStaff/inviteShopStaff", this::inviteStaff);
        routes.put("shopStaff/setShopStaffSupportStatus", this::staffSupport);
        routes.put("shopStaff/deleteShopStaff", this::deleteStaff);
        // chat group, user profile, regions
        routes.put("im/queryImGroup", this::imGroup);
        routes.put("im/queryImGroupUser", this::imGroupUsers);
        routes.put("orgUser/updateOrgUserById", this::updateOrgUser);
        routes.put("administrativeDivision/queryAdministrativeDivisionLevelList", this::regions);
    }

    // ---- envelope ----
    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
    static JsonObject ok(String data) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("data", data);
        return o;
    }
    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }
    static JsonObject fail(String msg) { return fail("1", msg); }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }
    /** Copies the named fields (absent ones as null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src != null && src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return o;
    }
    /** One page of a list as ReqPageBin asks for it: pageNum from 1, pageCount per page (default 10). */
    static List<JsonObject> page(List<JsonObject> all, JsonObject body) {
        int num = intOf(body, "pageNum", 1), count = intOf(body, "pageCount", 10);
        if (num < 1) num = 1;
        if (count < 1) count = 10;
        int from = Math.min(all.size(), (num - 1) * count), to = Math.min(all.size(), from + count);
        return all.subList(from, to);
    }
    static int intOf(JsonObject b, String key, int def) {
        try {
            String s = str(b, key);
            return s == null || s.isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- OSS ----
    private JsonObject bucketName(JsonObject b) {
        String type = str(b, "bucketType", "3");
        JsonObject bucket = BackendState.find(st.buckets, "bucketType", type);
        if (bucket == null) return fail("未知的存储类型 " + type);
        BackendState.Sts sts = st.issueSts();
        return ok(obj("bucketName", str(bucket, "bucketName"), "endPoint", server.ossEndpoint(), "ststoken", sts.securityToken));
    }

    /** STS credentials, both in the envelope's data and at the top level as Aliyun's STS app server answers them. */
    private JsonObject ossInfo(JsonObject b) {
        BackendState.Sts sts = st.issueSts();
        String expiration = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(sts.expiresAt));
        JsonObject creds = obj("StatusCode", 200, "AccessKeyId", sts.accessKeyId, "AccessKeySecret", sts.accessKeySecret,
                "SecurityToken", sts.securityToken, "Expiration", expiration);
        JsonObject o = ok(creds.deepCopy());
        creds.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    // ---- account ----
    /** LoginBin: the user's fields, a fresh token, status 1 when the user works in a shop, else 0. */
    private JsonObject loginBin(JsonObject u) {
        joinInvitedShops(u);
        String token = st.hex(16);
        tokens.put(token, str(u, "shopUserId"));
        JsonObject o = pick(u, "shopUserId", "realName", "loginName", "nickName", "huanxinId", "huanxinPassword", "gender",
                "birthday", "headImageUrl", "createTime", "selfIntroduction");
        o.addProperty("token", token);
        o.addProperty("status", st.shopsOfUser(str(u, "shopUserId")).isEmpty() ? 0 : 1);
        return o;
    }

    private static boolean validPhone(String p) { return p != null && p.matches("1\\d{10}"); }
    private static boolean validPassword(String p) { return p != null && p.matches("[A-Za-z0-9]{6,16}"); }

    private JsonObject newUser(String phone, String password) {
        JsonObject u = obj("shopUserId", st.newId(), "loginName", phone, "password", password == null ? null : BackendState.hash(password),
                "realName", "", "nickName", "用户" + phone.substring(7), "gender", "0", "birthday", "", "headImageUrl", "",
                "createTime", BackendState.now(), "selfIntroduction", "");
        u.addProperty("huanxinId", "hx_u" + str(u, "shopUserId"));
        u.addProperty("huanxinPassword", st.hex(6));
        st.users.add(u);
        return u;
    }

    /** Signing in with the invited phone accepts the shop's pending staff invitations. */
    private void joinInvitedShops(JsonObject u) {
        for (JsonObject s : st.staff)
            if (str(u, "loginName").equals(str(s, "phoneNum")) && "0".equals(str(s, "status"))) {
                s.addProperty("shopUserId", str(u, "shopUserId"));
                s.addProperty("status", "1");
                s.addProperty("joinTime", BackendState.now());
            }
    }

    private JsonObject phoneLogin(JsonObject b) {
        String phone = st.phoneOfOperatorToken(str(b, "loginToken"));
        if (phone == null) return fail("一键登录认证失败");
        JsonObject u = st.userByPhone(phone);
        if (u == null) u = newUser(phone, null);
        return ok(loginBin(u));
    }

    private JsonObject passwordLogin(JsonObject b) {
        JsonObject u = st.userByPhone(str(b, "loginName", "").trim());
        String pw = str(b, "password", "").trim();
        if (u == null || str(u, "password") == null || !str(u, "password").equals(BackendState.hash(pw))) return fail("用户不存在或密码错误");
        return ok(loginBin(u));
    }

    private JsonObject sendCode(JsonObject b, String purpose) {
        String phone = str(b, "phoneNum", "").trim();
        if (!validPhone(phone)) return fail("手机号格式不正确");
        boolean exists = st.userByPhone(phone) != null;
        if (purpose.equals("register") && exists) return fail("该手机号已注册");
        if (purpose.equals("reset") && !exists) return fail("该手机号未注册");
        st.sendSmsCode(phone, purpose);
        return ok("验证码已发送");
    }

    private JsonObject register(JsonObject b) {
        if (b.has("newPassword")) { // SetPasswordActivity: set the password of the logged-in user
            JsonObject u = st.user(str(b, "userId"));
            if (u == null || !str(u, "loginName").equals(str(b, "phoneNum"))) return fail("用户不存在");
            if (!validPassword(str(b, "newPassword"))) return fail("密码为6-16位字母或数字");
            u.addProperty("password", BackendState.hash(str(b, "newPassword")));
            return ok(loginBin(u));
        }
        String phone = str(b, "loginName", str(b, "phoneNum", "")).trim();
        String code = str(b, "checkCode", str(b, "code"));
        if (!validPhone(phone)) return fail("手机号格式不正确");
        if (st.userByPhone(phone) != null) return fail("该手机号已注册");
        if (!st.checkSmsCode(phone, "register", code)) return fail("验证码错误或已过期");
        String pw = str(b, "password");
        if (pw != null && !validPassword(pw)) return fail("密码为6-16位字母或数字");
        return ok(loginBin(newUser(phone, pw)));
    }

    private JsonObject updatePassword(JsonObject b) {
        String phone = str(b, "loginName", "").trim();
        JsonObject u = st.userByPhone(phone);
        if (u == null) return fail("该手机号未注册");
        if (!validPassword(str(b, "password"))) return fail("密码为6-16位字母或数字");
        if (!st.checkSmsCode(phone, "reset", str(b, "checkCode"))) return fail("验证码错误或已过期");
        u.addProperty("password", BackendState.hash(str(b, "password")));
        return ok("密码修改成功");
    }

    private JsonObject updateShopUserInfo(JsonObject b) {
        JsonObject u = st.user(str(b, "shopUserId"));
        if (u == null) return fail("用户不存在");
        for (String k : new String[]{"nickName", "realName", "headImageUrl", "gender", "birthday", "selfIntroduction"}) {
            String v = str(b, k);
            if (v == null || (k.equals("headImageUrl") && v.isEmpty())) continue;
            if ((k.equals("nickName") || k.equals("realName")) && v.trim().isEmpty()) return fail("名称不能为空");
            u.addProperty(k, v.trim());
        }
        return ok(pick(u, "shopUserId", "nickName", "realName", "headImageUrl", "gender", "birthday", "selfIntroduction"));
    }

    // ---- shop ----
    /** The shop the user of the body (shopUserId / userId / updateUserId / createUserId) works in, or null. */
    private JsonObject shopFor(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        String user = str(b, "shopUserId", str(b, "userId", str(b, "updateUserId", str(b, "createUserId"))));
        if (shop == null) return null;
        return user == null || st.worksIn(user, str(shop, "shopId")) ? shop : null;
    }
    private static JsonObject noShop() { return fail("店铺不存在或无权访问"); }

    private String typeName(String code) {
        for (JsonObject d : st.dictionary)
            if ("store_type".equals(str(d, "valueCategory")) && str(d, "code").equals(code)) return str(d, "value");
        return null;
    }

    /** ShopInfoBin as the home screen and the shop form read it. */
    private JsonObject shopInfoBin(JsonObject shop, String userId) {
        JsonObject o = pick(shop, "shopId", "shopName", "imageUrl", "remark", "operatingState", "notice", "province", "provinceCode",
                "city", "cityCode", "area", "areaCode", "streetCode", "streetName", "address", "longitude", "latitude", "ownerName",
                "phoneNum", "shopTypeCode", "busiLicenseImage", "createTime");
        o.addProperty("busiType", intOf(shop, "busiType", 1));
        o.addProperty("isOwner", st.isOwner(userId, str(shop, "shopId")) ? "1" : "0");
        o.addProperty("shopTypeName", typeName(str(shop, "shopTypeCode")));
        o.addProperty("createUserId", str(shop, "ownerUserId"));
        o.addProperty("status", str(shop, "auditStatus"));
        o.addProperty("rejectReason", str(shop, "rejectReason", ""));
        o.add("list", shop.has("list") ? shop.get("list").deepCopy() : new JsonArray());
        return o;
    }

    private JsonObject shopList(JsonObject b) {
        String userId = str(b, "shopUserId");
        if (st.user(userId) == null) return fail("用户不存在");
        List<JsonObject> shops = st.shopsOfUser(userId);
        List<JsonObject> rows = b.has("pageNum") ? page(shops, b) : shops;
        JsonArray list = new JsonArray();
        for (JsonObject s : rows) {
            JsonObject o = pick(s, "shopId", "shopName", "imageUrl", "address", "shopTypeCode");
            o.addProperty("busiType", intOf(s, "busiType", 1));
            o.addProperty("status", str(s, "auditStatus"));
            o.addProperty("isOwner", st.isOwner(userId, str(s, "shopId")) ? "1" : "0");
            list.add(o);
        }
        return ok(obj("shopList", list, "totalCount", shops.size()));
    }

    /** code "0" for an approved shop, "2" in review, "3" rejected (msg = reason), "4" disabled; data in each case. */
    private JsonObject shopInfo(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        JsonObject res = ok(shopInfoBin(shop, str(b, "shopUserId")));
        switch (str(shop, "auditStatus", "1")) {
            case "2": res.addProperty("code", "2"); res.addProperty("msg", "店铺审核中，请耐心等待"); break;
            case "3": res.addProperty("code", "3"); res.addProperty("msg", str(shop, "rejectReason", "审核未通过")); break;
            case "4": res.addProperty("code", "4"); res.addProperty("msg", "店铺已被禁用"); break;
            default:
        }
        return res;
    }

    private static String shopStatusError(JsonObject shop) {
        switch (str(shop, "auditStatus", "1")) {
            case "1": return null;
            case "2": return "店铺审核中";
            case "3": return "店铺审核未通过";
            default: return "店铺已被禁用";
        }
    }

    /** operateType 0 notice, 1 location, 2 operating state (0 auto / 1 open / 2 resting). */
    private JsonObject setShopInfo(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        String err = shopStatusError(shop);
        if (err != null) return fail(err);
        switch (str(b, "operateType", "")) {
            case "0": {
                String notice = str(b, "notice", "").trim();
                if (notice.length() > 500) return fail("公告不能超过500字");
                shop.addProperty("notice", notice);
                break;
            }
            case "1": {
                if (!b.has("latitude") || !b.has("longitude") || blank(str(b, "address"))) return fail("请选择店铺位置");
                for (String k : new String[]{"address", "area", "areaCode", "city", "cityCode", "province", "provinceCode", "streetCode", "streetName"})
                    if (b.has(k) && !b.get(k).isJsonNull()) shop.addProperty(k, str(b, k));
                shop.addProperty("latitude", b.get("latitude").getAsDouble());
                shop.addProperty("longitude", b.get("longitude").getAsDouble());
                break;
            }
            case "2": {
                String state = str(b, "opreatingState", str(b, "operatingState", ""));
                if (!state.matches("[012]")) return fail("营业状态不正确");
                shop.addProperty("operatingState", state);
                break;
            }
            default:
                return fail("操作类型不正确");
        }
        return ok(shopInfoBin(shop, str(b, "shopUserId")));
    }

    private static final String[] SHOP_FIELDS = {"shopName", "shopTypeCode", "ownerName", "phoneNum", "imageUrl", "busiLicenseImage", "remark",
            "province", "provinceCode", "city", "cityCode", "area", "areaCode", "streetCode", "streetName", "address"};

    /** Creates a shop (no shopId: it goes to review) or edits one (owner only; an edited rejected shop goes back to review). */
    private JsonObject addOrUpdateShop(JsonObject b) {
        boolean create = blank(str(b, "shopId"));
        String userId = str(b, "shopUserId", str(b, "createUserId"));
        if (st.user(userId) == null) return fail("用户不存在");
        JsonObject shop;
        if (create) {
            shop = obj("shopId", st.newId(), "ownerUserId", userId, "auditStatus", "2", "operatingState", "0", "notice", "",
                    "createTime", BackendState.now());
        } else {
            shop = st.shop(str(b, "shopId"));
            if (shop == null || !st.isOwner(userId, str(shop, "shopId"))) return fail("只有店主可以修改店铺信息");
            if ("4".equals(str(shop, "auditStatus"))) return fail("店铺已被禁用");
        }
        String name = str(b, "shopName", create ? "" : str(shop, "shopName")).trim();
        if (name.isEmpty()) return fail("请输入店铺名称");
        String type = str(b, "shopTypeCode", create ? null : str(shop, "shopTypeCode"));
        if (typeName(type) == null) return fail("请选择店铺类型");
        if (create && (blank(str(b, "ownerName")) || !String.valueOf(str(b, "phoneNum")).matches("1\\d{10}"))) return fail("请填写店主姓名和手机号");
        int busiType = intOf(b, "busiType", create ? 0 : intOf(shop, "busiType", 1));
        if (busiType < 1 || busiType > 3) return fail("请选择经营方式");
        if (create && (blank(str(b, "address")) || !b.has("latitude"))) return fail("请选择店铺地址");
        for (String k : SHOP_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) shop.addProperty(k, str(b, k).trim());
        shop.addProperty("busiType", busiType);
        if (b.has("latitude") && !b.get("latitude").isJsonNull()) shop.addProperty("latitude", b.get("latitude").getAsDouble());
        if (b.has("longitude") && !b.get("longitude").isJsonNull()) shop.addProperty("longitude", b.get("longitude").getAsDouble());
        if (b.has("list") && b.get("list").isJsonArray()) {
            JsonArray days = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("list")) {
                JsonObject d = e.getAsJsonObject();
                int day = intOf(d, "weekDay", 0);
                if (day < 1 || day > 7) continue;
                days.add(obj("weekDay", day, "openTime", str(d, "openTime"), "closeTime", str(d, "closeTime"), "isWeekDay", 1));
            }
            shop.add("list", days);
        } else if (create) shop.add("list", new JsonArray());
        if (create) {
            st.shops.add(shop);
            JsonObject u = st.user(userId);
            st.staff.add(obj("shopStaffId", st.newId(), "shopId", str(shop, "shopId"), "shopUserId", userId, "realName", str(b, "ownerName"),
                    "duty", "店长", "phoneNum", str(u, "loginName"), "headImageUrl", str(u, "headImageUrl"), "supportStatus", "1", "status", "1", "isOwner", "1"));
        } else if ("3".equals(str(shop, "auditStatus"))) {
            shop.addProperty("auditStatus", "2");
            shop.addProperty("rejectReason", "");
        }
        return ok(str(shop, "shopId"));
    }

    private JsonObject dictionary(JsonObject b) {
        String cat = str(b, "valueCategory");
        List<JsonObject> rows = BackendState.filter(st.dictionary, d -> cat == null || cat.equals(str(d, "valueCategory")));
        return ok(obj("dictionaryList", BackendState.array(rows)));
    }

    private JsonObject pickOf(JsonObject shop) {
        if (!shop.has("pick")) {
            String addr = str(shop, "province", "") + (str(shop, "province", "").equals(str(shop, "city", "")) ? "" : str(shop, "city", ""))
                    + str(shop, "area", "") + str(shop, "address", "");
            shop.add("pick", obj("shopPickAddressId", "P" + str(shop, "shopId"), "pickAddress", addr, "phoneNum", str(shop, "phoneNum"),
                    "takesStartTime", "", "takesEndTime", "", "appointmentType", "0", "prepareTime", "0"));
        }
        return shop.getAsJsonObject("pick");
    }

    private JsonObject pickSetting(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        JsonObject o = pickOf(shop).deepCopy();
        o.addProperty("shopName", str(shop, "shopName"));
        o.addProperty("shopId", str(shop, "shopId"));
        return ok(o);
    }

    private static int minutes(String hm) {
        if (hm == null || !hm.trim().matches("\\d{1,2}:\\d{2}")) return -1;
        String[] a = hm.trim().split(":");
        int h = Integer.parseInt(a[0]), m = Integer.parseInt(a[1]);
        return h > 23 || m > 59 ? -1 : h * 60 + m;
    }

    private JsonObject updatePickSetting(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        JsonObject pick = pickOf(shop);
        if (!str(pick, "shopPickAddressId").equals(str(b, "shopPickAddressId"))) return fail("自提点不存在");
        String start = str(b, "takesStartTime", str(pick, "takesStartTime")), end = str(b, "takesEndTime", str(pick, "takesEndTime"));
        if (b.has("takesStartTime") || b.has("takesEndTime")) {
            if (minutes(start) < 0 || minutes(end) < 0 || minutes(start) >= minutes(end)) return fail("自提时间段不正确");
            pick.addProperty("takesStartTime", start);
            pick.addProperty("takesEndTime", end);
        }
        if (b.has("prepareTime")) {
            if (!str(b, "prepareTime").matches("[012]")) return fail("备货时间不正确");
            pick.addProperty("prepareTime", str(b, "prepareTime"));
        }
        if (b.has("appointmentType")) {
            if (!str(b, "appointmentType").matches("[01]")) return fail("预约方式不正确");
            pick.addProperty("appointmentType", str(b, "appointmentType"));
        }
        if (b.has("phoneNum")) {
            if (!str(b, "phoneNum").matches("[0-9-]{7,13}")) return fail("联系电话不正确");
            pick.addProperty("phoneNum", str(b, "phoneNum"));
        }
        return ok(pick.deepCopy());
    }

    // ---- home counters ----
    private JsonObject orderCount(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        long await = 0, refund = 0;
        for (JsonObject o : st.ordersOf(str(shop, "shopId"))) {
            if ("1".equals(str(o, "status"))) await++;
            if ("5".equals(str(o, "status"))) refund++;
        }
        return ok(obj("awaitGoodsCount", String.valueOf(await), "refundCount", String.valueOf(refund)));
    }

    private JsonObject goodsCount(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        long up = 0, down = 0;
        for (JsonObject g : st.goodsOf(str(shop, "shopId"))) {
            if ("1".equals(str(g, "status"))) up++;
            else down++;
        }
        return ok(obj("putawayGoodsCount", String.valueOf(up), "soldOutGoodsCount", String.valueOf(down)));
    }

    /** Income and refunds of one day (yyyy-MM-dd) of the shop, amounts in cents. */
    JsonObject dayStats(String shopId, String day) {
        long income = 0, incomeCount = 0, refund = 0, refundCount = 0;
        for (JsonObject j : st.journalOf(shopId)) {
            if (!str(j, "time", "").startsWith(day)) continue;
            long a = j.get("tradeAmount").getAsLong();
            if ("0".equals(str(j, "tradeType"))) { income += a; incomeCount++; }
            if ("2".equals(str(j, "tradeType"))) { refund += a; refundCount++; }
        }
        return obj("date", day, "shopId", shopId, "dirayIncome", String.valueOf(income - refund), "incomeAmount", String.valueOf(income),
                "incomeCount", String.valueOf(incomeCount), "refundAmount", String.valueOf(refund), "refundCount", String.valueOf(refundCount));
    }

    private JsonObject diaryIncome(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        String day = str(b, "date", BackendState.today());
        if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) return fail("日期格式不正确");
        return ok(dayStats(str(shop, "shopId"), day));
    }

    // ---- goods (status 0 saved, 1 listed, 2 delisted, 3 deleted; prices in cents) ----
    /** GoodsBin with its price range and, when detailed, the spec list. */
    private JsonObject goodsBin(JsonObject g, boolean withSpecs) {
        JsonObject o = pick(g, "shopGoodsId", "shopGoodsName", "shopId", "firstImageUrl", "imageUrls", "detailImageUrls", "goodsDetail",
                "originSupply", "status", "createTime", "createUserId", "upTime");
        o.addProperty("shopName", str(st.shop(str(g, "shopId")), "shopName"));
        long min = Long.MAX_VALUE, max = 0;
        JsonArray specs = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("specList")) {
            JsonObject sp = e.getAsJsonObject();
            long p = sp.get("price").getAsLong();
            min = Math.min(min, p);
            max = Math.max(max, p);
            JsonObject so = pick(sp, "goodsSpecId", "specName", "imageUrl", "sort");
            so.addProperty("price", String.valueOf(p));
            so.addProperty("goodsId", str(g, "shopGoodsId"));
            so.addProperty("createTime", str(g, "createTime"));
            so.addProperty("createUserId", str(g, "createUserId"));
            specs.add(so);
        }
        o.addProperty("minPrice", String.valueOf(min == Long.MAX_VALUE ? 0 : min));
        o.addProperty("maxPrice", String.valueOf(max));
        if (withSpecs) o.add("goodsSpecList", specs);
        return o;
    }

    private JsonObject goodsList(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        String status = str(b, "status", ""), name = str(b, "shopGoodsName", "").trim();
        List<JsonObject> all = BackendState.filter(st.goodsOf(str(shop, "shopId")), g -> {
            String gs = str(g, "status");
            if (status.equals("1") && !gs.equals("1")) return false;
            if ((status.equals("0") || status.equals("2")) && gs.equals("1")) return false;
            return name.isEmpty() || str(g, "shopGoodsName").contains(name);
        });
        all.sort((x, y) -> str(y, "createTime", "").compareTo(str(x, "createTime", "")));
        JsonArray list = new JsonArray();
        for (JsonObject g : page(all, b)) list.add(goodsBin(g, false));
        return ok(obj("list", list, "totalCount", all.size()));
    }

    private JsonObject goodsDetail(JsonObject b) {
        JsonObject g = st.goods(str(b, "shopGoodsId"));
        if (g == null || "3".equals(str(g, "status"))) return fail("商品不存在");
        return ok(goodsBin(g, true));
    }

    private JsonObject addOrUpdateGoods(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        String err = shopStatusError(shop);
        if (err != null) return fail(err);
        String name = str(b, "shopGoodsName", "").trim();
        if (name.isEmpty() || name.length() > 60) return fail("请输入商品名称");
        if (blank(str(b, "firstImageUrl"))) return fail("请上传商品图片");
        if (!b.has("specList") || !b.get("specList").isJsonArray() || b.getAsJsonArray("specList").size() == 0) return fail("请添加商品规格");
        List<JsonObject> specs = new java.util.ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("specList")) {
            JsonObject sp = e.getAsJsonObject();
            long price;
            try {
                price = Long.parseLong(str(sp, "price", "0"));
            } catch (NumberFormatException ex) {
                return fail("规格价格不正确");
            }
            if (blank(str(sp, "specName"))) return fail("请输入规格名称");
            if (price <= 0) return fail("规格价格须大于0");
            specs.add(obj("goodsSpecId", st.newId(), "specName", str(sp, "specName").trim(), "price", price, "imageUrl", str(sp, "imageUrl", ""),
                    "sort", str(sp, "sort", String.valueOf(specs.size()))));
        }
        specs.sort(java.util.Comparator.comparingInt(x -> intOf(x, "sort", 0)));
        JsonObject g;
        if (blank(str(b, "shopGoodsId"))) {
            g = obj("shopGoodsId", st.newId(), "shopId", str(shop, "shopId"), "createTime", BackendState.now(), "createUserId", str(b, "shopUserId"));
            st.goods.add(g);
        } else {
            g = st.goods(str(b, "shopGoodsId"));
            if (g == null || "3".equals(str(g, "status")) || !str(g, "shopId").equals(str(shop, "shopId"))) return fail("商品不存在");
        }
        g.addProperty("shopGoodsName", name);
        for (String k : new String[]{"firstImageUrl", "imageUrls", "detailImageUrls", "goodsDetail"}) g.addProperty(k, str(b, k, ""));
        g.addProperty("originSupply", str(b, "originSupply", "0"));
        g.add("specList", BackendState.array(specs));
        boolean list = "1".equals(str(b, "status"));
        if (list && !"1".equals(str(g, "status"))) g.addProperty("upTime", BackendState.now());
        g.addProperty("status", list ? "1" : "0");
        return ok(str(g, "shopGoodsId"));
    }

    /** status "1" lists a saved or delisted goods, "0" delists a listed one. */
    private JsonObject upOrDownGoods(JsonObject b) {
        JsonObject g = st.goods(str(b, "shopGoodsId"));
        if (g == null || "3".equals(str(g, "status"))) return fail("商品不存在");
        if (!st.worksIn(str(b, "shopUserId"), str(g, "shopId"))) return fail("无权操作该商品");
        String cur = str(g, "status");
        if ("1".equals(str(b, "status"))) {
            if (cur.equals("1")) return fail("商品已上架");
            String err = shopStatusError(st.shop(str(g, "shopId")));
            if (err != null) return fail(err);
            g.addProperty("status", "1");
            g.addProperty("upTime", BackendState.now());
        } else if ("0".equals(str(b, "status")) || "2".equals(str(b, "status"))) {
            if (!cur.equals("1")) return fail("商品未上架");
            g.addProperty("status", "2");
            g.addProperty("downReason", str(b, "reason", ""));
        } else return fail("操作类型不正确");
        return ok(goodsBin(g, false));
    }

    private JsonObject deleteGoods(JsonObject b) {
        JsonObject g = st.goods(str(b, "shopGoodsId"));
        if (g == null || "3".equals(str(g, "status"))) return fail("商品不存在");
        if (!st.worksIn(str(b, "shopUserId"), str(g, "shopId"))) return fail("无权操作该商品");
        if ("1".equals(str(g, "status"))) return fail("上架中的商品不能删除，请先下架");
        g.addProperty("status", "3");
        return ok(str(g, "shopGoodsId"));
    }

    // ---- orders: 0 unpaid, 1 to prepare, 2 to pick up, 3 done, 4 cancelled by buyer, 5 refund requested,
    //      6 cancelled by shop, 7 refunded; amounts in cents ----
    /** The order of the body (shopOrderId, within shopId when given), not deleted, or null. */
    private JsonObject orderFor(JsonObject b) {
        JsonObject o = st.order(str(b, "shopOrderId"));
        if (o == null || o.has("deleted")) return null;
        String shopId = str(b, "shopId");
        return shopId == null || shopId.equals(str(o, "shopId")) ? o : null;
    }
    private static JsonObject noOrder() { return fail("订单不存在"); }

    private JsonObject orderBin(JsonObject o) {
        JsonObject buyer = st.buyer(str(o, "communityUserId"));
        JsonObject r = pick(o, "shopOrderId", "shopId", "communityUserId", "status", "receivingTime", "creatTime", "evaluate");
        r.addProperty("huanxinUserId", str(buyer, "huanxinUserId"));
        r.addProperty("nickName", str(buyer, "nickName"));
        r.addProperty("amount", String.valueOf(st.orderAmount(o)));
        r.addProperty("shopName", str(st.shop(str(o, "shopId")), "shopName"));
        r.addProperty("goodsTotalCount", String.valueOf(st.orderGoodsCount(o)));
        StringBuilder urls = new StringBuilder();
        for (JsonElement e : o.getAsJsonArray("goods")) urls.append(urls.length() > 0 ? "," : "").append(str(e.getAsJsonObject(), "imageUrl", ""));
        r.addProperty("goodsImageUrls", urls.toString());
        return r;
    }

    /** tag 1 all, 2 to prepare, 3 to pick up, 4 cancelled, 5 refund requested, 7 refunded; newest first. */
    private JsonObject orderList(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        String tag = str(b, "tag", "1");
        List<JsonObject> all = BackendState.filter(st.ordersOf(str(shop, "shopId")), o -> {
            if (o.has("deleted")) return false;
            String s1 = str(o, "status");
            switch (tag) {
                case "2": return s1.equals("1");
                case "3": return s1.equals("2");
                case "4": return s1.equals("4") || s1.equals("6");
                case "5": return s1.equals("5");
                case "7": return s1.equals("7");
                default: return true;
            }
        });
        all.sort((x, y) -> str(y, "creatTime", "").compareTo(str(x, "creatTime", "")));
        JsonArray list = new JsonArray();
        for (JsonObject o : page(all, b)) list.add(orderBin(o));
        return ok(obj("totalCount", String.valueOf(all.size()), "shopOrderVo", list));
    }

    private JsonObject orderDetail(JsonObject b) {
        JsonObject o = orderFor(b);
        if (o == null) return noOrder();
        JsonObject shop = st.shop(str(o, "shopId"));
        JsonObject buyer = st.buyer(str(o, "communityUserId"));
        JsonObject d = orderBin(o);
        for (String k : new String[]{"cancelReason", "payTime", "payType", "pickCode", "remark", "tradeNo", "updateTime", "finishTime"})
            d.add(k, o.has(k) ? o.get(k) : JsonNull.INSTANCE);
        d.addProperty("payAmount", str(d, "amount"));
        d.addProperty("discountAmount", "0");
        d.addProperty("phoneNum", str(buyer, "phoneNum"));
        d.addProperty("receivingType", "1");
        JsonArray lines = new JsonArray();
        int i = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = pick(l, "shopGoodsId", "shopGoodsName", "specName", "goodsSpecId", "imageUrl");
            g.addProperty("price", String.valueOf(l.get("price").getAsLong()));
            g.addProperty("goodsCount", String.valueOf(l.get("goodsCount").getAsLong()));
            g.addProperty("shopId", str(o, "shopId"));
            g.addProperty("shopOrderId", str(o, "shopOrderId"));
            g.addProperty("shopOrderGoodsId", str(o, "shopOrderId") + "-" + (++i));
            g.addProperty("status", str(o, "status"));
            lines.add(g);
        }
        d.add("shopOrderGoods", lines);
        JsonObject pick = pickOf(shop);
        d.add("shopOrderPickAddress", obj("orderPickAddressId", "A" + str(o, "shopOrderId"), "shopOrderId", str(o, "shopOrderId"),
                "receivingAddress", str(pick, "pickAddress"), "receivingTime", str(o, "receivingTime"), "phoneNum", str(pick, "phoneNum"),
                "latitude", shop.get("latitude"), "longitude", shop.get("longitude"), "createTime", str(o, "creatTime"), "status", str(o, "status")));
        if (o.has("refund")) {
            JsonObject r = pick(o.getAsJsonObject("refund"), "shopOrderRefundId", "creatTime", "updateTime", "finishTime", "refundReason",
                    "replyReason", "status", "receiverType");
            r.addProperty("refundAmount", String.valueOf(o.getAsJsonObject("refund").get("refundAmount").getAsLong()));
            r.addProperty("shopOrderId", str(o, "shopOrderId"));
            if (str(r, "receiverType") == null) r.addProperty("receiverType", "0");
            d.add("shopOrderRefund", r);
        } else d.add("shopOrderRefund", JsonNull.INSTANCE);
        return ok(d);
    }

    /** status "1" agrees to the buyer's refund (order refunded), "2" refuses it (cancelReason = the reply; the order goes back). */
    private JsonObject refundReply(JsonObject b) {
        JsonObject o = orderFor(b);
        if (o == null) return noOrder();
        if (!"5".equals(str(o, "status")) || !o.has("refund")) return fail("该订单没有待处理的退款申请");
        JsonObject r = o.getAsJsonObject("refund");
        String now = BackendState.now();
        if ("1".equals(str(b, "status"))) {
            o.addProperty("status", "7");
            r.addProperty("status", "1");
            r.addProperty("finishTime", now);
            st.addJournal(str(o, "shopId"), "2", r.get("refundAmount").getAsLong(), now, o, null);
        } else if ("2".equals(str(b, "status"))) {
            String reason = str(b, "cancelReason", "").trim();
            if (reason.length() < 2) return fail("请填写拒绝原因");
            o.addProperty("status", str(o, "statusBeforeRefund", "1"));
            r.addProperty("status", "2");
            r.addProperty("replyReason", reason);
        } else return fail("操作类型不正确");
        r.addProperty("updateTime", now);
        o.addProperty("updateTime", now);
        return ok(str(o, "shopOrderId"));
    }

    /** The shop cancels an order it has not prepared yet; a paid order is refunded. */
    private JsonObject cancelOrder(JsonObject b) {
        JsonObject o = orderFor(b);
        if (o == null) return noOrder();
        if (!"1".equals(str(o, "status"))) return fail("当前订单状态不能取消");
        String reason = str(b, "cancelReason", "").trim();
        if (reason.length() < 2) return fail("请填写取消原因");
        String now = BackendState.now();
        o.addProperty("status", "6");
        o.addProperty("cancelReason", reason);
        o.addProperty("updateTime", now);
        if (o.has("payTime")) st.addJournal(str(o, "shopId"), "2", st.orderAmount(o), now, o, null);
        return ok(str(o, "shopOrderId"));
    }

    /** Goods prepared: the order waits for pickup with a fresh 8-digit pick code. */
    private JsonObject readyOrder(JsonObject b) {
        JsonObject o = orderFor(b);
        if (o == null) return noOrder();
        if (!"1".equals(str(o, "status"))) return fail("当前订单状态不能备货");
        String code;
        do {
            code = String.format("%08d", st.randomInt(100_000_000));
        } while (findByPickCode(str(o, "shopId"), code) != null);
        o.addProperty("status", "2");
        o.addProperty("pickCode", code);
        o.addProperty("updateTime", BackendState.now());
        return ok(str(o, "shopOrderId"));
    }

    private JsonObject findByPickCode(String shopId, String code) {
        for (JsonObject o : st.ordersOf(shopId)) if (code.equals(str(o, "pickCode")) && "2".equals(str(o, "status"))) return o;
        return null;
    }

    /** Self-pick: the pick code (and the order, when scanned) of an order waiting for pickup in the shop; data = shopOrderId. */
    private JsonObject pickOrder(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        String code = str(b, "pickCode", "").trim();
        JsonObject o;
        if (!blank(str(b, "shopOrderId"))) {
            o = orderFor(b);
            if (o == null || !code.equals(str(o, "pickCode"))) return fail("自提码无效，请重试");
            if ("3".equals(str(o, "status"))) return fail("该订单已完成自提");
            if (!"2".equals(str(o, "status"))) return fail("该订单当前不能自提");
        } else {
            o = findByPickCode(str(shop, "shopId"), code);
            if (o == null) return fail("自提码无效，请重试");
        }
        String now = BackendState.now();
        o.addProperty("status", "3");
        o.addProperty("finishTime", now);
        o.addProperty("updateTime", now);
        return ok(str(o, "shopOrderId"));
    }

    private JsonObject deleteOrder(JsonObject b) {
        JsonObject o = orderFor(b);
        if (o == null) return noOrder();
        if (!str(o, "status").matches("[3467]")) return fail("当前订单状态不能删除");
        o.addProperty("deleted", true);
        return ok(str(o, "shopOrderId"));
    }

    private JsonObject buyerInfo(JsonObject b) {
        JsonObject u = st.buyer(str(b, "userId", str(b, "communityUserId")));
        if (u == null) return fail("用户不存在");
        return ok(pick(u, "communityUserId", "nickName", "phoneNum", "imageUrl", "huanxinUserId"));
    }

    // ---- income and withdrawals (journal tradeType 0 order income, 2 refund, 3 withdrawal) ----
    private static final String[] TRADE_NAMES = {"订单交易", "订单抽成", "退款", "提现"};

    private JsonObject recordBin(JsonObject j) {
        JsonObject o = pick(j, "shopJournalAccountId", "isIncome", "time", "tradeType");
        o.addProperty("tradeAmount", String.valueOf(j.get("tradeAmount").getAsLong()));
        return o;
    }
    private List<JsonObject> journalNewestFirst(String shopId) {
        List<JsonObject> all = st.journalOf(shopId);
        all.sort((x, y) -> str(y, "time", "").compareTo(str(x, "time", "")));
        return all;
    }
    private List<String> days(String shopId, String until) {
        List<String> days = new java.util.ArrayList<>();
        for (JsonObject j : journalNewestFirst(shopId)) {
            String d = str(j, "time", "").substring(0, 10);
            if ((until == null || d.compareTo(until) <= 0) && !days.contains(d)) days.add(d);
        }
        return days;
    }
    private static List<String> pageOf(List<String> all, JsonObject b) {
        int num = Math.max(1, intOf(b, "pageNum", 1)), count = Math.max(1, intOf(b, "pageCount", 10));
        int from = Math.min(all.size(), (num - 1) * count);
        return all.subList(from, Math.min(all.size(), from + count));
    }

    private JsonObject accountInfo(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        long income = 0, refund = 0, withdrawn = 0;
        for (JsonObject j : st.journalOf(str(shop, "shopId"))) {
            long a = j.get("tradeAmount").getAsLong();
            switch (str(j, "tradeType")) {
                case "0": income += a; break;
                case "2": refund += a; break;
                default: withdrawn += a;
            }
        }
        JsonObject today = dayStats(str(shop, "shopId"), BackendState.today());
        return ok(obj("shopId", str(shop, "shopId"), "availableAmount", String.valueOf(st.availableAmount(str(shop, "shopId"))),
                "totalIncomeAmount", String.valueOf(income), "totalRefundAmount", String.valueOf(refund), "totalWithdrawAmount", String.valueOf(withdrawn),
                "todayIncomeAmount", str(today, "dirayIncome")));
    }

    private JsonObject receiptDays(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        List<String> all = days(str(shop, "shopId"), null);
        all.removeIf(d -> { JsonObject x = dayStats(str(shop, "shopId"), d); return "0".equals(str(x, "incomeCount")) && "0".equals(str(x, "refundCount")); });
        JsonArray list = new JsonArray();
        for (String d : pageOf(all, b)) list.add(dayStats(str(shop, "shopId"), d));
        return ok(obj("list", list, "totalCount", String.valueOf(all.size())));
    }

    private JsonObject dayJournal(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        String day = str(b, "date", BackendState.today()), type = str(b, "tradeType", "99");
        JsonArray list = new JsonArray();
        for (JsonObject j : journalNewestFirst(str(shop, "shopId")))
            if (str(j, "time", "").startsWith(day) && (type.equals("99") || type.equals(str(j, "tradeType")))) list.add(recordBin(j));
        return ok(obj("recordList", list, "totalCount", String.valueOf(list.size())));
    }

    /** Day groups up to the date (yyyy-MM-dd), newest first, paged by days. */
    private JsonObject financialDetails(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        String type = str(b, "tradeType", "99");
        JsonArray list = new JsonArray();
        for (String d : pageOf(days(str(shop, "shopId"), str(b, "date")), b)) {
            long in = 0, out = 0;
            JsonArray records = new JsonArray();
            for (JsonObject j : journalNewestFirst(str(shop, "shopId"))) {
                if (!str(j, "time", "").startsWith(d) || !(type.equals("99") || type.equals(str(j, "tradeType")))) continue;
                if ("1".equals(str(j, "isIncome"))) in += j.get("tradeAmount").getAsLong();
                else out += j.get("tradeAmount").getAsLong();
                records.add(recordBin(j));
            }
            if (records.size() > 0) list.add(obj("date", d, "incomeAmount", String.valueOf(in), "expendAmount", String.valueOf(out), "recordList", records));
        }
        return ok(obj("detailsList", list));
    }

    private JsonObject journalEntry(JsonObject b) {
        return BackendState.find(st.journal, "shopJournalAccountId", str(b, "shopJournalAccountId"));
    }

    private JsonObject tradeDetails(JsonObject b) {
        JsonObject j = journalEntry(b);
        if (j == null) return fail("交易记录不存在");
        JsonObject w = st.withdrawal(str(j, "shopWithdrawRecordId"));
        String remark = w != null ? str(w, "remark", "") : "订单号 " + str(j, "shopOrderId");
        return ok(obj("shopJournalAccountId", str(j, "shopJournalAccountId"), "busiName", TRADE_NAMES[intOf(j, "tradeType", 0)],
                "isIncome", str(j, "isIncome"), "remark", remark, "tradeAmount", String.valueOf(j.get("tradeAmount").getAsLong()),
                "tradeNo", str(j, "tradeNo"), "tradeTime", str(j, "time")));
    }

    /** The order behind an income (type 0) or refund (type 2) entry. */
    private JsonObject receivingInfo(JsonObject b) {
        JsonObject j = journalEntry(b);
        JsonObject o = j == null ? null : st.order(str(j, "shopOrderId"));
        if (o == null) return fail("交易记录不存在");
        boolean refund = "2".equals(str(j, "tradeType"));
        JsonObject r = o.has("refund") ? o.getAsJsonObject("refund") : null;
        return ok(obj("amount", String.valueOf(j.get("tradeAmount").getAsLong()), "shopOrderId", str(o, "shopOrderId"),
                "creatTime", refund && r != null ? str(r, "creatTime") : str(o, "creatTime"),
                "finishTime", refund ? str(j, "time") : str(o, "payTime"), "payType", str(o, "payType"), "tradeNo", str(o, "tradeNo"),
                "status", str(o, "status")));
    }

    private JsonObject ownerShop(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        return shop != null && st.isOwner(str(b, "shopUserId"), str(shop, "shopId")) ? shop : null;
    }

    private JsonObject wechatStatus(JsonObject b) {
        JsonObject shop = shopFor(b);
        if (shop == null) return noShop();
        JsonObject w = shop.has("wechat") ? shop.getAsJsonObject("wechat") : null;
        JsonObject o = pick(w, "openid", "realName", "nickName", "headImageUrl");
        o.addProperty("isBind", w == null ? "0" : "1");
        o.addProperty("isWithdraw", w != null && st.availableAmount(str(shop, "shopId")) > 0 ? "1" : "0");
        return ok(o);
    }

    private final java.util.Set<String> usedWechatCodes = new java.util.HashSet<>();

    /** Stands in for WeChat's code exchange: a one-time OAuth code gives the same WeChat identity each time it is derived. */
    private JsonObject wechatAuth(JsonObject b) {
        JsonObject shop = ownerShop(b);
        if (shop == null) return fail("只有店主可以绑定微信");
        String code = str(b, "code", "").trim();
        if (code.isEmpty() || !usedWechatCodes.add(code)) return fail("微信授权失败，请重试");
        String openid = "o" + BackendState.hash("wx:" + code).substring(0, 27);
        JsonObject info = obj("openid", openid, "nickName", "微信用户" + openid.substring(openid.length() - 4), "headImageUrl", "");
        st.wechatAuth.put(str(shop, "shopId"), info);
        return ok(info.deepCopy());
    }

    private JsonObject bindWechat(JsonObject b) {
        JsonObject shop = ownerShop(b);
        if (shop == null) return fail("只有店主可以绑定微信");
        JsonObject auth = st.wechatAuth.get(str(shop, "shopId"));
        if (auth == null || !str(auth, "openid").equals(str(b, "openid"))) return fail("请先完成微信授权");
        String name = str(b, "realName", "").trim();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z ]{2,30}")) return fail("请输入真实姓名");
        shop.add("wechat", obj("openid", str(auth, "openid"), "nickName", str(b, "nickName", str(auth, "nickName")),
                "headImageUrl", str(b, "headImageUrl", str(auth, "headImageUrl")), "realName", name, "bindTime", BackendState.now()));
        st.wechatAuth.remove(str(shop, "shopId"));
        return ok("绑定成功");
    }

    private JsonObject unbindWechat(JsonObject b) {
        JsonObject shop = ownerShop(b);
        if (shop == null) return fail("只有店主可以解绑微信");
        if (!shop.has("wechat")) return fail("未绑定微信");
        shop.remove("wechat");
        return ok("解绑成功");
    }

    private JsonObject ownerStaff(JsonObject shop) {
        for (JsonObject s : st.staffOf(str(shop, "shopId"))) if ("1".equals(str(s, "isOwner"))) return s;
        return null;
    }

    private JsonObject ownerDetail(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        JsonObject u = st.user(str(shop, "ownerUserId"));
        JsonObject o = pick(u, "shopUserId", "realName", "nickName", "headImageUrl");
        o.addProperty("phoneNum", str(u, "loginName"));
        o.addProperty("shopId", str(shop, "shopId"));
        JsonObject staff = ownerStaff(shop);
        if (staff != null) o.addProperty("shopStaffId", str(staff, "shopStaffId"));
        return ok(o);
    }

    /** The withdrawal code goes to the owner's phone. */
    private JsonObject withdrawCode(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        st.sendSmsCode(str(st.user(str(shop, "ownerUserId")), "loginName"), "withdraw");
        return ok("验证码已发送");
    }

    /** Withdrawal to the bound WeChat wallet: owner only, SMS code of the owner's phone, 0 < amount <= available balance. */
    private JsonObject withdraw(JsonObject b) {
        JsonObject shop = ownerShop(b);
        if (shop == null) return fail("只有店主可以提现");
        if (!shop.has("wechat")) return fail("请先绑定微信钱包");
        long amount;
        try {
            amount = Long.parseLong(str(b, "withdrawAmount", "0"));
        } catch (NumberFormatException e) {
            return fail("提现金额不正确");
        }
        if (amount <= 0) return fail("提现金额须大于0");
        if (amount > st.availableAmount(str(shop, "shopId"))) return fail("可提现余额不足");
        String phone = str(st.user(str(shop, "ownerUserId")), "loginName");
        if (!st.checkSmsCode(phone, "withdraw", str(b, "checkCode"))) return fail("验证码错误或已过期");
        String now = BackendState.now();
        JsonObject w = obj("shopWithdrawRecordId", st.newId(), "shopId", str(shop, "shopId"), "shopUserId", str(b, "shopUserId"),
                "withdrawAmount", amount, "withdrawCharge", 0, "status", "1", "withdrawTime", now, "paymentTime", now,
                "realName", str(shop.getAsJsonObject("wechat"), "realName"), "remark", str(b, "explain", ""), "withdrawPayType", "1");
        st.withdrawals.add(w);
        st.addJournal(str(shop, "shopId"), "3", amount, now, null, w);
        return ok(str(w, "shopWithdrawRecordId"));
    }

    private JsonObject withdrawList(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        List<JsonObject> all = st.withdrawalsOf(str(shop, "shopId"));
        all.sort((x, y) -> str(y, "withdrawTime", "").compareTo(str(x, "withdrawTime", "")));
        JsonArray list = new JsonArray();
        for (JsonObject w : page(all, b)) {
            String t = str(w, "withdrawTime");
            list.add(obj("shopWithdrawRecordId", str(w, "shopWithdrawRecordId"), "status", str(w, "status"),
                    "withdrawAmount", String.valueOf(w.get("withdrawAmount").getAsLong()), "withdrawTime", t,
                    "withdrawDate", t.substring(5, 10), "monthCalendar", t.substring(0, 4) + "年" + t.substring(5, 7)));
        }
        return ok(obj("list", list, "totalCount", all.size()));
    }

    private JsonObject withdrawDetail(JsonObject b) {
        JsonObject w = st.withdrawal(str(b, "id"));
        String shopId = str(b, "name", str(b, "shopId"));
        if (w == null || (shopId != null && !shopId.equals(str(w, "shopId")))) return fail("提现记录不存在");
        JsonObject o = pick(w, "shopWithdrawRecordId", "status", "withdrawTime", "paymentTime", "realName", "remark", "withdrawPayType");
        o.addProperty("withdrawAmount", String.valueOf(w.get("withdrawAmount").getAsLong()));
        o.addProperty("withdrawCharge", String.valueOf(w.get("withdrawCharge").getAsLong()));
        return ok(o);
    }

    // ---- staff (status 1 working, 0 invited; supportStatus 1 answers customer chats) ----
    private JsonObject staffBin(JsonObject s) {
        JsonObject o = pick(s, "shopStaffId", "shopId", "shopUserId", "realName", "duty", "phoneNum", "supportStatus", "status", "isOwner");
        JsonObject u = st.user(str(s, "shopUserId"));
        o.addProperty("headImageUrl", u != null ? str(u, "headImageUrl", "") : str(s, "headImageUrl", ""));
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("huanxinId", str(u, "huanxinId"));
        return o;
    }

    private JsonObject staffList(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        List<JsonObject> all = st.staffOf(str(shop, "shopId"));
        all.sort((x, y) -> str(y, "isOwner", "0").compareTo(str(x, "isOwner", "0")));
        JsonArray list = new JsonArray();
        for (JsonObject s : all) list.add(staffBin(s));
        return ok(obj("shopStaffList", list, "totalCount", all.size()));
    }

    private JsonObject staffDetail(JsonObject b) {
        JsonObject s = st.staffMember(str(b, "id", str(b, "shopStaffId")));
        return s == null ? fail("店员不存在") : ok(staffBin(s));
    }

    /** Invites a phone to the shop (inviteType 1 by SMS, 0 by QR code); signing in with that phone accepts it. */
    private JsonObject inviteStaff(JsonObject b) {
        JsonObject shop = st.shop(str(b, "shopId"));
        if (shop == null) return noShop();
        String err = shopStatusError(shop);
        if (err != null) return fail(err);
        String phone = str(b, "phoneNum", "").trim(), name = str(b, "realName", "").trim(), duty = str(b, "duty", "").trim();
        if (!validPhone(phone)) return fail("手机号格式不正确");
        if (name.isEmpty()) return fail("请输入店员姓名");
        if (duty.isEmpty()) return fail("请输入店员职务");
        JsonObject s = null;
        for (JsonObject x : st.staffOf(str(shop, "shopId"))) if (phone.equals(str(x, "phoneNum"))) s = x;
        if (s != null && "1".equals(str(s, "status"))) return fail("该手机号已是本店店员");
        if (s == null) {
            s = obj("shopStaffId", st.newId(), "shopId", str(shop, "shopId"), "shopUserId", null, "supportStatus", "0", "status", "0", "isOwner", "0",
                    "headImageUrl", "");
            st.staff.add(s);
        }
        s.addProperty("phoneNum", phone);
        s.addProperty("realName", name);
        s.addProperty("duty", duty);
        s.addProperty("inviteTime", BackendState.now());
        int type = intOf(b, "inviteType", 0);
        String url = server.h5BaseUrl() + "/invite?shopStaffId=" + str(s, "shopStaffId");
        if (type == 1) st.sendSmsText(phone, "【简易商城】" + str(shop, "shopName") + " 邀请您成为店员（" + duty + "），登录简易商城商家版即可加入：" + url);
        return ok(obj("shopStaffId", str(s, "shopStaffId"), "inviteUrl", url, "qrCodeUrl", url, "type", type));
    }

    private JsonObject staffSupport(JsonObject b) {
        JsonObject s = st.staffMember(str(b, "shopStaffId"));
        if (s == null) return fail("店员不存在");
        if (!"1".equals(str(s, "status"))) return fail("店员尚未加入店铺");
        String v = str(b, "supportStatus", "");
        if (!v.matches("[01]")) return fail("客服状态不正确");
        s.addProperty("supportStatus", v);
        return ok(staffBin(s));
    }

    private JsonObject deleteStaff(JsonObject b) {
        JsonObject s = st.staffMember(str(b, "shopStaffId"));
        if (s == null) return fail("店员不存在");
        if (!st.isOwner(str(b, "shopUserId"), str(s, "shopId"))) return fail("只有店主可以删除店员");
        if ("1".equals(str(s, "isOwner"))) return fail("不能删除店主");
        st.staff.remove(s);
        return ok(str(s, "shopStaffId"));
    }

    // ---- chat group, profile, regions ----
    /** The sellers' group: every user who runs or works in an approved shop is a member; imageUrls = member avatars (up to 9). */
    private JsonObject imGroup(JsonObject b) {
        if (st.imGroups.isEmpty()) return fail("暂无群聊");
        JsonObject g = st.imGroups.get(0);
        JsonArray images = new JsonArray();
        int members = 0;
        for (JsonObject u : st.users) {
            boolean member = false;
            for (JsonObject shop : st.shopsOfUser(str(u, "shopUserId"))) member |= "1".equals(str(shop, "auditStatus"));
            if (!member) continue;
            members++;
            if (images.size() < 9 && !blank(str(u, "headImageUrl"))) images.add(str(u, "headImageUrl"));
        }
        return ok(obj("groupId", str(g, "groupId"), "groupName", str(g, "groupName"), "imageUrls", images, "memberCount", members));
    }

    /** The members of an IM group (users working in an approved shop, as imGroup counts them). */
    private JsonObject imGroupUsers(JsonObject b) {
        if (BackendState.find(st.imGroups, "groupId", str(b, "groupId")) == null) return fail("群聊不存在");
        JsonArray list = new JsonArray();
        for (JsonObject u : st.users) {
            boolean member = false;
            for (JsonObject shop : st.shopsOfUser(str(u, "shopUserId"))) member |= "1".equals(str(shop, "auditStatus"));
            if (member) list.add(obj("nickName", str(u, "nickName"), "imageUrl", str(u, "headImageUrl")));
        }
        return ok(list);
    }

    private JsonObject updateOrgUser(JsonObject b) {
        JsonObject u = st.user(str(b, "orgUserId"));
        if (u == null) return fail("用户不存在");
        String birthday = str(b, "birthday");
        if (!blank(birthday) && !birthday.trim().matches("\\d{4}-\\d{2}-\\d{2}")) return fail("生日格式不正确");
        String gender = str(b, "gender");
        if (gender != null && !gender.matches("[012]")) return fail("性别不正确");
        for (String k : new String[]{"gender", "selfIntroduction", "realName", "birthday", "headImageUrl"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, str(b, k).trim());
        return ok(pick(u, "shopUserId", "gender", "selfIntroduction", "realName", "birthday", "headImageUrl"));
    }

    private JsonObject regions(JsonObject b) {
        String parent = blank(str(b, "parentCode")) ? "000000000000" : str(b, "parentCode");
        JsonArray list = new JsonArray();
        for (JsonObject r : st.regions) {
            if (!parent.equals(str(r, "parentCode"))) continue;
            JsonObject o = r.deepCopy();
            boolean hasSub = BackendState.find(st.regions, "parentCode", str(r, "adCode")) != null;
            o.addProperty("hasSub", hasSub ? "1" : "0");
            o.addProperty("subLevel", hasSub ? String.valueOf(intOf(r, "adlevel", 0) + 1) : "");
            list.add(o);
        }
        if (list.size() == 0 && BackendState.find(st.regions, "adCode", parent) == null && !parent.equals("000000000000")) return fail("行政区划不存在");
        return ok(obj("administrativeDivisionList", list, "totalCount", list.size()));
    }

    // ---- Tencent place search (GET /ws/place/v1/search) ----
    /** Tencent WebService place search over the seeded places: boundary nearby(lat,lng,radius[,1]) or region(city[,1]), keyword, paging. */
    JsonObject placeSearch(Map<String, String> q) {
        JsonObject res = new JsonObject();
        if (blank(q.get("key"))) {
            res.addProperty("status", 311);
            res.addProperty("message", "key格式错误");
            return res;
        }
        String boundary = q.getOrDefault("boundary", "").replace(" ", "");
        String keyword = q.getOrDefault("keyword", "").trim();
        double cLat = 0, cLng = 0, radius = -1;
        String region = null;
        boolean extend = false;
        try {
            if (boundary.startsWith("nearby(") && boundary.endsWith(")")) {
                String[] a = boundary.substring(7, boundary.length() - 1).split(",");
                cLat = Double.parseDouble(a[0]);
                cLng = Double.parseDouble(a[1]);
                radius = Double.parseDouble(a[2]);
            } else if (boundary.startsWith("region(") && boundary.endsWith(")")) {
                String[] a = boundary.substring(7, boundary.length() - 1).split(",");
                region = a[0];
                extend = a.length > 1 && a[1].equals("1");
            } else throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            res.addProperty("status", 310);
            res.addProperty("message", "请求参数信息有误");
            return res;
        }
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject p : st.places) {
            JsonObject shaped = place(p, cLat, cLng, radius >= 0);
            if (!keyword.isEmpty() && !(str(p, "title").contains(keyword) || str(p, "address").contains(keyword) || str(p, "category").contains(keyword))) continue;
            if (radius >= 0 && shaped.get("_distance").getAsDouble() > radius) continue;
            if (region != null && !inRegion(shaped, region)) continue;
            found.add(shaped);
        }
        if (found.isEmpty() && extend && !keyword.isEmpty())
            for (JsonObject p : st.places)
                if (str(p, "title").contains(keyword) || str(p, "address").contains(keyword)) found.add(place(p, 0, 0, false));
        if (radius >= 0) found.sort(java.util.Comparator.comparingDouble(o -> o.get("_distance").getAsDouble()));
        int size = Math.max(1, Math.min(20, parse(q.get("page_size"), 10))), index = Math.max(1, parse(q.get("page_index"), 1));
        int from = Math.min(found.size(), (index - 1) * size), to = Math.min(found.size(), from + size);
        res.addProperty("status", 0);
        res.addProperty("message", "query ok");
        res.addProperty("count", found.size());
        res.addProperty("request_id", st.hex(8));
        res.add("data", BackendState.array(found.subList(from, to)));
        return res;
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private boolean inRegion(JsonObject place, String region) {
        JsonObject ad = place.getAsJsonObject("ad_info");
        String adcode = str(ad, "adcode");
        if (region.matches("\\d+")) {
            String r = region.replaceAll("0+$", "");
            return adcode.startsWith(r.length() < 2 ? region : r);
        }
        return region.equals(str(ad, "city")) || region.equals(str(ad, "province")) || region.equals(str(ad, "district"));
    }

    /** A seeded place in Tencent's answer form, with ad_info from the regions. */
    private JsonObject place(JsonObject p, double cLat, double cLng, boolean distance) {
        String adcode = str(p, "adcode");
        JsonObject district = BackendState.find(st.regions, "adCode", (adcode + "000000").substring(0, 12));
        JsonObject city = district == null ? null : BackendState.find(st.regions, "adCode", str(district, "parentCode"));
        JsonObject province = city == null ? null : BackendState.find(st.regions, "adCode", str(city, "parentCode"));
        double lat = p.get("lat").getAsDouble(), lng = p.get("lng").getAsDouble();
        double d = 0;
        if (distance) {
            double r = 6371000, dLat = Math.toRadians(lat - cLat), dLng = Math.toRadians(lng - cLng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(cLat)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            d = Math.round(2 * r * Math.asin(Math.sqrt(a)) * 10) / 10.0;
        }
        return obj("id", str(p, "id"), "title", str(p, "title"), "address", str(p, "address"), "tel", str(p, "tel"),
                "category", str(p, "category"), "type", p.get("type").getAsInt(), "location", obj("lat", lat, "lng", lng), "_distance", d,
                "ad_info", obj("adcode", adcode, "province", str(province, "name"), "city", str(city, "name"), "district", str(district, "name")));
    }
}
