/*
 * Runs a 60-second countdown that sends the time left to a listener as an mm:ss string about once
 * a second, then calls onTimeout when it ends. startTimer and cancelTimer both act on the one
 * CountDownTimer made with this object.
 */
package app.nfc.reading

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class NfcReadingTimer(private val listenerNFCReadingTimer: CountdownListener) {
    private val countdownTimer =
        object : CountDownTimer(TimeUnit.SECONDS.toMillis(60), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, the first tick with 60,000 ms left gives minutes 1 and seconds 60 %
                // 60 = 0, so "01:00". With 59,400 ms left it gives "00:59".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)

                // Remaining time as mm:ss
                val timeString =
                    String.format(
                        "%02d:%02d",
                        minutes % 60,
                        TimeUnit.MILLISECONDS.toSeconds(
                            millisUntilFinished,
                        ) % 60,
                    )
                listenerNFCReadingTimer.onTick(timeString)
            }

            override fun onFinish() {
                // Runs only if the full 60 seconds pass before cancelTimer is called. Cancelling
                // stops it from running.
                listenerNFCReadingTimer.onTimeout()
            }
        }

    fun cancelTimer() {
        countdownTimer.cancel()
    }

    fun startTimer() {
        countdownTimer.start()
    }
}
