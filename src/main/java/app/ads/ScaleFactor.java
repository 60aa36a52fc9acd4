/*
 * Holds a float scale plus that scale in thousandths, rounded (1.5 gives 1500); equality and
 * hashing use the float alone.
 */
package app.ads;

public final class ScaleFactor {
    public static final ScaleFactor UNIT = new ScaleFactor(1.0f);
    public final float scale;
    public final int scaleMillis;

    public ScaleFactor(float scale) {
        this.scale = scale;
        this.scaleMillis = Math.round(scale * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        ScaleFactor scaleFactor;
        return this == obj || (obj != null && ScaleFactor.class == obj.getClass() && this.scale == (scaleFactor = (ScaleFactor) obj).scale);
    }

    @Override
    public final int hashCode() {
        // The 1.0f term is constant, so only the scale's raw bits vary the hash.
        return ((Float.floatToRawIntBits(this.scale) + 527) * 31) + Float.floatToRawIntBits(1.0f);
    }
}
