package standin;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Stand-in routes of the material shop: the gift bags ("goods"), activation codes (展业码,
 * "codeGoods", ordered by quota type; their orders carry registryQuotaTypeId), the agent's receiving addresses
 * when no other part answers them ("addresses"), orders ("orders") with their pay records
 * ("payRecords"), and exchange coupons ("coupons"). WeChat Pay, Alipay and a bound card answer unpaid: a pay
 * record stays at status 0 until a test's own call of {@link #markPaid} settles it. An offline payment (a
 * transfer voucher) waits for review at status 1.
 */
public final class ShopRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ShopRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/materiel/getGiftBagList", r -> ok(b.list("goods", map())));
        b.session.put("/materiel/orderSubmit", r -> {
            Map<String, Object> bag = b.find("goods", "id", r.str("giftBagId"));
            if (bag == null) return fail("05070001", "商品不存在");
            if (b.find("addresses", "id", r.str("expressId")) == null) return fail("05070002", "请选择收货地址");
            String now = LocalDateTime.now().format(TIME);
            String orderNo = "MO" + System.nanoTime();
            b.add("orders", map("orderNo", orderNo, "agentMobile", r.user, "activityName", bag.get("activityName"),
                    "smallImagUrl", bag.get("smallImagUrl"), "unitPrice", bag.get("unitPrice"),
                    "orderQuantity", r.str("orderQuantity"), "orderAmount", r.str("orderAmount"),
                    "paidAmount", "0.00", "unpaidAmount", r.str("orderAmount"), "payStatus", "0", "orderStatus", "0",
                    "expressId", r.str("expressId"), "createTime", now, "updateTime", now));
            return ok(map("orderNo", orderNo));
        });
        b.session.put("/v4/yc/registryQuota/purchaseOrder", r -> {   // activation codes (展业码): a package, or single codes (type 5)
            Map<String, Object> item = b.find("codeGoods", "id", r.str("registryQuotaTypeId"));
            if (item == null) return fail("05070001", "商品不存在");
            if (b.find("addresses", "id", r.str("receiveAddressId")) == null) return fail("05070002", "请选择收货地址");
            BigDecimal quantity = new BigDecimal(r.str("quantity").isEmpty() ? "0" : r.str("quantity"));
            BigDecimal amount;
            if (String.valueOf(item.get("registryQuotaType")).contains("5")) {
                amount = quantity.multiply(new BigDecimal(String.valueOf(item.get("singlePrice"))));
            } else {   // the quantity counts stickers: whole packages only
                BigDecimal[] packages = quantity.divideAndRemainder(new BigDecimal(String.valueOf(item.get("packageContentStickersNum"))));
                if (packages[1].signum() != 0) return fail("05070007", "购买数量不正确");
                amount = packages[0].multiply(new BigDecimal(String.valueOf(item.get("packageAmount"))));
            }
            if (amount.signum() <= 0) return fail("05070007", "购买数量不正确");
            String now = LocalDateTime.now().format(TIME);
            String orderNo = "RQ" + System.nanoTime();
            String total = amount.setScale(2).toPlainString();
            b.add("orders", map("orderNo", orderNo, "agentMobile", r.user, "registryQuotaTypeId", item.get("id"),
                    "activityName", item.get("activityName"), "smallImagUrl", item.get("smallImagUrl"), "unitPrice", item.get("singlePrice"),
                    "orderQuantity", quantity.toPlainString(), "orderAmount", total, "paidAmount", "0.00", "unpaidAmount", total,
                    "payStatus", "0", "orderStatus", "0", "expressId", r.str("receiveAddressId"), "createTime", now, "updateTime", now));
            return ok(map("orderNo", orderNo));
        });
        b.session.put("/materiel/orderPay", r -> {
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo"));
            if (order == null || !r.user.equals(order.get("agentMobile"))) return fail("05070003", "订单不存在");
            String method = r.str("payMethod");
            String payOrderNo = "PO" + System.nanoTime();
            String now = LocalDateTime.now().format(TIME);
            if ("1".equals(method)) {   // an unused coupon pays the whole order
                List<Map<String, Object>> coupons = b.list("coupons", map("agentMobile", r.user, "useStatus", 0));
                if (coupons.isEmpty()) return fail("05070004", "没有可用的兑换券");
                coupons.get(0).put("useStatus", 1);
                b.add("payRecords", map("id", b.list("payRecords", map()).size() + 1, "orderNo", order.get("orderNo"), "payOrderNo", payOrderNo, "payStatus", 2,
                        "payAmount", order.get("unpaidAmount"), "payMethod", method, "createTime", now, "updateTime", now));
                settle(order, new BigDecimal(String.valueOf(order.get("unpaidAmount"))));
                return ok(map("payMethod", method, "payOrderNo", payOrderNo));
            }
            if (!"2".equals(method) && !"3".equals(method)) return fail("05070005", "不支持的支付方式");
            BigDecimal amount = new BigDecimal(r.str("payAmount").isEmpty() ? "0" : r.str("payAmount"));
            if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(String.valueOf(order.get("unpaidAmount")))) > 0) {
                return fail("05070006", "支付金额不正确");
            }
            addUnpaidRecord(b, r, order, payOrderNo, amount, method, now);
            // appId, merchantNo, prePayId, sign and the Alipay string are fixed or made-up values,
            // not parameters issued by WeChat Pay or Alipay.
            return ok(map("payMethod", method, "payOrderNo", payOrderNo, "appId", "WECHAT_APP_ID_PLACEHOLDER",
                    "merchantNo", "1900000000", "prePayId", "wx" + payOrderNo, "nonceStr", payOrderNo,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageInfo", "Sign=WXPay",
                    "sign", "standin", "alipayChannelTransNo", "app_id=standin&biz_content={\"out_trade_no\":\"" + payOrderNo + "\"}"));
        });
        b.session.put("/v4/yc/deviceOfflineConsume/byStages", r -> {   // offline: a transfer voucher, paid once it is reviewed
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo"));
            if (order == null || !r.user.equals(order.get("agentMobile"))) return fail("05070003", "订单不存在");
            if (!(r.params.get("imgList") instanceof List) || ((List<?>) r.params.get("imgList")).isEmpty()) {
                return fail("05070010", "请上传转账凭证");
            }
            String payOrderNo = "PO" + System.nanoTime();
            String now = LocalDateTime.now().format(TIME);
            b.add("payRecords", map("id", b.list("payRecords", map()).size() + 1, "orderNo", order.get("orderNo"), "payOrderNo", payOrderNo,
                    "payStatus", 1, "payAmount", order.get("unpaidAmount"), "payMethod", "0", "createTime", now, "updateTime", now));
            order.put("payStatus", "1");
            order.put("updateTime", now);
            return ok(map("orderNo", order.get("orderNo"), "payOrderNo", payOrderNo));
        });
        b.session.put("/v4/yc/mpos/getMposLimit", r -> {   // the least part amount of a quick card payment
            Object limit = b.find("users", "mobile", r.user).get("mposLimit");
            return limit == null ? fail("05070011", "未设置快捷支付限额") : ok(map("mposLimit", limit));
        });
        Backend.Route card = r -> {   // a bound card: the pay password or the finger checked; unpaid (status 0) like WeChat Pay and Alipay
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo")), user = b.find("users", "mobile", r.user);
            if (order == null || !r.user.equals(order.get("agentMobile"))) return fail("05070003", "订单不存在");
            Map<String, Object> bankCard = b.find("bankCards", "bankCardUuid", r.str("cardCode"));
            if (bankCard == null || !r.user.equals(bankCard.get("owner"))) return fail("05030004", "银行卡不存在");
            if (user.get("payPwd") == null) return fail("05010267", "请先设置支付密码");
            if ("3".equals(r.str("pwdType"))) {   // the finger: the authenticator's answer in message
                if (!b.fingerprint.test(r.user, r.str("message"))) return fail("4104", "指纹校验失败");
            } else if (!r.str("payPwd").equals(user.get("payPwd"))) return fail("05010265", "支付密码错误");
            BigDecimal unpaid = new BigDecimal(String.valueOf(order.get("unpaidAmount")));
            BigDecimal amount = r.params.containsKey("amount") ? new BigDecimal(r.str("amount")) : unpaid;   // a code order pays the whole
            if (amount.signum() <= 0 || amount.compareTo(unpaid) > 0
                    || amount.compareTo(unpaid) != 0 && amount.compareTo(new BigDecimal(String.valueOf(user.get("mposLimit")))) < 0) {
                return fail("05070006", "支付金额不正确");
            }
            String payOrderNo = "PO" + System.nanoTime();
            String now = LocalDateTime.now().format(TIME);
            addUnpaidRecord(b, r, order, payOrderNo, amount, "4", now);
            order.put("updateTime", now);
            return ok(map("orderNo", order.get("orderNo"), "payOrderNo", payOrderNo));
        };
        b.session.put("/v4/yc/mposQuickConsume/byStages", card);
        b.session.put("/v4/yc/registryQuota/quickConsume", card);
        b.session.put("/v4/yc/mpos/mposPaymentOrderSearch", r -> {   // status 2: paid; a payment not settled is processing (1)
            Map<String, Object> rec = b.find("payRecords", "payOrderNo", r.str("payOrderNo"));
            return rec == null ? fail("05070007", "支付记录不存在") : ok(map("orderNo", rec.get("orderNo"), "payOrderNo", rec.get("payOrderNo"),
                    "status", "2".equals(String.valueOf(rec.get("payStatus"))) ? "2" : "1"));
        });
        b.session.put("/v4/yc/mpos/mposActOrderInfo", r -> {   // orderStatus 7: partly paid, 2: paid
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo"));
            if (order == null || !r.user.equals(order.get("agentMobile"))) return fail("05070003", "订单不存在");
            Map<String, Object> out = map();
            out.putAll(order);
            out.put("orderStatus", "5".equals(order.get("payStatus")) ? "7" : order.get("payStatus"));
            out.put("transAmount", order.get("orderAmount"));
            return ok(out);
        });
        b.session.put("/materiel/queryPayRecordDetail", r -> {
            Map<String, Object> rec = b.find("payRecords", "payOrderNo", r.str("payOrderNo"));
            if (rec == null) return fail("05070007", "支付记录不存在");
            Map<String, Object> out = map();
            out.putAll(b.find("orders", "orderNo", rec.get("orderNo")));
            out.put("payStatus", String.valueOf(rec.get("payStatus")));
            return ok(out);
        });
        b.session.put("/materiel/queryPayRecordList", r -> ok(b.list("payRecords", map("orderNo", r.str("orderNo")))));
        b.session.put("/materiel/listSimpleOrder", r -> {
            Map<String, Object> filter = map("agentMobile", r.user);
            if (!r.str("payStatus").isEmpty()) filter.put("payStatus", r.str("payStatus"));
            if (!r.str("orderStatus").isEmpty()) filter.put("orderStatus", r.str("orderStatus"));
            List<Map<String, Object>> all = new ArrayList<>(), codes = new ArrayList<>();
            for (Map<String, Object> order : b.list("orders", filter)) {   // activation-code orders name their quota type
                (order.containsKey("registryQuotaTypeId") ? codes : all).add(0, order);   // newest first
            }
            Map<String, Object> page = pageOf(all, r);
            page.put("qkRebRefCodeOrderList", pageOf(codes, r).get("list"));
            return ok(page);
        });
        b.session.put("/v4/yc/registryQuota/actCodeOrderList", r -> {   // the activation-code orders, or the one named
            Map<String, Object> filter = map("agentMobile", r.user);
            if (!r.str("orderNo").isEmpty()) filter.put("orderNo", r.str("orderNo"));
            List<Map<String, Object>> codes = new ArrayList<>();
            for (Map<String, Object> order : b.list("orders", filter)) {
                if (order.containsKey("registryQuotaTypeId")) codes.add(0, order);
            }
            Map<String, Object> page = pageOf(codes, r);
            page.put("qkRebRefCodeOrderList", page.get("list"));
            return ok(page);
        });
        b.session.put("/v4/yc/queryServerProviderPayPwdStatus", r ->
                ok(map("isSetPayPwd", b.find("users", "mobile", r.user).get("payPwd") != null ? 1 : 0)));
        b.session.put("/materiel/queryDetailOrder", r -> {
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo"));
            return order == null ? fail("05070003", "订单不存在") : ok(order);
        });
        b.session.put("/materiel/cancel", r -> {
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo"));
            if (order == null || !"0".equals(order.get("payStatus"))) return fail("05070008", "该订单不能取消");
            order.put("payStatus", "6");
            return ok(null);   // the app's cancel reads the reply's code, no data
        });
        b.session.put("/materiel/received", r -> {
            Map<String, Object> order = b.find("orders", "orderNo", r.str("orderNo"));
            if (order == null || !"2".equals(order.get("payStatus")) || !"1".equals(order.get("orderStatus"))) {
                return fail("05070009", "该订单不能确认收货");
            }
            order.put("orderStatus", "2");
            return ok(order);
        });
        b.session.put("/myInfo/couponRecord", r -> {
            List<Map<String, Object>> all = b.list("coupons", map("agentMobile", r.user, "useStatus", r.str("useStatus")));
            return ok(pageOf(all, r));
        });
    }

    /** A payment handed to WeChat, Alipay or a bank: a pay record at status 0 until it is paid. */
    private static void addUnpaidRecord(Backend b, Backend.Req r, Map<String, Object> order, String payOrderNo, BigDecimal amount, String method, String now) {
        b.add("payRecords", map("id", b.list("payRecords", map()).size() + 1, "orderNo", order.get("orderNo"), "payOrderNo", payOrderNo, "payStatus", 0,
                "payAmount", amount.setScale(2).toPlainString(), "payMethod", method,
                "localDetailAddress", r.str("localDetailAddress"), "createTime", now, "updateTime", now));
    }

    /** A test's own call: the payment (WeChat, Alipay or a bound card) with this pay order number is paid. */
    public static void markPaid(Backend b, String payOrderNo) {
        Map<String, Object> rec = b.find("payRecords", "payOrderNo", payOrderNo);
        rec.put("payStatus", 2);
        settle(b.find("orders", "orderNo", rec.get("orderNo")), new BigDecimal(String.valueOf(rec.get("payAmount"))));
    }

    /** Books a paid amount: the order is paid (2) when nothing is left, else partly paid (5). */
    private static void settle(Map<String, Object> order, BigDecimal amount) {
        BigDecimal paid = new BigDecimal(String.valueOf(order.get("paidAmount"))).add(amount);
        BigDecimal left = new BigDecimal(String.valueOf(order.get("orderAmount"))).subtract(paid);
        order.put("paidAmount", paid.setScale(2).toPlainString());
        order.put("unpaidAmount", left.setScale(2).toPlainString());
        order.put("payStatus", left.signum() <= 0 ? "2" : "5");
        order.put("updateTime", LocalDateTime.now().format(TIME));
    }

    private static Map<String, Object> pageOf(List<Map<String, Object>> all, Backend.Req r) {
        int no = Math.max(1, parse(r.str("pageNo"), 1)), size = Math.max(1, parse(r.str("pageSize"), 20));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "pages", (all.size() + size - 1) / size);
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
