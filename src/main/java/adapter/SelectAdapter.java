package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list: each row shows its item's text, and a tap on a row makes it the chosen one.
 * Nothing is chosen until the first tap; new data clears the choice.
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {

    /** One row: the model the choice stands for (may be null) and the text shown. */
    public static class SelectItem {
        public final Object model;
        public final String text;

        public SelectItem(Object model, String text) {
            this.model = model;
            this.text = text;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView textView;

        Holder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }

    private final List<SelectItem> items = new ArrayList<>();
    private int selectIndex = -1;

    public void refreshData(List<SelectItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selectIndex = -1;
        notifyDataSetChanged();
    }

    /** The chosen row's position, or -1 when none is chosen. */
    public int getSelectIndex() {
        return selectIndex;
    }

    /** The chosen row's model, or null when none is chosen or the row carries none. */
    @SuppressWarnings("unchecked")
    public <T> T getSelectModel() {
        return selectIndex >= 0 && selectIndex < items.size() ? (T) items.get(selectIndex).model : null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.textView.setText(items.get(position).text);
        holder.textView.setChecked(position == selectIndex);
        holder.itemView.setOnClickListener(v -> {
            int previous = selectIndex;
            selectIndex = holder.getBindingAdapterPosition();
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(selectIndex);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
