/*
 * Builds state-aware icons and text colors from resource names and hex color strings, looks up
 * drawable and string resource ids by name, and gets the lifecycle owner and ViewModels attached
 * to a view tree. The three-argument drawable builder maps the selected, disabled and enabled
 * states to names. It passes that map to the map-based builder, which resolves each name and
 * fetches the drawable through ThemeManager. The ViewUtils object forwards to the extension
 * functions so Java can call them statically.
 */
package app.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.theme.ThemeManager

/**
 * 创建一个 [StateListDrawable][StateListDrawable] 默认，选中，不可用
 * @param imageMap 状态与图片资源名
 * @return 状态icon
 */
fun Context.createStateListDrawable(imageMap: Map<IntArray, String>) =
    StateListDrawable().apply {
        // Entries are added in the map's iteration order, and StateListDrawable uses the first
        // entry whose state set matches, so the order of imageMap decides which icon wins.
        imageMap.entries.forEach {
            val id = this@createStateListDrawable.resources.getIdentifier(
                it.value,
                "drawable",
                this@createStateListDrawable.packageName
            )
            // A name that matches no drawable gives 0 and is skipped, so that state gets no icon.
            if (id != 0) {
                val drawable = ThemeManager.getInstance().getThemeDrawable(id)
                // An empty state array would match every state, so such entries are not added.
                if (it.key.isNotEmpty()) {
                    addState(it.key, drawable)
                }
            }
        }
    }

/**
 * 创建一个 [StateListDrawable][StateListDrawable] 默认，选中，不可用
 * @param image 默认图片资源名
 * @param disable 失效图片资源名
 * @param select 选中图片资源名
 * @return 状态icon
 */
fun Context.createStateListDrawable(image: String?, disable: String?, select: String?) =
    mutableMapOf<IntArray, String>().apply {
        // mutableMapOf keeps insertion order: selected, then disabled, then enabled. A view that
        // is both selected and enabled therefore matches the select icon before the plain enabled
        // entry.
        if (!select.isNullOrEmpty()) {
            put(intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled), select)
        }
        if (!disable.isNullOrEmpty()) {
            // The negated attribute matches a view whose enabled state is false.
            put(intArrayOf(-android.R.attr.state_enabled), disable)
        }
        if (!image.isNullOrEmpty()) {
            put(intArrayOf(android.R.attr.state_enabled), image)
        }
    }.let { createStateListDrawable(it) }

/**
 * An empty or null color falls back to black. A string that is not a valid color makes
 * Color.parseColor throw IllegalArgumentException.
 */
fun Context.createStateListColor(image: String?, disable: String?, select: String?): ColorStateList {
    val colors = intArrayOf(
        Color.parseColor(select.takeIf { !it.isNullOrEmpty() } ?: "#000000"),
        Color.parseColor(image.takeIf { !it.isNullOrEmpty() } ?: "#000000"),
        Color.parseColor(disable.takeIf { !it.isNullOrEmpty() } ?: "#000000")
    )
    // states[i] pairs with colors[i]; keep both arrays in the same order. The first state that
    // matches wins, so selected comes before plain enabled.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )
    return ColorStateList(states, colors)
}

/**
 * Returns 0 for an empty name, an empty package name, or a name with no matching drawable; callers
 * must treat 0 as not found.
 */
fun Context.createDrawableResId(name: String): Int {
    if (TextUtils.isEmpty(name)) {
        return 0
    }
    val packageName = packageName
    if (TextUtils.isEmpty(packageName)) {
        return 0
    }
    val resId = resources.getIdentifier(name, "drawable", packageName)
    return resId
}

/**
 * Same lookup as createDrawableResId, but against string resources; 0 again means not found.
 */
fun Context.createStringResId(name: String): Int {
    if (TextUtils.isEmpty(name)) {
        return 0
    }
    val packageName = packageName
    if (TextUtils.isEmpty(packageName)) {
        return 0
    }
    val resId = resources.getIdentifier(name, "string", packageName)
    return resId
}

/**
 * 获取当前view的生命周期
 */
fun View.viewOfLifecycle() = findViewTreeLifecycleOwner()!!

/**
 * 获取当前view的ViewModel
 */
inline fun <reified VM : ViewModel> View.viewOfViewModel(key: String = ""): Lazy<VM> {
    // The view must sit in a tree that has a ViewModelStoreOwner, or the !! throws; the cast below
    // also requires that owner to supply a default factory.
    val owner = findViewTreeViewModelStoreOwner()!!
    return KeyedViewModelLazy(
        VM::class,
        { owner.viewModelStore },
        { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
        key
    )
}

/**
 * The same helpers called as ViewUtils.x(receiver, ...), from Kotlin and Java.
 */
object ViewUtils {
    /**
     * Each forwarder takes the extension's receiver as its first parameter and keeps the remaining
     * arguments in the same order.
     */
    @JvmStatic
    fun createStateListDrawable(context: Context, imageMap: Map<IntArray, String>) =
        context.createStateListDrawable(imageMap)

    @JvmStatic
    fun createStateListDrawable(context: Context, image: String?, disable: String?, select: String?) =
        context.createStateListDrawable(image, disable, select)

    @JvmStatic
    fun createStateListColor(context: Context, image: String?, disable: String?, select: String?) =
        context.createStateListColor(image, disable, select)

    @JvmStatic
    fun createDrawableResId(context: Context, name: String) = context.createDrawableResId(name)

    @JvmStatic
    fun createStringResId(context: Context, name: String) = context.createStringResId(name)

    @JvmStatic
    fun viewOfLifecycle(view: View) = view.viewOfLifecycle()
}
