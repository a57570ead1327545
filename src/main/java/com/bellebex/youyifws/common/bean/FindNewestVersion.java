/*
 * Describes the newest app version: the upgrade level plus the file name, path, version string and
 * upgrade notes. needUpgrade is a primitive int, so it reads 0, meaning already current, whenever
 * it was never set.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 最新版本查询结果。needUpgrade: 0 已是最新，1 可选更新，2 强制更新。
 */
public class FindNewestVersion implements Serializable {
    private int needUpgrade;
    private String fileName;
    private String filePath;
    private String fileVersion;
    private String upgradeDescription;

    public int getNeedUpgrade() {
        return needUpgrade;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }
}
