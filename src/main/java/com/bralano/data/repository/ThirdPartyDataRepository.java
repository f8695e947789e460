/*
 * Forwards third-party account calls to ThirdPartyApi and unwraps each response with
 * RepositoryUtils.extractData into a Vuser or a BindEntity. redirectOAuth hands over the source
 * and token fields, bindingAccountLite sends mobile, password and code, and hasBindedThird takes
 * no arguments. Nothing is stored between calls.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ThirdPartyApi;
import com.bralano.domain.model.thirdparty.BindEntity;
import com.bralano.domain.model.user.Vuser;
import com.bralano.domain.repository.ThirdPartyRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Implementation of {@link ThirdPartyRepository} interface.
 */
@Singleton
public class ThirdPartyDataRepository implements ThirdPartyRepository {

    @Inject
    protected ThirdPartyApi mThirdPartyApi;

    @Inject
    public ThirdPartyDataRepository() {
    }

    @Override
    public Observable<Vuser> redirectOAuth(String source, String code, String accessToken, String expiresIn, String refreshToken, String openId){
        // All six arguments reach the api in the same order and unchanged.
        return RepositoryUtils.extractData(mThirdPartyApi.redirectOAuth(source, code, accessToken, expiresIn, refreshToken, openId), Vuser.class);
    }

    @Override
    public Observable<Vuser> bindingAccountLite(String mobile, String password, String vcode){
        return RepositoryUtils.extractData(mThirdPartyApi.bindingAccountLite(mobile, password, vcode), Vuser.class);
    }

    @Override
    public Observable<BindEntity> hasBindedThird(){
        return RepositoryUtils.extractData(mThirdPartyApi.hasBindedThird(), BindEntity.class);
    }
}
