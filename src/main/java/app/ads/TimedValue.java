/*
 * Immutable pair of an int count and the millisecond timestamp stored with it.
 */
package app.ads;

public final class TimedValue {
    public final int count;
    public final long timestampMillis;

    public TimedValue(int count, long timestampMillis) {
        this.count = count;
        this.timestampMillis = timestampMillis;
    }
}
