/*
 * Holds the fields of one buffer's crypto metadata next to a reusable MediaCodec.CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public int subSampleCount;
    public int mode;
    public int flags;
    public long presentationTimeUs;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    /**
     * Only overwrites the five plain fields; cryptoInfo is left unchanged and must be filled
     * separately.
     */
    public final void set(int subSampleCount, int mode, int flags, long presentationTimeUs, int size) {
        this.subSampleCount = subSampleCount;
        this.mode = mode;
        this.flags = flags;
        this.presentationTimeUs = presentationTimeUs;
        this.size = size;
    }

}
