/*
 * Moves a view into this group, detaching it from any other parent first.
 */
package multiplayer

import android.view.View
import android.view.ViewGroup

fun ViewGroup.ensureView(view: View) {
    if (view.parent != this) {
        (view.parent as? ViewGroup)?.removeView(view)
        this.addView(view)
    }
}
