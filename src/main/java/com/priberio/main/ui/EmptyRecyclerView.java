/*
 * Shows a separate empty view in place of the list whenever the attached adapter has no data, and
 * shows the list otherwise. setAdapter moves a data observer from the old adapter to the new one,
 * and that observer re-evaluates visibility on full changes, inserts and removals.
 */
package com.priberio.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdsAdapter;

public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    private void updateEmptyState() {
        // Nothing changes until both an empty view and an adapter are set; setEmptyView alone does
        // not refresh the state.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible;
            // For AdsAdapter, emptiness comes from its mDatas list being null or empty, not from
            // getItemCount.
            if(getAdapter() instanceof AdsAdapter){
                emptyViewVisible = ((AdsAdapter) getAdapter()).mDatas ==null || ((AdsAdapter) getAdapter()).mDatas.isEmpty();
            }
            else emptyViewVisible = getAdapter().getItemCount() ==0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // The list and the empty view always take opposite visibilities.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /**
     * Requires setEmptyView to have been called first, since emptyView is used without a null
     * check.
     */
    public void hiedEmptyView() {
        emptyView.setVisibility(GONE);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        updateEmptyState();
    }
}
