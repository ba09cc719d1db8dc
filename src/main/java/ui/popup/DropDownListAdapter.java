package ui.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.widget.R;

import java.util.List;

/**
 * Drop-down list under an anchor: one row per item of dataList, inflated from the item layout and
 * filled by setData. The selected row's view is marked selected before setData runs. A pick
 * selects the row, goes to the subclass's own click handling first (hasClickListener and
 * handleItemClick); unless that consumes it, the listener gets the item and the popup closes.
 */
public abstract class DropDownListAdapter<T> extends ArrowPopupWindow {

    protected List<T> dataList;
    private final int itemLayoutId;
    private final View layoutView;
    private final RecyclerView listView;
    private final ListAdapter adapter;
    private int selectIndex = -1;
    private OnItemClickListener2 onItemClickListener;

    public DropDownListAdapter(Activity activity, List<T> list, int itemLayoutId) {
        super(activity);
        this.dataList = list;
        this.itemLayoutId = itemLayoutId;
        layoutView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        setContentView(layoutView);
        listView = layoutView.findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ListAdapter(this);
        listView.setAdapter(adapter);
        applyListHeight();
        // The window reaches down to the screen bottom: a tap below the list closes it.
        layoutView.setOnClickListener(v -> dismiss());
    }

    protected int getLayoutId() {
        return R.layout.popwindow_list;
    }

    protected int getListHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public View getLayoutView() {
        return layoutView;
    }

    @Override
    protected void adjustAnchorRect(Rect anchorRect) {
        adjustArrow(anchorRect);
    }

    /**
     * Called with the anchor's visible rect before each show; layouts with an arrow place it here.
     */
    protected void adjustArrow(Rect anchorRect) {
    }

    protected boolean hasClickListener() {
        return false;
    }

    /**
     * True when the pick is consumed: the listener is not called and the popup stays open.
     */
    protected boolean handleItemClick(int position, Object data) {
        return false;
    }

    public abstract void setData(ListAdapter.Holder holder, int position);

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;
    }

    public void setSelect(int position) {
        selectIndex = position;
        adapter.notifyDataSetChanged();
    }

    public void nodfiyData(List<T> list) {
        dataList = list;
        applyListHeight();
        adapter.notifyDataSetChanged();
    }

    private void applyListHeight() {
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        lp.height = getListHeight();
        listView.setLayoutParams(lp);
    }

    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        setSelect(position);
        T data = dataList.get(position);
        if (hasClickListener() && handleItemClick(position, data)) {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
        dismiss();
    }

    public static class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {

        private final DropDownListAdapter<?> popup;

        ListAdapter(DropDownListAdapter<?> popup) {
            this.popup = popup;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(popup.itemLayoutId, parent, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.itemView.setSelected(position == popup.selectIndex);
            holder.itemView.setOnClickListener(v -> popup.onItemClick(holder.getBindingAdapterPosition()));
            popup.setData(holder, position);
        }

        @Override
        public int getItemCount() {
            return popup.dataList == null ? 0 : popup.dataList.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {

            private final SparseArray<View> views = new SparseArray<>();

            public Holder(@NonNull View itemView) {
                super(itemView);
            }

            public View getView(int id) {
                View view = views.get(id);
                if (view == null) {
                    view = itemView.findViewById(id);
                    views.put(id, view);
                }
                return view;
            }
        }
    }
}
