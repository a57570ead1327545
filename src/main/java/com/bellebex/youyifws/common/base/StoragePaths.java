/*
 * Holds path and URL constants: local paths under the external storage root, and page addresses
 * built from AppState.getBaseUrl(). All are static finals, so each is computed once when the class
 * first loads, and later changes to the base URL are not reflected.
 */
package com.bellebex.youyifws.common.base;

import android.os.Environment;

import com.bellebex.youyifws.common.toolutil.AppState;

/**
 * 描述 :各种存储路径
 */

public class StoragePaths {
    /**
     * 本地存储根路径
     */
    public static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    public static final String EXTERNAL_ROOT_PATH = EXTERNAL_ROOT + "";
    /**
     * apk下载存储路径
     */
    public static final String APK_DIR = EXTERNAL_ROOT + "/apk/";

    /**
     * 网络用的全路径
     */

    /**
     * 相关规则
     */
    public static final String RELEVANT_RULES_DIR = AppState.getBaseUrl() + "/relevantRules";
    /**
     * 商务合作协议
     */
    public static final String BUSINESS_AGREEMENT_DIR = AppState.getBaseUrl() + "/businessCooperationAgreement";
    /**
     * 隐私规则
     */
    public static final String PRIVACY_RULES_DIR = AppState.getBaseUrl() + "/privacyRules";

}
