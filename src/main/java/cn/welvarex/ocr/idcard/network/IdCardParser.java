/*
 * Turns the JSON text of an ID card recognition response into an IdCardResult, filling the nested
 * card details and the per-field validity flags only when their objects are present. Null input or
 * any exception while parsing gives null, so callers need just one null check.
 */
package cn.welvarex.ocr.idcard.network;

import org.json.JSONObject;

class IdCardParser {

    static IdCardResult parse(String json) {
        IdCardResult result = null;
        // Null input returns null before any object is created, the same outcome as a parse
        // failure.
        if (json == null) {
            return result;
        }
        try {
            result = new IdCardResult();
            JSONObject mJsonObj = new JSONObject(json);
            // The opt getters give an empty string, false or 0 for missing keys instead of
            // throwing, so only malformed JSON reaches the catch block.
            result.setImageId(mJsonObj.optString("image_id"));
            result.setSide(mJsonObj.optString("side"));
            result.setType(mJsonObj.optString("type"));
            result.setRetry(mJsonObj.optBoolean("retry"));
            result.setRetryInterval(mJsonObj.optInt("retry_interval"));
            // When "info" or "validity" is absent, the matching field stays null, and the uploader
            // treats that as a parse failure.
            JSONObject MCardInfo = mJsonObj.optJSONObject("info");
            if (MCardInfo != null) {
                LFIDCard info = new LFIDCard();
                info.setName(MCardInfo.optString("name"));
                info.setSex(MCardInfo.optString("sex"));
                info.setNation(MCardInfo.optString("nation"));
                info.setYear(MCardInfo.optString("year"));
                info.setMonth(MCardInfo.optString("month"));
                info.setDay(MCardInfo.optString("day"));
                info.setAddress(MCardInfo.optString("address"));
                info.setIdNumber(MCardInfo.optString("number"));
                info.setAuthority(MCardInfo.optString("authority"));
                info.setTimeLimit(MCardInfo.optString("timelimit"));
                // Direction comes from the side parsed above: "front" gives 0, and any other
                // value, including "back" or an empty side, gives 1.
                info.setDirection("front".equals(result.getSide()) ? 0 : 1);
                result.setInfo(info);
            }
            JSONObject MCardValidity = mJsonObj.optJSONObject("validity");
            if (MCardValidity != null) {
                IdCardValidity validity = new IdCardValidity();
                validity.setName(MCardValidity.optBoolean("name"));
                validity.setSex(MCardValidity.optBoolean("sex"));
                validity.setBirthday(MCardValidity.optBoolean("birthday"));
                validity.setAddress(MCardValidity.optBoolean("address"));
                validity.setNumber(MCardValidity.optBoolean("number"));
                validity.setAuthority(MCardValidity.optBoolean("authority"));
                validity.setTimeLimit(MCardValidity.optBoolean("timelimit"));
                validity.setNation(MCardValidity.optBoolean("nation"));
                result.setValidity(validity);
            }

        } catch (Exception e) {
            // The partly filled result is dropped, so a caller never receives a half-built object.
            e.printStackTrace();
            return null;
        }
        return result;
    }
}
