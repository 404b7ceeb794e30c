/*
 * Controls a camera session: starting and stopping it, status text, flash, and checks for running,
 * finished and supported states.
 */
package app.session.control;

public interface CameraSessionController {

    boolean isFinished();

    boolean isRunning();

    void setStatus(String text);

    void stopSession();

    boolean isSupported(String s);

    void setFlashEnabled(boolean enabled);

    void startSession();
}
