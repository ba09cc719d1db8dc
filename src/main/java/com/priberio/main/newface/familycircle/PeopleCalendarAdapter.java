/*
 * Lists one row per date, newest first. Each row holds the date text and a nested five-column grid
 * of face pictures filled by a new FacePicAdapter. setDatas merges a map from date to pictures
 * into the existing rows, records each picture's URL in FaceManager when that person has none yet,
 * and sorts the rows. Tapping a row, or touching its grid, reports the row position and its date
 * string to the listener. The person id given here is passed to every nested adapter, and
 * setPersonId rebinds the rows so that new adapters receive the new id.
 */
package com.priberio.main.newface.familycircle;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.bradevio.clhttpclient.api.model.FacePicList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import face.FaceManager;
import adapter.AdsAdapter;
import adapter.BaseViewHolder2;

public class PeopleCalendarAdapter extends RecyclerView.Adapter<PeopleCalendarAdapter.CalendarViewHolder> {

    private List<FacePicDate> datas = new ArrayList<>();
    private String personId;
    private OnItemClickListener2 listener;
    private TimeZone timeZone;
    private String deviceId;

    PeopleCalendarAdapter(OnItemClickListener2 listener, String personId, String deviceId, TimeZone timeZone) {
        this.listener = listener;
        this.personId = personId;
        this.deviceId = deviceId;
        this.timeZone = timeZone;
    }

    /**
     * Holds the date label, the selection icon and the nested picture grid of one date row.
     */
    static class CalendarViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        ImageView selectIcon;
        RecyclerView faceList;

        CalendarViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            selectIcon = itemView.findViewById(R.id.iv_select_date);
            faceList = itemView.findViewById(R.id.rv_face_list);
        }
    }

    @Override
    @NonNull
    public PeopleCalendarAdapter.CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_calendar, parent, false);
        return new CalendarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        FacePicDate facePicDate = datas.get(position);
        String date = facePicDate.getDate();
        // The date string needs at least eight characters. Its first four, next two and next two
        // characters are joined with hyphens.
        holder.dateText.setText(date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6 ,8));
        holder.itemView.setOnClickListener(v -> onDateClick(position, facePicDate, v));
        holder.faceList.setOnTouchListener((v, e) -> dispatchTouch(holder, v, e));
        // Each bind builds a new picture adapter. createPicViewHolder is the factory that creates
        // its item holders.
        AdsAdapter facePicAdapter = new FacePicAdapter(IPCamApplication.getContext(), PeopleCalendarAdapter::createPicViewHolder, personId, deviceId);
        facePicAdapter.setDatas(facePicDate.getPics(), true);
        holder.faceList.setAdapter(facePicAdapter);
        // Holders are recycled, so the spacing added by an earlier bind is removed first. Without
        // this, decorations would pile up on each rebind.
        if (holder.faceList.getItemDecorationCount() > 0) {
            holder.faceList.removeItemDecorationAt(0);
        }
        if (facePicDate.getPics().size() > 5) {
            // The remainder is the number of pictures in the last grid row. For 12 pictures it is
            // 2, so positions 0 to 9 get bottom spacing and 10 and 11 do not. For 10 pictures it
            // is 5, so only positions 0 to 4 get spacing. Five or fewer pictures fit on one row,
            // so no spacing is added.
            int remainder = facePicDate.getPics().size() % 5 == 0 ? 5 : facePicDate.getPics().size() % 5;
            holder.faceList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every row but the last gets 16dp of bottom spacing, so the gap appears only
                    // between grid rows.
                    if (parent.getChildAdapterPosition(view) < facePicDate.getPics().size() - remainder) {
                        outRect.set(0, 0, 0, IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16));
                    }
                }
            });
        }
        // Five columns, which matches the divisor used for the remainder above.
        holder.faceList.setLayoutManager(new GridLayoutManager(IPCamApplication.getContext(), 5));
    }

    /**
     * Passes grid touches to the row view and returns its result, so a tap on the pictures reaches
     * the row's click listener and then onDateClick.
     */
    private static boolean dispatchTouch(CalendarViewHolder holder, View v, MotionEvent e) {
        // Touches on the face grid are handled by the item view.
        return holder.itemView.onTouchEvent(e);
    }

    /**
     * Reports the position captured at bind time and the raw date string, not the FacePicDate.
     */
    private void onDateClick(int position, FacePicDate facePicDate, View v) {
        listener.onItemClick(position, facePicDate.getDate());
    }

    /**
     * Inflates the picture layout and wraps it in a FacePicViewHolder.
     */
    private static BaseViewHolder2 createPicViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_date, parent, false);
        return new FacePicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<FacePicDate> getDatas() {
        return datas;
    }

    /**
     * Merges rather than replaces. A date already in the list gets its pictures replaced, a new
     * date is appended, and rows for dates absent from the map stay as they were.
     */
    public void setDatas(HashMap<String, List<FacePicList.PicInfo>> map) {
        for (String date : map.keySet()) {
            List<FacePicList.PicInfo> pics = map.get(date);
            // A date whose picture list is null or empty is skipped, so it neither adds a row nor
            // clears an existing one.
            if (pics != null && pics.size() > 0) {
                int position = -1;
                for (int i = 0; i < datas.size(); i ++) {
                    // Dates are matched ignoring case. The first match is replaced.
                    if (datas.get(i).getDate().equalsIgnoreCase(date)) {
                        position = i;
                        break;
                    }
                }
                if (position > -1) {
                    datas.set(position, new FacePicDate(date, pics));
                } else {
                    datas.add(new FacePicDate(date, pics));
                }
                // Only pictures whose person has no URL yet for the picture's device are recorded,
                // so existing FaceManager entries are not overwritten.
                for (FacePicList.PicInfo pic : pics) {
                    if (TextUtils.isEmpty(FaceManager.getInstance().getUrlByPersonId(pic.deviceId, pic.personId))) {
                        FaceManager.getInstance().putUrlByPersonId(pic.personId, pic.url, pic.modifyTime);
                    }
                }
            }
        }
        // Sorts newest first by the numeric value of the date string. A date that is not all
        // digits throws NumberFormatException. Eight-digit values differ by far less than the int
        // range, so the subtraction cannot overflow.
        Collections.sort(datas, (d1, d2) -> Integer.parseInt(d2.getDate()) - Integer.parseInt(d1.getDate()));
        notifyDataSetChanged();
    }

    /**
     * The rebind creates new picture adapters that receive the new id.
     */
    public void setPersonId(String personId) {
        this.personId = personId;
        notifyDataSetChanged();
    }
}
