/*
 * Listener contract that receives a single int status value.
 */
package app.ads;

public interface StatusListener {
    void onStatus(int i);
}
