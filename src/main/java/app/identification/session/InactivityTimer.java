/*
 * Wraps an Android CountDownTimer that copies the remaining time into a field, so callers can poll
 * getMillisLeft instead of handling ticks.
 */
package app.identification.session;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/**
 * Five-minute countdown that keeps track of the milliseconds left.
 */

public final class InactivityTimer {

    private long millisLeft;
    private final CountDownTimer timer;

    public InactivityTimer() {
        // Starts at the full 300000 ms, so reads before start or before the first tick see five
        // minutes.
        this.millisLeft = TimeUnit.MINUTES.toMillis(5);

        // Ticks once a second, so getMillisLeft can lag real time by up to a second.
        this.timer = new CountDownTimer(TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(1)) {
            @Override public void onTick(long millisUntilFinished) {
                setMillisLeft(millisUntilFinished);
            }

            @Override public void onFinish() {
                // Forces exactly zero, since the last tick may report a value above it.
                setMillisLeft(0);
            }
        };
    }

    public final long getMillisLeft() {
        return millisLeft;
    }

    public final void setMillisLeft(long millisLeft) {
        this.millisLeft = millisLeft;
    }

    public final void start() {
        timer.start();
    }

    public final void cancel() {
        timer.cancel();
    }
}
