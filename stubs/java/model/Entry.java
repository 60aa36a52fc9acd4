/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app uses. */
package model;

/** A named value with a time stamp. */
public final class Entry implements Cloneable {
    public final String name;
    public final long time;
    public final Object value;

    public Entry(String name, long time, Object value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }

    @Override
    public Entry clone() {
        return new Entry(name, time, value);
    }
}
