/*
 * Builds the object graph for ConversationActivity: the activity from an ActivityModule, and a
 * GetGroupMemberList use case that ImModule makes from the repository and the two executors an
 * ApplicationComponent supplies. The Builder must receive an ActivityModule and an
 * ApplicationComponent before build. initialize then wires the providers in dependency order, each
 * taking providers created before it. inject hands the use case to the activity's injected
 * members.
 */
package com.bralano.crew.internal.di.components;

import android.app.Activity;

import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ActivityModule_ActivityFactory;
import com.bralano.crew.internal.di.modules.ImModule;
import com.bralano.crew.internal.di.modules.ImModule_ProvideGetGroupMemberListFactory;
import com.bralano.crew.view.business.im.ConversationActivity;
import com.bralano.crew.view.business.im.ConversationActivity_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.im.GetGroupMemberList;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerImComponent implements ImComponent {
  private Provider<Activity> activityProvider;
  private Provider<ImRepository> imRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetGroupMemberList> provideGetGroupMemberListProvider;
  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private DaggerImComponent(Builder builder) {
    // Checked only when Java assertions are enabled; otherwise a null builder fails inside
    // initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so every call to activity() on this component returns
    // the same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each get asks the ApplicationComponent afresh, with no caching here, and turns a null result
    // into a NullPointerException carrying the message shown.
    this.imRepositoryProvider = new Factory<ImRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ImRepository get() {
        return Preconditions.checkNotNull(applicationComponent.imRepository(), "Cannot return null from a non-@Nullable component method");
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
    // Scoped through DoubleCheck: all injections from this component share one GetGroupMemberList,
    // built lazily on first request.
    this.provideGetGroupMemberListProvider = DoubleCheck.provider(ImModule_ProvideGetGroupMemberListFactory.create(builder.imModule, imRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Must come after the provider it wraps, because it receives that field's value at this point.
    this.conversationActivityMembersInjector = ConversationActivity_MembersInjector.create(provideGetGroupMemberListProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    conversationActivityMembersInjector.injectMembers(conversationActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ImModule imModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ImComponent build() {
      // ActivityModule has no default, so build fails fast without it; ImModule is created if
      // absent, while ApplicationComponent must also be given.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (imModule == null) {
        this.imModule = new ImModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws at once rather than surfacing later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
