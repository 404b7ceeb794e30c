/*
 * Supplies an IO scheduler and a main scheduler for RxJava work.
 */
package com.gallaza.gallazaSdk.core.utils;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler getIoScheduler();

    Scheduler getMainScheduler();
}
