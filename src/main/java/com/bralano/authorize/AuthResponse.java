package com.bralano.authorize;

/**
 * What a provider answered: an authorization code and/or tokens, and the user's open id there.
 */
public class AuthResponse {
    private String mCode;
    private String mAccessToken;
    private String mExpiresIn;
    private String mRefreshToken;
    private String mOpenId;

    /** The provider's type; the callback that gets the response knows it already. */
    public AuthResponse(AuthType type) {
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getExpiresIn() {
        return mExpiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        mExpiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }
}
