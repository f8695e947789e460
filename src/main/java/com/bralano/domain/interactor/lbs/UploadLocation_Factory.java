/*
 * Creates UploadLocation objects for dependency injection. A members injector and providers for
 * the repository, thread executor and post-execution thread are fixed at construction, either
 * directly or through create. On each get(), the providers are asked for fresh values, a new
 * UploadLocation is built from them, and the members injector runs on it before it is returned.
 * The factory keeps no instance, so coordinates set on one result do not leak into the next.
 */
package com.bralano.domain.interactor.lbs;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.LbsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadLocation_Factory implements Factory<UploadLocation> {
  private final MembersInjector<UploadLocation> uploadLocationMembersInjector;
  private final Provider<LbsRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public UploadLocation_Factory(
      MembersInjector<UploadLocation> uploadLocationMembersInjector,
      Provider<LbsRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks are active only when the JVM runs with assertions enabled; otherwise nulls are
    // accepted here and fail later, inside get().
    assert uploadLocationMembersInjector != null;
    this.uploadLocationMembersInjector = uploadLocationMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UploadLocation get() {    
    // injectMembers returns the instance it was given, after the injector has run on it.
    return MembersInjectors.injectMembers(uploadLocationMembersInjector, 
        new UploadLocation(
            repositoryProvider.get(), 
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get()));
  }

  public static Factory<UploadLocation> create(
      MembersInjector<UploadLocation> uploadLocationMembersInjector,
      Provider<LbsRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new UploadLocation_Factory(
        uploadLocationMembersInjector, 
        repositoryProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider);
  }
}
