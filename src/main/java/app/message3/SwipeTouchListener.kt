/*
 * Forwards each touch on a message row to MessageAdapter.processTouch, together with the per-row
 * holders captured at bind time. Because the Ref holders are shared objects, values recorded on
 * ACTION_DOWN stay available to later MOVE and UP events.
 */
package app.message3

import android.view.MotionEvent
import android.view.View
import com.priberio.jiguang.msgcenter.model.MessageEntity
import kotlin.jvm.internal.Ref

class SwipeTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val startTranslationX: Ref.FloatRef,
    private val swiping: Ref.BooleanRef,
    private val adapter: MessageAdapter,
    private val deleteWidth: Ref.FloatRef,
    private val message: MessageEntity,
    private val position: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return MessageAdapter.processTouch(downX, downY, startTranslationX, swiping, adapter, deleteWidth, message, position, v, event)
    }
}
