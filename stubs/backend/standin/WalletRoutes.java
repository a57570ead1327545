package standin;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Stand-in routes of the wallet and "mine" screens: server status, wallet balances, withdrawals and
 * their records, tax-user registration (SMS code), head portrait, audit result, base info and the
 * authentication page address, and the base-info edit. Data: collections "wallets" (balances, pay password, tax
 * registration per mobile) and "withdrawals" (records; "daysAgo" dates them relative to today).
 */
final class WalletRoutes {
    private WalletRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/agent/getAgentServerStatus", r -> {
            Map<String, Object> u = b.find("users", "mobile", r.user), w = wallet(b, r.user);
            return ok(map("loginStatus", u.get("loginStatus"), "appAuthStatus", u.get("appAuthStatus"),
                    "taxationRegisterStatus", w.get("taxationRegisterStatus"), "teamNameLimitLevel", u.get("memberLevel"),
                    "isAllowWithdraw", w.get("isAllowWithdraw"), "isPayPwd", u.get("payPwd") != null,
                    "completDataMethod", u.get("completDataMethod") == null ? 0 : u.get("completDataMethod"), "buyerSnStatus", false));
        });
        b.session.put("/account/getAccWalletBalance", r -> ok(wallet(b, r.user)));
        b.session.put("/account/withdraw", r -> withdraw(b, r));
        b.session.put("/myInfo/withdrawRecord", r -> records(b, r, r.str("startDate"), r.str("endDate"), "pageNo", "list"));
        b.session.put("/account/queryWithdrawDepositRecord", r -> records(b, r, r.str("startTime"), r.str("endTime"), "pageNum", "withdrawRecordList"));
        // the tax registration code goes through the stand-in's SMS gateway (validateType 5)
        b.session.put("/taxUser/sendRegisterSms", r -> {
            Backend.Reply sent = b.open.get("/user/sendMsgCode").handle(new Backend.Req(r.path, r.deviceNo, r.token,
                    map("mobile", r.str("phone"), "validateType", "5")));
            return "00".equals(sent.code) ? ok(null) : sent;
        });
        b.session.put("/taxUser/register", r -> {
            if (r.str("smsCode").isEmpty() || !r.str("smsCode").equals(b.lastSmsCode(r.str("phone")))) {
                return ok(map("status", 0, "failMessage", "验证码错误或已失效"));
            }
            wallet(b, r.user).put("taxationRegisterStatus", "1");
            b.edit("users", "mobile", r.user, map("taxationRegisterStatus", "1"));
            return ok(map("status", 1, "failMessage", ""));
        });
        b.session.put("/user/getHeadPortrait", r -> ok(map("headPortraitImagePath",
                String.valueOf(b.find("agents", "mobile", r.user).getOrDefault("headPortraitImagePath", "")))));
        b.session.put("/user/headPortraitSetting", r -> {
            if (r.str("img").isEmpty()) return fail("05020001", "头像不能为空");
            b.edit("agents", "mobile", r.user, map("headPortraitImagePath", "data:image/jpeg;base64," + r.str("img")));
            return ok(null);
        });
        b.session.put("/agent/queryAuditBillResult", r -> ok(map("checkStatus", b.find("users", "mobile", r.user).get("checkStatus"),
                "setFlag", "1", "checkRemark", wallet(b, r.user).get("auditRemark"))));
        b.session.put("/v4/yc/queryAuthAuthenticationUrl", r -> ok(map("url", wallet(b, r.user).get("authUrl"))));
        b.session.put("/v4/yc/serverProviderBaseInfoSel", r -> {
            Map<String, Object> u = b.find("users", "mobile", r.user), a = b.find("agents", "mobile", r.user), w = wallet(b, r.user);
            @SuppressWarnings("unchecked") Map<String, Object> inf = (Map<String, Object>) a.get("agentInf"), card = (Map<String, Object>) a.get("settleCard");
            return ok(map("companyName", inf.get("companyName"), "checkStatus", Integer.parseInt(String.valueOf(u.get("checkStatus"))),
                    "memberLevel", String.valueOf(u.get("memberLevel")).replace("C", ""), "bankAccountName", card.get("bankAccountName"), "settDay", w.get("settDay"),
                    "settType", w.get("settType"), "realName", inf.get("name"), "email", w.get("email"), "mobile", r.user,
                    "idCardNo", inf.get("idCardNo"), "bankCardNo", card.get("bankAccountNo")));
        });
        // the edit carries the token the fingerprint verification handed out (the user's registration)
        b.session.put("/v4/yc/serverProviderBaseInfoEdit", r -> {
            if (r.str("token").isEmpty() || b.list("fingerprints", map("mobile", r.user, "token", r.str("token"))).isEmpty()) {
                return fail("4107", "指纹校验已失效");
            }
            @SuppressWarnings("unchecked") Map<String, Object> inf = (Map<String, Object>) b.find("agents", "mobile", r.user).get("agentInf");
            inf.put("companyName", r.str("companyName"));
            inf.put("companyAbbr", r.str("companyAbbr"));
            wallet(b, r.user).put("email", r.str("email"));
            return ok(null);
        });
    }

    private static Map<String, Object> wallet(Backend b, String mobile) {
        Map<String, Object> w = b.find("wallets", "mobile", mobile);
        return w != null ? w : b.add("wallets", new LinkedHashMap<>(map("mobile", mobile, "profitWallet", 0, "cashBackWallet", 0,
                "profitFreezeWallet", 0, "cashBackFreezeWallet", 0, "handWithdrawMinAmt", 10, "withdrawStatus", true,
                "isAllowWithdraw", "1", "taxationRegisterStatus", "0", "settType", 4, "settDay", "", "email", "",
                "auditRemark", "", "authUrl", "")));
    }

    /** walletType 100 = profit wallet, 200 = cash-back wallet; the amount must lie between the minimum and the balance. */
    private static Backend.Reply withdraw(Backend b, Backend.Req r) {
        Map<String, Object> w = wallet(b, r.user);
        Object payPwd = b.find("users", "mobile", r.user).get("payPwd");
        if (payPwd == null) return fail("05030001", "请先设置支付密码");
        if (!payPwd.equals(r.str("payPwd"))) return fail("05030002", "支付密码错误");
        String field = "200".equals(r.str("walletType")) ? "cashBackWallet" : "profitWallet";
        BigDecimal amount, balance = new BigDecimal(String.valueOf(w.get(field)));
        try {
            amount = new BigDecimal(r.str("withdrawAmount"));
        } catch (NumberFormatException e) {
            return fail("05030003", "提现金额不正确");
        }
        if (amount.compareTo(new BigDecimal(String.valueOf(w.get("handWithdrawMinAmt")))) < 0) return fail("05030004", "提现金额低于单笔最低金额");
        if (amount.compareTo(balance) > 0) return fail("05030005", "提现金额大于可提现金额");
        w.put(field, balance.subtract(amount));
        @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) b.find("agents", "mobile", r.user).get("settleCard");
        String no = String.valueOf(card.get("bankAccountNo"));
        b.add("withdrawals", new LinkedHashMap<>(map("mobile", r.user, "orderStatus", 2, "amount", amount.toPlainString(),
                "bankNameRemark", card.get("bankName") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")", "daysAgo", 0)));
        return ok(null);
    }

    /** The user's records dated within [start, end] (yyyy-MM-dd or yyyyMMdd, empty = open), newest first, one page. */
    private static Backend.Reply records(Backend b, Backend.Req r, String start, String end, String pageField, String listField) {
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> rec : b.list("withdrawals", map("mobile", r.user))) {
            LocalDate day = LocalDate.now().minusDays(((Number) rec.get("daysAgo")).longValue());
            String d = day.toString();
            if ((start.isEmpty() || d.compareTo(iso(start)) >= 0) && (end.isEmpty() || d.compareTo(iso(end)) <= 0)) {
                Map<String, Object> out = new LinkedHashMap<>(rec);
                out.remove("daysAgo");
                out.put("transDate", d + " 10:30:00");
                in.add(out);
            }
        }
        in.sort((x, y) -> String.valueOf(y.get("transDate")).compareTo(String.valueOf(x.get("transDate"))));
        int size = Math.max(1, (int) Double.parseDouble(r.str("pageSize").isEmpty() ? "10" : r.str("pageSize")));
        int no = Math.max(1, (int) Double.parseDouble(r.str(pageField).isEmpty() ? "1" : r.str(pageField)));
        int from = Math.min(in.size(), (no - 1) * size), to = Math.min(in.size(), from + size);
        return ok(map(listField, in.subList(from, to), "total", in.size(), "pages", (in.size() + size - 1) / size));
    }

    private static String iso(String date) {
        return date.length() == 8 ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) : date;
    }
}
