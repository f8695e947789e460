/*
 * Wires the objects a HomeActivity needs and hands them over through inject. Repositories and the
 * two thread handles come from a parent ApplicationComponent, while the location, boot and
 * push-channel use cases come from module factories. A caller gets a Builder, sets at least the
 * ActivityModule and the ApplicationComponent, and calls build, which runs initialize once to link
 * every provider. Linking builds no use case yet; objects appear when inject or activity first
 * asks a provider for them. Providers wrapped by DoubleCheck keep their first result for the life
 * of this component, and the rest build a new object on each request.
 */
package com.bralano.crew.internal.di.components;

import android.app.Activity;

import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ActivityModule_ActivityFactory;
import com.bralano.crew.internal.di.modules.LbsModule;
import com.bralano.crew.internal.di.modules.LbsModule_ProvideGetLocationUseCaseFactory;
import com.bralano.crew.internal.di.modules.MessageModule;
import com.bralano.crew.internal.di.modules.SystemModule;
import com.bralano.crew.internal.di.modules.SystemModule_ProvideBootFactory;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.HomeActivity_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.lbs.GetLocation;
import com.bralano.domain.interactor.lbs.GetLocation_Factory;
import com.bralano.domain.interactor.lbs.UploadLocation;
import com.bralano.domain.interactor.lbs.UploadLocation_Factory;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.user.UpdatePushChannel;
import com.bralano.domain.interactor.user.UpdatePushChannel_Factory;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Every field here is assigned once in initialize and only read after that.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private Provider<LbsRepository> lbsRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetLocation> getLocationProvider;
  private Provider<UseCase> provideGetLocationUseCaseProvider;
  private Provider<UploadLocation> uploadLocationProvider;
  private Provider<SystemRepository> systemRepositoryProvider;
  private Provider<Boot> provideBootProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<UpdatePushChannel> updatePushChannelProvider;
  private Provider<Activity> activityProvider;

  private DaggerHomeComponent(Builder builder) {  
    // This check runs only when the JVM has assertions enabled, and build always passes its own
    // Builder, so it cannot fail on that path.
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so activity() returns the same Activity object for the
    // whole life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each get asks the parent component again instead of caching, so any reuse of the repository
    // depends on the parent's own scoping. A null from the parent raises a NullPointerException
    // with this message rather than passing on. The parent is copied into a final field when
    // initialize runs.
    this.lbsRepositoryProvider = new Factory<LbsRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public LbsRepository get() {
        return Preconditions.checkNotNull(applicationComponent.lbsRepository(), "Cannot return null from a non-@Nullable component method");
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
    // The order matters here. This factory takes the three provider fields as they stand at this
    // moment, so they must already be assigned above; moving this line higher would hand it null
    // fields.
    this.getLocationProvider = GetLocation_Factory.create(MembersInjectors.<GetLocation>noOp(), lbsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // getLocationProvider builds a new GetLocation on every call, but only this DoubleCheck
    // wrapper reads it. The module method therefore runs once, and one GetLocation-backed UseCase
    // serves the whole component.
    this.provideGetLocationUseCaseProvider = DoubleCheck.provider(LbsModule_ProvideGetLocationUseCaseFactory.create(builder.lbsModule, getLocationProvider));
    // This provider is not wrapped in DoubleCheck, so each inject builds a fresh UploadLocation.
    // Injecting two HomeActivity objects through one component gives two UploadLocation objects,
    // but the same Boot and the same location UseCase.
    this.uploadLocationProvider = UploadLocation_Factory.create(MembersInjectors.<UploadLocation>noOp(), lbsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.systemRepositoryProvider = new Factory<SystemRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public SystemRepository get() {
        return Preconditions.checkNotNull(applicationComponent.systemRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideBootProvider = DoubleCheck.provider(SystemModule_ProvideBootFactory.create(builder.systemModule, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.userRepositoryProvider = new Factory<UserRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public UserRepository get() {
        return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // UpdatePushChannel is unscoped in the same way, so each inject gets a new instance.
    this.updatePushChannelProvider = UpdatePushChannel_Factory.create(MembersInjectors.<UpdatePushChannel>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // This injector must be created last because it captures all four use-case providers; it reads
    // them when injectMembers runs, not here.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(provideGetLocationUseCaseProvider, uploadLocationProvider, provideBootProvider, updatePushChannelProvider);
  }

  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  @Override
  public void inject(HomeActivity activity) {  
    // Pulls one value from each of the four providers at call time, so the first call is the one
    // that builds and caches the scoped use cases.
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private LbsModule lbsModule;
    private SystemModule systemModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
    
    /**
     * The ActivityModule is checked first, so when both required inputs are missing the error
     * names ActivityModule. LbsModule and SystemModule fall back to no-argument instances, but the
     * ApplicationComponent has no fallback.
     */
    public HomeComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (lbsModule == null) {
        this.lbsModule = new LbsModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  
    /**
     * Null is rejected at once with a NullPointerException, and calling a setter a second time
     * keeps only the later value.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder lbsModule(LbsModule lbsModule) {  
      this.lbsModule = Preconditions.checkNotNull(lbsModule);
      return this;
    }
  
    @Deprecated
    public Builder messageModule(MessageModule messageModule) {  
      Preconditions.checkNotNull(messageModule);
      return this;
    }
  
    public Builder systemModule(SystemModule systemModule) {  
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
