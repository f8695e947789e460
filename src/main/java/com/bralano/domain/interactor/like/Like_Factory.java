/*
 * Builds Like objects for dependency injection. A members injector and providers for the like
 * repository, thread executor and post-execution thread are stored once. Each get() pulls new
 * values from those providers, builds a fresh Like, applies the members injector and returns the
 * result. Because no instance is reused, the target set on one Like never affects another.
 */
package com.bralano.domain.interactor.like;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.LikeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Like_Factory implements Factory<Like> {
  private final MembersInjector<Like> likeMembersInjector;
  private final Provider<LikeRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public Like_Factory(
      MembersInjector<Like> likeMembersInjector,
      Provider<LikeRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Only JVMs with assertions enabled reject null here; otherwise the failure moves to the first
    // get().
    assert likeMembersInjector != null;
    this.likeMembersInjector = likeMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Like get() {    
    // injectMembers returns the same Like it receives, after the injector has run on it.
    return MembersInjectors.injectMembers(likeMembersInjector, 
        new Like(
            repositoryProvider.get(), 
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get()));
  }

  public static Factory<Like> create(
      MembersInjector<Like> likeMembersInjector,
      Provider<LikeRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new Like_Factory(
        likeMembersInjector, 
        repositoryProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider);
  }
}
