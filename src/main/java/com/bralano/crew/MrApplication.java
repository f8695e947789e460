package com.bralano.crew;

import android.app.Application;

import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.crew.internal.di.components.DaggerApplicationComponent;
import com.bralano.crew.internal.di.modules.ApplicationModule;
import com.bralano.ext.Ext;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.StringUtils;

import cn.finalteam.galleryfinal.GalleryFinal;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Sets up the helpers, the application graph, the stored session, the photo picker and the IM.
 */
public class MrApplication extends Application {

    private static final String TAG = "MrApplication";

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // MrConfig, UserSystem and the repositories read Ext and ConfigManager while being built.
        Ext.init(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this, new MrConfig()))
                .build();
        // Reading the stored vuser sets MrService.vuser, so a cold start is still logged in.
        mApplicationComponent.userSystem().getVuser();
        GalleryFinal.init(this);
        initIm();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Connects the IM with the user's IM token; does nothing while there is none.
     */
    public void connectIm(String token) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                Logger.i(TAG, "IM connected: " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e(TAG, "IM connect failed: " + errorCode.getMessage());
            }
        });
    }

    private void initIm() {
        RongIM.init(this);
        // The providers hand on to RongCloudProvider, built at the IM's first question, so no
        // server API is made before the app's server address is settled.
        final ApplicationComponent component = mApplicationComponent;
        RongIM.setUserInfoProvider(userId -> component.rongCloudProvider().getUserInfo(userId));
        RongIM.setGroupInfoProvider(groupId -> component.rongCloudProvider().getGroupInfo(groupId));
        RongIM.setGroupUserInfoProvider((groupId, userId) ->
                component.rongCloudProvider().getGroupUserInfo(groupId, userId));
        RongIM.setLocationProvider((context, callback) ->
                component.rongCloudProvider().onStartLocation(context, callback));
        connectIm(component.mrConfig().getImToken());
    }
}
