/*
 * Builds the object graph for GuideActivity, DiscoveryFragment and SearchFragment from TagModule,
 * LikeModule and ImModule, plus the repositories, executors and Context an ApplicationComponent
 * supplies. initialize creates each provider after those it depends on. Use cases provided through
 * modules are cached per component with DoubleCheck, while the adapters and ShowNewCount are built
 * fresh on each request. GuideActivity receives hot tags and an IM token use case, and
 * DiscoveryFragment top tags and a discovery adapter. SearchFragment receives the
 * locate-and-search, like and associated-tag use cases, two adapters and ShowNewCount. The Builder
 * requires an ActivityModule and an ApplicationComponent; the other three modules default to new
 * instances.
 */
package com.bralano.crew.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ActivityModule_ActivityFactory;
import com.bralano.crew.internal.di.modules.ImModule;
import com.bralano.crew.internal.di.modules.ImModule_ProvideGetImTokenFactory;
import com.bralano.crew.internal.di.modules.LikeModule;
import com.bralano.crew.internal.di.modules.LikeModule_ProvideLikeUseCaseFactory;
import com.bralano.crew.internal.di.modules.TagModule;
import com.bralano.crew.internal.di.modules.TagModule_ProvideGetHotTagsUseCaseFactory;
import com.bralano.crew.internal.di.modules.TagModule_ProvideGetTopTagsUseCaseFactory;
import com.bralano.crew.internal.di.modules.TagModule_ProvideListAssociatedTagFactory;
import com.bralano.crew.internal.di.modules.TagModule_ProvideLocateAndSearchTagFactory;
import com.bralano.crew.view.business.tag.DiscoveryAdapter_Factory;
import com.bralano.crew.view.business.tag.DiscoveryFragment;
import com.bralano.crew.view.business.tag.DiscoveryFragment_MembersInjector;
import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.tag.GuideActivity_MembersInjector;
import com.bralano.crew.view.business.tag.SearchAdapter;
import com.bralano.crew.view.business.tag.SearchAdapter_Factory;
import com.bralano.crew.view.business.tag.SearchFragment;
import com.bralano.crew.view.business.tag.SearchFragment_MembersInjector;
import com.bralano.crew.view.business.tag.SearchRecommendAdapter;
import com.bralano.crew.view.business.tag.SearchRecommendAdapter_Factory;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.im.GetImToken;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.message.ShowNewCount_Factory;
import com.bralano.domain.interactor.tag.GetHotTags;
import com.bralano.domain.interactor.tag.GetHotTags_Factory;
import com.bralano.domain.interactor.tag.GetTopTags;
import com.bralano.domain.interactor.tag.ListAssociatedTag;
import com.bralano.domain.interactor.tag.LocateAndSearchTag;
import com.bralano.domain.repository.ImRepository;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.LikeRepository;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagComponent implements TagComponent {
  private Provider<Activity> activityProvider;
  private Provider<TagRepository> tagRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetHotTags> getHotTagsProvider;
  /**
   * Typed as the general UseCase: TagModule wraps the concrete GetHotTags into this cached
   * provider, and GuideActivity receives it by that type.
   */
  private Provider<UseCase> provideGetHotTagsUseCaseProvider;
  private Provider<ImRepository> imRepositoryProvider;
  private Provider<GetImToken> provideGetImTokenProvider;
  private MembersInjector<GuideActivity> guideActivityMembersInjector;
  private Provider<GetTopTags> provideGetTopTagsUseCaseProvider;
  private Provider<Context> contextProvider;
  @SuppressWarnings("rawtypes")
  private Provider discoveryAdapterProvider;
  private MembersInjector<DiscoveryFragment> discoveryFragmentMembersInjector;
  private Provider<LbsRepository> lbsRepositoryProvider;
  private Provider<LocateAndSearchTag> provideLocateAndSearchTagProvider;
  private Provider<LikeRepository> likeRepositoryProvider;
  private Provider<Like> provideLikeUseCaseProvider;
  private Provider<ListAssociatedTag> provideListAssociatedTagProvider;
  private Provider<SearchAdapter> searchAdapterProvider;
  private Provider<SearchRecommendAdapter> searchRecommendAdapterProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<ShowNewCount> showNewCountProvider;
  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private DaggerTagComponent(Builder builder) {
    // Only enforced when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the Activity for this component's lifetime.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each of these anonymous factories reads from the ApplicationComponent on every get and
    // throws a NullPointerException with the shown message when it returns null.
    this.tagRepositoryProvider = new Factory<TagRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public TagRepository get() {
        return Preconditions.checkNotNull(applicationComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThreadExecutor get() {
        return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PostExecutionThread get() {
        return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unscoped and built by GetHotTags' own factory with no member injection. Each get makes a new
    // GetHotTags, but the DoubleCheck on the next line asks it only once.
    this.getHotTagsProvider = GetHotTags_Factory.create(MembersInjectors.<GetHotTags>noOp(), tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetHotTagsUseCaseProvider = DoubleCheck.provider(TagModule_ProvideGetHotTagsUseCaseFactory.create(builder.tagModule, getHotTagsProvider));
    this.imRepositoryProvider = new Factory<ImRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ImRepository get() {
        return Preconditions.checkNotNull(applicationComponent.imRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached per component; ImModule builds it from the IM repository and the same shared
    // executors as the tag use cases.
    this.provideGetImTokenProvider = DoubleCheck.provider(ImModule_ProvideGetImTokenFactory.create(builder.imModule, imRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Takes the hot-tags and IM token providers, in the parameter order of
    // GuideActivity_MembersInjector.create.
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(provideGetHotTagsUseCaseProvider, provideGetImTokenProvider);
    // Cached per component, like the other module-provided use cases below.
    this.provideGetTopTagsUseCaseProvider = DoubleCheck.provider(TagModule_ProvideGetTopTagsUseCaseFactory.create(builder.tagModule, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Supplies the application Context, which each of the three adapter factories below reads.
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Context get() {
        return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unscoped: each DiscoveryFragment injection creates a new DiscoveryAdapter from the
    // application Context, so two fragments injected by one component do not share an adapter.
    this.discoveryAdapterProvider = DiscoveryAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.discoveryFragmentMembersInjector = DiscoveryFragment_MembersInjector.create(provideGetTopTagsUseCaseProvider, discoveryAdapterProvider);
    // Location repository, used only by the locate-and-search use case.
    this.lbsRepositoryProvider = new Factory<LbsRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public LbsRepository get() {
        return Preconditions.checkNotNull(applicationComponent.lbsRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The only use case here that also takes the LbsRepository, alongside the tag repository and
    // the two executors.
    this.provideLocateAndSearchTagProvider = DoubleCheck.provider(TagModule_ProvideLocateAndSearchTagFactory.create(builder.tagModule, lbsRepositoryProvider, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.likeRepositoryProvider = new Factory<LikeRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public LikeRepository get() {
        return Preconditions.checkNotNull(applicationComponent.likeRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The LikeModule held by the builder supplies this like use case, cached per component.
    this.provideLikeUseCaseProvider = DoubleCheck.provider(LikeModule_ProvideLikeUseCaseFactory.create(builder.likeModule, likeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideListAssociatedTagProvider = DoubleCheck.provider(TagModule_ProvideListAssociatedTagFactory.create(builder.tagModule, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Both search adapters are unscoped, so each SearchFragment injection receives fresh
    // SearchAdapter and SearchRecommendAdapter instances built from the application Context.
    this.searchAdapterProvider = SearchAdapter_Factory.create(MembersInjectors.<SearchAdapter>noOp(), contextProvider);
    this.searchRecommendAdapterProvider = SearchRecommendAdapter_Factory.create(MembersInjectors.<SearchRecommendAdapter>noOp(), contextProvider);
    this.messageRepositoryProvider = new Factory<MessageRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MessageRepository get() {
        return Preconditions.checkNotNull(applicationComponent.messageRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // TagComponent has no MessageModule, so ShowNewCount comes unscoped from its @Inject
    // constructor.
    this.showNewCountProvider = ShowNewCount_Factory.create(MembersInjectors.<ShowNewCount>noOp(), messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Six providers, in the parameter order of SearchFragment_MembersInjector.create; all must be
    // assigned above, because their values are read at this point.
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(provideLocateAndSearchTagProvider, provideLikeUseCaseProvider, provideListAssociatedTagProvider, searchAdapterProvider, searchRecommendAdapterProvider, showNewCountProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    // Fills the activity's injected members from the providers wired in initialize.
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  @Override
  public void inject(DiscoveryFragment discoveryFragment) {
    // The fragment gets its own new adapter but the component's shared top-tags use case.
    discoveryFragmentMembersInjector.injectMembers(discoveryFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    // SearchFragment receives a fresh ShowNewCount on each injection, unlike its cached tag and
    // like use cases.
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private TagModule tagModule;
    private LikeModule likeModule;
    private ImModule imModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public TagComponent build() {
      // ActivityModule and ApplicationComponent must be set, or an IllegalStateException names the
      // missing class; TagModule, LikeModule and ImModule are created with default constructors
      // when absent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (likeModule == null) {
        this.likeModule = new LikeModule();
      }
      if (imModule == null) {
        this.imModule = new ImModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once with a NullPointerException and returns the builder for
      // chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder tagModule(TagModule tagModule) {
      this.tagModule = Preconditions.checkNotNull(tagModule);
      return this;
    }

    public Builder likeModule(LikeModule likeModule) {
      this.likeModule = Preconditions.checkNotNull(likeModule);
      return this;
    }

    public Builder imModule(ImModule imModule) {
      this.imModule = Preconditions.checkNotNull(imModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
