/*
 * Handles vertical drag reordering in a device RecyclerView. onMove swaps entries in the shared
 * items list, notifies the adapter and mirrors each step in CameraListOrderManager. It also keeps
 * the drag's first start position and latest end position in fields. When the drag ends, clearView
 * reports the net move once through onSwitchPositionEnd and resets those fields. When
 * DeviceListBannerAdapter.showTopBanner is set, a top banner takes adapter position 0, so every
 * adapter position is one more than its list index and the code shifts by one.
 */
package com.vi.nhe.newcameralist.devicelist;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.common.util.CameraListOrderManager;
import com.v2.nhe.common.CLLog;

import app.devicelist.BottomAdsHolder;
import app.devicelist.TopBannerHolder;

import java.util.Collections;
import java.util.List;

public class DragItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final String tag = "DragItemTouchHelperCallback";

    private int backgroundColor = Color.LTGRAY;

    private RecyclerView.Adapter adapter;

    /**
     * -1 means no move has been recorded for the current drag.
     */
    private int fromPosition = -1;

    private int toPosition = -1;

    private List items;

    private boolean dragging;

    public DragItemTouchHelperCallback(List<Object> items, RecyclerView.Adapter adapter) {
        super();
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Banner and ad rows can never be drop targets, so devices cannot be dragged past them.
        if (target instanceof TopBannerHolder || target instanceof BottomAdsHolder) {
            return false;
        }
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        dragging = false;
        super.clearView(recyclerView, viewHolder);
        // Reports once when the drag ends, and only if the item moved, then resets the positions
        // for the next drag. The pair holds the drag's start and end positions.
        if(-1 != fromPosition && fromPosition != toPosition) {
            onSwitchPositionEnd(fromPosition, toPosition);
        }
        fromPosition = -1;
        toPosition = -1;
        CLLog.i(tag, "clearView");
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        CLLog.i(tag, "getMovementFlags");

        // Up and down drags only, with swipe disabled.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        final int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only through an explicit ItemTouchHelper
        // startDrag call.
        return false;
    }

    public boolean isDragged() {
        return this.dragging;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        CLLog.i(tag, "onMove");

        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        Log.d("TAG", "onMove:fromPosition: " + fromPosition + ",toPosition:" + toPosition);

        // A target past the last device is ignored while still returning true. For example, with
        // the banner and 5 items, devices sit at positions 1 to 5, so position 6 or higher leaves
        // the list unchanged.
        if (DeviceListBannerAdapter.showTopBanner) {
            if (toPosition >= items.size() + 1) {
                return true;
            }
        } else {
            if (toPosition >= items.size()) {
                return true;
            }
        }

        // The item moves one step at a time. With the banner, moving from 1 to 3 swaps list
        // indices (0,1) and then (1,2). Moving from 3 to 1 swaps (2,1) and then (1,0). Without the
        // banner the same moves use the indices directly.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                if (DeviceListBannerAdapter.showTopBanner) {
                    Collections.swap(items, i - 1, i);
                } else {
                    Collections.swap(items, i, i + 1);
                }
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                if (DeviceListBannerAdapter.showTopBanner) {
                    Collections.swap(items, i - 1, i - 2);
                } else {
                    Collections.swap(items, i, i - 1);
                }
            }
        }

        // Only the first step of a drag sets the start; the end follows every step, so clearView
        // sees the net move.
        if (-1 == this.fromPosition) {
            this.fromPosition = fromPosition;
        }
        this.toPosition = toPosition;

        adapter.notifyItemMoved(fromPosition, toPosition);

        if (DeviceListBannerAdapter.showTopBanner) {
            // The order manager receives list indices, so the banner offset is removed.
            CameraListOrderManager.getInstance().changeCameraPosition(fromPosition - 1, toPosition - 1);
        } else {
            CameraListOrderManager.getInstance().changeCameraPosition(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * 标记正在拖动
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        CLLog.i(tag, "onSelectedChanged");
        // Set only when a drag starts. Only clearView clears it.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragging = true;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        CLLog.i(tag, "onSwiped");
    }

    /**
     * Called at most once per drag, from clearView, and only when the end position differs from
     * the start. Subclasses override it to react to the finished move.
     */
    public void onSwitchPositionEnd(int startPosition, int endPosition) {

    }
}
