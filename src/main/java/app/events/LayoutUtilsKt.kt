/*
 * Extension helpers that convert dp and sp to pixels and fill a ConstraintLayout with the given
 * children, placed one after another top to bottom when compMode is 1 or left to right for any
 * other value. getCompViewId gives each child a stable id before its neighbours are constrained to
 * it.
 */
package app.events

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

fun Float.dp2px() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        this, Resources.getSystem().displayMetrics)

fun ConstraintLayout.getCompViewId(v: View): Int {
    // Keeps an existing id, otherwise generates one and writes it to the view, so later calls for
    // that view return the same id.
    return v.id.takeIf { it != View.NO_ID } ?: View.generateViewId()
        .apply { v.id = this }
}

/*
 * 通过设置view的上下（水平方向布局）左右（垂直方向布局）的约束关系，依次排列
 */
fun <T : View> ConstraintLayout.setCompChildren(compMode: Int, childViews: List<T>?) {
    removeAllViews()
    childViews?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, t ->
        val preViewId = if (index == 0) 0 else getCompViewId(childViews[index - 1])
        // Id 0 is PARENT_ID, so the first and last child anchor to the parent; the next child's id
        // is fixed here, before that child is added.
        val nextViewId = if (index == childViews.size - 1) 0 else getCompViewId(childViews[index + 1])
        // With both sizes MATCH_CONSTRAINT each child stretches between the anchors set below;
        // e.g. vertical children A, B, C link parent to A to B to C to parent.
        val params = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        if (compMode == 1) {//从上往下布局
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            if (preViewId == 0) {
                params.topToTop = preViewId
            } else {
                params.topToBottom = preViewId
            }
            if (nextViewId == 0) {
                params.bottomToBottom = nextViewId
            } else {
                params.bottomToTop = nextViewId
            }

        } else {//从左往右布局
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            if (preViewId == 0) {
                params.leftToLeft = preViewId
            } else {
                params.leftToRight = preViewId
            }
            if (nextViewId == 0) {
                params.rightToRight = nextViewId
            } else {
                params.rightToLeft = nextViewId
            }
        }
        t.layoutParams = params
        addView(t)
    }
}


fun Float.sp2px(context: Context): Float {
    return context.resources.displayMetrics.run {
        // The added 0.5 lets a caller that truncates with toInt() get the nearest pixel: 14f at
        // scaledDensity 3 gives 42.5.
        this@sp2px * scaledDensity + 0.5f
    }
}

/**
 * 4等分设置内部元素
 */
fun <T : View> ConstraintLayout.setCompChildren4P(compMode: Int, childViews: List<T>?) {
    removeAllViews()
    childViews?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, t ->
        val preViewId = if (index == 0) 0 else getCompViewId(childViews[index - 1])
        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        // Each child asks for a quarter of the parent's width, in either mode.
        params.matchConstraintPercentWidth = 0.25f
        if (compMode == 1) {//从上往下布局
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            if (preViewId == 0) {
                params.topToTop = preViewId
            } else {
                params.topToBottom = preViewId
            }
        } else {//从左往右布局
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            if (preViewId == 0) {
                params.leftToLeft = preViewId
            } else {
                params.leftToRight = preViewId
            }
        }
        t.layoutParams = params
        addView(t)
    }
}
