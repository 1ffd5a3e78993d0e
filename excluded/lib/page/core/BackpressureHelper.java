package lib.page.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Backpressure helper methods.
 */
public final class BackpressureHelper {
    /**
     * Adds two longs together and caps the result at {@link Long#MAX_VALUE}.
     *
     * @param a the first value
     * @param b the second value
     * @return the sum capped at {@link Long#MAX_VALUE}
     */
    public static long addSaturated(long a, long b) {
        long u = a + b;
        // This only works for non-negative inputs: overflow then wraps to a negative number. For
        // example, Long.MAX_VALUE + 1 is capped back to Long.MAX_VALUE.
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    /**
     * Atomically adds the positive value n to the requested value in the AtomicLong and
     * caps the result at Long.MAX_VALUE and returns the previous value.
     * @param requested the atomic long keeping track of requests
     * @param n the value to add, must be positive (not verified)
     * @return the original value before the add
     */
    public static long addRequested(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Long.MAX_VALUE means unbounded and is never changed, so no CAS is needed.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addSaturated(r, n);
            // If another thread changed the value in between, the loop rereads and retries.
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Atomically adds the positive value n to the requested value in the AtomicLong and
     * caps the result at Long.MAX_VALUE and returns the previous value; leaves a value of
     * Long.MIN_VALUE untouched and returns it.
     * @param requested the atomic long keeping track of requests
     * @param n the value to add, must be positive (not verified)
     * @return the original value before the add
     */
    public static long addRequestedSafe(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Long.MIN_VALUE is a sentinel that is returned without being modified.
            if (r == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addSaturated(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Concurrent subtraction bound to 0, mostly used to decrement a request tracker by
     * the amount produced by the operator.
     *
     * @param requested
     *            atomic long keeping track of requests
     * @param toSubtract
     *            delta to subtract
     * @return value after subtraction or zero
     */
    public static long producedRequested(AtomicLong requested, long toSubtract) {
        long r;
        long u;
        for (;;) {
            r = requested.get();
            // An unbounded request stays unbounded no matter how much is produced.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // For example, r = 5 and toSubtract = 7 gives -2. That is reported and stored as 0.
            u = r - toSubtract;
            if (u < 0) {
                // The error goes to ErrorHooks without being thrown, and the loop goes on to store
                // 0.
                ErrorHooks.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                break;
            }
        }
        return u;
    }
}
