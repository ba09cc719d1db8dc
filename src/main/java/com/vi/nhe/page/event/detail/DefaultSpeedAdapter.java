/*
 * RecyclerView adapter that lists playback speed strings, marks one row as selected and reports
 * clicks to a SpeedSelectListener with the speed text and position. The selection changes only
 * through setSelectIndex, which redraws every row.
 */
package com.vi.nhe.page.event.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.mediaplay.R;

import java.util.ArrayList;

import speed.SpeedSelectListener;

public class DefaultSpeedAdapter extends RecyclerView.Adapter<DefaultSpeedAdapter.SpeedViewHolder> {

    /**
     * Raw list; each entry is turned into text with a cast or String.valueOf.
     */
    private ArrayList speeds;
    private SpeedSelectListener listener;
    private int selectedIndex;

    public DefaultSpeedAdapter(ArrayList<String> speeds, SpeedSelectListener listener) {
        this.speeds = speeds;
        this.listener = listener;
        // Preselects the second-to-last entry: with five speeds that is index 3. With one speed
        // this is -1, and with none it is -2, so no row is selected.
        this.selectedIndex = speeds.size() - 2;
    }

    @NonNull
    @Override
    public DefaultSpeedAdapter.SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultSpeedAdapter.SpeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultSpeedAdapter.SpeedViewHolder holder, int position) {
        int p = holder.getAdapterPosition();

        // Only the last row gets the "x " prefix, whatever is selected. Example: if the last speed
        // is "2.0", that row reads "x 2.0".
        holder.speedText.setText(position == speeds.size() - 1 ? "x " + (String) speeds.get(position) :
                String.valueOf(speeds.get(position)));

        holder.speedText.setSelected(p == selectedIndex);
        // The click reports the position read at bind time. The listener, not this adapter,
        // decides whether to call setSelectIndex.
        holder.speedText.setOnClickListener(
                v -> {
                    onItemClick(p, v);
                }
        );

    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    class SpeedViewHolder extends RecyclerView.ViewHolder {
        TextView speedText;

        SpeedViewHolder(View view) {
            super(view);
            speedText = view.findViewById(R.id.tv);
        }
    }

    public void setSelectIndex(int index) {
        this.selectedIndex = index;
        this.notifyDataSetChanged();
    }

    private void onItemClick(int position, View view) {
        listener.onItemSelected(String.valueOf(speeds.get(position)), position);
    }

}
