/*
 * Shows a list of days, newest first, and highlights the day at a selected index. Each day's date
 * string is read by fixed character positions, both for display and for sorting. setData replaces
 * the days and sorts them, setSelectIndex moves the highlight, and a tap on any day other than the
 * selected one reports its position and date to the listener. The selection only changes when a
 * caller calls setSelectIndex.
 */
package com.priberio.main.newface.familycircle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.bradevio.clhttpclient.api.model.EventsEachDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {
    private ArrayList<EventsEachDay> days;
    private TimeZone timeZone;
    /**
     * An index into the sorted list. setData does not reset it, so it can point past the end;
     * getSelectedDay then returns null.
     */
    private int selectIndex;
    private OnItemClickListener2 listener;

    SummaryAdapter(OnItemClickListener2 listener, TimeZone timeZone) {
        days = new ArrayList<>();
        selectIndex = 0;
        this.listener = listener;
        this.timeZone = timeZone;
    }

    static class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView dayText;

        SummaryViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_day);
        }
    }

    @Override
    public SummaryAdapter.SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_layout, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        // The bind position is replaced by the holder's adapter position, and this value is both
        // highlighted and captured for the click.
        position = holder.getAdapterPosition();
        EventsEachDay day = days.get(position);
        if (selectIndex == position) {
            holder.dayText.setSelected(true);
        } else {
            holder.dayText.setSelected(false);
        }
        // Reads characters 5 to 7 and 8 to 10 of the date string as numbers and prints each with
        // two digits, so "05" parses to 5 and prints back as "05".
        holder.dayText.setText(String.format(Locale.getDefault(),
                "%02d.%02d", Integer.parseInt(day.getDate().substring(5, 7)),
                Integer.parseInt(day.getDate().substring(8, 10))));
        int finalPosition = position;
        holder.dayText.setOnClickListener(v -> onDayClick(finalPosition, day, v));
    }

    private void onDayClick(int position, EventsEachDay day, View v) {
        // A tap on the day that is already selected is ignored. Other taps are reported, and the
        // caller must call setSelectIndex to move the highlight.
        if (position == selectIndex) {
            return;
        }
        listener.onItemClick(position, day.getDate());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Appends, then sorts all days, so the result does not depend on the order of the input.
     */
    private void addDays(List<EventsEachDay> newDays) {
        days.addAll(newDays);
        Collections.sort(days, (d1, d2) -> compareByDate(d1, d2));
        notifyDataSetChanged();
    }

    private static int compareByDate(EventsEachDay d1, EventsEachDay d2) {
        // Joins characters 0 to 4, 5 to 7 and 8 to 10 into one eight-digit number, and compares
        // the second day with the first so that later days sort first.
        int yearMonthDay1 = Integer.parseInt(d1.getDate().substring(0, 4) + d1.getDate().substring(5, 7) + d1.getDate().substring(8, 10));
        int yearMonthDay2 = Integer.parseInt(d2.getDate().substring(0, 4) + d2.getDate().substring(5, 7) + d2.getDate().substring(8, 10));
        return Integer.compare(yearMonthDay2, yearMonthDay1);
    }

    /**
     * Clearing first means only the new list remains, sorted newest first by addDays.
     */
    public void setData(List<EventsEachDay> list) {
        days.clear();
        addDays(list);
    }

    void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    ArrayList<EventsEachDay> getDays() {
        return days;
    }

    /**
     * Returns null when the index is past the end, for example index 0 with no days. The index
     * must not be negative.
     */
    EventsEachDay getSelectedDay() {
        if (selectIndex < days.size()) {
            return days.get(selectIndex);
        } else {
            return null;
        }
    }

    int getSelectIndex() {
        return selectIndex;
    }
}
