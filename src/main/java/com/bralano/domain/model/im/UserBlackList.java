/*
 * Gson model for one int flag read from the JSON key "is_black"; the example above shows the value
 * 1.
 */
package com.bralano.domain.model.im;

import com.google.gson.annotations.SerializedName;

public class UserBlackList {
    /**
     * is_black : 1
     */

    @SerializedName("is_black")
    private int isBlack;

    public void setIsBlack(int is_black) {
        this.isBlack = is_black;
    }

    public int getIsBlack() {
        return isBlack;
    }
}
