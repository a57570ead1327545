package standin;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in security and account settings: gesture, login/pay passwords, mobile number, the
 * fingerprint server (register/verify with the AMC authenticator's messages, fingerprint login)
 * and the version check with its download.
 */
public final class SecurityRoutes {
    private SecurityRoutes() {
    }

    static void install(Backend b) {
        Map<String, String> challenges = new HashMap<>();   // account key -> server request handed out
        Map<String, String> payTokens = new HashMap<>();    // pay token -> mobile
        b.session.put("/user/setGesturePwd", r -> {
            if (!r.str("gesturePwd").matches("\\d{4,9}")) return fail("05010270", "手势密码至少连接4个点");
            b.edit("users", "mobile", r.user, map("gesturePwd", r.str("gesturePwd")));
            return new Backend.Reply("00", "设置成功", null);
        });
        b.session.put("/user/editPassword", r -> {
            Map<String, Object> u = b.find("users", "mobile", r.user);
            String old = r.params.containsKey("oriLoginPwd") ? r.str("oriLoginPwd") : r.str("oldLoginPwd");
            if (!old.equals(u.get("loginPwd"))) return fail("05010264", "原登录密码错误");
            if (!r.str("newLoginPwd").matches("(?=.*\\d)(?=.*[a-zA-Z]).{6,20}")) return fail("05010105", "密码由6-20位数字、字母或特殊符号混合组成");
            u.put("loginPwd", r.str("newLoginPwd"));
            return new Backend.Reply("00", "修改成功，请重新登录", null);
        });
        b.session.put("/user/setPayPwd", r -> {
            Map<String, Object> u = b.find("users", "mobile", r.user);
            if (!r.str("oriPayPwd").equals(u.get("payPwd"))) return fail("05010265", "原支付密码错误");
            if (!r.str("newPayPwd").matches("\\d{6}")) return fail("05010266", "支付密码须为6位数字");
            u.put("payPwd", r.str("newPayPwd"));
            return new Backend.Reply("00", "修改成功", null);
        });
        b.session.put("/user/resetPayPwd", r -> {
            if (!r.user.equals(r.str("mobile")) || !b.takeCode(r.user, "4", r.str("smsCode"))) return fail("05010103", "验证码错误或已失效");
            if (!r.str("payPwd").matches("\\d{6}")) return fail("05010266", "支付密码须为6位数字");
            b.edit("users", "mobile", r.user, map("payPwd", r.str("payPwd")));
            return new Backend.Reply("00", "设置成功", null);
        });
        b.session.put("/user/editPhone", r -> {
            String ori = r.str("oriMobile"), neu = r.str("newMobile");
            if (!r.user.equals(ori) || !b.takeCode(ori, "2", r.str("oriSmsCode"))) return fail("05010103", "原手机号验证码错误或已失效");
            if (!b.takeCode(neu, "2", r.str("newSmsCode"))) return fail("05010103", "新手机号验证码错误或已失效");
            if (b.find("users", "mobile", neu) != null) return fail("05010101", "该手机号已注册");
            b.edit("users", "mobile", ori, map("mobile", neu));
            b.edit("agents", "mobile", ori, map("mobile", neu));
            return new Backend.Reply("00", "手机号已变更，请重新登录", null);
        });
        b.session.put("/v4/yc/spValidateMobile", r -> b.takeCode(r.str("mobile"), "9", r.str("validateMsg"))
                ? ok(null) : fail("05010103", "验证码错误或已失效"));

        // ---- fingerprint server: registrations {account, deviceId, token, mobile}; check and
        //      verify are open (fingerprint login runs before a session)
        b.open.put("/v4/yc/fingerprintRecognition/checkForYc", r -> {
            Map<String, Object> m = message(r), reg = b.find("fingerprints", "account", m.get("userName"));
            boolean exist = reg != null && reg.get("deviceId").equals(m.get("deviceId"));
            return ok(map("exist", exist, "token", exist ? reg.get("token") : "", "server_response", ""));
        });
        Backend.Route init = r -> {
            String account = String.valueOf(message(r).get("userName")), request = UUID.randomUUID().toString();
            challenges.put(account, request);
            return ok(map("exist", true, "token", "", "server_response", request));
        };
        b.session.put("/v4/yc/fingerprintRecognition/applyInitForYc", init);
        b.open.put("/v4/yc/fingerprintRecognition/verifyInitForYc", r -> {
            Map<String, Object> reg = registration(b, message(r));
            return reg == null ? fail("4103", "指纹未开通") : init.handle(r);
        });
        Backend.Route apply = r -> {
            Map<String, Object> m = message(r);
            String account = String.valueOf(m.get("userName"));
            if (!answers(m, "Reg", challenges.remove(account))) return fail("4105", "指纹注册校验失败");
            String token = UUID.randomUUID().toString().replace("-", "");
            b.delete("fingerprints", "account", account);
            b.add("fingerprints", map("account", account, "deviceId", m.get("deviceId"), "token", token, "mobile", r.user));
            return ok(map("exist", true, "token", token, "server_response", ""));
        };
        b.session.put("/v4/yc/fingerprintRecognition/applyForYc", apply);
        b.session.put("/v4/yc/fingerprintRecognition/getToken", r -> {
            Map<String, Object> u = b.find("users", "mobile", r.user);
            if (u.get("payPwd") == null) return fail("05010267", "请先设置支付密码");
            if (!r.str("payPassword").equals(u.get("payPwd"))) return fail("05010265", "支付密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            payTokens.put(token, r.user);
            return ok(map("token", token));
        });
        b.session.put("/v4/yc/fingerprintRecognition/applyForYcV2", r ->
                r.user.equals(payTokens.remove(r.str("token"))) ? apply.handle(r) : fail("4106", "支付密码校验已失效"));
        b.open.put("/v4/yc/fingerprintRecognition/verifyForYc", r -> {
            Map<String, Object> m = message(r), reg = registration(b, m);
            if (reg == null) return fail("4103", "指纹未开通");
            if (!answers(m, "Auth", challenges.remove(String.valueOf(m.get("userName"))))) return fail("4104", "指纹校验失败");
            return ok(map("exist", true, "token", reg.get("token"), "server_response", ""));
        });
        // the message answers the open Auth challenge of the user's own fingerprint registration
        b.fingerprint = (mobile, message) -> {
            Map<String, Object> m = json(message), reg = m == null ? null : registration(b, m);
            return reg != null && mobile.equals(reg.get("mobile")) && answers(m, "Auth", challenges.remove(String.valueOf(m.get("userName"))));
        };
        // fingerprint login: loginPwd carries the authenticator's message for a verify request
        Backend.Route login = b.open.get("/user/login");
        b.open.put("/user/login", r -> {
            Map<String, Object> m = json(r.str("loginPwd"));
            if (m == null || !"Auth".equals(m.get("op"))) return login.handle(r);
            Map<String, Object> u = b.find("users", "mobile", r.str("loginUserNo"));
            if (u == null || !b.fingerprint.test(r.str("loginUserNo"), r.str("loginPwd"))) {
                return fail("05010268", "指纹登录失败，请使用密码登录");
            }
            r.params.put("loginPwd", u.get("loginPwd"));
            return login.handle(r);
        });
    }

    /**
     * Makes /findNewestVersion announce a newer version (needUpgrade 1 optional, 2 forced) and
     * serves its APK under /download/: a test's own call.
     */
    public static void announceVersion(Backend b, String version, int needUpgrade, String description, byte[] apk) {
        String name = "youyifws-" + version;   // the app adds ".apk"
        b.files.put("/download/" + name + ".apk", apk);
        b.open.put("/findNewestVersion", r -> ok(map("needUpgrade", needUpgrade, "fileVersion", version,
                "fileName", name, "filePath", b.baseUrl() + "/download/" + name + ".apk", "upgradeDescription", description)));
    }

    /** The registration a check/verify message names, when its device and token match. */
    private static Map<String, Object> registration(Backend b, Map<String, Object> m) {
        Map<String, Object> reg = b.find("fingerprints", "account", m.get("userName"));
        return reg != null && reg.get("deviceId").equals(m.get("deviceId")) && reg.get("token").equals(m.get("token")) ? reg : null;
    }

    /** The authenticator's data in the message answers the server request handed out. */
    private static boolean answers(Map<String, Object> m, String op, String request) {
        Map<String, Object> data = json(String.valueOf(m.get("data")));
        return request != null && data != null && op.equals(data.get("op")) && request.equals(data.get("request"))
                && String.valueOf(m.get("deviceId")).equals(data.get("deviceId"));
    }

    private static Map<String, Object> message(Backend.Req r) {
        Map<String, Object> m = json(r.str("message"));
        return m == null ? new HashMap<>() : m;
    }

    private static Map<String, Object> json(String s) {
        try {
            return s.startsWith("{") ? new Gson().fromJson(s, new TypeToken<Map<String, Object>>() {}.getType()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
