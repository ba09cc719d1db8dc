/*
 * Keeps a SavedStateOwner as a view tag and resolves it from the nearest View ancestor that
 * carries one, starting at the receiver.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R

/**
 * 读取时沿 [View] 树向上查找第一个带有 [SavedStateOwner] 标签的 View，写入时设置当前 View 的标签
 */
var View.viewTreeSavedStateOwner: SavedStateOwner?
    @JvmName("get")
    get() = generateSequence(this) { view -> view.parent as? View }
        .mapNotNull { view ->
            view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        }
        .firstOrNull()
    /**
     * Setting null clears only this view's tag, so later lookups from here fall through to the
     * ancestors.
     */
    @JvmName("set")
    set(value) {
        setTag(R.id.view_tree_saved_state_registry_owner, value)
    }
