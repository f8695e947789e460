/*
 * Produces GetLikerList instances for dependency injection. The constructor, or the static create
 * shortcut, keeps a members injector plus providers for the like repository, thread executor and
 * post-execution thread. Every get() asks each provider for a value, constructs a new
 * GetLikerList, runs the members injector on it and returns it. No instance is cached, so the
 * query parameters set on one result are independent of any other.
 */
package com.bralano.domain.interactor.like;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.LikeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetLikerList_Factory implements Factory<GetLikerList> {
  private final MembersInjector<GetLikerList> getLikerListMembersInjector;
  private final Provider<LikeRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public GetLikerList_Factory(
      MembersInjector<GetLikerList> getLikerListMembersInjector,
      Provider<LikeRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Asserts guard against null arguments only when assertions are enabled; otherwise a null is
    // stored and fails when get() uses it.
    assert getLikerListMembersInjector != null;
    this.getLikerListMembersInjector = getLikerListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLikerList get() {    
    // Each call asks the providers in the order of the GetLikerList constructor parameters.
    return MembersInjectors.injectMembers(getLikerListMembersInjector, 
        new GetLikerList(
            repositoryProvider.get(), 
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get()));
  }

  public static Factory<GetLikerList> create(
      MembersInjector<GetLikerList> getLikerListMembersInjector,
      Provider<LikeRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetLikerList_Factory(
        getLikerListMembersInjector, 
        repositoryProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider);
  }
}
