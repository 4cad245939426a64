/*
 * Sets up process-wide state at start: the application context, the channel string, the Room
 * record DAO and MMKV, all kept in static fields that activities read directly. It also finishes
 * every activity when the UI is hidden while isTrimMemory is set.
 */
package com.welbeno.beit;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.util.database.RecordDatabase;
import com.tencent.mmkv.MMKV;

import unnamed.ChannelUtil;
import unnamed.RecordDao;

public class BeitApplication extends Application {
    public static Context appContext;
    public static boolean isAdLoaded;
    public static boolean isAdShowing;

    public static boolean isTrimMemory = true;

    public static RecordDao recordDao;
    public static String channel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because the channel lookup and the database builder below both take it.
        appContext = getApplicationContext();
        channel = ChannelUtil.getChannel(appContext);
        RecordDatabase db = Room.databaseBuilder(appContext, RecordDatabase.class, "recordDb")
                .build();
        recordDao = db.getRecordDao();

        MMKV.initialize(appContext);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.d("BeitQR >>> onTrimMemory  >>>> mIsTrimMemory ==" + isTrimMemory + ">>> level == " + level);
        // BaseActivity.onResume sets isTrimMemory back to true on every resume, so this shutdown
        // is re-armed whenever a screen comes to the front.
        if (level == TRIM_MEMORY_UI_HIDDEN && isTrimMemory) {
            ActivityUtils.finishAllActivities();
        }
    }
}
