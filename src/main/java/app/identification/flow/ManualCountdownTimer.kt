/*
 * Counts down 20 minutes in one-second ticks and sends the remaining time as "mm:ss" to the
 * message view. When the countdown ends, it clears the view's message.
 */
package app.identification.flow

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

internal class ManualCountdownTimer(
    private val listenerManualIdentificationResults: ResultsMessageView
) {
    private val timer = object :
        CountDownTimer(TimeUnit.MINUTES.toMillis(20L), 1_000) {
        override fun onFinish() {
            listenerManualIdentificationResults.clearMessage()
        }

        override fun onTick(l: Long) {
            // For example, 754000 ms left gives 12 minutes and 34 seconds, which shows as "12:34".
            val time = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(l) % 60,
                TimeUnit.MILLISECONDS.toSeconds(l) % 60
            )
            listenerManualIdentificationResults.showMessage(time)
        }
    }

    fun cancel() {
        timer.cancel()
    }

    fun start() {
        timer.start()
    }
}
