/*
 * Callback pair marking when a tracked operation starts and finishes.
 */
package com.bellebex.youyifws.common.contract;

public interface ProgressCallback {

    public void onStart2();

    public void onFinish();
}
