/*
 * Produces UploadPhoto on demand: get reads the album repository, thread executor and
 * post-execution thread from their providers and passes them to AlbumModule.provideUploadPhoto.
 * The constructor and the static create method only keep references, while get performs the work
 * freshly on each call. Keeping one UploadPhoto per activity relies on something wrapping this
 * factory, since no instance is kept here.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.photo.UploadPhoto;
import com.bralano.domain.repository.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumModule_ProvideUploadPhotoFactory implements Factory<UploadPhoto> {
  private final AlbumModule module;
  private final Provider<AlbumRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AlbumModule_ProvideUploadPhotoFactory(
      AlbumModule module,
      Provider<AlbumRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Null checks hold only with assertions enabled; a null provider otherwise causes an exception
    // when get runs.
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
  public UploadPhoto get() {  
    // Providers are read repository first, then executor, then thread. A null from the module is
    // rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideUploadPhoto(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadPhoto> create(AlbumModule module, Provider<AlbumRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AlbumModule_ProvideUploadPhotoFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
