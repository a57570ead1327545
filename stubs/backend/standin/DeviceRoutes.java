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
        installCodes(b);
        installStickers(b);
        installMpos(b);
    }

    /** Activation codes per type ("actCodeTypes"): the sender's count goes to the chosen sub-agent's. */
    private static void installCodes(Backend b) {
        b.session.put("/v4/yc/rebRefAct/canSendCountList", r -> ok(b.list("actCodeTypes", map("agentMobile", r.user))));
        b.session.put("/v4/yc/rebRefAct/rebRefSendOper", r -> {
            Map<String, Object> type = b.list("actCodeTypes", map("agentMobile", r.user, "typeId", r.str("typeId"))).stream().findFirst().orElse(null);
            Map<String, Object> target = b.find("team", "agentCode", r.str("targetAgentCode"));
            int quantity = parse(r.str("quantity"), 0), count = type == null ? 0 : parse(String.valueOf(type.get("count")), 0);
            if (type == null || target == null || !r.user.equals(target.get("parentMobile"))) return fail("05020001", "调拨失败：码类型或创客不存在");
            if (quantity <= 0 || quantity > count) return fail("05020002", "可调拨数量不足");
            type.put("count", count - quantity);
            Map<String, Object> theirs = b.list("actCodeTypes", map("agentMobile", target.get("mobile"), "typeId", r.str("typeId"))).stream().findFirst().orElse(null);
            if (theirs == null) {
                theirs = b.add("actCodeTypes", new java.util.LinkedHashMap<>(type));
                theirs.putAll(map("agentMobile", target.get("mobile"), "count", 0, "unActiveCount", 0, "activeCount", 0, "expiredCount", 0));
            }
            theirs.put("count", parse(String.valueOf(theirs.get("count")), 0) + quantity);
            b.add("actCodeSends", map("fromMobile", r.user, "toMobile", target.get("mobile"), "typeId", r.str("typeId"), "quantity", quantity, "createTime", now()));
            return new Backend.Reply("00", "调拨成功", null);
        });
    }

    /**
     * NFC stickers ("stickerApplies"): kind 1 the agent's own applications (1 审核中, 2 待发货, 3 已发货, 4 已驳回,
     * 5 已撤销), kind 2 merchants' applications the agent handles (applyStatus 0 待处理 / 1 cards made / 2 expired,
     * deliveryStatus 0 / 1 by courier / 2 offline); each sticker's tag ("nfcTags") is issued, written (cardStatus 1)
     * and locked (2).
     */
    private static void installStickers(Backend b) {
        b.session.put("/v4/yc/nfc/sticker/apply/rule/query", r -> {
            Map<String, Object> rule = new java.util.LinkedHashMap<>(b.find("stickerRules", "agentMobile", r.user));
            boolean open = false;
            for (Map<String, Object> a : b.list("stickerApplies", map("kind", 1, "agentMobile", r.user))) {
                open |= "1".equals(String.valueOf(a.get("applyStatus"))) || "2".equals(String.valueOf(a.get("applyStatus")));
            }
            rule.put("canApply", open ? 0 : 1);
            rule.put("message", open ? "您有未完成的贴纸申请，请完成后再申请" : "");
            return ok(rule);
        });
        b.session.put("/v4/yc/nfc/sticker/apply", r -> {
            Map<String, Object> addr = b.find("addresses", "id", r.str("addrId"));
            if (addr == null || !r.user.equals(addr.get("agentMobile"))) return fail("05030101", "收货地址不存在");
            long id = b.list("stickerApplies", map()).size() + 1;
            return ok(b.add("stickerApplies", map("id", id, "kind", 1, "agentMobile", r.user, "applyNo", "NA" + System.currentTimeMillis(),
                    "applyNum", parse(r.str("quantity"), 0), "applyStatus", 1, "deliveryStatus", 0, "cardStatus", 0, "accessMode", "0",
                    "receiveName", addr.get("recipientName"), "receiveMobile", addr.get("mobilePhone"),
                    "address", addr.get("address") + " " + addr.get("fullAddress"), "logisticsCompany", "", "logisticsNum", "",
                    "message", "", "createTime", now(), "nfcStoreList", new ArrayList<>())));
        });
        b.session.put("/v4/yc/nfc/sticker/apply/revoke", r -> {
            Map<String, Object> a = mine(b, r, 1, "id", r.str("applyId"));
            if (a == null || !(status(a, "applyStatus") == 1 || status(a, "applyStatus") == 2)) return fail("05030102", "该申请不可撤销");
            a.put("applyStatus", 5);
            return ok(Backend.NULL_DATA);
        });
        b.session.put("/v4/yc/nfc/sticker/applyList/query", r -> ok(map("applyList",
                b.list("stickerApplies", map("kind", 1, "agentMobile", r.user, "applyStatus", r.str("applyStatus"))))));
        b.session.put("/v4/yc/nfc/indirect/queryMerchantStickerApplyList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : b.list("stickerApplies", map("kind", 2, "agentMobile", r.user))) {
                boolean match = r.str("applyStatus").isEmpty() || r.str("applyStatus").equals(String.valueOf(a.get("applyStatus")));
                // delivered means by courier or offline
                if (!r.str("deliveryStatus").isEmpty()) match &= "1".equals(r.str("deliveryStatus")) ? status(a, "deliveryStatus") > 0
                        : r.str("deliveryStatus").equals(String.valueOf(a.get("deliveryStatus")));
                if (match) out.add(a);
            }
            return ok(map("applyList", out));
        });
        b.session.put("/v4/yc/nfc/queryMerchantStickerApplyDetail", r -> {
            Map<String, Object> a = mine(b, r, 2, "applyNo", r.str("applyNo"));
            return a == null ? fail("05030103", "申请单不存在") : ok(a);
        });
        b.session.put("/v4/yc/nfc/queryLogisticsCompany", r -> ok(b.list("logisticsCompanies", map())));
        b.session.put("/v4/yc/nfc/stickerDelivery", r -> {
            Map<String, Object> a = mine(b, r, 2, "id", r.str("applyId"));
            if (a == null || status(a, "applyStatus") != 1 || status(a, "deliveryStatus") != 0) return fail("05030104", "该申请不可发货");
            if ("1".equals(r.str("deliveryType")) && (r.str("logisticsCompany").isEmpty() || r.str("logisticsNum").isEmpty())) {
                return fail("05030105", "请填写物流公司和物流单号");
            }
            a.putAll(map("deliveryStatus", parse(r.str("deliveryType"), 1), "logisticsCompany", r.str("logisticsCompany"), "logisticsNum", r.str("logisticsNum")));
            return ok(Backend.NULL_DATA);
        });
        Backend.Route issue = r -> {
            Map<String, Object> a = mine(b, r, 2, "applyNo", r.str("applyNo"));
            Map<String, Object> store = a == null ? null : store(a, r.str("applyStoreId"));
            if (store == null || status(store, "cardUnQuantity") <= 0) return fail("05030106", "该门店无需制卡");
            Map<String, Object> tag = b.find("nfcTags", "nfcTagId", r.str("nfcTagId"));
            if (tag != null && status(tag, "cardStatus") > 0) return fail("05030107", "该贴纸已制卡，请更换贴纸");
            if (tag == null) tag = b.add("nfcTags", map("nfcTagId", r.str("nfcTagId")));
            tag.putAll(map("nfcTag", "YC" + a.get("applyNo") + "S" + store.get("id") + "N" + status(store, "cardSuccQuantity"),
                    "applyNo", a.get("applyNo"), "storeId", store.get("id"), "cardStatus", 0));
            return ok(map("nfcTag", tag.get("nfcTag"), "nfcTagId", tag.get("nfcTagId")));
        };
        Backend.Route written = r -> {
            Map<String, Object> tag = b.find("nfcTags", "nfcTagId", r.str("nfcTagId"));
            if (tag == null || !String.valueOf(tag.get("nfcTag")).equals(r.str("nfcTag")) || status(tag, "cardStatus") != 0) return fail("05030108", "贴纸信息不符");
            Map<String, Object> a = b.find("stickerApplies", "applyNo", tag.get("applyNo")), store = store(a, String.valueOf(tag.get("storeId")));
            tag.put("cardStatus", 1);
            store.put("cardSuccQuantity", status(store, "cardSuccQuantity") + 1);
            store.put("cardUnQuantity", status(store, "cardUnQuantity") - 1);
            if (status(store, "cardUnQuantity") <= 0) store.put("isComplated", 1);
            boolean done = true;
            for (Object s : (List<?>) a.get("nfcStoreList")) done &= status((Map<?, ?>) s, "isComplated") > 0;
            if (done) a.put("applyStatus", 1);
            return ok(Backend.NULL_DATA);
        };
        b.session.put("/v4/yc/nfc/applyNfcTagForYc", issue);
        b.session.put("/v4/yc/nfc/indirect/applyNfcTagForYc", issue);
        b.session.put("/v4/yc/nfc/writeCardSuccess", written);
        b.session.put("/v4/yc/nfc/indirect/writeCardSuccess", written);
        b.session.put("/v4/yc/nfc/lockCardSuccess", r -> {
            Map<String, Object> tag = b.find("nfcTags", "nfcTagId", r.str("nfcTagId"));
            if (tag == null || status(tag, "cardStatus") != 1) return fail("05030109", "贴纸未写入，无法锁卡");
            tag.put("cardStatus", 2);
            return ok(Backend.NULL_DATA);
        });
        b.session.put("/v4/yc/nfc/queryNfcTag", r -> {
            Map<String, Object> tag = b.find("nfcTags", "nfcTagId", r.str("nfcTagId"));
            Map<String, Object> a = tag == null ? null : b.find("stickerApplies", "applyNo", tag.get("applyNo"));
            if (a == null || status(tag, "cardStatus") == 0) return ok(map("cardStatus", 0));
            return ok(map("cardStatus", tag.get("cardStatus"), "applyNo", a.get("applyNo"), "receiveName", a.get("receiveName"),
                    "receiveMobile", a.get("receiveMobile"), "address", a.get("address")));
        });
    }

    /** MPOS device applications of merchants ("mposApplies") and device-replacement requests ("replaceApplies"). */
    private static void installMpos(Backend b) {
        b.session.put("/v4/yc/mpos/terminal/merchantApplyList", r -> {
            Map<String, Object> page = b.page("mposApplies", map("agentMobile", r.user, "applyStatus", r.str("applyStatus")), r);
            return ok(map("applyList", page.get("list"), "total", page.get("total"), "pages", page.get("pages")));
        });
        b.session.put("/v4/yc/mpos/terminalDelivery", r -> {
            Map<String, Object> a = b.find("mposApplies", "id", r.str("applyId"));
            if (a == null || !r.user.equals(a.get("agentMobile")) || status(a, "applyStatus") != 0) return fail("05040001", "该申请不可发货");
            boolean offline = "1".equals(r.str("isOffline"));
            if (!offline && (r.str("logisticsCompany").isEmpty() || r.str("logisticsNum").isEmpty())) return fail("05040002", "请填写物流公司和物流单号");
            a.putAll(map("applyStatus", 1, "isOffline", offline ? 1 : 0, "logisticsCompany", r.str("logisticsCompany"),
                    "logisticsNum", r.str("logisticsNum"), "handleTime", now()));
            return ok(Backend.NULL_DATA);
        });
        b.session.put("/v4/yc/mpos/terminal/qkReplaceApplyList", r -> {
            Map<String, Object> page = b.page("replaceApplies", map("agentMobile", r.user), r);
            return ok(map("replaceList", page.get("list"), "total", page.get("total"), "pages", page.get("pages")));
        });
        b.session.put("/v4/yc/mpos/terminal/qkReplaceApplyHandle", r -> {
            Map<String, Object> a = b.find("replaceApplies", "id", r.str("id"));
            if (a == null || !r.user.equals(a.get("agentMobile")) || status(a, "handleStatus") != 0) return fail("05040003", "该申请已处理");
            a.putAll(map("handleStatus", 1, "handleTime", now()));
            return ok(Backend.NULL_DATA);
        });
    }

    private static Map<String, Object> mine(Backend b, Backend.Req r, int kind, String field, String value) {
        Map<String, Object> a = b.find("stickerApplies", field, value);
        return a != null && r.user.equals(a.get("agentMobile")) && status(a, "kind") == kind ? a : null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> store(Map<String, Object> apply, String id) {
        for (Object s : (List<?>) apply.get("nfcStoreList")) if (id.equals(String.valueOf(((Map<?, ?>) s).get("id")))) return (Map<String, Object>) s;
        return null;
    }

    private static int status(Map<?, ?> rec, String field) {
        return parse(String.valueOf(rec.get(field)), 0);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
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
