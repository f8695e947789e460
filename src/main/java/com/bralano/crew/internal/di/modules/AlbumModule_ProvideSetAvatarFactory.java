/*
 * Produces SetAvatar on demand by feeding AlbumModule.provideSetAvatar the current values of its
 * repository, executor and post-execution thread providers. The object only holds the module and
 * three providers. Each get repeats the provider reads and the module call, so reuse across
 * requests depends on a scoped wrapper around this factory rather than on the factory itself.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.photo.SetAvatar;
import com.bralano.domain.repository.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumModule_ProvideSetAvatarFactory implements Factory<SetAvatar> {
  private final AlbumModule module;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AlbumModule_ProvideSetAvatarFactory(
      AlbumModule module,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts are skipped unless assertions are enabled, in which case a null argument is
    // caught here rather than later in get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetAvatar get() {  
    // Arguments are taken from providers in the order repository, executor, thread. A null
    // SetAvatar becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSetAvatar(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetAvatar> create(AlbumModule module, Provider<AlbumRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AlbumModule_ProvideSetAvatarFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
