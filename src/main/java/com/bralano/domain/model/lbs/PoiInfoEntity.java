package com.bralano.domain.model.lbs;

import com.google.gson.annotations.SerializedName;

/**
 * A place near a user; distance is display text such as "8.5公里".
 */
public class PoiInfoEntity {
    @SerializedName("name")
    private String name;

    @SerializedName("backgroud")
    private String backgroud;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("address")
    private String address;

    @SerializedName("is_poi")
    private int isPoi;

    @SerializedName("distance")
    private String distance;

    public String getName() {
        return name;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public int getIsPoi() {
        return isPoi;
    }

    public String getDistance() {
        return distance;
    }
}
