/*
 * Measures elapsed time between paired calls: start hands out a slot id and records the current
 * nanoTime in that slot. end reads that slot and logs the difference in milliseconds. All state is
 * static, so timings are shared across the whole process, and slot ids are reused in a ring.
 */
package com.garrevio.whitelabel.util;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Performance measuring Util
 *
 */
public final class PerfUtil
{
    private final static int maxUserCount = 30; //30 users can request this utility for timing
    private static final double NS_TO_MS_FACTOR = 0.000001;
    private static final long[] startingTimes = new long[maxUserCount];
    private static final AtomicInteger idCounter = new AtomicInteger(0);

    public static int start()
    {
        synchronized (startingTimes)
        {
            int id = idCounter.getAndIncrement();
            // When id 29 is handed out the counter reaches 30 and is reset here. Ids therefore
            // cycle through 0 to 29, and the 31st start reuses slot 0, overwriting its start time.
            idCounter.compareAndSet(maxUserCount, 0);
            startingTimes[id] = System.nanoTime();
            return id;
        }
    }

    public static void end(int id, String messageToOutput)
    {
        long endTime = System.nanoTime();
        long startingTime;
        synchronized (startingTimes)
        {
            startingTime = startingTimes[id];
        }

        long difference = endTime - startingTime;

        // Multiplying by 0.000001 turns nanoseconds into milliseconds, so 2,500,000 ns logs about
        // 2.5 ms.
        Timber.w("%s: %s ms", messageToOutput, difference * NS_TO_MS_FACTOR);
    }
}
