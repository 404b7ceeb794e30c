/*
 * View contract to show a text message and to clear it.
 */
package app.identification.flow;

public interface ResultsMessageView {
    void showMessage(String message);

    void clearMessage();

}
