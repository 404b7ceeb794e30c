/*
 * Singleton with a private constructor that holds an auth token.
 */
package app.identification.results.state;

public final class AuthTokenHolder {

    /**
     * Static, so the value is shared process-wide and is null until setAuthToken is called.
     */
    private static String authToken;

    public static final AuthTokenHolder instance = new AuthTokenHolder();

    private AuthTokenHolder() {

    }

    public final String getAuthToken() {
        return authToken;
    }

    public final void setAuthToken(String authToken) {
        AuthTokenHolder.authToken = authToken;
    }
}
