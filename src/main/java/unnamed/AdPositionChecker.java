package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.welbeno.beit.bean.AdsBean;
import com.welbeno.beit.bean.LocalDataKeyConstants;

import unnamed.AdConfig.AdSlot;

/**
 * Today's shows and clicks per slot, kept in MMKV as {"code":[shows,clicks]} under LOCAL_AD_DATA,
 * with the time of the last count under AD_SHOW_TIME. Counts of an earlier day are dropped.
 */
public abstract class AdPositionChecker {
    private static final int SHOWS = 0;
    private static final int CLICKS = 1;

    /**
     * A slot is enabled when the config has it with isPresent 1 and today's shows and clicks are
     * still under its showAmount and totalPressCount.
     */
    public static boolean isEnabled(AdSlot slot) {
        AdsBean bean = AdLoadManager.getAdsBean(slot);
        if (bean == null || bean.getIsShow() != 1) {
            return false;
        }
        int[] counts = countsOf(todayCounts(), slot);
        return counts[SHOWS] < bean.getMaxShowNum() && counts[CLICKS] < bean.getMaxClickNum();
    }

    public static void markShown(AdSlot slot) {
        count(slot, SHOWS);
    }

    public static void markClicked(AdSlot slot) {
        count(slot, CLICKS);
    }

    private static synchronized void count(AdSlot slot, int index) {
        JSONObject all = todayCounts();
        int[] counts = countsOf(all, slot);
        counts[index]++;
        all.put(String.valueOf(slot.getCode()), counts);
        MMKV.defaultMMKV().encode(LocalDataKeyConstants.LOCAL_AD_DATA, all.toJSONString());
        MMKV.defaultMMKV().encode(LocalDataKeyConstants.AD_SHOW_TIME, System.currentTimeMillis());
    }

    private static JSONObject todayCounts() {
        String data = MMKV.defaultMMKV().decodeString(LocalDataKeyConstants.LOCAL_AD_DATA);
        long lastTime = MMKV.defaultMMKV().decodeLong(LocalDataKeyConstants.AD_SHOW_TIME);
        if (TextUtils.isEmpty(data) || !TimeUtils.isToday(lastTime)) {
            return new JSONObject();
        }
        return JSON.parseObject(data);
    }

    private static int[] countsOf(JSONObject all, AdSlot slot) {
        int[] counts = all.getObject(String.valueOf(slot.getCode()), int[].class);
        return counts == null ? new int[2] : counts;
    }
}
