/*
 * Forwards connectivity-change broadcasts to one optional listener, passing whether a network is
 * connected at that moment as NetworkUtils reports it; other actions are ignored, and nothing is
 * sent until setListener is called.
 */
package com.bellebex.youyifws.common.toolutil.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            boolean connected = NetworkUtils.isNetworkConnected(context);
            if (listener != null) {
                listener.onNetworkChanged(connected);
            }
        }
    }

    public void setListener(NetChangeListener listener) {
        // Replaces any previous listener; passing null stops notifications.
        this.listener = listener;
    }

    public interface NetChangeListener {
        void onNetworkChanged(boolean isConnected);
    }
}
