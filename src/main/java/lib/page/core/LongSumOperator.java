package lib.page.core;

import java.util.function.LongBinaryOperator;

public final class LongSumOperator implements LongBinaryOperator {
    @Override
    public final long applyAsLong(long p0, long p1) {
        // Plain addition: overflow wraps, so Long.MAX_VALUE + 1 gives Long.MIN_VALUE.
        return p0 + p1;
    }
}
