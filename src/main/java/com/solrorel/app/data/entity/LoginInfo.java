/*
 * Holds the tokens, user id and a url of a login; expires_time is kept as text, so any expiry
 * check must parse it first.
 */
package com.solrorel.app.data.entity;

public class LoginInfo extends BaseEntity {
    private String access_token;
    private String expires_time;
    private String refresh_token;
    private String userId;
    private String url;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_time() {
        return expires_time;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }
}
