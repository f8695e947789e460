/*
 * Gson model holding one string read from the JSON key "user_token", exposed through a plain
 * getter and setter.
 */
package com.bralano.domain.model.im;

import com.google.gson.annotations.SerializedName;

public class UserToken {
    /**
     * user_token : <USER_TOKEN>
     */

    @SerializedName("user_token")
    private String userToken;

    public void setUserToken(String user_token) {
        this.userToken = user_token;
    }

    public String getUserToken() {
        return userToken;
    }
}
