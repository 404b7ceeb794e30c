package com.dalnotra.tools.net.base;

/**
 * The retry count and timeout that requests made from now on take. Shared by every queue.
 */
public class DefaultRetryPolicy {

    /** How many times a request that timed out is sent again. */
    static volatile int retries = 0;

    /** The connect and read timeout, in milliseconds. */
    static volatile int timeoutMs = 60 * 1000;

    /**
     * @param retry   how many times a request that timed out is sent again
     * @param timeOut the connect and read timeout, in seconds
     */
    public static void setRetryAndTimeOut(int retry, int timeOut) {
        retries = retry;
        timeoutMs = timeOut * 1000;
    }
}
