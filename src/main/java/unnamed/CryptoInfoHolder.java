package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public int subSampleCount;
    public int mode;
    public int flags;
    public long presentationTimeUs;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    public final void set(int numBytesOfDecryptedData, int blockSize, int flags, long timeUs, int offset) {
        subSampleCount = numBytesOfDecryptedData;
        mode = blockSize;
        this.flags = flags;
        presentationTimeUs = timeUs;
        size = offset;
    }

}
