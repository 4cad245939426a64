package unnamed;

import androidx.room.Dao;

import com.welbeno.beit.bean.RecordBean;

import java.util.List;

/**
 * Stored QR records. RecordDao_Impl holds the SQL; every call blocks and must run off the main
 * thread.
 */
@Dao
public interface RecordDao {
    void insert(RecordBean bean);

    void delete(RecordBean bean);

    /**
     * Records of one data type (0 scanned, 1 created), newest first.
     */
    List<RecordBean> findByDataType(int dataType);
}
