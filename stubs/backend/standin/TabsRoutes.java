package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Stand-in routes of the main tabs 团队 / 钱包 / 我的: this month's direct and team figures (summed
 * from "trans", "merchants", "team" and "orders"), the team name (an approved "auditBills" name, else
 * the "teamNames" record), the recommender's mobile, this month's profit split and the profit
 * chart (from "profits", dated in days before today).
 */
final class TabsRoutes {
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private TabsRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/team/queryThisMonthTransData", r -> {
            Map<String, Object> user = b.find("users", "mobile", r.user);
            List<Map<String, Object>> members = b.list("team", map("parentMobile", r.user));
            Map<String, Object> out = map();
            figures(b, out, "direct", List.of(String.valueOf(user.get("agentCode"))), List.of(r.user));
            List<String> codes = new ArrayList<>(), mobiles = new ArrayList<>();
            for (Map<String, Object> m : members) {
                codes.add(String.valueOf(m.get("agentCode")));
                mobiles.add(String.valueOf(m.get("mobile")));
            }
            figures(b, out, "team", codes, mobiles);
            return ok(out);
        });
        b.session.put("/team/queryTeamName", r -> {
            Map<String, Object> info = b.find("teamNames", "mobile", r.user);
            if (info == null) return fail("05030001", "未查询到团队信息");
            Map<String, Object> bill = b.find("auditBills", "agentMobile", r.user);
            boolean approved = bill != null && "1".equals(String.valueOf(bill.get("checkStatus")));
            long merchants = b.list("merchants", map("agentMobile", r.user)).size();
            for (Map<String, Object> m : b.list("team", map("parentMobile", r.user))) {
                merchants += b.list("merchants", map("agentMobile", m.get("mobile"))).size();
            }
            return ok(map("teamName", approved ? bill.get("teamName") : info.get("teamName"), "totalMerchNum", merchants,
                    "parentCompanyName", info.get("parentCompanyName"), "isSetTeamName", info.get("isSetTeamName")));
        });
        b.session.put("/agent/queryParentMobile", r -> {
            Object parentCode = b.find("users", "mobile", r.user).get("parentAgentCode");
            Map<String, Object> parent = b.find("users", "agentCode", parentCode);
            if (parent == null) return fail("05030002", "未找到推荐人");
            return ok(map("mobile", parent.get("mobile")));
        });
        b.session.put("/profit/thisMonthProfitTotal", r -> {
            BigDecimal[] s = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            String month = LocalDate.now().format(MONTH);
            for (Map<String, Object> p : b.list("profits", map("agentMobile", r.user))) {
                if (!date(p).format(MONTH).equals(month)) continue;
                s[0] = s[0].add(num(p.get("self")));
                s[1] = s[1].add(num(p.get("trans")));
                s[2] = s[2].add(num(p.get("cashback")));
            }
            return ok(map("directTotalProfit", money(s[0].add(s[1]).add(s[2])), "directSelfProfit", money(s[0]),
                    "directTransProfit", money(s[1]), "directCashbackProfit", money(s[2])));
        });
        // dataType 1: the last 7 days, 2: the days of this month, 3: the last 6 months
        b.session.put("/profit/directProfitAmount", r -> {
            String type = r.str("dataType").replace(".0", "");
            List<LocalDate> starts = HomeRoutes.periodStarts(type, LocalDate.now());
            BigDecimal[] sums = new BigDecimal[starts.size()];
            java.util.Arrays.fill(sums, BigDecimal.ZERO);
            for (Map<String, Object> p : b.list("profits", map("agentMobile", r.user))) {
                LocalDate d = "3".equals(type) ? date(p).withDayOfMonth(1) : date(p);
                int i = starts.indexOf(d);
                if (i >= 0) sums[i] = sums[i].add(num(p.get("self"))).add(num(p.get("trans"))).add(num(p.get("cashback")));
            }
            List<Map<String, Object>> points = new ArrayList<>();
            BigDecimal max = BigDecimal.ZERO;
            for (int i = 0; i < starts.size(); i++) {
                points.add(map("transDate", starts.get(i).format("3".equals(type) ? MONTH : DAY), "directProfitAmount", money(sums[i])));
                max = max.max(sums[i]);
            }
            return ok(map("maxAmount", money(max), "appYcChartDataVo", points));
        });
    }

    /**
     * This month's figures of the agents with these codes / mobiles under prefix ("direct" or
     * "team"): amounts in total, of devices (pos) and of codes (scan); merchants registered, members
     * joined and devices bought this month.
     */
    private static void figures(Backend b, Map<String, Object> out, String prefix, List<String> codes, List<String> mobiles) {
        String month = LocalDate.now().format(MONTH);
        BigDecimal device = BigDecimal.ZERO, code = BigDecimal.ZERO;
        long merchants = 0, agents = 0, bought = 0;
        for (String c : codes) {
            for (Map<String, Object> t : b.list("trans", map("agentCode", c))) {
                if (!date(t).format(MONTH).equals(month)) continue;
                if ("scan".equals(t.get("group"))) code = code.add(num(t.get("amount")));
                else device = device.add(num(t.get("amount")));
            }
        }
        for (String m : mobiles) {
            merchants += b.list("merchants", map("agentMobile", m)).stream().filter(x -> String.valueOf(x.get("registerTime")).startsWith(month)).count();
            agents += b.list("team", map("parentMobile", m)).stream().filter(x -> String.valueOf(x.get("createTime")).startsWith(month)).count();
            for (Map<String, Object> o : b.list("orders", map("agentMobile", m))) {
                if (String.valueOf(o.get("createTime")).startsWith(month)) bought += num(o.get("orderQuantity")).longValue();
            }
        }
        out.put(prefix + "TotalAmount", money(device.add(code)));
        out.put(prefix + "DeviceAmount", money(device));
        out.put(prefix + "QrcodeAmount", money(code));
        out.put(prefix + "AddMerchNum", merchants);
        out.put(prefix + "AddAgentNum", agents);
        out.put(prefix + "AddSnPurchaseNum", bought);
    }

    private static LocalDate date(Map<String, Object> record) {
        return LocalDate.now().minusDays(num(record.get("daysAgo")).longValue());
    }

    private static BigDecimal num(Object o) {
        return new BigDecimal(String.valueOf(o));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
