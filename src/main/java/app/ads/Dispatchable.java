/*
 * Callback contract with one no-argument dispatch method.
 */
package app.ads;

public interface Dispatchable extends BaseDispatchable {
    void dispatch();
}
