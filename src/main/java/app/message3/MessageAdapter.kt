/*
 * Shows a list of messages followed by one footer row, where each message row can be dragged left
 * to reveal a delete area behind it. setData replaces the list. onBindViewHolder fills a row and
 * attaches a SwipeTouchListener that passes every touch event to processTouch in the companion
 * object. processTouch and the delete click share openedPosition, the one row left slid open, and
 * a touch-down on another row closes it. Taps without movement call onItemClick, and the delete
 * icon calls onDeleteClick.
 */
package app.message3

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.jiguang.R
import com.priberio.jiguang.msgcenter.model.MessageEntity
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class MessageAdapter(
    private val onDeleteClick: (MessageEntity) -> Unit,
    private val onItemClick: (MessageEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<MessageEntity>()
    /**
     * Holds the adapter position of the row currently slid open, or null when none is; at most one
     * row is open at a time.
     */
    private var openedPosition: Int? = null   // 当前展开的 position

    /** 更新数据 */
    fun setData(newList: List<MessageEntity>) {
        // Copies into the adapter's own list, so later changes to newList do not affect what is
        // shown.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /** 时间戳转为 MM-dd */
    fun toMonthDay(timestamp: Long): String {
        val date = Date(timestamp)
        // A new formatter is built on each call, using the default locale and time zone; the
        // timestamp is read as epoch milliseconds by Date(long), and the result is a zero-padded
        // month and day.
        val format = SimpleDateFormat("MM-dd", Locale.getDefault())
        return format.format(date)
    }

    // region ViewHolder
    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutContent: LinearLayout = itemView.findViewById(R.id.layout_content)
        val layoutDelete: View = itemView.findViewById(R.id.layout_delete)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val ivRed: ImageView = itemView.findViewById(R.id.iv_message_red)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    // endregion

    // region Adapter基础
    override fun getItemViewType(position: Int): Int {
        /**
         * The footer always sits one past the last message; with 3 messages, positions 0 to 2 are
         * messages and position 3 is the footer.
         */
        return if (position == items.size) VIEW_TYPE_FOOTER else VIEW_TYPE_MESSAGE
    }

    /**
     * The extra one is the footer, so an empty list still shows one footer row.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_MESSAGE) {
            MessageViewHolder(layoutInflater.inflate(R.layout.item_message, parent, false))
        } else {
            FooterViewHolder(layoutInflater.inflate(R.layout.item_footer_message, parent, false))
        }
    }
    // endregion

    /** 绑定数据与交互 */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind, and the position check keeps items[position] in range.
        if (holder !is MessageViewHolder || position >= items.size) return

        val message = items[position]
        holder.tvTitle.text = message.title
        holder.tvContent.text = message.content
        holder.tvDate.text = toMonthDay(message.date)
        // INVISIBLE hides the unread dot but keeps its layout space, so the text does not shift
        // between read and unread rows.
        holder.ivRed.visibility = if (message.isRead) View.INVISIBLE else View.VISIBLE

        // RecyclerView 复用时恢复状态
        if (openedPosition != position) holder.layoutContent.translationX = 0f

        // 图片加载
        Glide.with(holder.layoutContent.context)
            .load(message.imageUrl)
            .error(R.drawable.icon_message)
            .into(holder.ivIcon)

        // A fresh set of holders is made on each bind and shared by the touch listener and the
        // posted block, so values set on ACTION_DOWN are still there for later MOVE and UP events.
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        val startTranslationX = Ref.FloatRef()
        val swiping = Ref.BooleanRef()
        val deleteWidth = Ref.FloatRef()

        // 计算删除区域宽度
        holder.layoutDelete.post {
            // The width is read in a posted block because it is only known after layout; until
            // this runs it stays 0f, and processTouch will not move the row.
            deleteWidth.element = holder.layoutDelete.width.toFloat()
            // Re-applies the open offset once the real width is known, so a row that was open
            // before being rebound reappears open.
            if (openedPosition == position) holder.layoutContent.translationX = -deleteWidth.element
        }

        // 内容区域左滑露出删除按钮
        holder.layoutContent.setOnTouchListener(SwipeTouchListener(downX, downY, startTranslationX, swiping, this, deleteWidth, message, position))

        // 若该项仍处于展开态，恢复展开位置
        if (openedPosition == position) {
            holder.layoutContent.translationX = -deleteWidth.element
        } else {
            holder.layoutContent.translationX = 0f
        }

        // 删除按钮点击
        holder.ivDelete.setOnClickListener {
            // The row is slid closed and openedPosition is cleared after the callback, so no row
            // is treated as open after a delete.
            onDeleteClick(message)
            animateBack(holder.layoutContent)
            openedPosition = null
        }
    }

    companion object {
        private const val VIEW_TYPE_MESSAGE = 0
        private const val VIEW_TYPE_FOOTER = 1

        fun processTouch(downX: Ref.FloatRef,
                         downY: Ref.FloatRef,
                         startTranslationX: Ref.FloatRef,
                         swiping: Ref.BooleanRef,
                         adapter: MessageAdapter,
                         deleteWidth: Ref.FloatRef,
                         message: MessageEntity,
                         position: Int,
                         v: View,
                         event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX.element = event.rawX
                    downY.element = event.rawY
                    startTranslationX.element = v.translationX
                    swiping.element = false

                    // 当前不是这个被展开，则关闭之前展开的
                    val open = adapter.openedPosition

                    if (open != null && open != position) {
                        // The previous open row is scheduled to rebind, and openedPosition is
                        // cleared right away, so that rebind sees null and resets the row's offset
                        // to 0.
                        adapter.notifyItemChanged(open)
                        adapter.openedPosition = null
                    }

                    // 让父容器先别拦截，等滑动判定后再决定
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX.element
                    val dy = event.rawY - downY.element

                    // 当没有进入“滑动状态”，且横向滑动距离 > 纵向且超过阈值时，进入滑动状态
                    if (!swiping.element) {
                        // Swiping starts only after more than 10 pixels of mostly horizontal
                        // movement; for example, dx=-15 and dy=5 starts a swipe, while dx=-15 and
                        // dy=20 leaves the list free to scroll.
                        if (kotlin.math.abs(dx) > 10 && kotlin.math.abs(dx) > kotlin.math.abs(dy)) {
                            swiping.element = true
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }

                    if (swiping.element) {
                        // Until the delete area has been measured, the event is consumed but the
                        // row is not moved.
                        if (deleteWidth.element == 0f) return true
                        // The offset is clamped between -deleteWidth and 0; with a width of 200
                        // and a start of 0, dx=-250 gives -200 and dx=+30 gives 0, and from an
                        // open row (start -200), dx=+50 gives -150.
                        val newX = (startTranslationX.element + dx).coerceIn(-deleteWidth.element, 0f)
                        v.translationX = newX
                    } else {
                        // 未进入滑动：让 RecyclerView 正常滚动
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)

                    val x = event.rawX
                    val y = event.rawY
                    val dx = x - downX.element
                    val dy = y - downY.element

                    // A tap is recognised only when no swipe started and movement stayed under 10
                    // pixels on both axes; a CANCEL with no movement does nothing.
                    if (swiping.element || kotlin.math.abs(dx) >= 10 || kotlin.math.abs(dy) >= 10) {
                        // 抬起时已处于“滑动状态”或移动完全不符合点击语义 -> 执行吸附动画
                        if (deleteWidth.element > 0 && v.translationX < -deleteWidth.element / 2) {
                            adapter.slideTo(v, -deleteWidth.element)
                            adapter.openedPosition = position
                        } else {
                            adapter.animateBack(v)
                            adapter.openedPosition = null
                        }
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // 普通点击：触发 onItemClick
                        adapter.onItemClick(message)
                    }
                }
            }
            // Every event is reported as consumed, so the content view's own touch handling never
            // sees it, and a tap reaches the caller only through onItemClick.
            return true
        }
    }

    /** 回弹动画 */
    private fun animateBack(target: View) {
        // Slides the row back to its rest position over 180 ms, with an overshoot at the end.
        target.animate()
            .translationX(0f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(180)
            .start()
    }

    /** 滑动到指定位置的动画 */
    private fun slideTo(target: View, targetX: Float) {
        // Same animation as animateBack, but it stops at targetX instead of at 0.
        target.animate()
            .translationX(targetX)
            .setInterpolator(OvershootInterpolator())
            .setDuration(180)
            .start()
    }
}
