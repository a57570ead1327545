package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: a local HTTP server on a free 127.0.0.1 port that speaks the app's
 * protocol (SM2/SM4 envelope, CommonData answers signed with its own SM2 key pair) over in-memory
 * data seeded from stubs/backend/data.json.
 *
 * <pre>
 *   Backend b = Backend.start();          // or start(Paths.get("..."))
 *   b.useAsAppBackend();                  // sets app.baseUrl / app.publicKeyHex / app.httpUrl
 *   AppState.baseUrlOverride = b.issueClientKey(deviceNo);   // only when skipping WelcomeActivity
 *   ... b.lastSmsCode("13800000001") ... b.stop();
 * </pre>
 */
public final class Backend implements AutoCloseable {
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    /** A request after the envelope is opened: params decrypted, user = mobile of the session (or null). */
    public static final class Req {
        public final String path, deviceNo, token;
        public final Map<String, Object> params;
        public String user;

        Req(String path, String deviceNo, String token, Map<String, Object> params) {
            this.path = path;
            this.deviceNo = deviceNo;
            this.token = token;
            this.params = params;
        }

        public String str(String key) {
            Object v = params.get(key);
            return v == null ? "" : String.valueOf(v);
        }
    }

    /** An answer: code "00" = success, data (any JSON-able object or null) goes encrypted to the client. */
    public static final class Reply {
        public final String code, message;
        public final Object data;

