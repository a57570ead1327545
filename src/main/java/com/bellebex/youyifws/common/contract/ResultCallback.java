/*
 * Callback receiving either a success message or the failure's Throwable.
 */
package com.bellebex.youyifws.common.contract;

public interface ResultCallback {

    public void onSuccess(String message);

    public void onError2(Throwable e);
}
