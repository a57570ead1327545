package com.pelritra.library.util;

import android.os.Build;

/**
 * 设备能力判断。
 */
public class DeviceUtil {

    /**
     * 识别（OCR / 活体）SDK 只带 ARM 的本地库：CPU 不支持任何 ARM 指令集的设备（如 x86 模拟器）
     * 无法使用这些功能。
     */
    public static boolean isNotSupported() {
        String[] abis = Build.SUPPORTED_ABIS;
        // Uses the older CPU_ABI fields when SUPPORTED_ABIS is empty; either field may be null.
        if (abis == null || abis.length == 0) {
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
        for (String abi : abis) {
            // The "arm" prefix matches both 32- and 64-bit ARM ABIs.
            if (abi != null && abi.startsWith("arm")) {
                return false;
            }
        }
        return true;
    }
}
