/*
 * Result callback that can also be told to retry.
 */
package app.facescan;

public interface ResultRetryListener extends ResultListener {
    void onRetry();

}
