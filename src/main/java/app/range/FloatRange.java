/*
 * Closed range of floats with the same contract as DoubleRange: primitive bounds, boxing only in
 * the getters, and Number unwrapping in contains and lessThanOrEquals, where a non-Number value
 * throws ClassCastException.
 */
package app.range;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float startRange, float endInclusive) {
        this.start = startRange;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable value) {
        float start = this.start;
        // The value is narrowed to float before comparing. For example, a Double 0.1 is tested as
        // 0.1f, so results can differ from a double comparison near the bounds.
        float fv = ((Number) value).floatValue();
        return start <= fv && fv <= this.endInclusive;
    }

    @Override
    public Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public boolean isEmpty() {
        // A NaN bound makes the range empty, because the negated comparison is then true.
        return !(this.start <= this.endInclusive);
    }

    public boolean equals(@Nullable Object other) {
        if (other instanceof FloatRange) {
            // Any two empty FloatRanges are equal even with different bounds, which is why
            // hashCode maps every empty range to -1.
            if (isEmpty() && ((FloatRange) other).isEmpty()) {
                return true;
            }
            if (this.start == ((FloatRange) other).start && this.endInclusive == ((FloatRange) other).endInclusive) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return isEmpty() ? -1 : Float.valueOf(this.start).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
    }

    @NotNull
    public String toString() {
        float f = this.start;
        float f2 = this.endInclusive;
        return f + ".." + f2;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }
}
