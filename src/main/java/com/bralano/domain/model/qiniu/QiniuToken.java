/*
 * Gson model holding one upload token string read from the JSON key "up_token", with a plain
 * getter and setter.
 */
package com.bralano.domain.model.qiniu;

import com.google.gson.annotations.SerializedName;

public class QiniuToken {
    /**
     * up_token : <UP_TOKEN>
     */

    @SerializedName("up_token")
    private String upToken;

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }

    public String getUpToken() {
        return upToken;
    }
}
