/*
 * Builds LocateAndSearchTag objects for Dagger from four providers and a members injector. The
 * static create method bundles the five collaborators into a factory. Each get call asks every
 * provider for a value, calls the constructor with them, then runs member injection on the new
 * object before returning it.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocateAndSearchTag_Factory implements Factory<LocateAndSearchTag> {
  private final MembersInjector<LocateAndSearchTag> locateAndSearchTagMembersInjector;
  private final Provider<LbsRepository> lbsRepositoryProvider;
  private final Provider<TagRepository> tagRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * These asserts check for null only when the JVM runs with assertions enabled. Otherwise a null
   * argument is stored as is and is only dereferenced later, in get.
   */
  public LocateAndSearchTag_Factory(MembersInjector<LocateAndSearchTag> locateAndSearchTagMembersInjector, Provider<LbsRepository> lbsRepositoryProvider, Provider<TagRepository> tagRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert locateAndSearchTagMembersInjector != null;
    this.locateAndSearchTagMembersInjector = locateAndSearchTagMembersInjector;
    assert lbsRepositoryProvider != null;
    this.lbsRepositoryProvider = lbsRepositoryProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call. Whether the repositories and executors are shared
   * between instances depends on how the providers are scoped. injectMembers hands back the same
   * instance it injected.
   */
  @Override public LocateAndSearchTag get() {  
    return MembersInjectors.injectMembers(locateAndSearchTagMembersInjector, new LocateAndSearchTag(lbsRepositoryProvider.get(), tagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<LocateAndSearchTag> create(MembersInjector<LocateAndSearchTag> locateAndSearchTagMembersInjector, Provider<LbsRepository> lbsRepositoryProvider, Provider<TagRepository> tagRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LocateAndSearchTag_Factory(locateAndSearchTagMembersInjector, lbsRepositoryProvider, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
