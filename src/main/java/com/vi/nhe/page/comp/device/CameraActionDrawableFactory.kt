/*
 * Builds the on and off drawables for a camera action button from a CameraActionCompModel. Each
 * drawable is a LayerDrawable with a colour background under a centred icon that is looked up by
 * resource name. Both getters build new drawables on every read, so callers get fresh instances
 * each time.
 */
package com.vi.nhe.page.comp.device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.Gravity
import com.priberio.common.util.TimelineUtils

open class CameraActionDrawableFactory(open val context: Context, open val model: CameraActionCompModel) {

    private fun createBackgroundDrawable(color: String): GradientDrawable? {
        // Only strings starting with '#' get a background, so Color.parseColor never sees colour
        // names; empty or other strings give no background layer.
        if (TextUtils.isEmpty(color) || !color.startsWith("#")) {
            return null
        }
        val backgroundDrawable = GradientDrawable()
        // A 20dp radius on the 40dp square set below makes the background a circle.
        backgroundDrawable.cornerRadius = TimelineUtils.dp2px(20)
        backgroundDrawable.setColor(Color.parseColor(color))
        backgroundDrawable.setSize(TimelineUtils.dp2px(40).toInt(), TimelineUtils.dp2px(40).toInt())
        return backgroundDrawable
    }

    private fun createImageDrawable(name: String): Drawable? {
        val id: Int = context.resources.getIdentifier(name, "drawable", context.packageName)
        // getIdentifier returns 0 when the app package has no drawable with that name, so no icon
        // layer is made.
        if (id == 0) {
            return null
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, id)
        // The icon is scaled to a 20dp square, half the background's size, so it sits inside the
        // circle.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, TimelineUtils.dp2px(20).toInt(), TimelineUtils.dp2px(20).toInt(), true)
        val bitmapDrawable = BitmapDrawable(context.resources, scaledBitmap)
        bitmapDrawable.gravity = Gravity.CENTER
        // createScaledBitmap hands back the source itself when no scaling is needed.
        if (scaledBitmap !== bitmap) {
            bitmap.recycle()
        }
        return bitmapDrawable
    }

    val offDrawable: Drawable
        get() = LayerDrawable(arrayOf(createBackgroundDrawable(model.offBgColor), createImageDrawable(model.image)))

    val onDrawable: Drawable
        get() = LayerDrawable(arrayOf(createBackgroundDrawable(model.onBgColor), createImageDrawable(model.selectImage)))
}
