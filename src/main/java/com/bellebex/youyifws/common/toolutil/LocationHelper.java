/*
 * Constructing the helper starts updates: it registers itself with the network provider at a 2000
 * ms interval and zero minimum distance, and it replays the last known fix asynchronously when one
 * exists. Each fix is reverse-geocoded on a new thread and wrapped, with its address fields, into
 * a BDLocation delivered on the main thread. If registration is refused, the callback instead
 * receives one error location. Updates continue until stopLocation or stop removes the listener.
 */
package com.bellebex.youyifws.common.toolutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.util.List;
import java.util.Locale;

/**
 * 定位：从系统的 LocationManager 取位置（网络定位），附上地址文字后交给回调；stopLocation / stop 停止。
 */
public class LocationHelper implements LocationListener {

    public interface LocationCallBack {
        void onLocation(BDLocation location);
    }

    private final Context context;
    private final LocationManager manager;
    private final LocationCallBack callBack;

    @SuppressLint("MissingPermission")
    public LocationHelper(Context context, LocationCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 0, this);
            Location last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // the fix is handed over later, as the SDK's callback comes after start: callers keep the helper first
            if (last != null) new Handler(Looper.getMainLooper()).post(() -> onLocationChanged(last));
        } catch (SecurityException | IllegalArgumentException e) {
            // Posted rather than called directly, so the caller gets the error only after the
            // constructor has returned, just as with a normal fix.
            new Handler(Looper.getMainLooper()).post(() -> callBack.onLocation(new BDLocation(BDLocation.TypeServerError, 0, 0, null, null)));
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Geocoder lookups block, so each fix gets its own new thread.
        new Thread(() -> {
            String addr = null;
            String describe = null;
            String city = null;
            try {
                // Only the first match is requested; with no match or a geocoder error, address,
                // description and city stay null but the coordinates are still delivered.
                List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    addr = list.get(0).getAddressLine(0);
                    describe = list.get(0).getFeatureName();
                    city = list.get(0).getLocality();
                }
            } catch (Exception ignored) {
            }
            BDLocation result = new BDLocation(161, location.getLatitude(), location.getLongitude(), addr, describe, city);
            new Handler(Looper.getMainLooper()).post(() -> callBack.onLocation(result));
        }).start();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public void stopLocation() {
        // Removing the listener stops further fixes, but a geocode already started still delivers
        // its result.
        manager.removeUpdates(this);
    }

    public void stop() {
        // Alias of stopLocation.
        stopLocation();
    }
}
