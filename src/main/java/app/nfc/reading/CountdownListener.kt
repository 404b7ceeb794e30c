package app.nfc.reading

/** Hears the NFC reading countdown: the time left as mm:ss each second, then the timeout. */
interface CountdownListener {
    fun onTick(timeLeft: String)

    fun onTimeout()
}
