// Stands in for the shop backend's data store (users, shops, goods, orders, accounts), the SMS gateway and Aliyun STS/OSS storage.
package com.elrebex.b2c.simplifymallseller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** In-memory state of the backend replacement, seeded from seed.json; every answer is computed from it. */
public class BackendState {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** SMS codes stay valid this long. */
    public static final long SMS_TTL_MILLIS = 5 * 60 * 1000L;
    /** STS credentials handed to the OSS client stay valid this long. */
    public static final long STS_TTL_MILLIS = 60 * 60 * 1000L;

    public final List<JsonObject> users = new ArrayList<>();
    public final List<JsonObject> buyers = new ArrayList<>();
    public final List<JsonObject> shops = new ArrayList<>();
    public final List<JsonObject> staff = new ArrayList<>();
    public final List<JsonObject> goods = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    /** Account journal: tradeType 0 order income, 2 refund, 3 withdrawal; tradeAmount in cents. */
    public final List<JsonObject> journal = new ArrayList<>();
    public final List<JsonObject> withdrawals = new ArrayList<>();
    public final List<JsonObject> dictionary = new ArrayList<>();
    public final List<JsonObject> imGroups = new ArrayList<>();
    public final List<JsonObject> regions = new ArrayList<>();
    public final List<JsonObject> places = new ArrayList<>();
    public final List<JsonObject> buckets = new ArrayList<>();

    private final AtomicLong ids = new AtomicLong(10000);
    private final SecureRandom random = new SecureRandom();
    private final LocalDate seedDay = LocalDate.now();

    // ---- SMS gateway (a device: the last message per phone is kept for a test or the console) ----
    public static final class Sms {
        public final String phone, purpose, code, text;
        public final long expiresAt;
        Sms(String phone, String purpose, String code, String text, long expiresAt) {
            this.phone = phone; this.purpose = purpose; this.code = code; this.text = text; this.expiresAt = expiresAt;
        }
    }
    private final Map<String, Sms> smsByPhone = new HashMap<>();
    private final Map<String, Sms> codesByPhonePurpose = new HashMap<>();

