/*
 * Shows the names as a focusable single-choice list in a popup. setData swaps the rows in place,
 * setSelectedPosition checks one row, and a tap reports only the row's position.
 */
package popup

import android.content.Context
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

/**
 * A popup listing device names; a tap on a row hands its position to onItemClick.
 */
class DevicePopupWindow(
    context: Context?,
    names: MutableList<String>,
    private val onItemClick: (Int) -> Unit
) : PopupWindow(context) {
    /**
     * A null context fails here with a NullPointerException, even though the parameter accepts
     * null.
     */
    private val adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_single_choice, names)
    private val listView = ListView(context)

    init {
        listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        listView.adapter = adapter
        // The position is the row index in the adapter, and the ListView keeps the checked row in
        // single-choice mode.
        listView.setOnItemClickListener { _, _, position, _ -> onItemClick(position) }
        contentView = listView
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setData(values: List<String>) {
        // ArrayAdapter keeps the constructor's list as its backing list, so clear() here also
        // empties the names list the caller passed in.
        adapter.clear()
        adapter.addAll(values)
    }

    fun setSelectedPosition(position: Int) {
        listView.setItemChecked(position, true)
    }
}
