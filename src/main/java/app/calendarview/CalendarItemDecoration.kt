/*
 * Spaces fixed-width items evenly across each row of a GridLayoutManager. From the RecyclerView's
 * measured width and the item width, it works out the gap between adjacent columns. It then splits
 * that gap into left and right offsets so that every column gives up the same width. Under any
 * other layout manager, no offsets are set.
 */
package app.calendarview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CalendarItemDecoration(
    val  itemWidth:Int,
    val  isPx:Boolean =false,
):RecyclerView.ItemDecoration(){

    private var verticalSpace = 0
    private var horizontalSpace = 0


    /**
     * itemWidth is read as dp unless isPx is true; the dp value is converted and truncated to
     * whole pixels.
     */
    private fun convert(context: Context ):Int{
        if (!isPx) {
            return toPx(itemWidth,context).toInt()
        }
        return itemWidth
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // 第几列
            val column = pos % layoutManager.spanCount

            // 列数
            val spanCount = layoutManager.spanCount

            val recyclerWidth = parent.measuredWidth
            // The leftover row width is shared among spanCount - 1 gaps. Example: 1000px wide,
            // 180px items, 5 spans gives (1000 - 900) / 4 = 25.
            horizontalSpace =
                (recyclerWidth - (convert(parent.context) * spanCount)) / (spanCount - 1)

            // 单个Item需要减去的宽度
            val curItemItemNeedReduceWidth =
                (horizontalSpace * (column + 1)) / spanCount

            // 下一项宽度
            val nextItemNeedReduceWidth = horizontalSpace - curItemItemNeedReduceWidth

            // 顶部
            val top = if (pos < layoutManager.spanCount) {
                // The first row gets no top offset; later rows get verticalSpace.
                0
            } else {
                verticalSpace
            }

            // 右边
            val right = nextItemNeedReduceWidth

            // 左边
            val left = column * horizontalSpace / spanCount

            // left = column*h/span and right = h - (column+1)*h/span. Each adjacent pair therefore
            // totals h, the first column's left and the last column's right are 0, and each item
            // loses h*(span-1)/span. With h=25 and 5 spans: column 0 is 0/20, column 1 is 5/15,
            // column 4 is 20/0. Integer division can shift a pixel.
            outRect.left = left
            outRect.right = right
            outRect.top = top
        }
    }


    fun toPx(value: Int,context: Context): Float {
        // Converts dp to pixels with the display density, e.g. 60dp at density 3 gives 180.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
    }

}
