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
 * (one default per agent) and the counties of a city.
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
