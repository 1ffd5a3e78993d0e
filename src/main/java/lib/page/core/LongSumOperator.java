/*
 * Adds two longs, and overflow wraps around as plain Java long addition does.
 */
package lib.page.core;

import java.util.function.LongBinaryOperator;

public final class LongSumOperator implements LongBinaryOperator {
    @Override
    public final long applyAsLong(long left, long right) {
        return left + right;
    }
}
