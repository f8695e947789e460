package com.bralano.authorize;

/**
 * What a provider answered: an authorization code and/or tokens, and the user's open id there.
 */
public class AuthResponse {
    private final AuthType mType;
    private String mCode;
    private String mAccessToken;
    private String mExpiresIn;
    private String mRefreshToken;
    private String mOpenId;

    public AuthResponse(AuthType type) {
        mType = type;
    }

    public AuthType getType() {
        return mType;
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
