/*
 * Turns the clock and "HH:MM" text into minutes since midnight, so schedule times compare as plain
 * numbers.
 */
package lib.wordbit.monitoring

import java.util.Calendar

/**
 * Times of day in minutes since midnight, for the lock schedule.
 */
object LockScheduleUtil {
    @JvmStatic
    fun currentMinutes(): Long {
        val now = Calendar.getInstance()
        return now.get(Calendar.HOUR_OF_DAY) * 60L + now.get(Calendar.MINUTE)
    }

    /**
     * "HH:MM" in minutes. Text that isn't a time gives a bound that no time passes: after the day
     * for a start, before it for an end.
     */
    @JvmStatic
    fun toMinutes(time: String, isStart: Boolean): Long {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.toLongOrNull()
        val minutes = parts.getOrNull(1)?.toLongOrNull()
        // For example, "07:30" gives 450. "7" has one part and gives 1440 as a start or -1 as an
        // end.
        if (parts.size != 2 || hours == null || minutes == null) {
            return if (isStart) 24 * 60L else -1L
        }
        return hours * 60 + minutes
    }
}
