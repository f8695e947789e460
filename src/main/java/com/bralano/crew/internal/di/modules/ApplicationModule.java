/*
 * Declares the application-wide bindings: the application object and config passed in at
 * construction, plus interface-to-implementation bindings for executors, cache and repositories.
 * Each binding is scoped @Singleton, so a component builds it once and reuses it. Most methods
 * return the implementation they receive, typed as the interface. Only LocationService and
 * RongCloudProvider are created here with new. RongCloudProvider depends on the
 * RongCloudRepository and LocationService bindings from this same module, so it receives those
 * scoped instances.
 */
package com.bralano.crew.internal.di.modules;

import android.content.Context;

import com.bralano.crew.MrApplication;
import com.bralano.crew.MrConfig;
import com.bralano.crew.RongCloudProvider;
import com.bralano.crew.UIThread;
import com.bralano.data.cache.UserCache;
import com.bralano.data.cache.UserCacheImpl;
import com.bralano.data.executor.JobExecutor;
import com.bralano.data.repository.AlbumDataRepository;
import com.bralano.data.repository.ImDataRepository;
import com.bralano.data.repository.LbsDataRepository;
import com.bralano.data.repository.LikeDataRepository;
import com.bralano.data.repository.MessageDataRepository;
import com.bralano.data.repository.QiniuDataRepository;
import com.bralano.data.repository.RongCloudDataRepository;
import com.bralano.data.repository.SystemDataRepository;
import com.bralano.data.repository.TagDataRepository;
import com.bralano.data.repository.ThirdPartyDataRepository;
import com.bralano.data.repository.UserDataRepository;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.AlbumRepository;
import com.bralano.domain.repository.ImRepository;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.LikeRepository;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.RongCloudRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.TagRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;
import com.bralano.lbs.LocationService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    /**
     * Returned as the Context binding, so every Context injected from this module is the
     * application object itself.
     */
    private final MrApplication mApplication;
    /**
     * Held only to be handed back by provideConfig; the module does not read it.
     */
    private final MrConfig mConfig;

    /**
     * Neither argument is checked here; a null passes through and fails only later, when the
     * matching factory's get rejects the null result.
     */
    public ApplicationModule(MrApplication application, MrConfig config) {
        mApplication = application;
        mConfig = config;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // MrApplication must be a Context subtype for this return to compile;
        // provideLocationService receives this same object.
        return mApplication;
    }

    @Provides
    @Singleton
    MrConfig provideConfig() {
        return mConfig;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Requests for ThreadExecutor are answered with the JobExecutor instance.
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        // Requests for PostExecutionThread resolve to the UIThread instance.
        return uiThread;
    }

    @Provides
    @Singleton
    UserCache provideUserCache(UserCacheImpl userCache) {
        return userCache;
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        // This and the repository methods that follow share one pattern: the parameter is the
        // data-layer implementation, returned unchanged under its domain interface type.
        return userDataRepository;
    }

    @Provides
    @Singleton
    ThirdPartyRepository provideThirdPartyRepository(ThirdPartyDataRepository thirdPartyDataRepository) {
        return thirdPartyDataRepository;
    }

    @Provides
    @Singleton
    ImRepository provideImRepository(ImDataRepository imDataRepository) {
        return imDataRepository;
    }

    @Provides
    @Singleton
    QiniuRepository provideQiniuRepository(QiniuDataRepository qiniuDataRepository) {
        return qiniuDataRepository;
    }

    @Provides
    @Singleton
    TagRepository provideTagRepository(TagDataRepository tagDataRepository) {
        return tagDataRepository;
    }

    @Provides
    @Singleton
    LbsRepository provideLbsRepository(LbsDataRepository lbsDataRepository) {
        return lbsDataRepository;
    }

    @Provides
    @Singleton
    LikeRepository provideLikeRepository(LikeDataRepository likeRepository) {
        return likeRepository;
    }

    @Provides
    @Singleton
    AlbumRepository provideAlbumRepository(AlbumDataRepository albumRepository) {
        return albumRepository;
    }

    @Provides
    @Singleton
    RongCloudRepository provideRongCloudRepository(RongCloudDataRepository rongCloudDataRepository) {
        return rongCloudDataRepository;
    }

    @Provides
    @Singleton
    MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        return messageDataRepository;
    }

    @Provides
    @Singleton
    SystemRepository provideSystemRepository(SystemDataRepository systemDataRepository) {
        return systemDataRepository;
    }

    @Provides
    @Singleton
    LocationService provideLocationService(Context context) {
        // Built directly from the application Context; because the method is @Singleton, one
        // LocationService is shared by every consumer in the component, including
        // RongCloudProvider.
        return new LocationService(context);
    }

    @Provides
    @Singleton
    RongCloudProvider provideRongCloudProvider(
            RongCloudRepository rongCloudRepository,
            LocationService locationService) {
        // Takes the repository through its interface binding, so it gets the same
        // RongCloudDataRepository instance that provideRongCloudRepository returns.
        return new RongCloudProvider(rongCloudRepository, locationService);
    }
}
