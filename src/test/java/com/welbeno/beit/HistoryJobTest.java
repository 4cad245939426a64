/*
 * Checks the history screen and the record DAO behind it. Records are inserted directly off the
 * main thread; then the scan and create tabs must each list one data type, newest first, open a
 * record's report on tap and delete a record through a confirmation dialog. An empty tab's action
 * opens the matching screen: the scanner for the scan tab, the creation form for the create tab.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.beit.activity.CreateActivity;
import com.welbeno.beit.activity.RecordListActivity;
import com.welbeno.beit.activity.ReportActivity;
import com.welbeno.beit.activity.ScanActivity;
import com.welbeno.beit.bean.RecordBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import unnamed.ActivityRecordListBinding;

public class HistoryJobTest extends AppTestBase {

    /**
     * Inserts through offMain and returns the bean it built; addTime decides the list order.
     */
    private static RecordBean record(int dataType, int createType, String first, long addTime) throws Exception {
        RecordBean bean = new RecordBean();
        bean.setDataType(dataType);
        bean.setCreateType(createType);
        bean.setFirstStr(first);
        bean.setAddTime(addTime);
        offMain(() -> {
            BeitApplication.recordDao.insert(bean);
            return null;
        });
        return bean;
    }

    private static String rowText(RecyclerView list, int row) {
        // getChildAt indexes laid-out row views rather than adapter positions; with two or three
        // rows the test treats the two as the same.
        return ((TextView) list.getChildAt(row).findViewById(R.id.record_content)).getText().toString();
    }

    @Test
    public void tabsListOpenAndDeleteRecords() throws Exception {
        // Two scan records and one created record; the scan tab must show the newer scan first.
        record(0, 0, "older scan", 1_000L);
        record(0, 1, "newer scan", 2_000L);
        record(1, 2, "created wifi", 3_000L);
        RecordListActivity history = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        ActivityRecordListBinding b = history.binding;

        // The list loads asynchronously, so the test waits until the scan tab holds its two rows.
        idleUntil(() -> b.recordRecycler.getChildCount() == 2);
        assertTrue(b.scanTab.isSelected());
        assertEquals("newer scan", rowText(b.recordRecycler, 0));
        assertEquals("older scan", rowText(b.recordRecycler, 1));
        // A scanned row opens the report with type_key 0 and the record itself as a serializable
        // extra.
        b.recordRecycler.getChildAt(0).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("type_key", -1));
        assertEquals("newer scan", ((RecordBean) opened.getSerializableExtra("record_bean_key")).getFirstStr());

        b.createTab.performClick();
        // The wait also checks the row's text, so a leftover scan row cannot satisfy it.
        idleUntil(() -> b.recordRecycler.getChildCount() == 1 && rowText(b.recordRecycler, 0).equals("created wifi"));
        assertTrue(b.createTab.isSelected());
        b.recordRecycler.getChildAt(0).performClick();
        Intent created = shadowOf(history).getNextStartedActivity();
        assertEquals(1, created.getIntExtra("type_key", -1));
        ReportActivity result = Robolectric.buildActivity(ReportActivity.class, created).setup().get();
        idleUntil(() -> result.binding.qrCodeImage.getDrawable() != null);

        // The delete icon only opens a confirmation dialog, and both cancel and the back key close
        // it without deleting anything.
        View delete = b.recordRecycler.getChildAt(0).findViewById(R.id.record_delete);
        delete.performClick();
        assertEquals(View.VISIBLE, b.deleteDialog.getVisibility());
        b.cancelButton.performClick();
        assertEquals(View.GONE, b.deleteDialog.getVisibility());
        delete.performClick();
        history.onBackPressed();
        assertEquals(View.GONE, b.deleteDialog.getVisibility());
        assertEquals(1, CreateJobTest.records(1).size());

        delete.performClick();
        // Confirming deletes the created record and leaves both scan records; the now-empty tab
        // shows the empty layout in place of the list.
        b.deleteButton.performClick();
        idleUntil(() -> b.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(CreateJobTest.records(1).isEmpty());
        assertEquals(2, CreateJobTest.records(0).size());
        assertEquals(View.GONE, b.recordRecycler.getVisibility());
        // On the empty create tab, the action opens the creation form and finishes the history
        // screen.
        b.emptyActionImage.performClick();
        assertEquals(CreateActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        assertTrue(history.isFinishing());
    }

    @Test
    public void emptyScanTabOffersTheScanner() {
        RecordListActivity history = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        // With no records, the empty layout appears on the default scan tab.
        idleUntil(() -> history.binding.emptyLayout.getVisibility() == View.VISIBLE);
        history.binding.emptyActionImage.performClick();
        assertEquals(ScanActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void daoListsOneDataTypeNewestFirstAndDeletesByRow() throws Exception {
        // These are inserted out of order, and the scan record shares add time 20 with second. The
        // created list must still come back as third, second, first, without the scan record.
        record(1, 0, "first", 10L);
        record(1, 0, "third", 30L);
        record(0, 0, "scan", 20L);
        record(1, 0, "second", 20L);
        List<RecordBean> created = CreateJobTest.records(1);
        assertEquals("third", created.get(0).getFirstStr());
        assertEquals("second", created.get(1).getFirstStr());
        assertEquals("first", created.get(2).getFirstStr());

        RecordBean second = created.get(1);
        // Deleting by the bean the query returned removes only that row.
        offMain(() -> {
            BeitApplication.recordDao.delete(second);
            return null;
        });
        created = CreateJobTest.records(1);
        assertEquals(2, created.size());
        assertEquals("third", created.get(0).getFirstStr());
        assertEquals("first", created.get(1).getFirstStr());
        assertEquals(1, CreateJobTest.records(0).size());
    }
}
