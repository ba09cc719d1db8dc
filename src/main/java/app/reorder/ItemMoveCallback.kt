/*
 * Adds drag-to-reorder to a RecyclerView whose adapter is found through getBindingAdapter. Each
 * onMove swaps two entries in the adapter's models list in place and notifies the move, while the
 * two fields record where the drag began and where it now is. clearView reports the net move once
 * through onMoveFinished and resets the fields. moveFilter can reject target positions, and
 * swiping is disabled.
 */
package app.reorder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.priberio.recyclerex.getBindingAdapter
import java.util.Collections

open class ItemMoveCallback(
    private val onMoveFinished: ((Int, Int) -> Unit)?,
    private val moveFilter: ((Int) -> Boolean)?
) : ItemTouchHelper.Callback() {
    /**
     * -1 marks that no swap has happened in the current drag; clearView returns both fields to it.
     */
    private var fromPosition = -1
    private var toPosition = -1

    /**
     * With no filter, every target position is accepted.
     */
    private fun isTargetMovable(position: Int) = moveFilter?.invoke(position) ?: true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Dragging item 2 to 5 fires onMove 2→3, 3→4, 4→5, so fromPosition stays 2 and toPosition
        // ends at 5, giving one call (2, 5); a drag back to its start gives from == to and no
        // call.
        if (-1 != fromPosition && fromPosition != toPosition) {
            onMoveFinished?.invoke(fromPosition, toPosition)
        }
        fromPosition = -1
        toPosition = -1
        // Colour 0 is fully transparent, so the item's background is cleared after every drag.
        viewHolder.itemView.setBackgroundColor(0)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
            )
        } else {
            ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            )
        }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition
        if (!isTargetMovable(targetPosition)) {
            // A rejected target returns false, so nothing is swapped and the drag state is
            // unchanged.
            return false
        }
        val adapter = recyclerView.getBindingAdapter() ?: return false
        adapter.models?.let {
            // With null models or a list that is not a MutableList, nothing is swapped or
            // recorded, yet true is still returned.
            if (it is MutableList<*>) {
                Collections.swap(it, fromPosition, targetPosition)
                // Only the first swap of a drag sets the start position; later swaps move only
                // toPosition.
                if (-1 == this.fromPosition) {
                    this.fromPosition = fromPosition
                }
                this.toPosition = targetPosition
                adapter.notifyItemMoved(fromPosition, targetPosition)
            }
        }
        return true
    }
}
