// Stand-in for the Baidu location SDK's BDLocation (not served): one position fix with the members
// the app reads. LocationHelper fills it from Android's own location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final String locationDescribe;
    private String city;

    public BDLocation(int locType, double latitude, double longitude, String addrStr, String locationDescribe, String city) {
        this(locType, latitude, longitude, addrStr, locationDescribe);
        this.city = city;
    }

    public BDLocation(int locType, double latitude, double longitude, String addrStr, String locationDescribe) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.locationDescribe = locationDescribe;
    }

    public String getCity() {
        return city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
