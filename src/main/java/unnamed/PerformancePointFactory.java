/*
 * Creates an Android MediaCodec video PerformancePoint from width, height and frame rate.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class PerformancePointFactory {
    /**
     * The PerformancePoint constructor it calls needs Android API level 29 or higher.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
