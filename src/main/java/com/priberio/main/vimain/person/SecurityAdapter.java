/*
 * Shows login records in a RecyclerView with one extra footer row for load-more. Rows before the
 * footer use view type loadingViewType and bind a LoginItem's name and formatted login time. The
 * last position uses loadCompleteViewType and binds the footer, whose visibility follows
 * loadState. setData and setLoadState each trigger a full rebind.
 */
package com.priberio.main.vimain.person;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberio.common.util.DateUtils;
import com.priberio.ipc.R;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.List;

public class SecurityAdapter extends RecyclerView.Adapter {

    private List items = new ArrayList();
    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    private final int loadingViewType = 1;
    private final int loadCompleteViewType = 2;
    /**
     * Starts at LOADING_COMPLETE, so the footer is hidden until a load begins.
     */
    private int loadState = 2;  //加载的标志

    void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        CLLog.i("SecurityAdapter", "mData.size + 1 = " + (items.size() + 1));
        // One more than the data size for the footer, so an empty list still has one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        CLLog.i("SecurityAdapter", "position + 1 = " + (position + 1));
        // With 3 items the count is 4, so position 3 is the footer and positions 0 to 2 are data
        // rows.
        if (position + 1 == getItemCount()) {
            return loadCompleteViewType;
        }
        return loadingViewType;
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SecurityItemViewHolder) {
            SecurityItemViewHolder viewHolder = (SecurityItemViewHolder) holder;
            UserLoginLogResult.LoginItem item = (UserLoginLogResult.LoginItem) items.get(holder.getAdapterPosition());
            viewHolder.nameTextView.setText(item.telName);
            // loginTime must parse as a long; Long.parseLong throws NumberFormatException
            // otherwise, and the parsed value goes to DateUtils for display.
            viewHolder.timeTextView.setText(DateUtils.formatSecurityTime(Long.parseLong(item.loginTime)));
        } else if(holder instanceof FootViewHolder) {
            FootViewHolder viewHolder = (FootViewHolder) holder;
            int loadState = this.loadState;
            // Reads the field into a local once; any value other than the two constants leaves the
            // footer's visibility unchanged.
            if(loadState == LOADING) {
                viewHolder.itemView.setVisibility(View.VISIBLE);
            } else if (loadState == LOADING_COMPLETE){
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == loadingViewType) {
            return new SecurityItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_security_item, parent, false));
        } else {
            CLLog.i("SecurityAdapter", "FootViewHolder");
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_foot, parent, false));
        }
    }

    public void setData(List<UserLoginLogResult.LoginItem> items) {
        this.items.clear();
        // The new elements are copied into the adapter's own list, so later changes to the
        // caller's list show only after another setData call.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class SecurityItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView timeTextView;
        public SecurityItemViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.tv_widget_name);
            timeTextView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
