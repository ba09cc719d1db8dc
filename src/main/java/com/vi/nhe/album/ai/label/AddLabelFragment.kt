/*
 * Shows the labels the user has added, adds a new one from a text field and, in edit mode, deletes
 * one after a confirmation dialog. All reads and writes go through the activity-shared
 * ViewModelLabel. The fragment shows a progress circle before each view-model call and observes
 * listAdded, re-rendering the list and hiding the circle on every change. Edit mode, toggled from
 * the activity, only triggers a full rebind, which shows or hides each row's delete icon.
 */
package com.vi.nhe.album.ai.label

import recycler.ModelAdapter
import recycler.ModelViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.events.DialogUtils
import com.priberio.commonbase.util.ToastUtil
import com.priberio.recyclerex.linear
import com.priberio.recyclerex.notifyDataSetChanged
import com.priberio.recyclerex.setModels
import com.priberio.recyclerex.setup
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.FragmentAiLabelAddBinding
import com.vi.nhe.album.databinding.ItemLabelListViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import model.EventTypeItem

class AddLabelFragment : Fragment() {

    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(ViewModelLabel::class.java) }
    private val binding by lazy { FragmentAiLabelAddBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The progress circle shown before fetching is hidden in onListChanged when listAdded
        // delivers data.
        loadAddedLabels()
    }

    private fun initView() {
        // Tied to viewLifecycleOwner, so these observers are removed with the view and are not
        // added twice when the view is recreated.
        viewModel.listAdded.observe(viewLifecycleOwner) { onListChanged(it) }
        viewModel.isEditMode().observe(viewLifecycleOwner) { onEditModeChanged(it) }
        binding.tvAddLabel.setOnClickListener { onAddClick(it) }
        binding.recyclerLabelList.linear().setup {
            setupRecycler(this)
        }
    }

    private fun loadAddedLabels() {
        activity?.let { DialogUtils.showProgressCircle(it) }
        viewModel.fetchAddedData()
    }

    private fun setupRecycler(builder: ModelAdapter) {
        // Register the item layout for the label model type
        val layout = R.layout.item_label_list_view
        // ModelAdapter keeps separate pools for interface and class types, and this check maps
        // EventTypeItem to the row layout in whichever pool matches its declaration.
        if (Modifier.isInterface(EventTypeItem::class.java.modifiers)) {
            builder.interfacePool[typeOf<EventTypeItem>()] = { layout }
        } else {
            builder.typePool[typeOf<EventTypeItem>()] = { layout }
        }
        builder.onBind { bindItem(this) }
        // Every row click is routed to delete handling, which does nothing outside edit mode.
        builder.onItemClick { onItemDeleteClick(this, it) }
    }

    private fun onItemDeleteClick(holder: ModelViewHolder, view: View) {
        // Comparing with true makes a null edit-mode value count as not editing.
        if (viewModel.isEditMode().value != true) return
        if (activity != null) DialogUtils.showNoTitleMsgDialog(activity, getString(R.string.library_AI_label_delete_event),
            getString(R.string.common_btn_ok), { dialog, which ->
                saveLabel(holder.getModel<EventTypeItem>(), true)
                dialog?.dismiss() }, getString(R.string.common_cancel), { dialog, which ->
                dialog?.dismiss() })
    }

    private fun bindItem(holder: ModelViewHolder) {
        // Reuses the binding cached on the holder; the first bind creates it from itemView and
        // stores it for later binds of the recycled row.
        val binding: ItemLabelListViewBinding =
            if (holder.viewBinding != null) {
                holder.viewBinding as ItemLabelListViewBinding
            } else {
                ItemLabelListViewBinding.bind(holder.itemView).also {
                    holder.viewBinding = it
                }
            }
        val item = holder.getModel<EventTypeItem>()
        binding.tvLabelName.text = item.text
        binding.icLabelDelete.visibility =
            if (viewModel.isEditMode().value == true) View.VISIBLE else View.GONE
    }

    private fun onListChanged(list: MutableList<EventTypeItem>?) {
        DialogUtils.hideProgressCircle()
        // A null or empty list shows the empty-state text.
        binding.tvLabelEmptyText.visibility =
            if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.recyclerLabelList.setModels(list)
        // Clears the input so the text of a label that was just added does not stay in the field.
        binding.etLabelText.setText("")
    }

    private fun onEditModeChanged(isEdit: Boolean?) {
        // Rebinding every row updates delete-icon visibility, because bindItem reads the current
        // edit mode.
        binding.recyclerLabelList.notifyDataSetChanged()
    }

    private fun onAddClick(view: View) {
        // Whitespace-only input counts as empty; for example, "  " trims to "" and shows the
        // prompt instead of saving.
        if (binding.etLabelText.text.toString().trim() == "") {
            ToastUtil.showShortToast(context, getString(R.string.library_AI_label_enter_name))
            return
        }
        val item = EventTypeItem()
        item.text = binding.etLabelText.text.toString().trim()
        // Text and key both get the same trimmed input; for example, " Beach " becomes "Beach" for
        // both.
        item.key = binding.etLabelText.text.toString().trim()
        saveLabel(item, false)
    }

    private fun saveLabel(item: EventTypeItem, isDelete: Boolean) {
        // The circle shown here is hidden by onListChanged or by the activity's save-result
        // observer.
        binding.etLabelText.clearFocus()
        activity?.let { DialogUtils.showProgressCircle(it) }
        viewModel.saveLabel(item, isDelete)
    }
}
