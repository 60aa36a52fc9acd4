/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** An input buffer of the decoder: flags a, data c, time e in microseconds. */
public class b_2 {
    public int a;
    public ByteBuffer c;
    public long e;
    public final int bufferReplacementMode;
    public final int paddingSize;

    public b_2(int bufferReplacementMode, int paddingSize) {
        this.bufferReplacementMode = bufferReplacementMode;
        this.paddingSize = paddingSize;
    }

    /** Whether all bits of flag are set. */
    public final boolean d(int flag) {
        return (a & flag) == flag;
    }

    /** Clears the flags and the data. */
    public void a() {
        a = 0;
        if (c != null) {
            c.clear();
        }
    }

    /** Makes room for length more bytes, keeping what the data holds (mode 2: a direct buffer). */
    public final void e(int length) {
        int needed = length + paddingSize;
        if (c == null) {
            c = allocate(needed);
            return;
        }
        int position = c.position();
        if (c.capacity() >= position + needed) {
            return;
        }
        ByteBuffer grown = allocate(position + needed);
        c.flip();
        grown.put(c);
        c = grown;
    }

    private ByteBuffer allocate(int size) {
        return bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(size) : ByteBuffer.allocate(size);
    }
}
