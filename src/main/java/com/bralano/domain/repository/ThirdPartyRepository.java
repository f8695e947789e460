package com.bralano.domain.repository;

import com.bralano.domain.model.thirdparty.BindEntity;
import com.bralano.domain.model.user.Vuser;

import rx.Observable;

/**
 * hasBindedThird emits a BindEntity with one int per platform. Both binding and OAuth login emit a
 * Vuser, and all credentials are passed as plain strings.
 */
public interface ThirdPartyRepository {

    /**
     * 判断是否绑定过账号
     *
     * @return BindEntity
     */
    Observable<BindEntity> hasBindedThird();

    /**
     * 绑定第三方账号
     *
     * @param platformName 第三方名称
     * @param openId       openId
     * @param accessToken  accessToken
     * @return Vuser
     */
    Observable<Vuser> bindingAccountLite(String platformName, String openId, String accessToken);

    /**
     * 第三方登录
     *
     * @param state       openId:源加密 accessToken:目标加密
     * @param appid       appid
     * @param secret      secret
     * @param code        code
     * @param redirectUri redirectUri
     * @param nonceStr    随机串
     * @return Vuser
     */
    Observable<Vuser> redirectOAuth(String state, String appid, String secret, String code, String redirectUri, String nonceStr);

}
