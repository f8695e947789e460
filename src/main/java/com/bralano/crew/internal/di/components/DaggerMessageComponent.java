/*
 * Builds the object graph for MessageCenterActivity and MessageListActivity. Three use cases,
 * ShowNewCount, ClearNewCount and GetInbox, come from MessageModule, each built from the message
 * repository and the two executors an ApplicationComponent supplies, and each cached once per
 * component. The center activity receives all three and the list activity only ClearNewCount and
 * GetInbox, so activities injected by one component share the same ClearNewCount and GetInbox
 * instances. The Builder needs an ActivityModule and an ApplicationComponent; MessageModule
 * defaults to a new instance.
 */
package com.bralano.crew.internal.di.components;

import android.app.Activity;

import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ActivityModule_ActivityFactory;
import com.bralano.crew.internal.di.modules.MessageModule;
import com.bralano.crew.internal.di.modules.MessageModule_ProvideClearNewCountFactory;
import com.bralano.crew.internal.di.modules.MessageModule_ProvideGetInboxFactory;
import com.bralano.crew.internal.di.modules.MessageModule_ProvideShowNewCountFactory;
import com.bralano.crew.view.business.message.MessageCenterActivity;
import com.bralano.crew.view.business.message.MessageCenterActivity_MembersInjector;
import com.bralano.crew.view.business.message.MessageListActivity;
import com.bralano.crew.view.business.message.MessageListActivity_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.repository.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<Activity> activityProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<ShowNewCount> provideShowNewCountProvider;
  private Provider<ClearNewCount> provideClearNewCountProvider;
  private Provider<GetInbox> provideGetInboxProvider;
  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;
  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    // Only checked with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Cached by DoubleCheck, so activity() returns the same Activity each time.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Looks the repository up from the ApplicationComponent on every get; a null result throws
    // NullPointerException with the message shown.
    this.messageRepositoryProvider = new Factory<MessageRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MessageRepository get() {
        return Preconditions.checkNotNull(applicationComponent.messageRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These threading dependencies are shared by all three use cases below.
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
    // The three use-case providers must exist before the injectors on the following lines, which
    // receive the provider fields as they stand at that moment.
    this.provideShowNewCountProvider = DoubleCheck.provider(MessageModule_ProvideShowNewCountFactory.create(builder.messageModule, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideClearNewCountProvider = DoubleCheck.provider(MessageModule_ProvideClearNewCountFactory.create(builder.messageModule, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetInboxProvider = DoubleCheck.provider(MessageModule_ProvideGetInboxFactory.create(builder.messageModule, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The center activity gets ShowNewCount, ClearNewCount and GetInbox, passed in the parameter
    // order of MessageCenterActivity_MembersInjector.create.
    this.messageCenterActivityMembersInjector = MessageCenterActivity_MembersInjector.create(provideShowNewCountProvider, provideClearNewCountProvider, provideGetInboxProvider);
    // The list activity gets only ClearNewCount and GetInbox, the same cached providers given to
    // the center activity.
    this.messageListActivityMembersInjector = MessageListActivity_MembersInjector.create(provideClearNewCountProvider, provideGetInboxProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MessageCenterActivity messageCenterActivity) {
    // Fills the activity's injected members from the providers wired in initialize.
    messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
  }

  @Override
  public void inject(MessageListActivity messageListActivity) {
    messageListActivityMembersInjector.injectMembers(messageListActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private MessageModule messageModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MessageComponent build() {
      // A missing ActivityModule or ApplicationComponent throws an IllegalStateException naming
      // the class; a missing MessageModule is replaced by a new one.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException and returns the builder for chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
