/*
 * Lets the user reorder the camera list by dragging items up or down. The caller starts each drag,
 * because long-press drag is disabled. Each onMove swaps entries in the list it shares with the
 * adapter, notifies the adapter and repeats the move in CameraListOrderManager. While the top
 * banner is shown, adapter positions run one ahead of list indices, and the static showTopBanner
 * flag selects the offset. When the drag ends, clearView reports the overall move to
 * onSwitchPositionEnd.
 */
package com.vi.nhe.cameralist.devicelist;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.holder.BannerViewHolder;
import app.camera.holder.TopBannerHolder;

import com.priberio.common.util.CameraListOrderManager;
import com.v2.nhe.common.CLLog;

import java.util.Collections;
import java.util.List;

public class DragItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final String tag="DragItemTouchHelperCallback";

    private RecyclerView.Adapter adapter;
    private boolean dragging;
    /**
     * The same list the adapter displays, changed in place by the swaps in onMove.
     */
    private List items;
    private int dragBackgroundColor = Color.LTGRAY;
    /**
     * Both fields are -1 when no move is pending. The first onMove of a drag records the start
     * position and each onMove updates the latest target position.
     */
    private int fromPosition = -1;
    private int toPosition = -1;

    public DragItemTouchHelperCallback(List<Object> items, RecyclerView.Adapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Banner rows can never be drop targets, so items cannot be dragged onto them.
        if (target instanceof TopBannerHolder || target instanceof BannerViewHolder) {
            return false;
        }

        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The flag is cleared here; onSelectedChanged sets it only while a drag is active.
        dragging = false;
        super.clearView(recyclerView, viewHolder);

        // The end callback fires only when a move actually happened. The fields are reset after
        // every drag.
        if (-1 != fromPosition && fromPosition != toPosition) {
            onSwitchPositionEnd(fromPosition, toPosition);
        }
        fromPosition = -1;
        toPosition = -1;
        CLLog.i(tag,"clearView");
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        CLLog.i(tag,"getMovementFlags");
        // Up and down drags only; the swipe flags are zero, so swiping is off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    public boolean isDragged() {
        return dragging;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Because long press does not start a drag, the caller must start one through
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        CLLog.i(tag,"onMove");
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        Log.d("TAG", "onMove:fromPosition: " + fromPosition + ",toPosition:" + toPosition);

        // with the top banner shown, list indices are one less than adapter positions
        if (DeviceListBannerAdapter.showTopBanner){
            // A target past the last camera item returns true without moving anything. With the
            // banner and 5 items, cameras sit at adapter positions 1 to 5, so position 6 is
            // ignored.
            if (toPosition >= (items.size()+1)){
                return true;
            }

        }else {
            if (toPosition >= items.size()) {
                return true;
            }
        }

        // The adjacent swaps walk the item one step at a time. With the banner, from 2 to 4 swaps
        // list indices (1,2) then (2,3), moving index 1 to index 3, which matches adapter
        // positions 2 to 4.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                if (DeviceListBannerAdapter.showTopBanner){
                    Collections.swap(items, i - 1, i);
                }else {
                    Collections.swap(items, i, i + 1);
                }

            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                if (DeviceListBannerAdapter.showTopBanner){
                    Collections.swap(items, i - 1, i - 2);
                }else {
                    Collections.swap(items, i, i - 1);
                }
            }
        }

        // Keeps the first source of the drag across repeated onMove calls. Moves 2 to 3 and then 3
        // to 4 leave fromPosition 2 and toPosition 4, so clearView reports (2, 4).
        if (-1 == this.fromPosition) {
            this.fromPosition = fromPosition;
        }
        this.toPosition = toPosition;

        adapter.notifyItemMoved(fromPosition, toPosition);

        if (DeviceListBannerAdapter.showTopBanner){
            // The order manager takes list indices, so the banner offset is removed here.
            CameraListOrderManager.getInstance().changeCameraPosition(fromPosition - 1,toPosition - 1);
        }else {
            CameraListOrderManager.getInstance().changeCameraPosition(fromPosition,toPosition);
        }

        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        CLLog.i(tag,"onSelectedChanged");
        // True only while a drag is active; clearView also resets it.
        dragging = actionState == ItemTouchHelper.ACTION_STATE_DRAG;
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        CLLog.i(tag,"onSwiped");


    }

    /**
     * Receives the first source and last target of a finished drag; it does nothing here and can
     * be overridden.
     */
    public void onSwitchPositionEnd(int fromPosition, int toPosition) {

    }
}
