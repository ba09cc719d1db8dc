/*
 * Shows a popup of past search keywords as wrapped chips under an anchor, backed by
 * SearchHistoryStore. Each showAsDropDown reloads the list from the store into historyList, resets
 * edit mode and hands the list to the recycler. A chip tap either reports the keyword through
 * itemClick or, in edit mode, deletes it and writes the list back to the store. editMode is shared
 * state read by bindItem and onItemClicked, so each toggle is followed by a full rebind that shows
 * or hides every chip's delete icon.
 */
package com.vi.nhe.album.ai

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.priberio.common.util.SearchHistoryStore
import com.priberio.recyclerex.notifyDataSetChanged
import com.priberio.recyclerex.setModels
import com.priberio.recyclerex.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.ItemSearchHistoryBinding
import com.vi.nhe.album.databinding.PopupwindowSearchHistoryBinding
import recycler.ModelViewHolder
import recycler.ModelAdapter
import ui.popup.ArrowPopupWindow
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SearchHistoryPopup(activity: Activity, private val itemClick: (String) -> Unit) :
    ArrowPopupWindow(activity) {

    /**
     * Inflated on first use, which happens inside init when contentView is assigned.
     */
    private val binding: PopupwindowSearchHistoryBinding by lazy {
        inflateBinding(activity)
    }

    /**
     * Working copy of the stored keywords; each deletion or clear is written back with
     * saveHistory.
     */
    private var historyList = mutableListOf<String>()

    private var editMode = false

    init {
        // Keeps the popup usable while the keyboard is up: it resizes with the input method
        // instead of being covered by it.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        contentView = binding.root
        // Returning true for ACTION_OUTSIDE consumes touches outside the popup, so they skip the
        // window's default outside handling; all other events pass through.
        setTouchInterceptor { v, event -> isOutsideTouch(v, event) }

        // Row direction with wrapping lays keywords out left to right and starts a new line when a
        // row is full.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.recyclerView.setup {
            setupAdapter(this)
        }

        binding.imgDel.setOnClickListener {
            enterEditMode()
        }
        binding.txtDone.setOnClickListener {
            exitEditMode()
        }
        binding.txtDelAll.setOnClickListener {
            clearAll()
        }
    }

    private fun inflateBinding(activity: Activity): PopupwindowSearchHistoryBinding {
        return PopupwindowSearchHistoryBinding.inflate(activity.layoutInflater, null, false)
    }

    private fun isOutsideTouch(v: View?, event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_OUTSIDE
    }

    private fun setupAdapter(scope: ModelAdapter) {
        val layout = R.layout.item_search_history
        // Register the item layout for String models
        if (Modifier.isInterface(String::class.java.modifiers)) {
            scope.interfacePool[typeOf<String>()] = { layout }
        } else {
            scope.typePool[typeOf<String>()] = { layout }
        }
        // bindItem and onItemClicked take the holder explicitly, so the receiver of each lambda is
        // passed on as that argument.
        scope.onBind { bindItem(this) }
        scope.onItemClick { view -> onItemClicked(this, view) }
    }

    private fun enterEditMode() {
        editMode = true
        binding.groupEdit.visibility = View.VISIBLE
        binding.imgDel.visibility = View.GONE
        // A full rebind is what shows or hides the per-chip delete icons, since bindItem reads
        // editMode.
        binding.recyclerView.notifyDataSetChanged()
    }

    private fun exitEditMode() {
        editMode = false
        binding.groupEdit.visibility = View.GONE
        binding.imgDel.visibility = View.VISIBLE
        binding.recyclerView.notifyDataSetChanged()
    }

    /**
     * The empty list is saved before dismissing, so the next showAsDropDown loads nothing and
     * hides the title, delete button and list.
     */
    private fun clearAll() {
        historyList.clear()
        saveHistory()
        dismiss()
    }

    private fun bindItem(holder: ModelViewHolder) {
        // The binding is created once per holder and cached on it, so later binds of a recycled
        // view reuse it.
        val binding = (holder.viewBinding ?: ItemSearchHistoryBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }) as ItemSearchHistoryBinding
        val model = holder.getModel<String>()
        binding.txt.text = model
        binding.imgDel.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    private fun onItemClicked(holder: ModelViewHolder, view: View) {
        val text = holder.getModel<String>()
        // In edit mode a tap deletes the keyword: it is removed, saved, and its removal is
        // animated at the holder's current adapter position.
        if (editMode) {
            historyList.remove(text)
            saveHistory()
            binding.recyclerView.adapter?.notifyItemRemoved(holder.bindingAdapterPosition)
        } else {
            this.itemClick.invoke(text)
        }
    }

    private fun loadHistory() {
        historyList = SearchHistoryStore.getList()
    }

    private fun saveHistory() {
        SearchHistoryStore.saveList(historyList)
    }

    /**
     * The store takes the keyword first and the list is then reloaded, so historyList follows
     * whatever ordering SearchHistoryStore applies; chips are set from the list in showAsDropDown.
     */
    fun addData(key: String) {
        SearchHistoryStore.addItem(key)
        historyList = SearchHistoryStore.getList()
    }

    override fun canFocus(): Boolean {
        return false
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    /**
     * Resets to browsing mode and reloads from the store before showing. With an empty history the
     * title, delete button and list are all hidden.
     */
    override fun showAsDropDown(anchor: View?) {
        editMode = false
        binding.groupEdit.visibility = View.GONE
        loadHistory()
        val isEmpty = historyList.isEmpty()
        binding.txtTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.imgDel.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.recyclerView.setModels(historyList)
        super.showAsDropDown(anchor)
    }
}
