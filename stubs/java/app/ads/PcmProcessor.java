/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Processes PCM audio: configured with a format, fed input buffers, read for output. */
public interface PcmProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException;

    boolean isActive();

    int getChannelCount();

    int getOutputEncoding();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
