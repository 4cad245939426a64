/*
 * A single shared instance wraps the consent SDK's ConsentInformation. gatherConsent first
 * refreshes the consent state, then on success loads and shows the form if one is needed;
 * canRequestAds and isPrivacyOptionsRequired read the state those steps leave behind, and
 * showPrivacyOptionsForm lets the user change their choice later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers ad consent through the consent SDK, and opens its privacy-options form.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    private final ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton does not hold on to the Activity
            // that first asked for it.
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Updates the consent state and shows the consent form when one is required. The listener
     * gets the error of either step, or null.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        // The update's failure callback and the form's completion callback both go to the same
        // listener method, so the listener ends both the failure path and the form path.
        consentInformation.requestConsentInfoUpdate(activity, parameters,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // Only REQUIRED counts; NOT_REQUIRED and UNKNOWN both give false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }
}
