/*
 * Exposes the injected GetQiniuToken under the general UseCase type, qualified by the name
 * "getQiniuToken". Consumers ask for @Named("getQiniuToken") UseCase and receive the same object
 * unchanged.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QiniuModule {

    @PerActivity
    @Provides
    @Named("getQiniuToken")
    UseCase provideGetQiniuTokenUseCase(GetQiniuToken getToken) {
        return getToken;
    }
}
