package standin;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.ok;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in routes of the notices area: the notices (collection "notices" of data.json) by page and
 * by id, the record of shared credit-card posters ("creditShares"), and the plain HTML pages the
 * app opens below its base URL (rules and agreements).
 */
final class NoticeRoutes {
    private NoticeRoutes() {
    }

    static void install(Backend b) {
        b.session.put("/notice/queryNoticePageList", r -> ok(b.page("notices", map(), r)));
        b.session.put("/notice/queryNoticeById", r -> {
            Map<String, Object> notice = b.find("notices", "id", r.str("id"));
            if (notice == null) return fail("05020001", "通知不存在");
            Map<String, Object> out = new LinkedHashMap<>(notice);
            String url = String.valueOf(out.get("noticeUrl"));
            if (url.startsWith("/")) out.put("noticeUrl", b.baseUrl() + url);   // a page of this server
            return ok(out);
        });
        b.session.put("/v4/yc/creditCard/sharingRecord", r -> {
            b.add("creditShares", map("mobile", r.user, "bankId", r.str("bankId"), "bankName", r.str("bankName")));
            return ok(null);
        });
        page(b, "/privacyRules", "隐私权规则", "本页说明应用如何收集、使用和保护您的个人信息。");
        page(b, "/relevantRules", "用户协议", "本页是您与平台之间关于使用本应用的协议。");
        page(b, "/businessCooperationAgreement", "创客合作协议", "本页是创客与平台之间的业务合作协议。");
    }

    private static void page(Backend b, String path, String title, String text) {
        b.pages.put(path, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }
}
