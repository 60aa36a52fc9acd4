/*
 * Iterates an int progression from first toward last by step, returning last exactly once and then
 * throwing. next holds the value the following nextInt() returns, and pending, which hasNext()
 * reports, says whether last is still due. last must be reachable from first in whole steps;
 * otherwise next never equals it and pending never clears.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean pending;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean empty;
        // Empty when the step points away from last, for example (5, 1, 1) or (1, 5, -1); equal
        // bounds are never empty.
        if (step > 0) {
            if (first > last) {
                empty = true;
            } else {
                empty = false;
            }
        } else {
            if (first < last) {
                empty = true;
            } else {
                empty = false;
            }
        }

        this.pending = !empty;
        // An empty progression starts at the last value so that nextInt() throws right away
        this.next = this.pending ? first : last;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Trace for (1, 7, 3): the first two calls return 1 and 4 by adding step. Then 7 equals
        // last, so pending clears and 7 is returned, and a fourth call finds pending false and
        // throws.
        if (value == this.last) {
            if (!this.pending) {
                throw new NoSuchElementException();
            }

            this.pending = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }
}
