/*
 * Receives an auth token, scan token and liveness session id in one call.
 */
package app.callback;

public interface DataCallback {
    public void onData(String authToken,String scanToken,String livenessSessionId);
}
