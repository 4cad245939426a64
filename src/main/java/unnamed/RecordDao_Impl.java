/*
 * Room data access for RecordBean rows. insert writes with OR REPLACE, delete removes a row by
 * autoId, and findByDataType returns the matching rows newest first by addTime. Insert and delete
 * each run their adapter inside a transaction that is marked successful only if the adapter
 * returns normally. The query maps every cursor row to a new RecordBean, and each adapter binds
 * its values in the order of its SQL placeholders.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welbeno.beit.bean.RecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDao_Impl implements RecordDao {

    public final RoomDatabase database;

    /**
     * Compiles the insert statement and binds one RecordBean each time it runs.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Compiles the delete statement and binds the bean's autoId each time it runs.
     */
    public final EntityDeletionOrUpdateAdapter deletionAdapter;


    public RecordDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecordBean>(database) {
            @Override
            public String createQuery() {
                // nullif stores an autoId of 0 as NULL and keeps any other value, and OR REPLACE
                // overwrites a row that conflicts on a key instead of failing.
                return "INSERT OR REPLACE INTO `RecordBean` (`createType`,`firstStr`,`secondStr`,`thirdStr`,`forthStr`,`autoId`,`dataType`,`addTime`) VALUES (?,?,?,?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordBean bean) {
                // Indices 1 to 8 follow the column list in the query; each string column uses
                // bindNull when its getter returns null.
                statement.bindLong(1, bean.getCreateType());
                if (bean.getFirstStr() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getFirstStr());
                }
                if (bean.getSecondStr() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getSecondStr());
                }
                if (bean.getThirdStr() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bean.getThirdStr());
                }
                if (bean.getForthStr() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean.getForthStr());
                }
                statement.bindLong(6, bean.getAutoId());
                statement.bindLong(7, bean.getDataType());
                statement.bindLong(8, bean.getAddTime());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecordBean>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by autoId alone, so the bean's other fields do not affect which
                // row is removed.
                return "DELETE FROM `RecordBean` WHERE `autoId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordBean bean) {
                statement.bindLong(1, bean.getAutoId());
            }
        };
    }

    /**
     * Room type converters: this DAO needs none.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(RecordBean bean) {
        // Room's check that no suspending transaction is active comes before the blocking
        // transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction always runs; if the adapter threw before setTransactionSuccessful,
            // the change is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(RecordBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List findByDataType(int dataType) {
        // Acquires a pooled query with one argument slot, which must be released after use; the
        // finally block does this.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from recordbean where dataType = ? order by addTime desc", 1);
        roomSQLiteQuery.bindLong(1, dataType);
        this.database.assertNotSuspendingTransaction();
        // The cursor is used as returned, without being copied, and no cancellation signal is
        // supplied.
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            // Column indices are looked up once by name, and a missing column throws instead of
            // reading the wrong field.
            int createTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createType");
            int firstStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstStr");
            int secondStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondStr");
            int thirdStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thirdStr");
            int forthStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "forthStr");
            int autoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
            int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
            int addTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addTime");
            // Sized to the row count; a query with no matches returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordBean recordBean = new RecordBean();
                recordBean.setCreateType(cursor.getInt(createTypeIndex));
                // SQL NULL in a text column maps back to a Java null.
                recordBean.setFirstStr(cursor.isNull(firstStrIndex) ? null : cursor.getString(firstStrIndex));
                recordBean.setSecondStr(cursor.isNull(secondStrIndex) ? null : cursor.getString(secondStrIndex));
                recordBean.setThirdStr(cursor.isNull(thirdStrIndex) ? null : cursor.getString(thirdStrIndex));
                recordBean.setForthStr(cursor.isNull(forthStrIndex) ? null : cursor.getString(forthStrIndex));
                recordBean.setAutoId(cursor.getInt(autoIdIndex));
                recordBean.setDataType(cursor.getInt(dataTypeIndex));
                recordBean.setAddTime(cursor.getLong(addTimeIndex));
                arrayList.add(recordBean);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to the pool even if mapping a row
            // throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }


}
