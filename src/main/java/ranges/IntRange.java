/*
 * Inclusive int range with step 1 in which every empty range (first > last) counts as equal to
 * every other, with one shared hash code.
 */
package ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is the shared empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final IntRange Companion = null;

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Bounds are compared unless both ranges are empty; for example, 3..1 equals 5..2, but
            // 1..3 does not equal 1..4.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                int first = this.getFirst();
                IntProgression progression = (IntRange) other;
                if (first != progression.getFirst() || this.getLast() != progression.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1 to stay consistent with equals; otherwise 1..3 gives 31*1+3
        // = 34.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public String toString() {
        // Bounds are printed even for an empty range, so EMPTY shows as 1..0.
        return this.getFirst() + ".." + this.getLast();
    }

    public IntRange(int start, int endInclusive) {
       super(start, endInclusive, 1);
    }
}
