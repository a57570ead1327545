package standin;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in routes of the credit-card referral and the invoices: the banks an agent can recommend
 * ("creditBanks"), the agent's short link to a bank's application page (a page of this server)
 * with a poster that is its QR code, the referral records ("creditOrders", by "referrer"), and the
 * monthly settlement bills ("settOrders"; "monthsAgo" dates them) with their invoice upload.
 */
final class CreditRoutes {
    private CreditRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/v4/yc/creditCard/queryBankList", r -> ok(b.list("creditBanks", map())));
        b.session.put("/v4/yc/creditCard/queryShortURL", r -> {
            Map<String, Object> bank = b.find("creditBanks", "channelBankCode", r.str("bankId"));
            if (bank == null) return fail("05040001", "银行不存在");
            String path = "/s/" + Integer.toHexString((r.user + bank.get("channelBankCode")).hashCode());
            b.pages.put(path, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + bank.get("bankName") + "银行信用卡申请</title></head><body><h1>"
                    + bank.get("bankName") + "银行信用卡申请</h1><p>推荐人：" + r.user + "</p></body></html>");
            return ok(map("shortUrl", b.baseUrl() + path, "posterImage", qrPoster(b.baseUrl() + path)));
        });
        b.session.put("/v4/yc/creditCard/queryOrderList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : b.list("creditOrders", map("referrer", r.user))) {
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.remove("referrer");
                out.add(row);
            }
            out.sort((x, y) -> String.valueOf(y.get("applyTime")).compareTo(String.valueOf(x.get("applyTime"))));
            return ok(out);
        });
        b.session.put("/v4/yc/ckSettOrderList", r -> {
            // the bills of the months from startTime to endTime (yyyy-MM-dd), newest first
            String from = r.str("startTime").substring(0, 7), to = r.str("endTime").substring(0, 7);
            List<Map<String, Object>> in = new ArrayList<>();
            for (Map<String, Object> s : b.list("settOrders", map("owner", r.user))) {
                YearMonth month = YearMonth.now().minusMonths(((Number) s.get("monthsAgo")).longValue());
                if (month.toString().compareTo(from) >= 0 && month.toString().compareTo(to) <= 0) {
                    Map<String, Object> row = new LinkedHashMap<>(s);
                    row.remove("owner");
                    row.remove("monthsAgo");
                    row.put("billTime", month.toString().replace("-", ""));
                    in.add(row);
                }
            }
            in.sort((x, y) -> String.valueOf(y.get("billTime")).compareTo(String.valueOf(x.get("billTime"))));
            int size = Math.max(1, Integer.parseInt(r.str("pageSize").isEmpty() ? "10" : r.str("pageSize")));
            return ok(map("appCkSettOrderList", in.subList(0, Math.min(size, in.size())), "pages", (in.size() + size - 1) / size));
        });
        // an invoice for one bill (id) or, without one, for every bill still waiting for its invoice
        b.session.put("/v4/yc/ckSettOrderAddInfo", r -> {
            if (r.str("invoiceImg").isEmpty()) return fail("05040002", "请上传发票照片");
            List<Map<String, Object>> bills = r.str("id").isEmpty() ? b.list("settOrders", map("owner", r.user, "invoiceCommitStatus", 0))
                    : b.list("settOrders", map("owner", r.user, "id", r.str("id")));
            if (bills.isEmpty()) return fail("05040003", "没有待开票的结算单");
            for (Map<String, Object> s : bills) {
                s.putAll(map("invoiceCompanyName", r.str("invoiceCompanyName"), "invoiceTaxNumber", r.str("invoiceTaxNumber"),
                        "expressCompanyName", r.str("expressCompanyName"), "expressTrackNumber", r.str("expressTrackNumber"),
                        "invoiceCommitStatus", 1, "checkStatus", 0, "invoiceImgSize", r.str("invoiceImg").length()));
            }
            return ok(null);
        });
    }

    /** The poster: the link's QR code as a PNG data URL. */
    private static String qrPoster(String link) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
