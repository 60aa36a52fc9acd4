/*
 * Converts PCM samples of one, three or four bytes each into two-byte samples. configure stores
 * the format, queueInput rewrites all remaining input into a reusable direct buffer in native byte
 * order, and getOutput hands that buffer over once, leaving the empty buffer behind. Encoding 2
 * needs no conversion, so the converter reports itself inactive and refuses input for it. isEnded
 * turns true after queueEndOfStream once the output is drained; flush clears pending output and
 * the end flag, and reset also forgets the format.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts 8-bit, 24-bit and 32-bit PCM input to 16-bit PCM output.
 */
public final class PcmFormatConverter implements PcmProcessor {
    public int sampleRate = -1;
    public int channelCount = -1;
    public int encoding = 0;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public boolean inputEnded;

    public PcmFormatConverter() {
        ByteBuffer byteBuffer = PcmProcessor.EMPTY_BUFFER;
        this.outputBuffer = byteBuffer;
        this.buffer = byteBuffer;
    }

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
        // Any encoding other than these four throws; an unchanged format returns false so the
        // caller can tell nothing needs reconfiguring.
        if (encoding != 3 && encoding != 2 && encoding != Integer.MIN_VALUE && encoding != 1073741824) {
            throw new UnhandledFormatException(sampleRate, channelCount, encoding);
        }
        if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // With encoding 2 nothing is converted, so the work buffer is released.
        if (encoding == 2) {
            this.buffer = PcmProcessor.EMPTY_BUFFER;
        }
        return true;
    }

    /**
     * Callers must check isActive first: encoding 2, or the unconfigured 0, throws
     * IllegalStateException here.
     */
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int currentEncoding = this.encoding;
        int outputSize = 0;
        // Output byte count: 9 input bytes at Integer.MIN_VALUE give (9/3)*2 = 6, 5 bytes at
        // encoding 3 give 10, and 8 bytes at 1073741824 give 4.
        if (currentEncoding != Integer.MIN_VALUE) {
            if (currentEncoding != 2) {
                if (currentEncoding == 3) {
                    outputSize = size * 2;
                } else if (currentEncoding == 1073741824) {
                    outputSize = size / 2;
                } else {
                    throw new IllegalStateException();
                }
            } else {
                throw new IllegalStateException();
            }
        } else {
            outputSize = (size / 3) * 2;
        }
        // The buffer is reused when large enough and only grows; it is not shrunk for smaller
        // inputs.
        if (this.buffer.capacity() < outputSize) {
            this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        int copyEncoding = this.encoding;
        if (copyEncoding != Integer.MIN_VALUE) {
            if (copyEncoding != 2) {
                if (copyEncoding == 3) {
                    // Unsigned 8-bit sample to signed 16-bit.
                    while (position < limit) {
                        // Writes a zero byte, then the sample minus 128: input 200 yields 72, and
                        // input 0 yields -128.
                        this.buffer.put((byte) 0);
                        this.buffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                        position++;
                    }
                } else if (copyEncoding == 1073741824) {
                    // Keep the two most significant bytes of each 32-bit sample.
                    while (position < limit) {
                        this.buffer.put(byteBuffer.get(position + 2));
                        this.buffer.put(byteBuffer.get(position + 3));
                        position += 4;
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else {
                throw new IllegalStateException();
            }
        } else {
            // Keep the two most significant bytes of each 24-bit sample.
            while (position < limit) {
                this.buffer.put(byteBuffer.get(position + 1));
                this.buffer.put(byteBuffer.get(position + 2));
                position += 3;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) this.buffer).flip();
        // outputBuffer aliases the reused work buffer, so output from getOutput must be consumed
        // before the next queueInput overwrites it.
        this.outputBuffer = this.buffer;
    }

    @Override
    public final int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final boolean isActive() {
        int currentEncoding = this.encoding;
        // Unconfigured (0) and encoding 2 both mean no conversion is needed.
        return (currentEncoding == 0 || currentEncoding == 2) ? false : true;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final boolean isEnded() {
        // The end is reached only when end of stream was queued and getOutput has taken the last
        // buffer.
        return this.inputEnded && this.outputBuffer == PcmProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
    }

    @Override
    public final void reset() {
        // flush drops pending output first; the rest also drops the work buffer and returns the
        // format to its unconfigured values.
        flush();
        this.buffer = PcmProcessor.EMPTY_BUFFER;
        this.sampleRate = -1;
        this.channelCount = -1;
        this.encoding = 0;
    }

    @Override
    public final void flush() {
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
    }
}
