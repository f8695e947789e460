/*
 * Produces RemovePhoto on demand: each get call reads the album repository, thread executor and
 * post-execution thread from their providers and passes them to AlbumModule.provideRemovePhoto.
 * Construction through create or the constructor only stores the module and providers, and nothing
 * is cached here, so two get calls give two RemovePhoto objects unless an outer scoped wrapper
 * holds the first.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.photo.RemovePhoto;
import com.bralano.domain.repository.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumModule_ProvideRemovePhotoFactory implements Factory<RemovePhoto> {
  private final AlbumModule module;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AlbumModule_ProvideRemovePhotoFactory(
      AlbumModule module,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks apply only with assertions enabled; without them a null argument surfaces
    // as an exception when get runs.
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
  public RemovePhoto get() {  
    // If provideRemovePhoto returns null, checkNotNull throws NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideRemovePhoto(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemovePhoto> create(AlbumModule module, Provider<AlbumRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AlbumModule_ProvideRemovePhotoFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
