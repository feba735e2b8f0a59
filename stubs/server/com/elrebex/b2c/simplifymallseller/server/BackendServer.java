// Stands in for the shop backend https://www.shop-api.example/api-app-shop/ (network/APIACCOUNT.kt), its H5 pages, Aliyun OSS and Tencent place search.
package com.elrebex.b2c.simplifymallseller.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend replacement on 127.0.0.1. Paths:
 * /api-app-shop/... the shop API (POST, JSON body, answers {code, msg, data});
 * /mainH5/staticHtml/*.html the H5 pages; /ws/place/v1/search Tencent place search;
 * everything else is the OSS object store (/bucket/key, or Host "bucket.host" with /key).
 */
public class BackendServer {
    public static final String API_PATH = "/api-app-shop/";
    public static final String H5_PATH = "/mainH5";
    public static final String PLACE_SEARCH_PATH = "/ws/place/v1/search";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-replacement");
        t.setDaemon(true);
        return t;
    });
    private final BackendState state = new BackendState();
    private final BackendApi api;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new BackendApi(this, state);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend replacement on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }
    /** http://127.0.0.1:PORT */
    public String rootUrl() { return "http://127.0.0.1:" + port(); }
    /** The API base, standing for APIACCOUNT.HOST_SERVICE_API_APP_PROP: http://127.0.0.1:PORT/api-app-shop/ */
    public String baseUrl() { return rootUrl() + API_PATH; }
    /** The H5 base, standing for APIACCOUNT.API_APP_PROP_H5: http://127.0.0.1:PORT/mainH5 */
    public String h5BaseUrl() { return rootUrl() + H5_PATH; }
    /** Tencent place search, standing for https://apis.map.qq.com/ws/place/v1/search */
    public String placeSearchUrl() { return rootUrl() + PLACE_SEARCH_PATH; }
    /** The OSS endpoint handed out by oss/getBucketName. */
    public String ossEndpoint() { return rootUrl(); }
    /** Public URL of an OSS object. */
    public String objectUrl(String bucket, String key) { return rootUrl() + "/" + bucket + "/" + key; }
    public BackendState state() { return state; }
    /** Code of the last SMS sent to the phone (the SMS gateway is a device), or null. */
    public String lastSmsCode(String phone) { return state.lastSmsCode(phone); }

    // ---- dispatch ----
    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith(API_PATH)) {
                apiCall(ex, path.substring(API_PATH.length()));
            } else if (path.startsWith(H5_PATH + "/")) {
                page(ex, path.substring(H5_PATH.length() + 1));
            } else if (path.equals(PLACE_SEARCH_PATH)) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api.placeSearch(query(ex))).getBytes(StandardCharsets.UTF_8));
            } else {
                oss(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void apiCall(HttpExchange ex, String endpoint) throws IOException {
        BackendApi.Endpoint ep = api.routes.get(endpoint);
        JsonObject reply;
        int status = 200;
        if (ep == null) {
            status = 404;
            reply = BackendApi.fail("404", "no endpoint " + endpoint);
        } else {
            JsonObject body = requestBody(ex);
            synchronized (state) {
                reply = ep.call(body);
            }
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON body (upJson); form or query parameters are taken as strings too. */
    private JsonObject requestBody(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.startsWith("{")) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) body = e.getAsJsonObject();
        } else if (!text.isEmpty()) {
            parseParams(text).forEach(body::addProperty);
        }
        for (Map.Entry<String, String> q : query(ex).entrySet()) if (!body.has(q.getKey())) body.addProperty(q.getKey(), q.getValue());
        return body;
    }

    private static Map<String, String> query(HttpExchange ex) {
        String q = ex.getRequestURI().getRawQuery();
        return q == null ? new TreeMap<>() : parseParams(q);
    }

    private static Map<String, String> parseParams(String s) {
        Map<String, String> m = new TreeMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private void page(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("staticHtml/")) {
            byte[] html = BackendState.readPage(name.substring("staticHtml/".length()));
            if (html != null) {
                send(ex, 200, "text/html; charset=utf-8", html);
                return;
            }
        } else if (name.startsWith("invite")) {
            JsonObject staff = state.staffMember(query(ex).get("shopStaffId"));
            if (staff != null) {
                JsonObject shop = state.shop(BackendState.str(staff, "shopId"));
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>店员邀请</title></head><body><p>"
                        + BackendState.str(shop, "shopName") + " 邀请 " + BackendState.str(staff, "realName")
                        + " 加入店铺，职务：" + BackendState.str(staff, "duty") + "。</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    // ---- OSS object store ----
    private void oss(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), StandardCharsets.UTF_8);
        String host = ex.getRequestHeaders().getFirst("Host");
        String hostName = host == null ? "" : host.replaceAll(":\\d+$", "");
        String bucket, key;
        int dot = hostName.indexOf('.');
        if (dot > 0 && state.bucketExists(hostName.substring(0, dot))) { // virtual-host style
            bucket = hostName.substring(0, dot);
            key = path.length() > 1 ? path.substring(1) : "";
        } else { // path style
            String p = path.startsWith("/") ? path.substring(1) : path;
            int slash = p.indexOf('/');
            bucket = slash < 0 ? p : p.substring(0, slash);
            key = slash < 0 ? "" : p.substring(slash + 1);
        }
        if (!state.bucketExists(bucket)) {
            ossError(ex, 404, "NoSuchBucket", "The specified bucket does not exist.", bucket);
            return;
        }
        // An empty key is always rejected here, whereas in OSS a GET on the bucket root lists the
        // bucket's objects.
        if (key.isEmpty()) {
            ossError(ex, 400, "InvalidObjectName", "The object name is empty.", bucket);
            return;
        }
        switch (method) {
            case "PUT": {
                byte[] bytes = ex.getRequestBody().readAllBytes();
                String denied = checkSignature(ex, bucket, key);
                if (denied != null) {
                    ossError(ex, 403, denied.startsWith("StringToSign") ? "SignatureDoesNotMatch" : "InvalidAccessKeyId", denied, bucket);
                    return;
                }
                String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes));
                String sentMd5 = ex.getRequestHeaders().getFirst("Content-MD5");
                if (sentMd5 != null && !sentMd5.equals(md5)) {
                    ossError(ex, 400, "InvalidDigest", "The Content-MD5 you specified was invalid.", bucket);
                    return;
                }
                String etag = "\"" + hexUpper(Base64.getDecoder().decode(md5)) + "\"";
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                state.putObject(bucket, key, bytes, type == null ? "application/octet-stream" : type, etag);
                Headers h = ex.getResponseHeaders();
                h.add("ETag", etag);
                h.add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
                h.add("Content-MD5", md5);
                send(ex, 200, null, new byte[0]);
                return;
            }
            // GET and HEAD are served without any Authorization check, whereas OSS checks the
            // signature against the bucket and object ACL.
            case "GET":
            case "HEAD": {
                BackendState.StoredObject o = state.object(bucket, key);
                if (o == null) {
                    ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", bucket);
                    return;
                }
                Headers h = ex.getResponseHeaders();
                h.add("ETag", o.etag);
                h.add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(o.bytes)));
                // Last-Modified here is the time of the request, not the upload time that OSS
                // reports for an object, and StoredObject.lastModified is never read.
                h.add("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
                if (method.equals("HEAD")) {
                    h.add("Content-Type", o.contentType);
                    ex.sendResponseHeaders(200, -1);
                } else {
                    // The whole object is always sent with 200, because the Range header is
                    // ignored, whereas OSS honours a byte range with a 206 partial response.
                    send(ex, 200, o.contentType, o.bytes);
                }
                return;
            }
            default:
                // Only PUT, GET and HEAD are handled, so DELETE, POST and the like get
                // MethodNotAllowed here, whereas OSS supports deleting objects.
                ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", bucket);
        }
    }

    /** null when the request carries a valid OSS signature of live STS credentials, else the reason. */
    private String checkSignature(HttpExchange ex, String bucket, String key) throws Exception {
        Headers h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        // Only the header form "OSS id:signature" is accepted, so a presigned URL that carries
        // OSSAccessKeyId, Expires and Signature in the query is refused as anonymous, whereas OSS
        // accepts it.
        if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) return "Anonymous access is forbidden for this operation.";
        String id = auth.substring(4, auth.lastIndexOf(':')).trim();
        String signature = auth.substring(auth.lastIndexOf(':') + 1).trim();
        BackendState.Sts sts = state.sts(id);
        if (sts == null) return "The OSS Access Key Id you provided does not exist in our records.";
        if (!sts.securityToken.equals(h.getFirst("x-oss-security-token"))) return "The security token you provided is invalid.";
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : h.entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-")) ossHeaders.put(name, String.join(",", e.getValue()).trim());
        }
        StringBuilder toSign = new StringBuilder();
        toSign.append(ex.getRequestMethod()).append('\n')
                .append(nz(h.getFirst("Content-MD5"))).append('\n')
                .append(nz(h.getFirst("Content-Type"))).append('\n')
                .append(nz(h.getFirst("Date"))).append('\n');
        ossHeaders.forEach((k, v) -> toSign.append(k).append(':').append(v).append('\n'));
        toSign.append('/').append(bucket).append('/').append(key);
        String sub = subResources(ex.getRequestURI().getRawQuery());
        if (!sub.isEmpty()) toSign.append('?').append(sub);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(sts.accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        return expected.equals(signature) ? null : "StringToSign: " + toSign;
    }

    private static String subResources(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) return "";
        List<String> names = new ArrayList<>(List.of("acl", "uploads", "location", "cors", "logging", "website", "referer", "lifecycle",
                "delete", "append", "tagging", "objectMeta", "uploadId", "partNumber", "security-token", "position", "img", "style",
                "styleName", "replication", "replicationProgress", "replicationLocation", "cname", "bucketInfo", "comp", "qos", "live",
                "status", "vod", "startTime", "endTime", "symlink", "x-oss-process", "response-content-type", "response-content-language",
                "response-expires", "response-cache-control", "response-content-disposition", "response-content-encoding", "restore", "sequential"));
        Map<String, String> params = parseParams(rawQuery);
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet())
            if (names.contains(e.getKey())) parts.add(e.getValue().isEmpty() ? e.getKey() : e.getKey() + "=" + e.getValue());
        Collections.sort(parts);
        return String.join("&", parts);
    }

    private void ossError(HttpExchange ex, int status, String code, String message, String bucket) throws IOException {
        String requestId = state.hex(12).toUpperCase(Locale.ROOT);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + escape(message)
                + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>" + bucket + ".127.0.0.1</HostId>\n</Error>\n";
        ex.getResponseHeaders().add("x-oss-request-id", requestId);
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (!ex.getResponseHeaders().containsKey("x-oss-request-id")) ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()).toUpperCase(Locale.ROOT));
        ex.getResponseHeaders().add("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String nz(String s) { return s == null ? "" : s; }
    private static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
    private static String hexUpper(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), the checksum OSS reports in x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    /** Starts the server on its own: args[0] = port (default 0 = any free one). Console commands on stdin. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend replacement: " + s.baseUrl());
        System.out.println("  H5 " + s.h5BaseUrl() + ", place search " + s.placeSearchUrl() + ", OSS " + s.ossEndpoint());
        System.out.println("commands: sms <phone> | audit <shopId> <1|2|3|4> [reason] | refund <shopOrderId> <reason> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+", 4);
            try {
                switch (a[0]) {
                    case "sms": {
                        BackendState.Sms sms = s.state.lastSms(a[1]);
                        System.out.println(sms == null ? "no SMS to " + a[1] : sms.text);
                        break;
                    }
                    case "audit":
                        s.state.auditShop(a[1], a[2], a.length > 3 ? a[3] : null);
                        System.out.println("shop " + a[1] + " audit status " + a[2]);
                        break;
                    case "refund":
                        s.state.requestRefund(a[1], a.length > 2 ? line.trim().split("\\s+", 3)[2] : "");
                        System.out.println("order " + a[1] + " refund requested");
                        break;
                    case "quit":
                        s.stop();
                        return;
                    case "":
                        break;
                    default:
                        System.out.println("unknown command " + a[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
        try { // no console: serve until the process is ended
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
