package com.bralano.domain.model.lbs;

import com.google.gson.annotations.SerializedName;

/**
 * A place near a user; distance is display text such as "8.5公里".
 */
public class PoiInfoEntity {
    @SerializedName("address")
    private String address;

    @SerializedName("distance")
    private String distance;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
