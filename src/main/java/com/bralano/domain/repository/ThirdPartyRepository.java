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
     * @param mobile   手机号
     * @param password 密码
     * @param vcode    验证码
     * @return Vuser
     */
    Observable<Vuser> bindingAccountLite(String mobile, String password, String vcode);

    /**
     * 第三方登录
     *
     * @param source       第三方名称
     * @param code         code
     * @param accessToken  accessToken
     * @param expiresIn    expiresIn
     * @param refreshToken refreshToken
     * @param openId       openId
     * @return Vuser
     */
    Observable<Vuser> redirectOAuth(String source, String code, String accessToken, String expiresIn, String refreshToken, String openId);

}
