/*
 * Closed range of doubles exposed through Kotlin's ClosedFloatingPointRange over raw Comparable
 * values. Bounds are kept as primitives and are boxed only by the getters. contains and
 * lessThanOrEquals unwrap their arguments as Number, so a non-Number Comparable fails with
 * ClassCastException.
 */
package app.range;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleRange implements ClosedFloatingPointRange {
    public final double endInclusive;
    public final double start;

    public DoubleRange(double startRange, double endInclusive) {
        this.start = startRange;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable value) {
        double start = this.start;
        // Any Number is converted first. For example, an Integer 5 becomes 5.0 and is inside
        // 1.0..5.0.
        double dv = ((Number) value).doubleValue();
        return start <= dv && dv <= this.endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty, since every
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    public boolean equals(@Nullable Object other) {
        if (other instanceof DoubleRange) {
            // Every empty range equals every other empty DoubleRange whatever its bounds. hashCode
            // returns -1 for all of them to stay consistent.
            if (isEmpty() && ((DoubleRange) other).isEmpty()) {
                return true;
            }
            if (this.start == ((DoubleRange) other).start && this.endInclusive == ((DoubleRange) other).endInclusive) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return isEmpty() ? -1 : Double.valueOf(this.start).hashCode() * 31 + Double.valueOf(this.endInclusive).hashCode();
    }

    @NotNull
    public String toString() {
        double d = this.start;
        double d2 = this.endInclusive;
        return d + ".." + d2;
    }

    @Override
    public Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }
}
