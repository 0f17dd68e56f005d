package com.aldania.networkcorelib.gateway.data;

/**
 * Tokens and login state of the current gateway session. A plain bean, so callers may use the
 * property form (session.accessToken) or the accessors (session.getAccessToken()).
 * Logged in, authenticated and the emitted value are one state: the user has signed in.
 */
public class Session {
    private String deviceToken = "";
    private String accessToken = "";
    private String refreshToken = "";
    private String elevateToken = "";
    private boolean loggedIn = false;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getElevateToken() {
        return elevateToken;
    }

    public void updateAccessToken(String accessToken) {
        setAccessToken(accessToken);
    }

    public void updateRefreshToken(String refreshToken) {
        setRefreshToken(refreshToken);
    }

    public void updateElevateToken(String elevateToken) {
        this.elevateToken = elevateToken;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isAuthenticated() {
        return loggedIn;
    }

    public void setAuthenticated(boolean authenticated) {
        setLoggedIn(authenticated);
    }

    public void emitValue(boolean loggedIn) {
        setLoggedIn(loggedIn);
    }

    /**
     * A session is valid while the user is signed in and holds an access token.
     */
    public boolean isSessionValid() {
        return loggedIn && accessToken != null && !accessToken.isEmpty();
    }
}
