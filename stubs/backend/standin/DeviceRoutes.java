package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Stand-in routes of the device screens: the agent's stock per terminal type, the terminals not yet
 * allocated (by type, org tag, own-purchase flag and serial number), the org tags, the sub-agents,
 * and allocation batches ("allotBatches" of data.json): a transfer puts the terminals in a pending
 * batch (allotStatus 1) that the receiver accepts (3) or returns (4) or the sender withdraws (5).
 */
final class DeviceRoutes {
    private DeviceRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/terminal/terminalCountList", r -> ok(b.list("terminalCounts", map("agentMobile", r.user))));
        b.session.put("/terminal/queryOwnTermTypeList", r -> {
            LinkedHashSet<Object> types = new LinkedHashSet<>();
            for (Map<String, Object> t : b.list("terminals", map("ownerMobile", r.user))) types.add(t.get("termType"));
            return ok(new ArrayList<>(types));
        });
        b.session.put("/route/getOrgMapping", r -> ok(b.list("orgMappings", map())));
        b.session.put("/terminal/queryOwnerNoAllocateTerm", r -> {
            Map<String, Object> filter = map("ownerMobile", r.user, "payOrgCode", r.str("payOrgCode"));
            if (!r.str("termType").isEmpty()) filter.put("termType", r.str("termType"));
            if ("1".equals(r.str("selOwnBuyerType"))) filter.put("ownBuy", 1);
            List<Object> sns = new ArrayList<>();
            for (Map<String, Object> t : b.list("terminals", filter)) {
                if (String.valueOf(t.get("sn")).contains(r.str("terminalNo"))) sns.add(t.get("sn"));
            }
            int no = Math.max(1, parse(r.str("pageNo"), 1)), size = Math.max(1, parse(r.str("pageSize"), 20));
            List<Object> page = sns.subList(Math.min(sns.size(), (no - 1) * size), Math.min(sns.size(), no * size));
            return ok(map("size", page.size(), "pages", (sns.size() + size - 1) / size, "total", sns.size(), "list", page));
        });
        b.session.put("/agent/getAllAgentInfoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : b.list("team", map("parentMobile", r.user))) {
                if (String.valueOf(t.get("agentName")).contains(r.str("name"))) {
                    out.add(map("agentCode", t.get("agentCode"), "name", t.get("agentName"), "mobile", t.get("mobile")));
                }
            }
            return ok(out);
        });
        b.session.put("/terminal/transferTermToTarget", r -> {
            Map<String, Object> target = b.find("team", "agentCode", r.str("targetAgentCode"));
            Object sns = r.params.get("terminalSerialNoList");
            if (target == null || !(sns instanceof List) || ((List<?>) sns).isEmpty()) return fail("05010830", "调拨失败：创客或设备不存在");
            for (Object sn : (List<?>) sns) {
                Map<String, Object> t = b.find("terminals", "sn", sn);
                if (t == null || !r.user.equals(t.get("ownerMobile"))) return fail("05010831", "设备" + sn + "不可调拨");
            }
            String batchNo = "B" + System.currentTimeMillis();
            for (Object sn : (List<?>) sns) b.edit("terminals", "sn", sn, map("ownerMobile", "", "batchNo", batchNo));
            Map<String, Object> from = b.find("agents", "mobile", r.user);
            b.add("allotBatches", map("batchNo", batchNo, "fromMobile", r.user, "fromName", name(from),
                    "toMobile", target.get("mobile"), "toName", target.get("agentName"), "sns", new ArrayList<>((List<?>) sns),
                    "rewardType", r.str("rewardType"), "allotStatus", 1,
                    "createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            return new Backend.Reply("00", "调拨成功", null);
        });
        b.session.put("/terminal/queryAllocateTermRecordByPage", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> batch : b.list("allotBatches", map())) {
                boolean out = r.user.equals(batch.get("fromMobile")), in = r.user.equals(batch.get("toMobile"));
                if (!out && !in) continue;
                if ("1".equals(r.str("searchNotReceive")) && !"1".equals(String.valueOf(batch.get("allotStatus")))) continue;
                String other = out ? String.valueOf(batch.get("toName")) : String.valueOf(batch.get("fromName"));
                if (!other.contains(r.str("realName"))) continue;
                rows.add(0, map("batchNo", batch.get("batchNo"), "realName", other,
                        "mobile", out ? batch.get("toMobile") : batch.get("fromMobile"), "createTime", batch.get("createTime"),
                        "countNumber", ((List<?>) batch.get("sns")).size(), "optType", out ? 1 : 2, "allotStatus", batch.get("allotStatus")));
            }
            int no = Math.max(1, parse(r.str("pageNo"), 1)), size = Math.max(1, parse(r.str("pageSize"), 20));
            return ok(map("pages", (rows.size() + size - 1) / size,
                    "list", rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size))));
        });
        b.session.put("/terminal/editAllotStatusConfirm", r -> {
            Map<String, Object> batch = b.find("allotBatches", "batchNo", r.str("batchNo"));
            if (batch == null || !"1".equals(String.valueOf(batch.get("allotStatus")))) return fail("05010832", "该批次已处理");
            boolean receiver = r.user.equals(batch.get("toMobile")), sender = r.user.equals(batch.get("fromMobile"));
            String opt = r.str("optType");
            if ("1".equals(opt) && receiver) return settle(b, batch, batch.get("toMobile"), 3, "收下成功");
            if ("2".equals(opt) && receiver) return settle(b, batch, batch.get("fromMobile"), 4, "退回成功");
            if (("2".equals(opt) || "3".equals(opt)) && sender) return settle(b, batch, batch.get("fromMobile"), 5, "撤回成功");
            return fail("05010833", "无权处理该批次");
        });
        b.session.put("/terminal/terAllocationDetail", r -> {
            Map<String, Object> batch = b.find("allotBatches", "batchNo", r.str("batchNo"));
            return batch == null ? fail("05010834", "批次不存在") : ok(batch.get("sns"));
        });
    }

    private static Backend.Reply settle(Backend b, Map<String, Object> batch, Object owner, int status, String message) {
        for (Object sn : (List<?>) batch.get("sns")) b.edit("terminals", "sn", sn, map("ownerMobile", owner, "batchNo", ""));
        batch.put("allotStatus", status);
        return new Backend.Reply("00", message, null);
    }

    private static String name(Map<String, Object> agent) {
        Object inf = agent == null ? null : agent.get("agentInf");
        return inf instanceof Map ? String.valueOf(((Map<?, ?>) inf).get("name")) : "";
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
