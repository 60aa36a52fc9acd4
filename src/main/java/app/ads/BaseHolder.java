/*
 * Abstract holder base that passes null to its superclass and declares a zero flags constant.
 */
package app.ads;

public abstract class BaseHolder extends HolderBase implements Holder {
    public static final int NO_FLAGS;

    protected BaseHolder() {
        super(null);
    }

    static {
        // NO_FLAGS is set to 0 in a static block, not at its declaration.
        NO_FLAGS = 0;
    }
}
