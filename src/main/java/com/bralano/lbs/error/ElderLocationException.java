/*
 * Unchecked exception carrying a BDLocation judged too old, with a fixed message; getLocation
 * returns it.
 */
package com.bralano.lbs.error;

import com.baidu.location.BDLocation;

public class ElderLocationException extends RuntimeException {
    private final BDLocation location;

    public ElderLocationException(BDLocation location) {
        super("The location is too old");
        this.location = location;
    }

    public BDLocation getLocation() {
        return location;
    }
}
