/*
 * Declares the Room database, with RecordBean as its single table at schema version 1, and exposes
 * RecordDao.
 */
package com.welbeno.beit.util.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welbeno.beit.bean.RecordBean;

import unnamed.RecordDao;

@Database(entities = RecordBean.class, version = 1, exportSchema = false)
public abstract class RecordDatabase extends RoomDatabase {

    public abstract RecordDao getRecordDao();
}
