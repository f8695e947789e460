// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): one position fix, here made
// from an android.location fix by com.bralano.lbs.LocationService.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String addrStr;

    public BDLocation(double latitude, double longitude, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The address text, or null when none is known.
     */
    public String getAddrStr() {
        return addrStr;
    }
}
