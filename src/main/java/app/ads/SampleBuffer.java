package app.ads;

import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.d_2;

import java.nio.ByteBuffer;

/**
 * Batches several input samples into one buffer, up to maxSampleCount samples and 3072000 bytes.
 */
public final class SampleBuffer extends b_2 {
    public int sampleCount;

    public long timeUs;

    public int maxSampleCount = 32;

    public SampleBuffer() {
        super(2, 0);
    }

    /**
     * Returns false, leaving this buffer unchanged, when other cannot join the batch.
     */
    public final boolean appendFrom(b_2 other) {
        d_2.e(!other.d(1073741824));
        d_2.e(!other.d(268435456));
        d_2.e(!other.d(4));
        // Limits apply only once a sample is held, so the first sample is taken however large it
        // is.
        if (hasSamples()) {
            // A batch never mixes samples with and without the Integer.MIN_VALUE flag.
            if (sampleCount >= this.maxSampleCount || other.d(Integer.MIN_VALUE) != d(Integer.MIN_VALUE)) {
                return false;
            }
            ByteBuffer otherBuffer = other.c;
            // With 3,000,000 bytes written and 80,000 incoming, the total of 3,080,000 exceeds
            // 3,072,000 and the sample is refused.
            if (otherBuffer != null) {
                ByteBuffer thisBuffer = this.c;
                // Refuse data that would grow the batch past its size limit.
                if (thisBuffer != null && thisBuffer.position() + otherBuffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int previousCount = sampleCount;
        sampleCount = previousCount + 1;
        // The batch takes its e from the first sample, while timeUs below tracks the last one.
        if (previousCount == 0) {
            this.e = other.e;
            if (other.d(1)) {
                this.a = 1;
            }
        }
        if (other.d(Integer.MIN_VALUE)) {
            this.a = Integer.MIN_VALUE;
        }
        ByteBuffer otherBuffer2 = other.c;
        if (otherBuffer2 != null) {
            e(otherBuffer2.remaining());
            // put drains other's buffer, leaving its remaining at zero.
            this.c.put(otherBuffer2);
        }
        this.timeUs = other.e;
        return true;
    }

    @Override
    public final void a() {
        // Clearing the count makes the next append start a new batch.
        super.a();
        this.sampleCount = 0;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }
}
