/*
 * Supplies the four photo use cases: list, upload, remove and set avatar. Each is built from the
 * same album repository, thread executor and post-execution thread taken from the graph. Every
 * binding is PerActivity, so within one component instance each request for, say, ListPhoto
 * returns the same object, while a new component builds a new one.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.photo.ListPhoto;
import com.bralano.domain.interactor.photo.RemovePhoto;
import com.bralano.domain.interactor.photo.SetAvatar;
import com.bralano.domain.interactor.photo.UploadPhoto;
import com.bralano.domain.repository.AlbumRepository;

import dagger.Provides;

@dagger.Module
public class AlbumModule {

    /**
     * Dagger resolves the parameters from other bindings; this method only passes them on in the
     * constructor's order of repository, executor, then post-execution thread.
     */
    @Provides
    @PerActivity
    ListPhoto provideListPhoto(AlbumRepository albumRepository, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new ListPhoto(albumRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    UploadPhoto provideUploadPhoto(AlbumRepository albumRepository, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new UploadPhoto(albumRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    RemovePhoto provideRemovePhoto(AlbumRepository albumRepository, ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new RemovePhoto(albumRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    SetAvatar provideSetAvatar(AlbumRepository albumRepository, ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new SetAvatar(albumRepository, threadExecutor, postExecutionThread);
    }
}
