/*
 * Same shape as DefaultSpeedAdapter, but it starts with index 1 selected and puts the "x " prefix
 * on the selected row rather than the last one, so moving the selection moves the prefix too.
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

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder> {

    private ArrayList speeds;
    private SpeedSelectListener listener;
    private int selectedIndex;

    public SpeedAdapter(ArrayList<String> speeds, SpeedSelectListener listener) {
        this.speeds = speeds;
        this.listener = listener;
        // Index 1 is the second entry; with fewer than two speeds, no row is selected.
        this.selectedIndex = 1;
    }

    @NonNull
    @Override
    public SpeedAdapter.SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedViewHolder holder, int position) {
        int p = holder.getAdapterPosition();

        // Example: speeds "0.5", "1.0", "2.0" with selectedIndex 1 show as "0.5", "x 1.0", "2.0".
        holder.speedText.setText(position == selectedIndex ? "x " + (String) speeds.get(position) :
                String.valueOf(speeds.get(position)));
        holder.speedText.setSelected(p == selectedIndex);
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

    /**
     * notifyDataSetChanged rebinds all rows, which moves both the selected state and the prefix to
     * the new index.
     */
    public void setSelectIndex(int index) {
        this.selectedIndex = index;
        this.notifyDataSetChanged();
    }

    /**
     * Reports the speed text and position. The selection changes only when the listener calls
     * setSelectIndex.
     */
    private void onItemClick(int position, View view) {
        listener.onItemSelected(String.valueOf(speeds.get(position)), position);
    }

}
