/*
 * Builds RemovePhoto objects for Dagger. It keeps a members injector and providers for
 * AlbumRepository, ThreadExecutor and PostExecutionThread. On each get() it pulls one value from
 * each provider, passes them in that order to the RemovePhoto constructor, and runs the members
 * injector on the new object before returning it. The static create method just forwards its four
 * arguments to the constructor.
 */
package com.bralano.domain.interactor.photo;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.AlbumRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemovePhoto_Factory implements Factory<RemovePhoto> {
  private final MembersInjector<RemovePhoto> removePhotoMembersInjector;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemovePhoto_Factory(
      MembersInjector<RemovePhoto> removePhotoMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Null arguments are caught here only when the JVM has assertions enabled. Otherwise they are
    // stored and cause a NullPointerException once get() calls into them.
    assert removePhotoMembersInjector != null;
    this.removePhotoMembersInjector = removePhotoMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemovePhoto get() {  
    // A new RemovePhoto is created per call, so no instance is reused across get() calls.
    // injectMembers returns the same object it was given, after injecting it.
    return MembersInjectors.injectMembers(
        removePhotoMembersInjector,
        new RemovePhoto(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<RemovePhoto> create(
      MembersInjector<RemovePhoto> removePhotoMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RemovePhoto_Factory(
        removePhotoMembersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
