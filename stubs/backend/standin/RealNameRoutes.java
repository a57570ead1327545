package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

/**
 * Real-name verification, settlement card and bank cards: the agent's verification
 * status and audit submission, OCR tokens and bank-card recognition (no recognizer here: the
 * answer says what the request lets it say, i.e. nothing recognised), the settlement card, the
 * quick-pay card signing with an SMS code, and the bank / branch / province / city pickers.
 */
final class RealNameRoutes {
    private RealNameRoutes() {
    }

    static void install(Backend b) {
        Random random = new Random();

        b.session.put("/ocr/getToken", r -> ok(map("token", OcrSdkRoutes.issueToken(b))));
        // no liveness detector behind this: nothing is passed
        b.session.put("/ocr/saveLiveness", r -> ok(map("passed", false, "requestId", "")));
        // no recognizer behind this: the picture is taken, nothing is read from it
        b.session.put("/ocr/ocrBankCard", r -> r.str("image").isEmpty() ? fail("06010001", "请上传银行卡照片")
                : ok(map("bankName", "", "cardNumber", "")));
        Backend.Route audit = r -> {
            if (r.str("realName").isEmpty() || !r.str("idCardNo").matches("\\d{17}[\\dX]") || r.str("bankAccountNo").isEmpty()) {
                return fail("05020001", "资料不完整");
            }
            b.add("audits", map("mobile", r.user, "manual", r.path.endsWith("ManualAudit"), "realName", r.str("realName"),
                    "idCardNo", r.str("idCardNo"), "bankName", r.str("bankName"), "bankAccountNo", r.str("bankAccountNo"),
                    "bankMobile", r.str("mobile"), "images", r.params.get("imgList")));
            b.edit("users", "mobile", r.user, map("checkStatus", "1"));
            return new Backend.Reply("00", "资料已提交，请等待审核", null);
        };
        b.session.put("/agent/completDataAutoAudit", audit);
        b.session.put("/agent/completDataManualAudit", audit);

        b.session.put("/user/queryAccountSettleCard", r -> {
            Map<?, ?> card = (Map<?, ?>) b.find("agents", "mobile", r.user).get("settleCard");
            if (card == null || String.valueOf(card.get("bankAccountNo")).isEmpty()) return fail("05030001", "未绑定结算卡");
            return ok(map("bankName", card.get("bankName"), "bankAccountNo", card.get("bankAccountNo"), "bankCardType", "1"));
        });
        b.session.put("/user/editSettleCard", r -> {
            if (!r.str("bankAccountNo").matches("\\d{12,19}")) return fail("05030002", "银行卡号不正确");
            if (!r.str("mobile").matches("1\\d{10}")) return fail("05010100", "手机号格式不正确");
            @SuppressWarnings("unchecked")
            Map<String, Object> card = (Map<String, Object>) b.find("agents", "mobile", r.user).get("settleCard");
            card.put("bankName", r.str("bankName"));
            card.put("bankAccountNo", r.str("bankAccountNo"));
            card.put("mobile", r.str("mobile"));
            return new Backend.Reply("00", "结算卡变更成功", null);
        });

        b.session.put("/v4/yc/serverProviderSignSms", r -> {
            if (!r.str("mobile").matches("1\\d{10}")) return fail("05010100", "手机号格式不正确");
            if (!r.str("bankAccountNo").matches("\\d{12,19}")) return fail("05030002", "银行卡号不正确");
            String orderNo = "S" + System.currentTimeMillis() + random.nextInt(1000);
            String code = String.format("%06d", random.nextInt(1000000));
            b.add("cardSigning", map("orderNo", orderNo, "mobile", r.str("mobile"), "bankAccountNo", r.str("bankAccountNo"), "code", code));
            // The code goes to standard output only; no text message is sent to the number.
            System.out.println("[standin] SMS code for " + r.str("mobile") + ": " + code + " (card signing " + orderNo + ")");
            return ok(map("orderNo", orderNo));
        });
        b.session.put("/v4/yc/serverProviderSign", r -> {
            Map<String, Object> s = b.find("cardSigning", "orderNo", r.str("orderNo"));
            if (s == null || !s.get("mobile").equals(r.str("mobile")) || !s.get("bankAccountNo").equals(r.str("bankAccountNo"))
                    || !s.get("code").equals(r.str("smsCode"))) {
                return fail("05010103", "验证码错误或已失效");
            }
            if (!r.str("expired").matches("\\d{4}")) return fail("05030003", "请选择有效期");
            b.delete("cardSigning", "orderNo", r.str("orderNo"));
            b.add("bankCards", map("owner", r.user, "bankAccountNo", s.get("bankAccountNo"), "mobile", s.get("mobile"),
                    "expired", r.str("expired"), "signStatus", "1"));
            return new Backend.Reply("00", "添加成功", null);
        });

        b.session.put("/v4/yc/bankType/bankTypeListAll", r -> ok(b.list("bankTypes", map())));
        b.session.put("/v4/yc/bankInfo/subBankList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : b.list("subBanks", map("bankCode", r.str("bankCode")))) {
                if ((r.str("cityCode").isEmpty() || r.str("cityCode").equals(s.get("cityCode")))
                        && String.valueOf(s.get("bankName")).contains(r.str("bankName"))) out.add(s);
            }
            return ok(out);
        });
        b.session.put("/area/getAllProvince", r -> ok(b.list("provinces", map())));
        b.session.put("/area/queryAllCity", r -> ok(b.list("cities", map("provinceCode", r.str("provinceCode")))));
    }
}
