/*
 * Shows a separate placeholder view instead of the list whenever the attached adapter has no data.
 * setAdapter moves one data observer from the old adapter to the new one. Each insert, remove or
 * full change then recomputes emptiness and sets the list and placeholder to opposite visibility.
 * setEmptyView only stores the placeholder, so its visibility first changes on the next adapter
 * event or setAdapter call.
 */
package com.priberio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdsAdapter;

public class EmptyRecyclerView extends RecyclerView{
    private View emptyView;
    /**
     * Item-range change and move events are not overridden, so they leave visibility as it is;
     * those events do not alter the item count.
     */
    private final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshEmptyState(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshEmptyState(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshEmptyState(EmptyRecyclerView.this);
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static void refreshEmptyState(EmptyRecyclerView recyclerView) {
        recyclerView.updateEmptyVisibility();
    }

    private void updateEmptyVisibility() {
        // With no placeholder or no adapter, both views keep their current visibility.
        if (emptyView != null&&getAdapter()!=null) {
            // For AdsAdapter, emptiness is read from its mDatas list being null or empty, not from
            // getItemCount.
            boolean isEmpty = getAdapter() instanceof AdsAdapter? ((AdsAdapter)getAdapter()).mDatas==null||((AdsAdapter)getAdapter()).mDatas.isEmpty()
                    : getAdapter().getItemCount() == 0;
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    public void hiedEmptyView(){
        emptyView.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // Unregistering first keeps the observer attached to one adapter at a time.
        if (oldAdapter != null) oldAdapter.unregisterAdapterDataObserver(adapterObserver);

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        updateEmptyVisibility();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
