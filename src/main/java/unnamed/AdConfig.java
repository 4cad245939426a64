/*
 * Holds app-wide ad state in static fields and defines AdSlot, the set of ad placements, each with
 * an integer code. The debug flag is read once when the class initializes. Each AdSlot constant
 * picks its code from that flag when the enum initializes, so codes stay fixed for the life of the
 * process. allSlots hands out every placement in declaration order.
 */
package unnamed;

import com.welbeno.beit.bean.AdsInterBean;
import com.welbeno.beit.bean.AdsNativeBean;
import com.welbeno.beit.bean.OpenAdBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告配置
 */
public abstract class AdConfig {

    /**
     * Shared, mutable ad objects that start null until some code assigns them, so readers must
     * allow for null.
     */
    public static OpenAdBean openAd;
    public static AdsNativeBean primaryNativeAd, secondaryNativeAd;
    public static AdsInterBean interAd;
    /**
     * Raw list with no element type, so nothing checks what is added to it.
     */
    public static List adList = new ArrayList<>();
    /**
     * Evaluated once at class initialization; a later change to the app's debuggable state is not
     * seen.
     */
    public static final boolean debugEnabled = com.blankj.utilcode.util.AppUtils.isAppDebug();
    
    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Each code is chosen by build type: for example, HOME_NATIVE is 101 in a debug build and 35
     * otherwise.
     */
    public enum AdSlot implements Serializable {

        /**
         * 首页原生广告
         */
        HOME_NATIVE(isDebugEnabled() ? 101 : 35),
        /**
         * 记录页原生广告
         */
        RECORD_NATIVE(isDebugEnabled() ? 102 : 36),
        /**
         * 创建页原生广告
         */
        CREATE_NATIVE(isDebugEnabled() ? 103 : 37),
        /**
         * 创建报告页原生广告
         */
        CREATE_REPORT_NATIVE(isDebugEnabled() ? 104 : 38),
        /**
         * 扫码报告页原生广告
         */
        SCAN_REPORT_NATIVE(isDebugEnabled() ? 105 : 39),
        /**
         * 创建类型原生广告
         */
        CREATE_TYPE_NATIVE_AD(isDebugEnabled() ? 269 : 260),


        /**
         * 冷启动广告(开屏广告)
         */
        SPLASH_COLD_OPEN_AD(isDebugEnabled() ? 99 : 33),
        /**
         * 热启动广告(开屏广告)
         */
        SPLASH_HOT_OPEN_AD(isDebugEnabled() ? 100 : 34),

        /**
         * 记录页面插屏广告
         */
        RECORD_INTER(isDebugEnabled() ? 106 : 40),
        /**
         * 创建页插屏广告
         */
        CREATE_INTER(isDebugEnabled() ? 108 : 42),

        /**
         * 创建报告页插屏广告
         */
        CREATE_REPORT_INTER(isDebugEnabled() ? 110 : 44),

        /**
         * 扫码报告页插屏广告
         */
        SCAN_REPORT_INTER(isDebugEnabled() ? 111 : 45),

        /**
         * 创建类型插屏广告
         */
        CREATE_TYPE_INTER(isDebugEnabled() ? 481 : 446),

        /**
         * 返回插屏广告
         */
        BACK_INTER(isDebugEnabled() ? 521 : 486),

        /**
         * 扫描插屏广告
         */
        SCAN_INTER(isDebugEnabled() ? 356 : 332),

        ;

        public final int code;

        AdSlot(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Builds a new array on each call, listing all fifteen constants in declaration order, so
         * a caller may change it without affecting others.
         */
        public static AdSlot[] allSlots() {
            return new AdSlot[]{
                    HOME_NATIVE, RECORD_NATIVE, CREATE_NATIVE, CREATE_REPORT_NATIVE, SCAN_REPORT_NATIVE, CREATE_TYPE_NATIVE_AD,
                    SPLASH_COLD_OPEN_AD, SPLASH_HOT_OPEN_AD,
                    RECORD_INTER, CREATE_INTER, CREATE_REPORT_INTER, SCAN_REPORT_INTER, CREATE_TYPE_INTER, BACK_INTER, SCAN_INTER
            };
        }

    }


}
