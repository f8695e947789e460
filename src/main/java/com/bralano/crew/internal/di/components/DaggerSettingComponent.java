/*
 * Builds the use cases for four settings screens (ResetActivity, SettingActivity, FeedbackActivity
 * and AboutUsActivity) and injects them through one inject overload per screen. Repositories for
 * users, third-party accounts, the system and Qiniu, plus the two thread handles, come from the
 * parent ApplicationComponent; the use cases come from UserModule, ThirdPartyModule, SystemModule
 * and QiniuModule. A caller must set the ActivityModule and the ApplicationComponent on the
 * Builder, and build supplies defaults for the other four modules. initialize only links
 * providers, so objects appear when a screen is injected. Every use-case provider that feeds an
 * injector is wrapped in DoubleCheck, so screens injected from one component share each use case.
 */
package com.bralano.crew.internal.di.components;

import android.app.Activity;

import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ActivityModule_ActivityFactory;
import com.bralano.crew.internal.di.modules.QiniuModule;
import com.bralano.crew.internal.di.modules.QiniuModule_ProvideGetQiniuTokenUseCaseFactory;
import com.bralano.crew.internal.di.modules.SystemModule;
import com.bralano.crew.internal.di.modules.SystemModule_ProvideCheckUpgradeFactory;
import com.bralano.crew.internal.di.modules.SystemModule_ProvideGiveFeedbackFactory;
import com.bralano.crew.internal.di.modules.ThirdPartyModule;
import com.bralano.crew.internal.di.modules.ThirdPartyModule_ProvideGetBindedThirdFactory;
import com.bralano.crew.internal.di.modules.ThirdPartyModule_ProvideRedirectOAuthFactory;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.internal.di.modules.UserModule_ProvideChangeMobileFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideGetSettingFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideLogoutUseCaseFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideResetPasswordFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideSendVcodeFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideUpdateSettingFactory;
import com.bralano.crew.view.business.setting.AboutUsActivity;
import com.bralano.crew.view.business.setting.AboutUsActivity_MembersInjector;
import com.bralano.crew.view.business.setting.FeedbackActivity;
import com.bralano.crew.view.business.setting.FeedbackActivity_MembersInjector;
import com.bralano.crew.view.business.setting.ResetActivity;
import com.bralano.crew.view.business.setting.ResetActivity_MembersInjector;
import com.bralano.crew.view.business.setting.SettingActivity;
import com.bralano.crew.view.business.setting.SettingActivity_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.qiniu.GetQiniuToken_Factory;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.interactor.third.GetBindedThird;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.ChangeMobile;
import com.bralano.domain.interactor.user.GetSetting;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.LogoutUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase_Factory;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.UpdateSetting;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * The fields are declared in a different order from the one in which initialize assigns them.
   * What matters is that each provider is assigned before any factory that takes it.
   */
  private Provider<ChangeMobile> provideChangeMobileProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private MembersInjector<ResetActivity> resetActivityMembersInjector;
  private Provider<Activity> activityProvider;
  private Provider<ResetPassword> provideResetPasswordProvider;
  private Provider<GetVerifyCode> provideSendVcodeProvider;
  private Provider<GetSetting> provideGetSettingProvider;
  private Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;
  private Provider<GetBindedThird> provideGetBindedThirdProvider;
  private Provider<UpdateSetting> provideUpdateSettingProvider;
  private Provider<LogoutUseCase> logoutUseCaseProvider;
  private Provider<UseCase> provideLogoutUseCaseProvider;
  private Provider<RedirectOAuth> provideRedirectOAuthProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private Provider<SystemRepository> systemRepositoryProvider;
  private Provider<GiveFeedback> provideGiveFeedbackProvider;
  private Provider<QiniuRepository> qiniuRepositoryProvider;
  private Provider<GetQiniuToken> getQiniuTokenProvider;
  private Provider<UseCase> provideGetQiniuTokenUseCaseProvider;
  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
  private Provider<CheckUpgrade> provideCheckUpgradeProvider;
  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {  
    // This runs only with assertions enabled; build always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so activity() returns the same Activity object for this
    // component's whole life.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each get asks the parent component again without caching. A null result becomes a
    // NullPointerException with this message. The parent reference is copied into a final field
    // when initialize runs.
    this.userRepositoryProvider = new Factory<UserRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public UserRepository get() {
        return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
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
    // These three user use cases read builder.userModule, which build has already made non-null,
    // and the three parent-backed providers above. All three must be assigned before the
    // ResetActivity injector that takes them is created.
    this.provideChangeMobileProvider = DoubleCheck.provider(UserModule_ProvideChangeMobileFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideResetPasswordProvider = DoubleCheck.provider(UserModule_ProvideResetPasswordFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSendVcodeProvider = DoubleCheck.provider(UserModule_ProvideSendVcodeFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The reset-password and verification-code providers passed here are passed again to the
    // SettingActivity injector below. A ResetActivity and a SettingActivity injected from one
    // component therefore receive the same ResetPassword and the same GetVerifyCode.
    this.resetActivityMembersInjector = ResetActivity_MembersInjector.create(provideChangeMobileProvider, provideResetPasswordProvider, provideSendVcodeProvider);
    this.provideGetSettingProvider = DoubleCheck.provider(UserModule_ProvideGetSettingFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // This provider is assigned here, just before its first use. GetBindedThird and RedirectOAuth
    // both draw on it, and each call reaches the parent again.
    this.thirdPartyRepositoryProvider = new Factory<ThirdPartyRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThirdPartyRepository get() {
        return Preconditions.checkNotNull(applicationComponent.thirdPartyRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGetBindedThirdProvider = DoubleCheck.provider(ThirdPartyModule_ProvideGetBindedThirdFactory.create(builder.thirdPartyModule, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateSettingProvider = DoubleCheck.provider(UserModule_ProvideUpdateSettingFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // This factory makes a new LogoutUseCase on every call, but only the DoubleCheck wrapper on
    // the next line reads it. As a result the module runs once and one LogoutUseCase, typed as
    // UseCase, serves every SettingActivity injected here.
    this.logoutUseCaseProvider = LogoutUseCase_Factory.create(MembersInjectors.<LogoutUseCase>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideLogoutUseCaseProvider = DoubleCheck.provider(UserModule_ProvideLogoutUseCaseFactory.create(builder.userModule, logoutUseCaseProvider));
    this.provideRedirectOAuthProvider = DoubleCheck.provider(ThirdPartyModule_ProvideRedirectOAuthFactory.create(builder.thirdPartyModule, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // This injector needs seven providers, so it has to follow all of them, including the two it
    // shares with ResetActivity.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideGetSettingProvider, provideGetBindedThirdProvider, provideResetPasswordProvider, provideSendVcodeProvider, provideUpdateSettingProvider, provideLogoutUseCaseProvider, provideRedirectOAuthProvider);
    // GiveFeedback and CheckUpgrade share this provider, so it must be assigned before either of
    // them.
    this.systemRepositoryProvider = new Factory<SystemRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public SystemRepository get() {
        return Preconditions.checkNotNull(applicationComponent.systemRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGiveFeedbackProvider = DoubleCheck.provider(SystemModule_ProvideGiveFeedbackFactory.create(builder.systemModule, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.qiniuRepositoryProvider = new Factory<QiniuRepository>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public QiniuRepository get() {
        return Preconditions.checkNotNull(applicationComponent.qiniuRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This follows the same pattern as logout: an unscoped GetQiniuToken factory read only through
    // a DoubleCheck module provider, so one token use case exists per component.
    this.getQiniuTokenProvider = GetQiniuToken_Factory.create(MembersInjectors.<GetQiniuToken>noOp(), qiniuRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetQiniuTokenUseCaseProvider = DoubleCheck.provider(QiniuModule_ProvideGetQiniuTokenUseCaseFactory.create(builder.qiniuModule, getQiniuTokenProvider));
    // FeedbackActivity receives the feedback use case together with the Qiniu token use case, and
    // both are cached.
    this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(provideGiveFeedbackProvider, provideGetQiniuTokenUseCaseProvider);
    // CheckUpgrade is the only dependency of the AboutUsActivity injector, which is created last.
    this.provideCheckUpgradeProvider = DoubleCheck.provider(SystemModule_ProvideCheckUpgradeFactory.create(builder.systemModule, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(provideCheckUpgradeProvider);
  }

  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  @Override
  public void inject(ResetActivity activity) {  
    // Reads this screen's providers at call time. The first injection builds the scoped use cases,
    // and later injections of any screen reuse them.
    resetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {  
    // Pulls the seven SettingActivity dependencies. Any that a ResetActivity injection already
    // built are returned from the cache instead of being built again.
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {  
    // The first call builds the cached feedback and Qiniu token use cases.
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {  
    // The first call builds CheckUpgrade, using the system repository provider it shares with
    // feedback.
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private UserModule userModule;
    private ThirdPartyModule thirdPartyModule;
    private SystemModule systemModule;
    private QiniuModule qiniuModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
    
    /**
     * The ActivityModule is checked before anything else, so its error wins when both required
     * inputs are missing. The four use-case modules fall back to no-argument instances, but the
     * ApplicationComponent must be set explicitly. The order of the setter calls makes no
     * difference.
     */
    public SettingComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (qiniuModule == null) {
        this.qiniuModule = new QiniuModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }
  
    /**
     * Every setter rejects null at once with a NullPointerException and returns the same Builder
     * for chaining. A second call replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder systemModule(SystemModule systemModule) {  
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }
  
    public Builder qiniuModule(QiniuModule qiniuModule) {  
      this.qiniuModule = Preconditions.checkNotNull(qiniuModule);
      return this;
    }
  
    public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {  
      this.thirdPartyModule = Preconditions.checkNotNull(thirdPartyModule);
      return this;
    }
  
    public Builder userModule(UserModule userModule) {  
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
