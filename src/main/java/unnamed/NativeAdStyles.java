package unnamed;

/**
 * How TemplateView shows a native ad. adButtonStatus is the config's adCondition: 1 makes only the
 * call-to-action the ad's tap target, any other value the whole template.
 */
public class NativeAdStyles {
    private int adButtonStatus;

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public static class Builder {
        public NativeAdStyles build() {
            return new NativeAdStyles();
        }
    }
}
