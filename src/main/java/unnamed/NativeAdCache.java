package unnamed;

import com.welbeno.beit.bean.AdsNativeBean;

import unnamed.AdConfig.AdSlot;

public abstract class NativeAdCache {
    /**
     * The two report slots share the secondary ad; the other native slots share the primary one.
     */
    public static AdsNativeBean get(AdSlot slot) {
        switch (slot) {
            case HOME_NATIVE:
            case RECORD_NATIVE:
            case CREATE_NATIVE:
            case CREATE_TYPE_NATIVE_AD:
                return AdConfig.primaryNativeAd;
            case CREATE_REPORT_NATIVE:
            case SCAN_REPORT_NATIVE:
                return AdConfig.secondaryNativeAd;
            default:
                return null;
        }
    }
}