    // ---- Aliyun STS credentials and OSS objects ----
    public static final class Sts {
        public final String accessKeyId, accessKeySecret, securityToken;
        public final long expiresAt;
        Sts(String id, String secret, String token, long expiresAt) {
            this.accessKeyId = id; this.accessKeySecret = secret; this.securityToken = token; this.expiresAt = expiresAt;
        }
    }
    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType, etag, lastModified;
        StoredObject(byte[] bytes, String contentType, String etag, String lastModified) {
            this.bytes = bytes; this.contentType = contentType; this.etag = etag; this.lastModified = lastModified;
        }
    }
    private final Map<String, Sts> sts = new HashMap<>();
    private final Map<String, StoredObject> objects = new HashMap<>();
    /** WeChat identities authorised per shop, waiting for bindWeChatWallet. */
    final Map<String, JsonObject> wechatAuth = new HashMap<>();
    /** Operator tokens of the one-tap login, token to phone (see issueOperatorToken). */
    private final Map<String, String> operatorTokens = new HashMap<>();

    public BackendState() {
        load(JsonParser.parseString(readSeed()).getAsJsonObject());
    }

    private static String readSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Path file = Paths.get("stubs/server/com/elrebex/b2c/simplifymallseller/server/seed.json");
            return Files.readString(file);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    /** An html page of h5/ beside this class, or null. */
    static byte[] readPage(String name) {
        try (InputStream in = BackendState.class.getResourceAsStream("h5/" + name)) {
            if (in != null) return in.readAllBytes();
            Path file = Paths.get("stubs/server/com/elrebex/b2c/simplifymallseller/server/h5", name);
            return Files.exists(file) ? Files.readAllBytes(file) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void load(JsonObject seed) {
        fill(users, seed, "users");
        fill(buyers, seed, "buyers");
        fill(shops, seed, "shops");
        fill(staff, seed, "staff");
        fill(goods, seed, "goods");
        fill(orders, seed, "orders");
        fill(withdrawals, seed, "withdrawals");
        fill(dictionary, seed, "dictionary");
        fill(imGroups, seed, "imGroups");
        fill(regions, seed, "regions");
        fill(places, seed, "places");
        fill(buckets, seed, "buckets");
        for (JsonObject u : users) {
            u.addProperty("password", hash(str(u, "password")));
            u.addProperty("huanxinId", "hx_u" + str(u, "shopUserId"));
            u.addProperty("huanxinPassword", hash("hx" + str(u, "shopUserId")).substring(0, 12));
            if (!u.has("headImageUrl")) u.addProperty("headImageUrl", "");
        }
        for (JsonObject s : shops) {
            JsonObject pick = s.has("pick") ? s.getAsJsonObject("pick") : null;
            if (pick != null && !pick.has("shopPickAddressId")) pick.addProperty("shopPickAddressId", "P" + str(s, "shopId"));
        }
        for (JsonObject g : goods) {
            for (String k : new String[]{"firstImageUrl", "imageUrls", "detailImageUrls"}) if (!g.has(k)) g.addProperty(k, "");
            if (!g.has("createUserId")) g.addProperty("createUserId", str(shop(str(g, "shopId")), "ownerUserId"));
            for (JsonElement e : g.getAsJsonArray("specList")) if (!e.getAsJsonObject().has("imageUrl")) e.getAsJsonObject().addProperty("imageUrl", "");
        }
        for (JsonObject o : orders) {
            for (JsonElement e : o.getAsJsonArray("goods")) fillOrderLine(e.getAsJsonObject());
            if (o.has("refund")) {
                JsonObject r = o.getAsJsonObject("refund");
                if (!r.has("status")) r.addProperty("status", "0");
                r.addProperty("shopOrderRefundId", "R" + str(o, "shopOrderId"));
                r.addProperty("refundAmount", orderAmount(o));
            }
            if (!o.has("tradeNo") && o.has("payTime")) o.addProperty("tradeNo", "T" + str(o, "payTime").replaceAll("\\D", "") + str(o, "shopOrderId"));
        }
        // the journal follows from the seeded orders and withdrawals
        for (JsonObject o : orders) {
            if (o.has("payTime")) addJournal(str(o, "shopId"), "0", orderAmount(o), str(o, "payTime"), o, null);
            String st = str(o, "status");
            if (o.has("payTime") && "7".equals(st)) addJournal(str(o, "shopId"), "2", orderAmount(o), str(o.getAsJsonObject("refund"), "updateTime"), o, null);
            if (o.has("payTime") && "6".equals(st)) addJournal(str(o, "shopId"), "2", orderAmount(o), str(o, "updateTime"), o, null);
        }
        for (JsonObject w : withdrawals) {
            if (!"2".equals(str(w, "status"))) addJournal(str(w, "shopId"), "3", w.get("withdrawAmount").getAsLong(), str(w, "withdrawTime"), null, w);
        }
    }

    private void fill(List<JsonObject> list, JsonObject seed, String key) {
        if (!seed.has(key)) return;
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            resolveTimes(o);
            list.add(o);
        }
    }

    /** "D-n HH:mm:ss" values become dates n days before the seed day. */
    private void resolveTimes(JsonObject o) {
        for (Map.Entry<String, JsonElement> en : new ArrayList<>(o.entrySet())) {
            JsonElement v = en.getValue();
            if (v.isJsonObject()) resolveTimes(v.getAsJsonObject());
            else if (v.isJsonArray()) { for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) resolveTimes(x.getAsJsonObject()); }
            else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("D-\\d+ .*")) {
                String s = v.getAsString();
                int sp = s.indexOf(' ');
                long n = Long.parseLong(s.substring(2, sp));
                o.addProperty(en.getKey(), seedDay.minusDays(n).format(DAY) + s.substring(sp));
            }
        }
    }

    void fillOrderLine(JsonObject line) {
        JsonObject[] gs = goodsBySpec(str(line, "goodsSpecId"));
        if (gs == null) return;
        JsonObject g = gs[0], spec = gs[1];
        line.addProperty("shopGoodsId", str(g, "shopGoodsId"));
        line.addProperty("shopGoodsName", str(g, "shopGoodsName"));
        line.addProperty("specName", str(spec, "specName"));
        if (!line.has("price")) line.addProperty("price", spec.get("price").getAsLong());
        line.addProperty("imageUrl", spec.has("imageUrl") && !str(spec, "imageUrl").isEmpty() ? str(spec, "imageUrl") : str(g, "firstImageUrl"));
    }

    // ---- look-ups ----
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    public static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }
    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }
    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    public synchronized JsonObject user(String shopUserId) { return find(users, "shopUserId", shopUserId); }
    public synchronized JsonObject userByPhone(String phone) { return find(users, "loginName", phone); }
    public synchronized JsonObject shop(String shopId) { return find(shops, "shopId", shopId); }
    public synchronized JsonObject goods(String shopGoodsId) { return find(goods, "shopGoodsId", shopGoodsId); }
    public synchronized JsonObject order(String shopOrderId) { return find(orders, "shopOrderId", shopOrderId); }
    public synchronized JsonObject buyer(String communityUserId) { return find(buyers, "communityUserId", communityUserId); }
    public synchronized JsonObject staffMember(String shopStaffId) { return find(staff, "shopStaffId", shopStaffId); }
    public synchronized JsonObject withdrawal(String id) { return find(withdrawals, "shopWithdrawRecordId", id); }
    public synchronized List<JsonObject> ordersOf(String shopId) { return filter(orders, o -> shopId.equals(str(o, "shopId"))); }
    public synchronized List<JsonObject> goodsOf(String shopId) { return filter(goods, g -> shopId.equals(str(g, "shopId")) && !"3".equals(str(g, "status"))); }
    public synchronized List<JsonObject> staffOf(String shopId) { return filter(staff, s -> shopId.equals(str(s, "shopId"))); }
    public synchronized List<JsonObject> withdrawalsOf(String shopId) { return filter(withdrawals, w -> shopId.equals(str(w, "shopId"))); }
    public synchronized List<JsonObject> journalOf(String shopId) { return filter(journal, j -> shopId.equals(str(j, "shopId"))); }

    JsonObject[] goodsBySpec(String goodsSpecId) {
        for (JsonObject g : goods)
            for (JsonElement e : g.getAsJsonArray("specList"))
                if (e.getAsJsonObject().has("goodsSpecId") && str(e.getAsJsonObject(), "goodsSpecId").equals(goodsSpecId))
                    return new JsonObject[]{g, e.getAsJsonObject()};
        return null;
    }

    /** Shops the user works in (as owner or active staff), newest first. */
    public synchronized List<JsonObject> shopsOfUser(String shopUserId) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject s : staff)
            if (shopUserId != null && shopUserId.equals(str(s, "shopUserId")) && "1".equals(str(s, "status"))) {
                JsonObject shop = shop(str(s, "shopId"));
                if (shop != null && !res.contains(shop)) res.add(shop);
            }
        res.sort(Comparator.comparing((JsonObject s) -> str(s, "createTime", "")).reversed());
        return res;
    }
    public synchronized boolean worksIn(String shopUserId, String shopId) {
        for (JsonObject s : shopsOfUser(shopUserId)) if (str(s, "shopId").equals(shopId)) return true;
        return false;
    }
    public synchronized boolean isOwner(String shopUserId, String shopId) {
        JsonObject shop = shop(shopId);
        return shop != null && shopUserId != null && shopUserId.equals(str(shop, "ownerUserId"));
    }

    // ---- money ----
    public synchronized long orderAmount(JsonObject order) {
        long sum = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject l = e.getAsJsonObject();
            sum += l.get("price").getAsLong() * l.get("goodsCount").getAsLong();
        }
        return sum;
    }
    public synchronized int orderGoodsCount(JsonObject order) {
        int n = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) n += e.getAsJsonObject().get("goodsCount").getAsInt();
        return n;
    }
    JsonObject addJournal(String shopId, String tradeType, long amount, String time, JsonObject order, JsonObject withdrawal) {
        JsonObject j = new JsonObject();
        j.addProperty("shopJournalAccountId", "J" + newId());
        j.addProperty("shopId", shopId);
        j.addProperty("tradeType", tradeType);
        j.addProperty("isIncome", "0".equals(tradeType) ? "1" : "0");
        j.addProperty("tradeAmount", amount);
        j.addProperty("time", time);
        if (order != null) {
            j.addProperty("shopOrderId", str(order, "shopOrderId"));
            j.addProperty("tradeNo", str(order, "tradeNo"));
        }
        if (withdrawal != null) {
            j.addProperty("shopWithdrawRecordId", str(withdrawal, "shopWithdrawRecordId"));
            j.addProperty("tradeNo", "W" + str(withdrawal, "shopWithdrawRecordId"));
        }
        journal.add(j);
        return j;
    }
    /** Income less refunds less withdrawals that did not fail, in cents. */
    public synchronized long availableAmount(String shopId) {
        long sum = 0;
        for (JsonObject j : journalOf(shopId)) {
            long a = j.get("tradeAmount").getAsLong();
            sum += "0".equals(str(j, "tradeType")) ? a : -a;
        }
        return sum;
    }

    // ---- SMS ----
    /** Sends a fresh 6-digit code to the phone for the purpose ("register", "reset", "withdraw"). */
    public synchronized String sendSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        Sms sms = new Sms(phone, purpose, code, "【简易商城】验证码 " + code + "，5分钟内有效。", System.currentTimeMillis() + SMS_TTL_MILLIS);
        smsByPhone.put(phone, sms);
        codesByPhonePurpose.put(phone + "|" + purpose, sms);
        return code;
    }
    synchronized void sendSmsText(String phone, String text) {
        smsByPhone.put(phone, new Sms(phone, null, null, text, Long.MAX_VALUE));
    }
    /** Checks and uses up a code; false when wrong, used or expired. */
    public synchronized boolean checkSmsCode(String phone, String purpose, String code) {
        Sms sms = codesByPhonePurpose.get(phone + "|" + purpose);
        if (sms == null || code == null || !sms.code.equals(code.trim()) || System.currentTimeMillis() > sms.expiresAt) return false;
        codesByPhonePurpose.remove(phone + "|" + purpose);
        return true;
    }
    /** The code of the last SMS sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms s = smsByPhone.get(phone);
        return s == null ? null : s.code;
    }
    /** The last SMS sent to the phone (code or invitation), or null. */
    public synchronized Sms lastSms(String phone) { return smsByPhone.get(phone); }

    // ---- one-tap login (operator gateway) ----
    /** The token the carrier's one-tap gateway hands the phone with this SIM number. */
    public synchronized String issueOperatorToken(String phone) {
        String token = "op" + Long.toHexString(random.nextLong());
        operatorTokens.put(token, phone);
        return token;
    }
    /** Phone for an operator token: one issued above, or the "jv-<phone>" form of the sign-in stand-in. */
    synchronized String phoneOfOperatorToken(String token) {
        if (token == null) return null;
        if (operatorTokens.containsKey(token)) return operatorTokens.remove(token);
        if (token.startsWith("jv-") && token.substring(3).matches("1\\d{10}")) return token.substring(3);
        return null;
    }

    // ---- STS / OSS ----
    public synchronized Sts issueSts() {
        Sts s = new Sts("STS." + hex(8), hex(16), "CAIS" + hex(24), System.currentTimeMillis() + STS_TTL_MILLIS);
        sts.put(s.accessKeyId, s);
        return s;
    }
    synchronized Sts sts(String accessKeyId) {
        Sts s = sts.get(accessKeyId);
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : s;
    }
    synchronized void putObject(String bucket, String key, byte[] bytes, String contentType, String etag) {
        // Objects live only in this in-memory map and are lost when the process ends, and the
        // x-oss-meta-* user metadata headers are neither stored nor returned, whereas OSS keeps
        // both.
        objects.put(bucket + "/" + key, new StoredObject(bytes, contentType, etag, now()));
    }
    /** A stored OSS object, or null. */
    public synchronized StoredObject object(String bucket, String key) { return objects.get(bucket + "/" + key); }
    public synchronized List<String> objectKeys() { return new ArrayList<>(objects.keySet()); }
    public synchronized boolean bucketExists(String bucket) { return find(buckets, "bucketName", bucket) != null; }

    // ---- console / test helpers ----
    /** The platform's review of a shop: "1" approved, "2" in review, "3" rejected (with reason), "4" disabled. */
    public synchronized void auditShop(String shopId, String auditStatus, String reason) {
        JsonObject s = shop(shopId);
        if (s == null) throw new IllegalArgumentException("no shop " + shopId);
        s.addProperty("auditStatus", auditStatus);
        s.addProperty("rejectReason", reason == null ? "" : reason);
    }
    /** A buyer's refund request on a paid order that is waiting for preparation or pickup. */
    public synchronized void requestRefund(String shopOrderId, String reason) {
        JsonObject o = order(shopOrderId);
        String st = str(o, "status");
        if (!"1".equals(st) && !"2".equals(st)) throw new IllegalStateException("order " + shopOrderId + " is in status " + st);
        o.addProperty("statusBeforeRefund", st);
        o.addProperty("status", "5");
        JsonObject r = new JsonObject();
        r.addProperty("shopOrderRefundId", "R" + newId());
        r.addProperty("creatTime", now());
        r.addProperty("refundReason", reason);
        r.addProperty("status", "0");
        r.addProperty("refundAmount", orderAmount(o));
        o.add("refund", r);
    }

    // ---- helpers ----
    public String newId() { return String.valueOf(ids.incrementAndGet()); }
    public static String now() { return LocalDateTime.now().format(TIME); }
    public static String today() { return LocalDate.now().format(DAY); }
    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
    int randomInt(int bound) { return random.nextInt(bound); }
    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("simplifymall:" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
