package unnamed;

/**
 * An ad event posted on EventBus. The codes: 257 config applied by a non-home load, 258 a native
 * ad loaded, 259 a native ad clicked, 260 a native ad impression, 261 an interstitial ready, 262
 * an app-open ad ready, 263 the app-open ad closed or could not show, 264 the config came back
 * empty, 265 a full-screen ad closed.
 */
public class AdEvent {
    private final int code;

    public AdEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