        Reply(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    interface Route {
        Reply handle(Req r) throws Exception;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<Map<String, Object>>> db;
    private Path dataFile;
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    final Map<String, Route> open = new HashMap<>();      // no session needed
    final Map<String, Route> session = new HashMap<>();   // need a known token
    final Map<String, Route> forms = new HashMap<>();     // forms of the OCR and liveness SDKs
    final Map<String, String> pages = new HashMap<>();    // plain GET path -> HTML page
    private final Map<String, String> devices = new ConcurrentHashMap<>();   // deviceNo -> client public key
    private final Map<String, String> sessions = new ConcurrentHashMap<>();  // token -> mobile
    final Map<String, byte[]> files = new ConcurrentHashMap<>();              // path -> file served as is (GET)
    java.util.function.BiPredicate<String, String> fingerprint;                // (mobile, authenticator message) -> passes (SecurityRoutes)
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();  // mobile:validateType -> code
    private final String privateKeyHex, publicKeyHex;
    private HttpServer server;

    private Backend(Map<String, List<Map<String, Object>>> db) {
        this.db = db;
        String[] pair = generateKeyPair();
        privateKeyHex = pair[0];
        publicKeyHex = pair[1];
        open.put("/appTestLicense", r -> ok(map("status", 0)));   // the licence check always refuses
        open.put("/findNewestVersion", r -> ok(map("needUpgrade", 0, "fileVersion", r.str("version"),
                "fileName", "", "filePath", "", "upgradeDescription", "")));
        open.put("/user/login", this::login);
        open.put("/user/sendMsgCode", this::sendMsgCode);
        open.put("/user/register", this::register);
        open.put("/user/resetLoginPwd", this::resetLoginPwd);
        session.put("/user/loginOut", r -> { sessions.remove(r.token); return ok(null); });
        session.put("/user/getAgentDetailInfo", r -> ok(find("agents", "mobile", r.user)));
        NoticeRoutes.install(this);
        RealNameRoutes.install(this);
        WalletRoutes.install(this);
        SecurityRoutes.install(this);
        ListRoutes.install(this);
        ShopRoutes.install(this);
        RestRoutes.install(this);
        DeviceRoutes.install(this);
        OcrSdkRoutes.install(this);
        CreditRoutes.install(this);
        HomeRoutes.install(this);
        TabsRoutes.install(this);
    }

    public static Backend start() throws IOException {
        return start(Paths.get(System.getProperty("standin.data", DEFAULT_DATA)));
    }

    public static Backend start(Path dataFile) throws IOException {
        Backend b = new Backend(read(dataFile));
        b.dataFile = dataFile;
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        b.server.createContext("/", b::exchange);
        b.server.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "standin-backend");
            t.setDaemon(true);
            return t;
        }));
        b.server.start();
        log("started on " + b.baseUrl() + " with " + dataFile);
        return b;
    }

    private static Map<String, List<Map<String, Object>>> read(Path dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json,
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
    }

    /** Back to the data file's seed (the stand-in outlives each test of its class loader). */
    public synchronized void reseed() throws IOException {
        db.clear();
        db.putAll(read(dataFile));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String publicKeyHex() {
        return publicKeyHex;
    }

    /** Points the app's AppState settings (system properties) at this server. */
    public void useAsAppBackend() {
        System.setProperty("app.baseUrl", baseUrl());
        System.setProperty("app.httpUrl", baseUrl() + "/download");
        System.setProperty("app.publicKeyHex", publicKeyHex);
        System.setProperty("ocr.baseUrl", baseUrl() + "/ocr");
    }

    /** Key exchange without the app's request (as if an earlier start cached it): returns the client private key. */
    public String issueClientKey(String deviceNo) {
        String[] pair = generateKeyPair();
        devices.put(deviceNo, pair[1]);
        return pair[0];
    }

    /** A session of a seeded user, as /user/login hands out (for runs that start behind the login). */
    public String sessionFor(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, mobile);
        return token;
    }

    public String lastSmsCode(String mobile) {
        for (String type : new String[]{"1", "3", "2", "4", "5", "9"}) {
            String c = smsCodes.get(mobile + ":" + type);
            if (c != null) return c;
        }
        return null;
    }

    /** The live data (collections of records), for tests. */
    public Map<String, List<Map<String, Object>>> data() {
        return db;
    }

    public void stop() {
        if (server != null) server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    // ---------------------------------------------------------------- endpoints

    private Reply login(Req r) {
        Map<String, Object> u = find("users", "mobile", r.str("loginUserNo"));
        boolean gesture = "2".equals(r.str("pwdType"));
        String stored = u == null ? null : (String) u.get(gesture ? "gesturePwd" : "loginPwd");
        if (stored == null || !stored.equals(r.str("loginPwd"))) {
            return gesture ? fail("05010262", "手势密码错误") : fail("05010261", "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, r.str("loginUserNo"));
        Map<String, Object> info = new LinkedHashMap<>(u);
        info.keySet().removeIf(k -> k.endsWith("Pwd"));
        return ok(map("sessionId", token, "sessionInfo", info));
    }

    private Reply sendMsgCode(Req r) {
        String mobile = r.str("mobile"), type = r.str("validateType");
        if (!mobile.matches("1\\d{10}")) return fail("05010100", "手机号格式不正确");
        boolean known = find("users", "mobile", mobile) != null;
        if ("1".equals(type) && known) return fail("05010101", "该手机号已注册");
        boolean anyNumber = "2".equals(type) || "9".equals(type);   // a new number to bind, a number to verify
        if (!"1".equals(type) && !anyNumber && !known) return fail("05010102", "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + ":" + type, code);
        log("SMS code for " + mobile + ": " + code + " (validateType " + type + ")");
        return ok(map("mobile", mobile, "validateType", type));
    }

    private Reply register(Req r) {
        String mobile = r.str("loginNo"), ref = r.str("refServerProviderCode");
        if (!takeCode(mobile, "1", r.str("validCode"))) return fail("05010103", "验证码错误或已失效");
        if (find("users", "mobile", mobile) != null) return fail("05010101", "该手机号已注册");
        if (r.str("loginPwd").length() < 6) return fail("05010105", "密码由6-20位数字、字母或特殊符号混合组成");
        Map<String, Object> parent = ref.isEmpty() ? null : find("users", "agentRefCode", ref);
        if (!ref.isEmpty() && parent == null) return fail("05010104", "推荐码不存在");
        int id = db.get("users").size() + 1;
        String code = String.format("A%04d", id);
        add("users", map("id", id, "mobile", mobile, "loginPwd", r.str("loginPwd"), "agentCode", code,
                "serverProviderCode", code, "agentRefCode", String.format("R%04d", id),
                "parentAgentCode", parent == null ? "" : parent.get("agentCode"),
                "parentAgentId", parent == null ? 0 : parent.get("id"), "agentLevel", "1", "agentType", "1",
                "memberLevel", "1", "status", "1", "checkStatus", "0", "appAuthStatus", "0", "loginStatus", "1",
                "payMarketMode", "1", "taxationRegisterStatus", "0", "payTaxType", 0, "userUuid", UUID.randomUUID().toString()));
        add("agents", map("mobile", mobile, "agentInf", map("name", "", "idCardNo", "", "companyName", ""),
                "settleCard", map("bankName", "", "bankAccountNo", "", "bankAccountName", "")));
        return ok(map("serverProviderCode", code));
    }

    private Reply resetLoginPwd(Req r) {
        String mobile = r.str("mobile");
        if (!takeCode(mobile, "3", r.str("smsCode"))) return fail("05010103", "验证码错误或已失效");
        if (edit("users", "mobile", mobile, map("loginPwd", r.str("loginPwd"))) == null) return fail("05010102", "该手机号未注册");
        sessions.values().removeIf(mobile::equals);   // old sessions end with the old password
        return ok(null);
    }

    boolean takeCode(String mobile, String type, String code) {
        return !code.isEmpty() && smsCodes.remove(mobile + ":" + type, code);
    }

    // ---------------------------------------------------------------- table helpers (collections of data.json)

    public synchronized List<Map<String, Object>> list(String coll, Map<String, Object> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : db.computeIfAbsent(coll, k -> new ArrayList<>())) {
            boolean match = true;
            for (Map.Entry<String, Object> f : filter.entrySet()) {
                match &= String.valueOf(f.getValue()).equals(String.valueOf(rec.get(f.getKey())));
            }
            if (match) out.add(rec);
        }
        return out;
    }

    /** One page of a list: {list, total, pages} by the request's pageNo/pageSize (defaults 1/10). */
    public Map<String, Object> page(String coll, Map<String, Object> filter, Req r) {
        List<Map<String, Object>> all = list(coll, filter);
        int no = Math.max(1, parseInt(r.str("pageNo"), 1)), size = Math.max(1, parseInt(r.str("pageSize"), 10));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        return map("list", all.subList(from, to), "total", all.size(), "pages", (all.size() + size - 1) / size);
    }

    public Map<String, Object> find(String coll, String field, Object value) {
        List<Map<String, Object>> l = list(coll, map(field, value));
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized Map<String, Object> add(String coll, Map<String, Object> rec) {
        db.computeIfAbsent(coll, k -> new ArrayList<>()).add(rec);
        return rec;
    }

    public synchronized Map<String, Object> edit(String coll, String field, Object value, Map<String, Object> changes) {
        Map<String, Object> rec = find(coll, field, value);
        if (rec != null) rec.putAll(changes);
        return rec;
    }

    public synchronized boolean delete(String coll, String field, Object value) {
        Map<String, Object> rec = find(coll, field, value);
        return rec != null && db.get(coll).remove(rec);
    }

    // ---------------------------------------------------------------- protocol

    /** Requests being answered now (runs and tests wait for them before looking at the screen). */
    public int busy() {
        return busy.get();
    }

    private void exchange(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), out;
        if ("GET".equals(ex.getRequestMethod()) && pages.containsKey(path)) {
            byte[] b = pages.get(path).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
            return;
        }
        byte[] file = files.get(path);
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            if (type != null && (type.startsWith("multipart/form-data") || type.startsWith("application/x-www-form-urlencoded"))) {
                out = form(path, OcrSdkRoutes.fields(readAll(in), type));
            } else {
                String body = new String(readAll(in), StandardCharsets.UTF_8);
                Map<String, Object> json = gson.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                out = "/device/getClientPriKey".equals(path) ? keyExchange(json)
                        : envelope(path, json == null ? new HashMap<>() : json, ex.getRequestHeaders().getFirst("token"));
            }
        } catch (Exception e) {
            log(path + " failed: " + e);
            byte[] b = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
            return;
        }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** Plain JSON: masterKey = SM2(client SM4 key), sign = SM4(deviceNo); answers data.key = SM4(client private key). */
    private String keyExchange(Map<String, Object> p) throws Exception {
        String deviceNo = String.valueOf(p.get("deviceNo"));
        String key = sm2Dec(String.valueOf(p.get("masterKey")), privateKeyHex);
        if (!deviceNo.equals(sm4(false, key, String.valueOf(p.get("sign"))))) {
            log("/device/getClientPriKey -> 0105");
            return gson.toJson(map("code", "0105", "message", "签名校验失败", "data", null));
        }
        String clientPrivate = issueClientKey(deviceNo);
        log("/device/getClientPriKey " + deviceNo + " -> 00");
        return gson.toJson(map("code", "00", "message", "成功", "data", map("key", sm4(true, key, clientPrivate))));
    }

    /** {deviceNo, reqData, sign, token, osType, appVersion, appApplyVersionType} -> signed CommonData. */
    private synchronized String envelope(String path, Map<String, Object> env, String headerToken) throws Exception {
        String deviceNo = str(env.get("deviceNo")), reqData = str(env.get("reqData"));
        String token = !str(headerToken).isEmpty() ? headerToken : str(env.get("token"));
        String clientPublic = devices.get(deviceNo);
        Reply reply;
        if (clientPublic == null) {
            reply = fail("0102", "设备未注册，请重新打开应用");
        } else if (!verify(deviceNo + reqData + str(env.get("osType")) + str(env.get("appVersion")), str(env.get("sign")), clientPublic)) {
            reply = fail("0105", "签名校验失败");
        } else {
            Map<String, Object> params = reqData.isEmpty() ? new LinkedHashMap<>()
                    : gson.fromJson(sm2Dec(reqData, privateKeyHex), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            Req r = new Req(path, deviceNo, token, params == null ? new LinkedHashMap<>() : params);
            Route route = open.get(path);
            if (route == null && (route = session.get(path)) != null && (r.user = sessions.get(token)) == null) {
                reply = fail("0103", "登录信息已失效或已在其他设备登录");
            } else {
                reply = route == null ? fail("0404", "接口未提供: " + path) : route.handle(r);
            }
        }
        log(path + " -> " + reply.code + " " + reply.message);
        String data = reply.data == null || clientPublic == null ? null : sm2Enc(reply.data == NULL_DATA ? "null" : gson.toJson(reply.data), clientPublic);
        String sign = sign(reply.code + reply.message + (data == null ? "" : data), privateKeyHex);
        return gson.toJson(map("code", reply.code, "message", reply.message, "data", data, "sign", sign));
    }

    /** A form (the OCR and liveness SDKs' requests) -> {code, msg, data} in plain JSON. */
    private String form(String path, Map<String, Object> fields) throws Exception {
        Route route = forms.get(path);
        Reply reply = route == null ? fail("0404", "接口未提供: " + path) : route.handle(new Req(path, "", str(fields.get("token")), fields));
        log(path + " -> " + reply.code + " " + reply.message);
        return gson.toJson(map("code", reply.code, "msg", reply.message, "data", reply.data));
    }
    /** Data of an answer that hands nothing back but still carries its (encrypted) data field: the JSON null. */
    static final Object NULL_DATA = new Object();

    static Reply ok(Object data) {
        return new Reply("00", "成功", data);
    }

    static Reply fail(String code, String message) {
        return new Reply(code, message, null);
    }

    // ---------------------------------------------------------------- crypto (same formats as the app's SMEncrypt)

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    private String[] generateKeyPair() {
        BigInteger d;
        do {
            d = new BigInteger(DOMAIN.getN().bitLength(), random);
        } while (d.signum() == 0 || d.compareTo(DOMAIN.getN()) >= 0);
        return new String[]{String.format("%064x", d), Hex.toHexString(DOMAIN.getG().multiply(d).normalize().getEncoded(false))};
    }

    private static ECPublicKeyParameters pub(String hex) {
        return new ECPublicKeyParameters(CURVE.getCurve().decodePoint(Hex.decode(hex)), DOMAIN);
    }

    private static ECPrivateKeyParameters priv(String hex) {
        return new ECPrivateKeyParameters(new BigInteger(hex, 16), DOMAIN);
    }

    private String sm2Enc(String text, String publicHex) throws Exception {
        SM2Engine e = new SM2Engine(SM2Engine.Mode.C1C3C2);
        e.init(true, new ParametersWithRandom(pub(publicHex), random));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        return Hex.toHexString(e.processBlock(in, 0, in.length));
    }

    private static String sm2Dec(String hex, String privateHex) throws Exception {
        SM2Engine e = new SM2Engine(SM2Engine.Mode.C1C3C2);
        e.init(false, priv(privateHex));
        byte[] in = Hex.decode(hex);
        return new String(e.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
    }

    private String sign(String text, String privateHex) throws Exception {
        SM2Signer s = new SM2Signer();
        s.init(true, new ParametersWithRandom(priv(privateHex), random));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        s.update(in, 0, in.length);
        return Hex.toHexString(s.generateSignature());
    }

    private static boolean verify(String text, String signHex, String publicHex) {
        try {
            SM2Signer s = new SM2Signer();
            s.init(false, pub(publicHex));
            byte[] in = text.getBytes(StandardCharsets.UTF_8);
            s.update(in, 0, in.length);
            return s.verifySignature(Hex.decode(signHex));
        } catch (Exception e) {
            return false;
        }
    }

    /** SM4/ECB/PKCS7, key and ciphertext in hex. */
    private static String sm4(boolean encrypt, String keyHex, String text) throws Exception {
        PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        c.init(encrypt, new KeyParameter(Hex.decode(keyHex)));
        byte[] in = encrypt ? text.getBytes(StandardCharsets.UTF_8) : Hex.decode(text);
        byte[] out = new byte[c.getOutputSize(in.length)];
        int n = c.processBytes(in, 0, in.length, out, 0);
        n += c.doFinal(out, n);
        byte[] res = java.util.Arrays.copyOf(out, n);
        return encrypt ? Hex.toHexString(res) : new String(res, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int parseInt(String s, int def) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return def;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void log(String msg) {
        System.out.println("[standin] " + msg);
    }
}
