package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Stand-in routes of the profit details (the agent's "profits" records, dated in days before
 * today, summed by month or day within startDate..endDate and paged), the receiving addresses
 * (one default per agent), the counties of a city, and the quick-pay bank cards (list, re-sign
 * with an SMS code, unbind).
 */
final class RestRoutes {
    private RestRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/profit/queryDirectProfitByTime", r -> {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("2".equals(r.str("dataType")) ? "yyyyMM" : "yyyyMMdd");
            TreeMap<String, double[]> sums = new TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> p : b.list("profits", map("agentMobile", r.user))) {
                String key = LocalDate.now().minusDays(((Number) p.get("daysAgo")).longValue()).format(f);
                if (key.compareTo(r.str("startDate")) < 0 || key.compareTo(r.str("endDate")) > 0) continue;
                double[] s = sums.computeIfAbsent(key, k -> new double[3]);
                s[0] += ((Number) p.get("self")).doubleValue();
                s[1] += ((Number) p.get("trans")).doubleValue();
                s[2] += ((Number) p.get("cashback")).doubleValue();
            }
            List<Map<String, Object>> all = new ArrayList<>();
            sums.forEach((k, s) -> all.add(map("transDate", k.length() == 6 ? k.substring(0, 4) + "-" + k.substring(4) : k.substring(0, 4) + "-" + k.substring(4, 6) + "-" + k.substring(6),
                    "directTotalProfit", money(s[0] + s[1] + s[2]), "directSelfProfit", money(s[0]),
                    "directTransProfit", money(s[1]), "directCashbackProfit", money(s[2]))));
            int no = Math.max(1, Integer.parseInt(r.str("pageNo"))), size = Math.max(1, Integer.parseInt(r.str("pageSize")));
            int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
            return ok(map("list", new ArrayList<>(all.subList(from, to)), "pages", (all.size() + size - 1) / size));
        });
        b.session.put("/express/getInfoList", r -> ok(b.list("addresses", map("agentMobile", r.user))));
        b.session.put("/express/add", r -> {
            Map<String, Object> a = new java.util.LinkedHashMap<>(r.params);
            a.put("id", String.valueOf(++ids));
            a.put("agentMobile", r.user);
            keepOneDefault(b, r, b.add("addresses", a));
            return ok(null);
        });
        b.session.put("/express/edit", r -> {
            Map<String, Object> a = b.edit("addresses", "id", r.str("id"), new java.util.LinkedHashMap<>(r.params));
            if (a == null) return fail("05030001", "地址不存在");
            keepOneDefault(b, r, a);
            return ok(null);
        });
        b.session.put("/express/delete", r -> b.delete("addresses", "id", r.str("id")) ? ok(null) : fail("05030001", "地址不存在"));
        b.session.put("/area/queryAllCounty", r -> ok(b.list("counties", map("cityCode", r.str("cityCode")))));
        b.session.put("/v4/yc/listBankCard", r -> {
            for (Map<String, Object> c : b.list("bankCards", map("owner", r.user))) {
                String no = String.valueOf(c.get("bankAccountNo")), mobile = String.valueOf(c.get("mobile"));
                c.putIfAbsent("bankCardUuid", "C" + (++ids));
                c.putIfAbsent("bankName", "银行卡");
                c.putIfAbsent("bankCardType", "1");
                c.put("bankAccountNoMask", "**** **** **** " + no.substring(Math.max(0, no.length() - 4)));
                c.put("mobileMask", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            }
            return ok(b.page("bankCards", map("owner", r.user), r));
        });
        b.session.put("/v4/yc/serverProviderReSignSms", r -> {
            Map<String, Object> c = b.find("bankCards", "bankCardUuid", r.str("bankCardUuid"));
            if (c == null || !r.user.equals(c.get("owner"))) return fail("05030004", "银行卡不存在");
            String orderNo = "R" + (++ids), code = String.format("%06d", new java.util.Random().nextInt(1000000));
            b.add("cardSigning", map("orderNo", orderNo, "bankCardUuid", r.str("bankCardUuid"), "code", code));
            // The code goes to standard output only; no text message is sent to the card's number.
            System.out.println("[standin] SMS code for " + c.get("mobile") + ": " + code + " (card re-signing " + orderNo + ")");
            return ok(map("orderNo", orderNo));
        });
        b.session.put("/v4/yc/serverProviderReSign", r -> {
            Map<String, Object> s = b.find("cardSigning", "orderNo", r.str("orderNo"));
            if (s == null || !r.str("bankCardUuid").equals(s.get("bankCardUuid")) || !r.str("smsCode").equals(s.get("code"))) {
                return fail("05010103", "验证码错误或已失效");
            }
            b.delete("cardSigning", "orderNo", r.str("orderNo"));
            b.edit("bankCards", "bankCardUuid", r.str("bankCardUuid"), map("isNeedReSigning", "0", "signStatus", "1"));
            return ok(null);
        });
        b.session.put("/v4/yc/pay/bankCard/untie", r -> b.delete("bankCards", "bankCardUuid", r.str("bankCardUuid"))
                ? ok(null) : fail("05030004", "银行卡不存在"));
    }

    private static long ids = 100;

    /** A new or edited default address takes the default flag from the agent's other addresses. */
    private static void keepOneDefault(Backend b, Backend.Req r, Map<String, Object> a) {
        a.put("id", String.valueOf(a.get("id")));
        if ("1".equals(r.str("isDefaultAddressFlag"))) {
            for (Map<String, Object> o : b.list("addresses", map("agentMobile", r.user))) {
                if (o != a) o.put("isDefaultAddressFlag", 0);
            }
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
