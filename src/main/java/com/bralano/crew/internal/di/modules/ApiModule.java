/*
 * Supplies one instance of each network API interface, built by asking an MrService object to
 * create that interface type. Every binding is Singleton, so each API is created at most once per
 * Singleton-scoped component. All APIs except RongCloudApi go through createApi on
 * MrService.getInstance(), while RongCloudApi comes from MrService.getSynchronousInstance().
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.MrService;
import com.bralano.data.net.api.AlbumApi;
import com.bralano.data.net.api.ImApi;
import com.bralano.data.net.api.LbsApi;
import com.bralano.data.net.api.LikeApi;
import com.bralano.data.net.api.MessageApi;
import com.bralano.data.net.api.QiniuApi;
import com.bralano.data.net.api.RongCloudApi;
import com.bralano.data.net.api.SystemApi;
import com.bralano.data.net.api.TagApi;
import com.bralano.data.net.api.ThirdPartyApi;
import com.bralano.data.net.api.UserApi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    AlbumApi getAlbumApi() {
        return createApi(AlbumApi.class);
    }

    @Provides
    @Singleton
    ImApi getImApi() {
        return createApi(ImApi.class);
    }

    @Provides
    @Singleton
    LbsApi getLbsApi() {
        return createApi(LbsApi.class);
    }

    @Provides
    @Singleton
    LikeApi getLikeApi() {
        return createApi(LikeApi.class);
    }

    @Provides
    @Singleton
    MessageApi getMessageApi() {
        return createApi(MessageApi.class);
    }

    @Provides
    @Singleton
    QiniuApi getQiniuApi() {
        return createApi(QiniuApi.class);
    }

    @Provides
    @Singleton
    SystemApi getSystemApi() {
        return createApi(SystemApi.class);
    }

    @Provides
    @Singleton
    TagApi getTagApi() {
        return createApi(TagApi.class);
    }

    @Provides
    @Singleton
    ThirdPartyApi getThirdPartyApi() {
        return createApi(ThirdPartyApi.class);
    }

    @Provides
    @Singleton
    UserApi getUserApi() {
        return createApi(UserApi.class);
    }

    @Provides
    @Singleton
    RongCloudApi getRongCloudApi() {
        // Skips createApi and uses the synchronous MrService instance, so this API is built by a
        // different service object from every other API here.
        return MrService.getSynchronousInstance().createApi(RongCloudApi.class);
    }

    /**
     * The class literal picks the interface to build, and the result is returned as that type
     * without a cast.
     */
    private <T> T createApi(Class<T> clazz) {
        return MrService.getInstance().createApi(clazz);
    }
}
