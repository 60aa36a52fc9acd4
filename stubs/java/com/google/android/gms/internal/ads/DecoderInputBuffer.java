/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** An input buffer of the decoder: its flags, its data and its time in microseconds. */
public class DecoderInputBuffer {
    public int flags;
    public ByteBuffer data;
    public long timeUs;
    public final int bufferReplacementMode;
    public final int paddingSize;

    public DecoderInputBuffer(int bufferReplacementMode, int paddingSize) {
        this.bufferReplacementMode = bufferReplacementMode;
        this.paddingSize = paddingSize;
    }

    /** Whether all bits of flag are set. */
    public final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Clears the flags and the data. */
    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Makes room for length more bytes, keeping what the data holds (mode 2: a direct buffer). */
    public final void ensureSpaceForWrite(int length) {
        int needed = length + paddingSize;
        if (data == null) {
            data = allocate(needed);
            return;
        }
        int position = data.position();
        if (data.capacity() >= position + needed) {
            return;
        }
        ByteBuffer grown = allocate(position + needed);
        data.flip();
        grown.put(data);
        data = grown;
    }

    private ByteBuffer allocate(int size) {
        // Mode 0 gets a heap buffer here, unlike the media player's DecoderInputBuffer, which
        // throws InsufficientCapacityException when replacement is disabled.
        return bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(size) : ByteBuffer.allocate(size);
    }
}
