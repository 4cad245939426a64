/*
 * Keeps the API 29 capture-policy setter in a separate method that @DoNotInline stops from being
 * merged into its callers.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesApi29 {

    @DoNotInline
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
