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
 * Stand-in routes of the merchant, team and reward lists: the agent's direct merchants (search,
 * channel filter, sort, pages), a merchant's or member's transactions and the direct / team
 * summaries by month or day (summed from the "trans" records, dated in days before today), the
 * team members, transfers to a same-name maker, opening a merchant, activation rewards and the
 * activated devices, and the team-name audit.
 */
final class ListRoutes {
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private ListRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/dirMerchMgr/selDirectMerchList", r -> {
            Map<String, Object> filter = map("agentMobile", r.user);
            if (!r.str("registerChannelType").isEmpty()) filter.put("registerChannelType", r.str("registerChannelType"));
            List<Map<String, Object>> all = new ArrayList<>(b.list("merchants", filter));
            all.removeIf(m -> !r.str("merchantNo").isEmpty() && !String.valueOf(m.get("merchNo")).contains(r.str("merchantNo")));
            for (Map<String, Object> m : all) m.put("totalTransAmount", money(sum(b, "merchNo", m.get("merchNo"), null, null, null)));
            // orderByType: 10/11 amount, 20/21 registration time; the even code is descending
            int type = parse(r.str("orderByType"), 10);
            Comparator<Map<String, Object>> c = type / 10 == 2
                    ? Comparator.comparing(m -> String.valueOf(m.get("registerTime")))
                    : Comparator.comparingDouble(m -> Double.parseDouble(String.valueOf(m.get("totalTransAmount"))));
            all.sort(type % 10 == 0 ? c.reversed() : c);
            return ok(pageOf(all, r));
        });
        b.session.put("/dirMerchMgr/selDirectMerchDetail", r -> {
            Map<String, Object> m = b.find("merchants", "merchNo", r.str("merchantNo"));
            if (m == null) return fail("05020001", "商户不存在");
            return ok(map("list", periods(b, "merchNo", m.get("merchNo"), r, "searchType", "0", "startTime", "endTime"),
                    "terminalNoList", m.get("terminalNos")));
        });
        b.session.put("/agent/merAllocateToSelfCheck", r -> ok(b.list("sameNameMakers", map("agentMobile", r.user))));
        b.session.put("/agent/merAllocateToSelf", r -> {
            Map<String, Object> maker = b.find("sameNameMakers", "agentCode", r.str("targetAgentCode"));
            if (maker == null || b.edit("merchants", "merchNo", r.str("merchantNo"), map("agentMobile", maker.get("mobile"))) == null) {
                return fail("05020002", "划拨失败：创客或商户不存在");
            }
            return ok(null);
        });
        b.session.put("/v4/yc/openActivityCode", r -> {
            Map<String, Object> m = b.find("merchants", "merchNo", r.str("merchantNo"));
            if (m == null || !"1".equals(String.valueOf(m.get("isNeedOpen")))) return fail("05020003", "该商户无需开通");
            m.put("isNeedOpen", 0);
            return new Backend.Reply("00", "开通成功", null);
        });
        b.session.put("/teamManage/query", r -> {
            List<Map<String, Object>> team = new ArrayList<>(b.list("team", map("parentMobile", r.user)));
            for (Map<String, Object> t : team) t.put("totalTransAmount", money(sum(b, "agentCode", t.get("agentCode"), null, null, null)));
            int type = parse(r.str("orderByType"), 10);
            String key = type / 10 == 2 ? "totalMerchantNum" : type / 10 == 3 ? "totalPurchaseNum" : "totalTransAmount";
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(t -> Double.parseDouble(String.valueOf(t.get(key))));
            team.sort(type % 10 == 0 ? c.reversed() : c);
            return ok(team);
        });
        b.session.put("/teamManage/queryDetail", r -> ok(periods(b, "agentCode", r.str("agentCode"), r, "searchType", "0", "startTime", "endTime")));
        b.session.put("/team/queryDirectSummaryByTime", r -> ok(summary(b, agentCode(b, r), r)));
        b.session.put("/team/queryTeamSummaryByTime", r -> ok(summary(b, null, r)));
        b.session.put("/reward/selAgentOwnTermRewardInfo", r -> ok(b.list("rewards", map("agentMobile", r.user))));
        Backend.Route active = r -> ok(pageOf(b.list("activations", map("agentMobile", r.user,
                "searchType", r.str("searchType"), "actTerminalTypeId", r.str("actTerminalTypeId"))), r));
        b.session.put("/reward/getActiveTermDetail", active);
        b.session.put("/v4/yc/rebRefAct/getActiveUsers", active);
        b.session.put("/agent/addAuditBill", r -> {
            if (r.str("teamName").trim().isEmpty()) return fail("05020004", "团队番号不能为空");
            b.delete("auditBills", "agentMobile", r.user);
            b.add("auditBills", map("agentMobile", r.user, "teamName", r.str("teamName"), "setFlag", 1, "checkStatus", 0, "checkRemark", ""));
            return ok(null);
        });
        Backend.Route authAudit = b.session.get("/agent/queryAuditBillResult");   // selType 1: WalletRoutes
        b.session.put("/agent/queryAuditBillResult", r -> {
            if (!"0".equals(r.str("selType"))) return authAudit.handle(r);
            Map<String, Object> bill = b.find("auditBills", "agentMobile", r.user);
            return ok(bill != null ? bill : map("setFlag", 0, "checkStatus", 0, "checkRemark", ""));
        });
    }

    private static String agentCode(Backend b, Backend.Req r) {
        Map<String, Object> u = b.find("users", "mobile", r.user);
        return u == null ? "" : String.valueOf(u.get("agentCode"));
    }

    /** The records of one list page, with the page count, by the request's pageNo / pageSize. */
    private static Map<String, Object> pageOf(List<Map<String, Object>> all, Backend.Req r) {
        int no = Math.max(1, parse(r.str("pageNo"), 1)), size = Math.max(1, parse(r.str("pageSize"), 10));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "pages", String.valueOf((all.size() + size - 1) / size));
    }

    /** Sum of the "trans" amounts matching field = value (and channel group / date window when given). */
    private static double sum(Backend b, String field, Object value, String group, LocalDate from, LocalDate to) {
        double total = 0;
        for (Map<String, Object> t : b.list("trans", map(field, value))) {
            if (group != null && !group.equals(t.get("group"))) continue;
            LocalDate d = LocalDate.now().minusDays(parse(String.valueOf(t.get("daysAgo")), 0));
            if (from != null && (!d.isAfter(from) || d.isAfter(to))) continue;
            total += Double.parseDouble(String.valueOf(t.get("amount")));
        }
        return total;
    }

    /**
     * Transactions of one merchant or member per month (searchType 0, window yyyyMM) or per day
     * (1, yyyyMMdd), the newest first; periods without transactions are left out.
     */
    private static List<Map<String, Object>> periods(Backend b, String field, Object value, Backend.Req r,
                                                     String typeKey, String monthly, String startKey, String endKey) {
        boolean byMonth = monthly.equals(r.str(typeKey));
        TreeMap<String, double[]> sums = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> t : b.list("trans", map(field, value))) {
            LocalDate d = LocalDate.now().minusDays(parse(String.valueOf(t.get("daysAgo")), 0));
            String key = byMonth ? d.format(MONTH) : d.format(DAY);
            String compact = key.replace("-", "");
            if (compact.compareTo(r.str(startKey)) <= 0 || compact.compareTo(r.str(endKey)) > 0) continue;
            double[] s = sums.computeIfAbsent(key, k -> new double[2]);
            s["scan".equals(t.get("group")) ? 1 : 0] += Double.parseDouble(String.valueOf(t.get("amount")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        sums.forEach((k, s) -> out.add(map("transDate", k, "posTotalAmount", money(s[0]), "scanTotalAmount", money(s[1]),
                "totalTransAmount", money(s[0] + s[1]), "deviceTransAmount", money(s[0]), "qrcodeTransAmount", money(s[1]),
                "totalMerchantNum", "0", "totalPurchaseNum", "0")));
        return out;
    }

    /**
     * Direct (agentCode given) or team (the members' merchants) totals per month (dataType 2,
     * window yyyy-MM) or per day (1, yyyy-MM-dd), the newest first.
     */
    private static List<Map<String, Object>> summary(Backend b, String agentCode, Backend.Req r) {
        List<Map<String, Object>> trans = new ArrayList<>();
        if (agentCode != null) {
            trans.addAll(b.list("trans", map("agentCode", agentCode)));
        } else {
            for (Map<String, Object> member : b.list("team", map("parentMobile", r.user))) {
                trans.addAll(b.list("trans", map("agentCode", member.get("agentCode"))));
            }
        }
        boolean byMonth = "2".equals(r.str("dataType"));
        TreeMap<String, double[]> sums = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> t : trans) {
            String key = LocalDate.now().minusDays(parse(String.valueOf(t.get("daysAgo")), 0)).format(byMonth ? MONTH : DAY);
            if (key.compareTo(r.str("startDate")) <= 0 || key.compareTo(r.str("endDate")) > 0) continue;
            double[] s = sums.computeIfAbsent(key, k -> new double[2]);
            s["scan".equals(t.get("group")) ? 1 : 0] += Double.parseDouble(String.valueOf(t.get("amount")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        sums.forEach((k, s) -> out.add(map("transDate", k, "totalAmount", money(s[0] + s[1]), "totalDeviceAmount", money(s[0]),
                "totalQrcodeAmount", money(s[1]), "addMerchNum", "0", "addAgentNum", "0", "addSnPurchaseNum", "0")));
        return out;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
