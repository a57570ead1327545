package com.bellebex.youyifws.common.bean;

/**
 * 许可校验结果: status 1 为许可有效, 其余为无效.
 */
public class AppTestLicense {
    /**
     * An unset status stays 0, which counts as invalid.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
