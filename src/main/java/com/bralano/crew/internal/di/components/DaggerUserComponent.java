/*
 * Builds the user-feature object graph for one activity. Builder collects the modules and the
 * parent ApplicationComponent, build() fills in defaults and calls the private constructor, and
 * initialize() turns these into a chain of Provider objects. Repositories, thread executors and
 * Context are fetched from the ApplicationComponent on each get. Most use cases are wrapped in
 * DoubleCheck, so each is built once and kept for the life of this component. Each inject method
 * hands its target to a MembersInjector built from these providers, so initialize() must finish
 * before any inject or activity() call, which the constructor ensures.
 */
package com.bralano.crew.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ActivityModule_ActivityFactory;
import com.bralano.crew.internal.di.modules.AlbumModule;
import com.bralano.crew.internal.di.modules.AlbumModule_ProvideListPhotoFactory;
import com.bralano.crew.internal.di.modules.AlbumModule_ProvideRemovePhotoFactory;
import com.bralano.crew.internal.di.modules.AlbumModule_ProvideSetAvatarFactory;
import com.bralano.crew.internal.di.modules.AlbumModule_ProvideUploadPhotoFactory;
import com.bralano.crew.internal.di.modules.ImModule;
import com.bralano.crew.internal.di.modules.ImModule_ProvideAddToBlackListFactory;
import com.bralano.crew.internal.di.modules.ImModule_ProvideCheckInBlackListFactory;
import com.bralano.crew.internal.di.modules.ImModule_ProvideRemoveFromBlackListFactory;
import com.bralano.crew.internal.di.modules.QiniuModule;
import com.bralano.crew.internal.di.modules.QiniuModule_ProvideGetQiniuTokenUseCaseFactory;
import com.bralano.crew.internal.di.modules.TagModule;
import com.bralano.crew.internal.di.modules.TagModule_ProvideDeleteMyTagUseCaseFactory;
import com.bralano.crew.internal.di.modules.ThirdPartyModule;
import com.bralano.crew.internal.di.modules.ThirdPartyModule_ProvideBindAccountFactory;
import com.bralano.crew.internal.di.modules.ThirdPartyModule_ProvideRedirectOAuthFactory;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.internal.di.modules.UserModule_ProvideGetNameCardFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideGetProfileConfigFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideGetUserListUseCaseFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvidePerfectProfileUseCaseFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideRegisterUseCaseFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideResetPasswordFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideSendVcodeFactory;
import com.bralano.crew.internal.di.modules.UserModule_ProvideUpdateProfileFactory;
import com.bralano.crew.mapper.UserModelDataMapper;
import com.bralano.crew.mapper.UserModelDataMapper_Factory;
import com.bralano.crew.presenter.UserListPresenter;
import com.bralano.crew.presenter.UserListPresenter_Factory;
import com.bralano.crew.view.adapter.UsersAdapter;
import com.bralano.crew.view.adapter.UsersAdapter_Factory;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.LoginActivity_MembersInjector;
import com.bralano.crew.view.business.user.PerfectProfileActivity;
import com.bralano.crew.view.business.user.PerfectProfileActivity_MembersInjector;
import com.bralano.crew.view.business.user.RegisterActivity;
import com.bralano.crew.view.business.user.RegisterActivity_MembersInjector;
import com.bralano.crew.view.business.user.UserDetailFragment;
import com.bralano.crew.view.business.user.UserHomeFragment;
import com.bralano.crew.view.business.user.UserHomeFragment_MembersInjector;
import com.bralano.crew.view.business.user.UserListFragment;
import com.bralano.crew.view.business.user.UserListFragment_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.im.AddToBlackList;
import com.bralano.domain.interactor.im.CheckInBlackList;
import com.bralano.domain.interactor.im.RemoveFromBlackList;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.interactor.like.Like_Factory;
import com.bralano.domain.interactor.photo.ListPhoto;
import com.bralano.domain.interactor.photo.RemovePhoto;
import com.bralano.domain.interactor.photo.SetAvatar;
import com.bralano.domain.interactor.photo.UploadPhoto;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.qiniu.GetQiniuToken_Factory;
import com.bralano.domain.interactor.tag.DeleteMyTag;
import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.interactor.user.LoginUseCase_Factory;
import com.bralano.domain.interactor.user.PerfectProfile;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.UpdateProfile;
import com.bralano.domain.repository.AlbumRepository;
import com.bralano.domain.repository.ImRepository;
import com.bralano.domain.repository.LikeRepository;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.TagRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(). Every field is written once in initialize() and never
 * reassigned, so the wiring of a given component is fixed after construction.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Wrapped in DoubleCheck, so activity() returns the same Activity object from ActivityModule on
   * every call for this component.
   */
  private Provider<Activity> activityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Shared by nearly every use-case provider below. The anonymous factory behind it asks the
   * ApplicationComponent again on each get rather than caching the executor here.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Typed only as the UseCase base type, so the UserModule provide method alone decides which
   * concrete use case the user list presenter receives.
   */
  private Provider<UseCase> provideGetUserListUseCaseProvider;

  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private Provider<UserListPresenter> userListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<UsersAdapter> usersAdapterProvider;

  /**
   * Built once in initialize() and reused by every inject(UserListFragment) call; the other
   * MembersInjector fields follow the same rule for their targets.
   */
  private MembersInjector<UserListFragment> userListFragmentMembersInjector;

  private Provider<GetNameCard> provideGetNameCardProvider;

  private Provider<QiniuRepository> qiniuRepositoryProvider;

  /**
   * Unscoped, but it is passed only to the Qiniu module factory, which sits behind DoubleCheck, so
   * callers never reach it directly.
   */
  private Provider<GetQiniuToken> getQiniuTokenProvider;

  private Provider<UseCase> provideGetQiniuTokenUseCaseProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<ListPhoto> provideListPhotoProvider;

  private Provider<UploadPhoto> provideUploadPhotoProvider;

  private Provider<RemovePhoto> provideRemovePhotoProvider;

  private Provider<ImRepository> imRepositoryProvider;

  private Provider<CheckInBlackList> provideCheckInBlackListProvider;

  private Provider<RemoveFromBlackList> provideRemoveFromBlackListProvider;

  private Provider<AddToBlackList> provideAddToBlackListProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<DeleteMyTag> provideDeleteMyTagUseCaseProvider;

  private Provider<GetProfileConfig> provideGetProfileConfigProvider;

  private Provider<UpdateProfile> provideUpdateProfileProvider;

  private Provider<SetAvatar> provideSetAvatarProvider;

  private Provider<LikeRepository> likeRepositoryProvider;

  private Provider<Like> likeProvider;

  private MembersInjector<UserHomeFragment> userHomeFragmentMembersInjector;

  private Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private Provider<RedirectOAuth> provideRedirectOAuthProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the OAuth redirect used beside it by LoginActivity, so this
   * component caches no LoginUseCase.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  private Provider<ResetPassword> provideResetPasswordProvider;

  private Provider<GetVerifyCode> provideSendVcodeProvider;

  private Provider<BindAccount> provideBindAccountProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<PerfectProfile> providePerfectProfileUseCaseProvider;

  private MembersInjector<PerfectProfileActivity> perfectProfileActivityMembersInjector;

  /**
   * Private so that Builder.build() is the only way in, after the two required inputs are checked
   * and the other modules defaulted. The assert fires only when JVM assertions are enabled.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; separate builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call receives the provider fields as they are at
   * that moment. A provider must be assigned before any later factory that takes it; for example
   * provideGetUserListUseCaseProvider and userModelDataMapperProvider come before
   * userListPresenterProvider. Moving a dependent line earlier would hand it a null field. The
   * builder is not kept after this method, except that the anonymous factories copy its
   * applicationComponent into their own final field.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each anonymous factory like this copies the parent component when it is built. On every get
    // it asks that component again and checks the result, so a null from userRepository() becomes
    // a NullPointerException with the message below instead of a null being injected.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the repository factory. Nothing is cached at this level, so whatever scoping
    // the ApplicationComponent applies to its executor is what every use case below sees.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first UseCase the module builds, so every UserListPresenter created
    // from this component receives that one instance.
    this.provideGetUserListUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetUserListUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The mapper has no dependencies and is cached, so all presenters from this component share a
    // single mapper.
    this.userModelDataMapperProvider =
        DoubleCheck.provider(UserModelDataMapper_Factory.create());

    // The noOp injector means no field or method injection runs on the presenter after
    // construction. Its inputs arrive only through the two providers passed after it.
    this.userListPresenterProvider =
        UserListPresenter_Factory.create(
            MembersInjectors.<UserListPresenter>noOp(),
            provideGetUserListUseCaseProvider,
            userModelDataMapperProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The adapter needs only Context, which comes from the application component rather than from
    // activityProvider.
    this.usersAdapterProvider =
        UsersAdapter_Factory.create(
            MembersInjectors.<UsersAdapter>noOp(), contextProvider);

    // Neither provider passed here is wrapped in DoubleCheck, so the presenter and adapter that
    // each injected UserListFragment receives are not cached by this component.
    this.userListFragmentMembersInjector =
        UserListFragment_MembersInjector.create(userListPresenterProvider, usersAdapterProvider);

    this.provideGetNameCardProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetNameCardFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.qiniuRepositoryProvider =
        new Factory<QiniuRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public QiniuRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.qiniuRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Feeds only the Qiniu module factory below, so the GetQiniuToken is reached through the
    // module's provide method rather than injected directly.
    this.getQiniuTokenProvider =
        GetQiniuToken_Factory.create(
            MembersInjectors.<GetQiniuToken>noOp(),
            qiniuRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached and shared: a UserHomeFragment and a PerfectProfileActivity injected from the same
    // component both receive this one UseCase instance.
    this.provideGetQiniuTokenUseCaseProvider =
        DoubleCheck.provider(
            QiniuModule_ProvideGetQiniuTokenUseCaseFactory.create(
                builder.qiniuModule, getQiniuTokenProvider));

    this.albumRepositoryProvider =
        new Factory<AlbumRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AlbumRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.albumRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The album use cases here and at SetAvatar all draw on albumRepositoryProvider. Each has its
    // own DoubleCheck, so each kind is built once per component.
    this.provideListPhotoProvider =
        DoubleCheck.provider(
            AlbumModule_ProvideListPhotoFactory.create(
                builder.albumModule,
                albumRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideUploadPhotoProvider =
        DoubleCheck.provider(
            AlbumModule_ProvideUploadPhotoFactory.create(
                builder.albumModule,
                albumRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideRemovePhotoProvider =
        DoubleCheck.provider(
            AlbumModule_ProvideRemovePhotoFactory.create(
                builder.albumModule,
                albumRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.imRepositoryProvider =
        new Factory<ImRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ImRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.imRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The three blacklist use cases share imRepositoryProvider but each has its own DoubleCheck,
    // so checking, removing and adding are separate cached objects.
    this.provideCheckInBlackListProvider =
        DoubleCheck.provider(
            ImModule_ProvideCheckInBlackListFactory.create(
                builder.imModule,
                imRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideRemoveFromBlackListProvider =
        DoubleCheck.provider(
            ImModule_ProvideRemoveFromBlackListFactory.create(
                builder.imModule,
                imRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideAddToBlackListProvider =
        DoubleCheck.provider(
            ImModule_ProvideAddToBlackListFactory.create(
                builder.imModule,
                imRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.tagRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideDeleteMyTagUseCaseProvider =
        DoubleCheck.provider(
            TagModule_ProvideDeleteMyTagUseCaseFactory.create(
                builder.tagModule,
                tagRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetProfileConfigProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetProfileConfigFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideUpdateProfileProvider =
        DoubleCheck.provider(
            UserModule_ProvideUpdateProfileFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideSetAvatarProvider =
        DoubleCheck.provider(
            AlbumModule_ProvideSetAvatarFactory.create(
                builder.albumModule,
                albumRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.likeRepositoryProvider =
        new Factory<LikeRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LikeRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.likeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built straight from its factory with no DoubleCheck. Of the thirteen inputs to
    // UserHomeFragment, it is the only one this component does not cache.
    this.likeProvider =
        Like_Factory.create(
            MembersInjectors.<Like>noOp(),
            likeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Arguments are positional and must match the parameter order of
    // UserHomeFragment_MembersInjector.create.
    this.userHomeFragmentMembersInjector =
        UserHomeFragment_MembersInjector.create(
            provideGetNameCardProvider,
            provideGetQiniuTokenUseCaseProvider,
            provideListPhotoProvider,
            provideUploadPhotoProvider,
            provideRemovePhotoProvider,
            provideCheckInBlackListProvider,
            provideRemoveFromBlackListProvider,
            provideAddToBlackListProvider,
            provideDeleteMyTagUseCaseProvider,
            provideGetProfileConfigProvider,
            provideUpdateProfileProvider,
            provideSetAvatarProvider,
            likeProvider);

    this.thirdPartyRepositoryProvider =
        new Factory<ThirdPartyRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThirdPartyRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.thirdPartyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideRedirectOAuthProvider =
        DoubleCheck.provider(
            ThirdPartyModule_ProvideRedirectOAuthFactory.create(
                builder.thirdPartyModule,
                thirdPartyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            MembersInjectors.<LoginUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideRedirectOAuthProvider, loginUseCaseProvider);

    // Register, reset password and verification code come from UserModule, and account binding
    // from ThirdPartyModule. All four reuse the shared executors and are cached separately.
    this.provideRegisterUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideRegisterUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideResetPasswordProvider =
        DoubleCheck.provider(
            UserModule_ProvideResetPasswordFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideSendVcodeProvider =
        DoubleCheck.provider(
            UserModule_ProvideSendVcodeFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideBindAccountProvider =
        DoubleCheck.provider(
            ThirdPartyModule_ProvideBindAccountFactory.create(
                builder.thirdPartyModule,
                thirdPartyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            provideRegisterUseCaseProvider,
            provideResetPasswordProvider,
            provideSendVcodeProvider,
            provideBindAccountProvider);

    this.providePerfectProfileUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvidePerfectProfileUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Reuses the cached Qiniu token use case assigned much earlier, which is why that provider
    // must stay ahead of this line.
    this.perfectProfileActivityMembersInjector =
        PerfectProfileActivity_MembersInjector.create(
            provideGetQiniuTokenUseCaseProvider, providePerfectProfileUseCaseProvider);
  }

  @Override
  public Activity activity() {
    // Goes through DoubleCheck, so ActivityModule is asked for the Activity once and later calls
    // return that same object.
    return activityProvider.get();
  }

  @Override
  public void inject(UserListFragment userListFragment) {
    userListFragmentMembersInjector.injectMembers(userListFragment);
  }

  @Override
  public void inject(UserDetailFragment userDetailsFragment) {
    // Nothing is injected into UserDetailFragment. The no-op injector accepts the instance and
    // changes none of its fields.
    MembersInjectors.<UserDetailFragment>noOp().injectMembers(userDetailsFragment);
  }

  @Override
  public void inject(UserHomeFragment fragment) {
    userHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PerfectProfileActivity activity) {
    perfectProfileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the modules and the parent component. activityModule and applicationComponent are
   * required; the six other modules fall back to no-argument instances in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private UserModule userModule;

    private QiniuModule qiniuModule;

    private AlbumModule albumModule;

    private ImModule imModule;

    private TagModule tagModule;

    private ThirdPartyModule thirdPartyModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so a builder missing both required inputs reports
     * ActivityModule. The default modules are written back into the builder, so calling build()
     * twice yields two components that share module objects but keep separate DoubleCheck caches.
     */
    public UserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (qiniuModule == null) {
        this.qiniuModule = new QiniuModule();
      }
      if (albumModule == null) {
        this.albumModule = new AlbumModule();
      }
      if (imModule == null) {
        this.imModule = new ImModule();
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      // A failure here leaves the defaulted modules stored in the builder. Setting the component
      // and calling build() again reuses those same modules.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException, so the null checks in build() only catch
      // a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder albumModule(AlbumModule albumModule) {
      this.albumModule = Preconditions.checkNotNull(albumModule);
      return this;
    }

    public Builder imModule(ImModule imModule) {
      this.imModule = Preconditions.checkNotNull(imModule);
      return this;
    }

    public Builder qiniuModule(QiniuModule qiniuModule) {
      this.qiniuModule = Preconditions.checkNotNull(qiniuModule);
      return this;
    }

    public Builder tagModule(TagModule tagModule) {
      this.tagModule = Preconditions.checkNotNull(tagModule);
      return this;
    }

    public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {
      this.thirdPartyModule = Preconditions.checkNotNull(thirdPartyModule);
      return this;
    }

    /**
     * The parent graph that every repository, executor and Context provider in initialize() reads
     * from on each get.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
