/*
 * Stateless helpers, exposed to Java as statics, that apply one visual or input change to the view
 * passed in.
 */
package com.priberio.commonbase.util

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.JvmStatic

object ViewUtils {

    @JvmStatic
    fun interceptTouchEvent(viewGroup: ViewGroup, intercept: Boolean) {
        if (intercept) {
            // Consume clicks so they don't reach views underneath
            viewGroup.setOnClickListener { }
        } else {
            viewGroup.setOnClickListener(null)
        }
    }

    @JvmStatic
    fun setAnimationStatus(imageView: ImageView, status: Boolean) {
        // The cast is unchecked, so the ImageView must already have an AnimationDrawable
        // background.
        val drawable = imageView.background as AnimationDrawable
        if (status) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE;
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE;
    }

    @JvmStatic
    fun setLocalPath(imageView: ImageView, localPath: String?) {
        // decodeFile returns null for a missing or undecodable file, and the current image is then
        // left as it is.
        val bitmap = BitmapFactory.decodeFile(localPath)
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    fun setRecord(chronometer: Chronometer, status: Boolean, min: Boolean) {
        if (status) {
            // Resetting base to now makes the timer count from zero on every start.
            chronometer.base = SystemClock.elapsedRealtime()
            if (min) {
                // Elapsed time is 0 because base was just set, so the format becomes "00:%s",
                // showing 00:05:30 once the default MM:SS text reaches 05:30.
                chronometer.format = "0" + ((SystemClock.elapsedRealtime() - chronometer.base) / 1000 / 60).toString() + ":%s"
            } else {
                chronometer.format = "%s"
            }
            chronometer.start()
        } else {
            chronometer.stop()
        }
    }

    @JvmStatic
    fun underlineSpan(textView: TextView, string: String) {
        // The text is left unchanged when the string is empty.
        if (textView.context != null && !TextUtils.isEmpty(string)) {
            val ss = SpannableString(string)
            ss.setSpan(UnderlineSpan(), 0, ss.length, 0)
            textView.text = ss
        }
    }
}
