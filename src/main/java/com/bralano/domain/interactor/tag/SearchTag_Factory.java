/*
 * Supplies SearchTag objects to Dagger, combining a members injector with providers for the
 * repository, the thread executor and the post-execution thread. Each get call pulls one value
 * from every provider, constructs a new SearchTag, and passes it through the members injector
 * before returning it.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchTag_Factory implements Factory<SearchTag> {
  private final MembersInjector<SearchTag> searchTagMembersInjector;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The null checks run only with assertions enabled. Without them a null provider is kept and
   * surfaces when get dereferences it.
   */
  public SearchTag_Factory(MembersInjector<SearchTag> searchTagMembersInjector, Provider<TagRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert searchTagMembersInjector != null;
    this.searchTagMembersInjector = searchTagMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a distinct SearchTag, so its search parameters are never shared between
   * callers of get.
   */
  @Override public SearchTag get() {  
    return MembersInjectors.injectMembers(searchTagMembersInjector, new SearchTag(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface type.
   */
  public static Factory<SearchTag> create(MembersInjector<SearchTag> searchTagMembersInjector, Provider<TagRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SearchTag_Factory(searchTagMembersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
