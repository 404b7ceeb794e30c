/*
 * Checks the retry helper against a single that fails a set number of times, using a
 * TestScheduler's virtual time so the delays pass at once.
 */
package com.gallaza.idenfysdk.core.extensions.rxextensions;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;

/** The SDK's requests retry a failed call a few times, some seconds apart, before giving up. */
public class RxExtensionsTest {

    /**
     * Each subscription bumps calls, and the first failures subscriptions throw IOException while
     * later ones return ok.
     */
    private static Single<String> failingTimes(int failures, AtomicInteger calls) {
        return Single.fromCallable(() -> {
            if (calls.incrementAndGet() <= failures) throw new IOException("offline");
            return "ok";
        });
    }

    @Test
    public void aCallThatRecoversSucceedsAfterTheDelays() {
        TestScheduler scheduler = new TestScheduler();
        AtomicInteger calls = new AtomicInteger();
        TestObserver<String> observer = RxExtensionsKt.retryWhenError(failingTimes(2, calls), 5, 2L, false, scheduler).test();

        // Call 1 fails at once, call 2 fails after 2 s, and call 3 succeeds after another 2 s.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(2, calls.get());
        observer.assertNoValues();
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        observer.assertValue("ok");
    }

    @Test
    public void theErrorGoesOnAfterTheLastRetry() {
        TestScheduler scheduler = new TestScheduler();
        AtomicInteger calls = new AtomicInteger();
        TestObserver<String> observer = RxExtensionsKt.retryWhenError(failingTimes(10, calls), 2, 1L, true, scheduler).test();

        // exponential: 1 s, then 2 s
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS);
        // Calls at 0, 1 and 3 s, that is the first call plus two retries, and then the error
        // passes through.
        assertEquals(3, calls.get());
        observer.assertError(IOException.class);
    }
}
