/*
 * Packs several decoder input samples into one buffer as a batch. appendFrom copies each sample's
 * bytes to the end of data and counts it, refusing a sample once maxSampleCount samples are held,
 * once the byte total would pass 3072000, or when the sample's Integer.MIN_VALUE flag differs from
 * the batch's. clear resets the count for the next batch.
 */
package app.ads;

import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class SampleBuffer extends DecoderInputBuffer {
    public int sampleCount;

    public long lastSampleTimeUs;

    /**
     * Public and mutable; it caps appends only from the second sample on.
     */
    public int maxSampleCount = 32;

    public SampleBuffer() {
        super(2, 0);
    }

    public final boolean appendFrom(DecoderInputBuffer other) {
        // Samples carrying flag 1073741824, 268435456 or 4 end in an exception from checkArgument,
        // not a false return.
        Assertions.checkArgument(!other.getFlag(1073741824));
        Assertions.checkArgument(!other.getFlag(268435456));
        Assertions.checkArgument(!other.getFlag(4));
        // A batch's first sample skips these limits, so even an oversized sample is accepted when
        // the batch is empty.
        if (hasSamples()) {
            if (sampleCount >= this.maxSampleCount || other.getFlag(Integer.MIN_VALUE) != getFlag(Integer.MIN_VALUE)) {
                return false;
            }
            ByteBuffer otherBuffer = other.data;
            if (otherBuffer != null) {
                ByteBuffer thisBuffer = this.data;
                // Refuse data that would grow the batch past its size limit.
                if (thisBuffer != null && thisBuffer.position() + otherBuffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int previousCount = sampleCount;
        sampleCount = previousCount + 1;
        // The batch takes its timeUs from the first sample, while lastSampleTimeUs below tracks the
        // last one.
        if (previousCount == 0) {
            this.timeUs = other.timeUs;
            if (other.getFlag(1)) {
                this.flags = 1;
            }
        }
        if (other.getFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer otherBuffer2 = other.data;
        if (otherBuffer2 != null) {
            ensureSpaceForWrite(otherBuffer2.remaining());
            this.data.put(otherBuffer2);
        }
        this.lastSampleTimeUs = other.timeUs;
        return true;
    }

    @Override
    public final void clear() {
        super.clear();
        // lastSampleTimeUs is left as it is and is rewritten by the next append.
        this.sampleCount = 0;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }
}
