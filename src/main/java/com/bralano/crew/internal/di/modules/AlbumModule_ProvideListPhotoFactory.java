/*
 * Produces ListPhoto on demand by reading an album repository, a thread executor and a
 * post-execution thread from their providers and handing them to AlbumModule.provideListPhoto. The
 * constructor and create only store the module and the three providers. get does all the work and
 * repeats it on each call, so any per-activity reuse must come from whatever wraps this factory.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.photo.ListPhoto;
import com.bralano.domain.repository.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumModule_ProvideListPhotoFactory implements Factory<ListPhoto> {
  private final AlbumModule module;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AlbumModule_ProvideListPhotoFactory(
      AlbumModule module,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null is stored and fails
    // later inside get.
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
  public ListPhoto get() {  
    // Providers are read left to right, repository first. A null from the module throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideListPhoto(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListPhoto> create(AlbumModule module, Provider<AlbumRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AlbumModule_ProvideListPhotoFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
