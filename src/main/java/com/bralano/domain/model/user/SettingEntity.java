/*
 * Gson-mapped holder of one user setting, filled from JSON and read-only once parsed.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * recv_msg_switch: 1 = receive new-message notices, 0 = not.
 */
public class SettingEntity {
    @SerializedName("recv_msg_switch")
    private int recvMsgSwitch;

    public int getRecvMsgSwitch() {
        return recvMsgSwitch;
    }
}
