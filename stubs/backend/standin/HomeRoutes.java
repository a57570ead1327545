package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Stand-in routes of the home tab: this month's totals, the direct trade-amount charts (summed from
 * the "trans" records of the agent's own merchants, dated in days before today), the referral code,
 * and the payment organisations ("orgMappings") with their merchant-registration addresses
 * ("registerUrls": a path below this server, signed with the agent's code).
 */
final class HomeRoutes {
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    private HomeRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/homepage/thisMonthTotalTrans", r -> {
            String month = LocalDate.now().format(MONTH);
            long agents = b.list("team", map("parentMobile", r.user)).stream().filter(t -> String.valueOf(t.get("createTime")).startsWith(month)).count();
            long merchants = b.list("merchants", map("agentMobile", r.user)).stream().filter(m -> String.valueOf(m.get("registerTime")).startsWith(month)).count();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> t : trans(b, r.user)) {
                if (date(t).format(MONTH).equals(month)) total = total.add(new BigDecimal(String.valueOf(t.get("amount"))));
            }
            return ok(map("totalTransAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString(), "addAgentNum", String.valueOf(agents),
                    "addMerchNum", String.valueOf(merchants)));
        });
        // dataType 1: the last 7 days, 2: the days of this month, 3: the last 6 months
        b.session.put("/homepage/directTransAmount", r -> {
            String type = r.str("dataType").replace(".0", "");
            List<LocalDate> starts = HomeRoutes.periodStarts(type, LocalDate.now());
            BigDecimal[] sums = new BigDecimal[starts.size()];
            java.util.Arrays.fill(sums, BigDecimal.ZERO);
            for (Map<String, Object> t : trans(b, r.user)) {
                LocalDate d = date(t);
                for (int i = 0; i < starts.size(); i++) {
                    boolean in = "3".equals(type) ? d.withDayOfMonth(1).equals(starts.get(i)) : d.equals(starts.get(i));
                    if (in) sums[i] = sums[i].add(new BigDecimal(String.valueOf(t.get("amount"))));
                }
            }
            List<Map<String, Object>> points = new ArrayList<>();
            BigDecimal max = BigDecimal.ZERO;
            for (int i = 0; i < starts.size(); i++) {
                points.add(map("transDate", starts.get(i).format("3".equals(type) ? MONTH : DAY), "directTransAmount", sums[i].setScale(2, RoundingMode.HALF_UP)));
                max = max.max(sums[i]);
            }
            return ok(map("maxAmount", max.setScale(2, RoundingMode.HALF_UP), "appYcChartDataVo", points));
        });
        b.session.put("/user/getRefCode", r -> ok(String.valueOf(b.find("users", "mobile", r.user).get("agentRefCode"))));
        b.session.put("/dirMerchMgr/queryPayOrgList", r -> ok(b.list("orgMappings", map())));
        b.session.put("/dirMerchMgr/queryRegisterUrl", r -> {
            String agentCode = String.valueOf(b.find("users", "mobile", r.user).get("agentCode"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : b.list("registerUrls", map("orgCode", r.str("orgCode")))) {
                out.add(map("urlName", u.get("urlName"), "url", b.baseUrl() + u.get("path") + "&agentCode=" + agentCode));
            }
            return ok(out);
        });
    }

    /** The transactions of the agent's own merchants. */
    private static List<Map<String, Object>> trans(Backend b, String mobile) {
        return b.list("trans", map("agentCode", b.find("users", "mobile", mobile).get("agentCode")));
    }

    private static LocalDate date(Map<String, Object> t) {
        return LocalDate.now().minusDays((long) Double.parseDouble(String.valueOf(t.get("daysAgo"))));
    }

    /** The first days of the chart's points: dataType 1 the last 7 days, 2 this month's days, 3 the last 6 months. */
    static List<LocalDate> periodStarts(String type, LocalDate today) {
        List<LocalDate> starts = new ArrayList<>();
        if ("3".equals(type)) {
            for (int i = 5; i >= 0; i--) starts.add(today.withDayOfMonth(1).minusMonths(i));
        } else {
            for (LocalDate d = "2".equals(type) ? today.withDayOfMonth(1) : today.minusDays(6); !d.isAfter(today); d = d.plusDays(1)) starts.add(d);
        }
        return starts;
    }
}
