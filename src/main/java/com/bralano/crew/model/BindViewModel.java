/*
 * Holds four flags telling whether QQ, WeChat, LinkedIn and Weibo accounts are bound, for use in
 * data binding.
 */
package com.bralano.crew.model;

import android.databinding.BaseObservable;

import com.bralano.domain.model.thirdparty.BindEntity;

public class BindViewModel extends BaseObservable {
    private boolean mIsBindQQ;
    private boolean mIsBindLinkedIn;
    private boolean mIsBindWechat;
    private boolean mIsBindWeibo;

    public BindViewModel(BindEntity bindEntity) {
        // Each entity value counts as bound when greater than zero, so 0 or a negative value gives
        // false and 1 gives true. Arguments follow the second constructor's order, with WeChat
        // before LinkedIn.
        this(bindEntity.getQQ() > 0,
                bindEntity.getWechat() > 0,
                bindEntity.getLinkedIn() > 0,
                bindEntity.getWeibo() > 0);
    }

    public BindViewModel(boolean isBindQQ, boolean isBindWechat, boolean isBindLinkedIn, boolean isBindWeibo) {
        mIsBindQQ = isBindQQ;
        mIsBindLinkedIn = isBindLinkedIn;
        mIsBindWechat = isBindWechat;
        mIsBindWeibo = isBindWeibo;
    }

    public boolean isBindQQ() {
        return mIsBindQQ;
    }

    public boolean isBindWechat() {
        return mIsBindWechat;
    }

    public boolean isBindLinkedIn() {
        return mIsBindLinkedIn;
    }

    public boolean isBindWeibo() {
        return mIsBindWeibo;
    }
}
