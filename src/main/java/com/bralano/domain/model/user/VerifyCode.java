package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * captcha is a captcha image URL, empty when the SMS code was sent; secs is the resend countdown.
 * session_id is the cookie (name, value) the captcha image and the next request must carry.
 */
public class VerifyCode {
    @SerializedName("captcha")
    private String captcha;

    @SerializedName("secs")
    private int secs;

    @SerializedName("session_id")
    private SessionId sessionId;

    public String getCaptcha() {
        return captcha;
    }

    public int getSecs() {
        return secs;
    }

    public SessionId getSessionId() {
        return sessionId;
    }

    public static class SessionId {
        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
