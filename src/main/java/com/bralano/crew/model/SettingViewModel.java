package com.bralano.crew.model;

import android.databinding.BaseObservable;

import com.bralano.domain.model.user.SettingEntity;

/**
 * The settings screen's switch, from the stored value or from the server's recv_msg_switch (1 =
 * on).
 */
public class SettingViewModel extends BaseObservable {
    private final boolean mReceiveNewMessage;

    public SettingViewModel(boolean receiveNewMessage) {
        mReceiveNewMessage = receiveNewMessage;
    }

    public SettingViewModel(SettingEntity setting) {
        this(setting.getRecvMsgSwitch() == 1);
    }

    public boolean isReceiveNewMessage() {
        return mReceiveNewMessage;
    }
}
