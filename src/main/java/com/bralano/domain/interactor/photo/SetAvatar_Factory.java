/*
 * Creates SetAvatar objects for Dagger. The factory holds a members injector and providers for the
 * album repository, thread executor and post-execution thread. get() draws from all three
 * providers, constructs a fresh SetAvatar with the values in that order, and injects its members
 * before returning. create is a static shorthand for the constructor.
 */
package com.bralano.domain.interactor.photo;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.AlbumRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetAvatar_Factory implements Factory<SetAvatar> {
  private final MembersInjector<SetAvatar> setAvatarMembersInjector;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetAvatar_Factory(
      MembersInjector<SetAvatar> setAvatarMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The asserts only fire when assertions are enabled. In other runs a null argument is kept and
    // fails later, inside get().
    assert setAvatarMembersInjector != null;
    this.setAvatarMembersInjector = setAvatarMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetAvatar get() {  
    // The providers are queried anew on each call and each call builds its own SetAvatar. The
    // injector then runs on that new object, which is returned.
    return MembersInjectors.injectMembers(
        setAvatarMembersInjector,
        new SetAvatar(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<SetAvatar> create(
      MembersInjector<SetAvatar> setAvatarMembersInjector,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SetAvatar_Factory(
        setAvatarMembersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
