/*
 * Supplies ListPhoto objects for Dagger. It holds a members injector and providers for
 * AlbumRepository, ThreadExecutor and PostExecutionThread. get() fetches one value from each
 * provider, constructs a new ListPhoto and injects its members before returning it. create is a
 * static alternative to the constructor with the same four arguments.
 */
package com.bralano.domain.interactor.photo;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.AlbumRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListPhoto_Factory implements Factory<ListPhoto> {
  private final MembersInjector<ListPhoto> listPhotoMembersInjector;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListPhoto_Factory(
      MembersInjector<ListPhoto> listPhotoMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These assertions check the arguments only when assertions are turned on. Otherwise a null is
    // stored and the failure appears as a NullPointerException at the first get().
    assert listPhotoMembersInjector != null;
    this.listPhotoMembersInjector = listPhotoMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ListPhoto get() {  
    // Every call yields a distinct ListPhoto. The uid stored by one caller's setParam therefore
    // cannot affect an instance handed to another caller through a separate get().
    return MembersInjectors.injectMembers(
        listPhotoMembersInjector,
        new ListPhoto(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ListPhoto> create(
      MembersInjector<ListPhoto> listPhotoMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ListPhoto_Factory(
        listPhotoMembersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
