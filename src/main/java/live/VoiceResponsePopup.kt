package live

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The list of saved voice replies that the doorbell call screen drops below its reply button;
 * a touch outside closes it.
 */
class VoiceResponsePopup(context: Context, view: View) : PopupWindow(context) {
    init {
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }
}
