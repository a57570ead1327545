/*
 * Shared string helpers: emptiness and membership tests, money and count formatting built on one
 * BigDecimal conversion, masking of phones, ID numbers and names, the current date, and a device
 * number and random key kept in a private preferences file. Many public methods forward unchanged
 * to the same helper, so they give identical results.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 字符串、金额格式化与设备标识工具.
 */
public class StringUtils {
    private static final String DEVICE_PREFS = "device_info";

    /** null、空白或 "null" (String.valueOf(null) 的结果) 都算空. */
    public static boolean isEmpty(String str) {
        // Trimming first makes "  " and " NULL " count as empty too.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * Returns true at the first empty value; no values at all give false.
     */
    public static boolean isAnyEmpty(String... values) {
        for (String v : values) {
            if (isEmpty(v)) return true;
        }
        return false;
    }

    public static boolean equalsAny(String str, String... candidates) {
        for (String c : candidates) {
            // Null candidates are skipped, and a null str never matches.
            if (c != null && c.equals(str)) return true;
        }
        return false;
    }

    public static boolean isOneOf(String str, String[] candidates) {
        return equalsAny(str, candidates);
    }

    /** 空串按 "0" 处理, 供 Integer.valueOf 使用. */
    public static String valueOf(String str) {
        // " 12 " becomes "12"; null or "null" becomes "0".
        return isEmpty(str) ? "0" : str.trim();
    }

    // ---------- 金额 ----------

    private static BigDecimal toDecimal(Object value) {
        // A BigDecimal passes through; null, empty or unparseable input becomes zero, and commas
        // are stripped first, so "1,234.5" reads as 1234.5.
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value == null || isEmpty(String.valueOf(value))) return BigDecimal.ZERO;
        try {
            return new BigDecimal(String.valueOf(value).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** 两位小数 (四舍五入) 的金额字符串, 如 "12.50". */
    private static String twoDecimals(Object value) {
        // 12.345 gives "12.35" and "abc" gives "0.00"; toPlainString keeps large values out of
        // exponent form.
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * This and the next seven methods only forward to twoDecimals.
     */
    public static String roundAmount(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String toAmount(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String scaleAmount(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String toAmountString(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String amountToString(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String formatDecimal(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String formatAmount(Object amount) {
        return twoDecimals(amount);
    }

    public static String formatPrice(Object price) {
        return twoDecimals(price);
    }

    /** 带千分位的显示金额, 如 "1,234.50". */
    public static String formatMoney(String amount) {
        // The value is already rounded to two places before DecimalFormat groups it, so "1234.5"
        // becomes "1,234.50"; the separators follow the default locale.
        return new DecimalFormat("#,##0.00").format(toDecimal(amount).setScale(2, RoundingMode.HALF_UP));
    }

    /** 请求参数里的金额: 去掉千分位, 两位小数. */
    public static String toOrderAmount(String amount) {
        // "1,234.5" becomes "1234.50"; the next three methods do the same.
        return twoDecimals(amount);
    }

    public static String toAmountParam(String amount) {
        return twoDecimals(amount);
    }

    public static String normalizeAmount(String amount) {
        return twoDecimals(amount);
    }

    public static String toPayAmount(String amount) {
        return twoDecimals(amount);
    }

    /** 数量显示, 空值显示 0. */
    public static String formatCount(Object count) {
        // "5.00" shows as "5" and null as "0"; toPlainString turns the stripped form of 100, 1E+2,
        // back into "100".
        return toDecimal(count).stripTrailingZeros().toPlainString();
    }

    // ---------- 脱敏 ----------

    /** 手机号/账号中间四位打码: 13800000001 -> 138****0001. */
    public static String maskPhone(String mobile) {
        if (isEmpty(mobile)) return "";
        String m = mobile.trim();
        // Under seven characters the value is returned unmasked; seven or more keep the first
        // three and last four, so "1234567" becomes "123****4567".
        return m.length() < 7 ? m : m.substring(0, 3) + "****" + m.substring(m.length() - 4);
    }

    public static String maskMobile(String mobile) {
        return maskPhone(mobile);
    }

    public static String hideMobile(Object mobile) {
        return mobile == null ? "" : maskPhone(String.valueOf(mobile));
    }

    public static String formatMobile(String mobile) {
        return maskPhone(mobile);
    }

    public static String maskAccount(String account) {
        return maskPhone(account);
    }

    public static String formatAccount(String account) {
        return maskPhone(account);
    }

    /** 证件号保留前四后四位. */
    public static String formatIdCard(String idCard) {
        if (isEmpty(idCard)) return "";
        // Eight or fewer characters are returned as they are; otherwise length minus 8 stars go
        // between, so 18 characters show 4, then 10 stars, then 4.
        if (idCard.length() <= 8) return idCard;
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 8; i < idCard.length(); i++) sb.append('*');
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** 姓名只显示首字. */
    public static String formatName(String name) {
        if (isEmpty(name)) return "";
        // One star per remaining character: "张三丰" becomes "张**".
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }

    // ---------- 日期 ----------

    public static String getNowDate(String pattern) {
        // A new SimpleDateFormat each call means no formatter state is shared; an invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String formatDate(String pattern) {
        // Always formats the current time; no date is passed in.
        return getNowDate(pattern);
    }

    // ---------- 设备 ----------

    private static SharedPreferences devicePrefs() {
        return ShangFuTongApplication.getInstance().getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
    }

    /** 设备号: ANDROID_ID, 取不到时用首次生成并保存的 UUID. */
    public static String getDeviceNo() {
        Context app = ShangFuTongApplication.getInstance();
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID is used whenever present; the saved UUID is only a fallback.
        if (!isEmpty(id)) return id;
        SharedPreferences sp = devicePrefs();
        String saved = sp.getString("device_no", "");
        if (isEmpty(saved)) {
            // A UUID without dashes is 32 hex characters; apply writes it in the background, and
            // later calls read it back.
            saved = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_no", saved).apply();
        }
        return saved;
    }

    /** 客户端 SM4 密钥 (16 字节, 十六进制): 首次生成后保存, 之后读取. */
    public static String readKey() {
        SharedPreferences sp = devicePrefs();
        String key = sp.getString("client_key", "");
        if (isEmpty(key)) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            // %02x prints each byte, negative ones too, as two lowercase hex digits, so the key is
            // 32 characters long.
            for (byte x : b) sb.append(String.format("%02x", x));
            key = sb.toString();
            sp.edit().putString("client_key", key).apply();
        }
        return key;
    }
}
