package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static standin.Backend.map;

/**
 * The OCR and liveness SDKs' own service, below /ocr (the setting ocr.baseUrl): forms
 * (multipart or url-encoded) answered as {code, msg, data} with code "0000" for success. Tokens are those handed out
 * here or by the app's /ocr/getToken (collection ocrTokens); the recognition endpoints check the
 * token and the picture and, with no recognizer behind them, read nothing from it.
 */
final class OcrSdkRoutes {
    private OcrSdkRoutes() {
    }

    static void install(Backend b) {
        b.forms.put("/ocr/v2/sdk/get_token", r -> {
            if (r.str("api_id").isEmpty()) return new Backend.Reply("1001", "api_id 无效", null);
            return ok(map("token", issueToken(b)));
        });
        b.forms.put("/ocr/v2/sdk/ocr_auth", r -> ok(map("check_result", known(b, r) ? 1 : 2)));
        b.forms.put("/ocr/v2/sdk/liveness_auth", r -> ok(map("check_result", known(b, r) ? 1 : 2)));
        b.forms.put("/ocr/v2/sdk/ocr/bankcard", r -> {
            Backend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            // Every field of the result is a fixed empty string whatever the picture shows, where
            // a recognition service would read the card's bank, type and number from it.
            return ok(map("request_id", r.str("sequence_id"), "status", "OK", "image_id", UUID.randomUUID().toString(),
                    "result", map("bank_name", "", "card_name", "", "card_type", "", "card_number", "", "bank_identification_number", "")));
        });
        b.forms.put("/ocr/v3/sdk/ocr/idcard", r -> {
            Backend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            // info stays empty and every validity flag is false for any picture, where a
            // recognition service would report the fields it read from the ID card.
            return ok(map("image_id", UUID.randomUUID().toString(), "side", r.str("side"), "info", map(),
                    "validity", map("name", false, "sex", false, "birthday", false, "address", false, "number", false,
                            "authority", false, "timelimit", false, "nation", false)));
        });
    }

    static String issueToken(Backend b) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.add("ocrTokens", map("token", token));
        return token;
    }

    private static boolean known(Backend b, Backend.Req r) {
        return !r.str("token").isEmpty() && b.find("ocrTokens", "token", r.str("token")) != null;
    }

    private static Backend.Reply refuse(Backend b, Backend.Req r) {
        if (!known(b, r)) return new Backend.Reply("1003", "token 无效", null);
        if (!(r.params.get("file") instanceof byte[]) || ((byte[]) r.params.get("file")).length == 0) {
            return new Backend.Reply("1002", "请上传图片", null);
        }
        return null;
    }

    private static Backend.Reply ok(Object data) {
        return new Backend.Reply("0000", "成功", data);
    }

    /** The fields of a form body: text as String, a multipart part with a file name as byte[]. */
    static Map<String, Object> fields(byte[] body, String contentType) throws Exception {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (!contentType.startsWith("multipart/form-data")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            return fields;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || end < 0) continue;
            String head = part.substring(0, end), value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] raw = value.getBytes(StandardCharsets.ISO_8859_1);
            fields.put(name.group(1), head.contains("filename=") ? raw : new String(raw, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
