/*
 * Builds LocateAndSearchTag objects through TagModule.provideLocateAndSearchTag. It stores the
 * module and four providers: location repository, tag repository, executor and post-execution
 * thread. Each get() pulls one value from each provider in that order and passes them to the
 * module method. It then checks the result is non-null before returning it.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.tag.LocateAndSearchTag;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModule_ProvideLocateAndSearchTagFactory implements Factory<LocateAndSearchTag> {
  private final TagModule module;

  private final Provider<LbsRepository> lbsRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideLocateAndSearchTagFactory(TagModule module,
      Provider<LbsRepository> lbsRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks on the module and all four providers, enforced only when the JVM runs with
    // assertions enabled. Otherwise a missing provider fails later inside get().
    assert module != null;
    this.module = module;
    assert lbsRepositoryProvider != null;
    this.lbsRepositoryProvider = lbsRepositoryProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LocateAndSearchTag get() {
    // The location repository must come before the tag repository, matching the module method's
    // parameters. Swapping them would not compile, because the types differ. Each call creates a
    // new LocateAndSearchTag, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocateAndSearchTag(
            lbsRepositoryProvider.get(),
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the object typed as Factory; parameter order
   * mirrors the constructor's.
   */
  public static Factory<LocateAndSearchTag> create(
      TagModule module,
      Provider<LbsRepository> lbsRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvideLocateAndSearchTagFactory(
        module,
        lbsRepositoryProvider,
        tagRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
