/*
 * Dagger module that supplies the user-related use cases at @PerActivity scope, so within one
 * component of that scope each binding yields a single shared instance. Most providers build their
 * use case from the same three dependencies: a UserRepository for data, a ThreadExecutor for
 * background work and a PostExecutionThread for delivering results. Login and logout are exposed
 * only as the base UseCase type under @Named qualifiers. The user list and user details cases are
 * exposed the same way and also receive the user id given to the module's constructor.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.GetUserDetails;
import com.bralano.domain.interactor.GetUserList;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.user.ChangeAvatar;
import com.bralano.domain.interactor.user.ChangeMobile;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetNameCardLite;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.interactor.user.GetSetting;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;
import com.bralano.domain.interactor.user.PerfectProfile;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.UpdateProfile;
import com.bralano.domain.interactor.user.UpdatePushChannel;
import com.bralano.domain.interactor.user.UpdateSetting;
import com.bralano.domain.repository.UserRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserModule {
    /**
     * User id passed to GetUserList and GetUserDetails; it stays null when the no-argument
     * constructor is used, and those two use cases then receive null.
     */
    private String mUserId;

    public UserModule() {
    }

    /**
     * Use this constructor when the component needs the userList or userDetails bindings for a
     * specific user; nothing else assigns the id, so it is fixed for the module's lifetime.
     */
    public UserModule(String uid) {
        mUserId = uid;
    }

    @PerActivity
    @Provides @Named("login")
    UseCase provideLoginUseCase(LoginUseCase login) {
        return login;
    }

    /**
     * Same pattern as the login binding, exposing LogoutUseCase under the "logout" qualifier.
     */
    @PerActivity
    @Provides @Named("logout")
    UseCase provideLogoutUseCase(LogoutUseCase logout) {
        return logout;
    }

    /**
     * Registration is bound under its concrete type and built here explicitly, so classes inject
     * RegisterUseCase directly rather than a qualified UseCase.
     */
    @PerActivity
    @Provides
    RegisterUseCase provideRegisterUseCase(UserRepository userRepository,
                                           ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new RegisterUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ResetPassword provideResetPassword(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new ResetPassword(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetVerifyCode provideSendVcode(UserRepository userRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        return new GetVerifyCode(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetNameCard provideGetNameCard(UserRepository userRepository,
                                   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetNameCard(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetNameCardLite provideGetNameCardLite(UserRepository userRepository,
                                           ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetNameCardLite(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ChangeAvatar provideChangeAvatar(UserRepository userRepository,
                                     ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ChangeAvatar(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetProfileConfig provideGetProfileConfig(UserRepository userRepository,
                                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetProfileConfig(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UpdateProfile provideUpdateProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new UpdateProfile(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetSetting provideGetSetting(UserRepository userRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetSetting(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UpdateSetting provideUpdateSetting(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new UpdateSetting(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UpdatePushChannel provideUpdatePushChannel(UserRepository userRepository,
                                               ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new UpdatePushChannel(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides @Named("userList")
    UseCase provideGetUserListUseCase(UserRepository userRepository,
                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetUserList(mUserId, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides @Named("userDetails")
    UseCase provideGetUserDetailsUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetUserDetails(mUserId, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    PerfectProfile providePerfectProfileUseCase(UserRepository userRepository,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PerfectProfile(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ChangeMobile provideChangeMobile(UserRepository userRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new ChangeMobile(userRepository, threadExecutor, postExecutionThread);
    }
}
