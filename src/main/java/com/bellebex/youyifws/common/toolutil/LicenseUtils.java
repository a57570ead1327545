/*
 * Reads the whole asset in 4 KB chunks, decodes it as UTF-8 and trims surrounding whitespace; any
 * read error, including a missing file, gives an empty string.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取应用自带的许可文件 (assets/license.lic), 交给服务端 /appTestLicense 校验; 没有许可文件时为 "".
 */
public class LicenseUtils {
    private static final String LICENSE_ASSET = "license.lic";

    public static String getLicense(Context context) {
        try (InputStream in = context.getAssets().open(LICENSE_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop ends when read returns -1 at end of stream.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
