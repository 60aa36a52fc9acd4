/*
 * Checked exception for a failed audio write, its message built from a fixed prefix and the given
 * int.
 */
package app.ads;

import app.util.StringUtil;

public final class AudioWriteException extends Exception {
    public AudioWriteException(int i) {
        super(StringUtil.appendInt(36, "AudioTrack write failed: ", i));
    }
}
