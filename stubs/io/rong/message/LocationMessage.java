// Stand-in for RongCloud IM (io.rong.message): a shared location with a map thumbnail.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class LocationMessage extends MessageContent {
    private final double mLat;
    private final double mLng;
    private final String mPoi;

    private LocationMessage(double lat, double lng, String poi) {
        mLat = lat;
        mLng = lng;
        mPoi = poi;
    }

    /** The map thumbnail is not kept: the conversation stand-in shows a location as text. */
    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        return new LocationMessage(lat, lng, poi);
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public String getPoi() {
        return mPoi;
    }

}
