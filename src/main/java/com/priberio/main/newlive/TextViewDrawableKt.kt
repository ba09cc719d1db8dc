/*
 * Sets only the top compound drawable at intrinsic size, clearing the other three sides.
 */
package com.priberio.main.newlive

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setDrawableTop(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
}
