/*
 * Shows a list of records in a RecyclerView. setData copies the caller's list into the adapter's
 * own list and redraws every row. onCreateViewHolder inflates item_record into a RecordHolder that
 * finds its child views once, and onBindViewHolder fills those views from the record at that
 * position. The record's type number picks an icon and a title from two parallel tables. Taps on a
 * row and on its delete control go to one optional listener, which is read when the tap happens,
 * so a listener set after binding still receives them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.welbeno.beit.R;
import com.welbeno.beit.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per record: the type's icon and title, the first field and the time. A tap on the row
 * opens the record; the delete control asks for its deletion.
 */
public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.RecordHolder> {
    /**
     * Indexed by RecordBean.getCreateType(). It must keep the same length and order as
     * TYPE_TITLES, because one index reads both tables.
     */
    private static final int[] TYPE_ICONS = {
            R.drawable.icon_type_text, R.drawable.icon_type_url, R.drawable.icon_type_wifi,
            R.drawable.icon_type_contact, R.drawable.icon_type_email, R.drawable.icon_type_phone,
            R.drawable.icon_type_sms, R.drawable.icon_type_position, R.drawable.icon_type_facebook,
            R.drawable.icon_type_instagram, R.drawable.icon_type_youtube, R.drawable.icon_type_twitter,
            R.drawable.icon_type_whats_app};
    private static final int[] TYPE_TITLES = {
            R.string.string_qr_type_text, R.string.string_qr_type_url, R.string.string_qr_type_wifi,
            R.string.string_qr_type_contact, R.string.string_qr_type_email, R.string.string_qr_type_phone,
            R.string.string_qr_type_sms, R.string.string_qr_type_position, R.string.string_qr_type_facebook,
            R.string.string_qr_type_instagram, R.string.string_qr_type_youtube, R.string.string_qr_type_twitter,
            R.string.string_qr_type_whats_app};

    /**
     * Owned by the adapter. setData copies into it, so later changes to the caller's list are not
     * seen until setData runs again.
     */
    private final List<RecordBean> records = new ArrayList<>();
    private OnRecordClickListener onRecordClickListener;

    /**
     * Replaces the whole contents and redraws every row. Null data throws from addAll after the
     * list has already been cleared.
     */
    public void setData(List<RecordBean> data) {
        records.clear();
        records.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        onRecordClickListener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        RecordBean record = records.get(position);
        int type = record.getCreateType();
        // Guards both table lookups. For example, type 2 shows the third icon and title, while
        // type -1 or 13 sets neither.
        if (type >= 0 && type < TYPE_ICONS.length) {
            holder.typeIcon.setImageResource(TYPE_ICONS[type]);
            holder.typeTitle.setText(TYPE_TITLES[type]);
        }
        holder.content.setText(record.getFirstStr());
        // TimeUtils.millis2String reads getAddTime as milliseconds since the epoch.
        holder.time.setText(TimeUtils.millis2String(record.getAddTime()));
        // The lambdas capture this record, so a tap reports the record bound at this point. The
        // listener field is checked when the tap happens, not at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onRecordClickListener != null) {
                onRecordClickListener.onRecordClick(record);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (onRecordClickListener != null) {
                onRecordClickListener.onDeleteRequest(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface OnRecordClickListener {
        void onRecordClick(RecordBean recordBean);

        void onDeleteRequest(RecordBean recordBean);
    }

    /**
     * Finds the five child views once per inflated row, so binding does not search the view tree
     * again.
     */
    static final class RecordHolder extends RecyclerView.ViewHolder {
        final ImageView typeIcon;
        final TextView typeTitle;
        final TextView content;
        final TextView time;
        final View delete;

        RecordHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.record_type_icon);
            typeTitle = itemView.findViewById(R.id.record_type_title);
            content = itemView.findViewById(R.id.record_content);
            time = itemView.findViewById(R.id.record_time);
            delete = itemView.findViewById(R.id.record_delete);
        }
    }
}
