/*
 * Gson model holding one string from the JSON key "__vuser", with a plain getter and setter.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class Vuser {
    /**
     * __vuser : <VUSER>
     */

    @SerializedName("__vuser")
    private String vuser;

    public void setVuser(String __vuser) {
        this.vuser = __vuser;
    }

    public String getVuser() {
        return vuser;
    }
}
