/*
 * Drives ItemMoveCallback's onMove and clearView by hand on a three-item RecyclerView to check
 * what it reports when a drag ends. Each report arrives at the first constructor argument as a
 * start and end position. The list is laid out inside an activity and the main looper is idled, so
 * view holders exist for positions 0 to 2 before any drag is simulated.
 */
package app.reorder

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberio.recyclerex.linear
import com.priberio.recyclerex.setModels
import com.priberio.recyclerex.setup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemMoveCallbackTest {

    /** A drag that ends where it began reports nothing, and the next drag reports its own start. */
    @Test
    fun aDragBackToItsPlaceLeavesNoStartForTheNextDrag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).linear()
        list.setup { addType<String>(android.R.layout.simple_list_item_1) }
        list.setModels(mutableListOf("a", "b", "c"))
        activity.setContentView(list, FrameLayout.LayoutParams(400, 2000))
        // Idling the main looper runs the pending layout. Without it,
        // findViewHolderForAdapterPosition gives null and the !! below throws.
        shadowOf(Looper.getMainLooper()).idle()
        val moves = mutableListOf<Pair<Int, Int>>()
        // Each report becomes a from-to pair in moves, so the assertion checks both how many
        // reports came and in what order.
        val callback = ItemMoveCallback({ from, to -> moves.add(from to to) }, null)
        val a = list.findViewHolderForAdapterPosition(0)!!
        val b = list.findViewHolderForAdapterPosition(1)!!
        val c = list.findViewHolderForAdapterPosition(2)!!

        callback.onMove(list, a, b)   // "a" dragged over "b" and back to its place
        callback.onMove(list, a, b)
        callback.clearView(list, a)
        // Idled between the two drags, so anything the first clearView queued on the main looper
        // runs before the second drag begins.
        shadowOf(Looper.getMainLooper()).idle()
        callback.onMove(list, c, b)   // then "c" dragged over "b"
        callback.clearView(list, c)

        // Only c's drag from 2 to 1 appears. The drag of "a" that ended where it began gave no
        // pair, and c's start is its own position 2, not the 0 left over from "a".
        assertEquals(listOf(2 to 1), moves)
    }
}
