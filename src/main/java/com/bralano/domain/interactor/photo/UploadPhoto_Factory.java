/*
 * Supplies UploadPhoto objects for Dagger. It stores a members injector and providers for
 * AlbumRepository, ThreadExecutor and PostExecutionThread. Each get() takes one value from every
 * provider, constructs a new UploadPhoto from them, and runs member injection before returning it.
 * The static create method returns a new factory built from the same four arguments.
 */
package com.bralano.domain.interactor.photo;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.AlbumRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadPhoto_Factory implements Factory<UploadPhoto> {
  private final MembersInjector<UploadPhoto> uploadPhotoMembersInjector;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UploadPhoto_Factory(
      MembersInjector<UploadPhoto> uploadPhotoMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks run only under enabled assertions. Otherwise a null argument is accepted here
    // and surfaces as a NullPointerException when get() first uses it.
    assert uploadPhotoMembersInjector != null;
    this.uploadPhotoMembersInjector = uploadPhotoMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UploadPhoto get() {  
    // Because each call constructs its own UploadPhoto, an image key set on one returned instance
    // never reaches another. The object returned is the one the members injector has just
    // processed.
    return MembersInjectors.injectMembers(
        uploadPhotoMembersInjector,
        new UploadPhoto(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<UploadPhoto> create(
      MembersInjector<UploadPhoto> uploadPhotoMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new UploadPhoto_Factory(
        uploadPhotoMembersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
