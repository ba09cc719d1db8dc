/*
 * Shows every DebugSettings entry as a row in a dialog and edits the entries in place. Boolean
 * entries are toggled with the row's switch. Every other entry opens an AlertDialog: a text box
 * with the recommended values as suggestions or, when selectMode is set and there are
 * recommendations, a multi-choice list whose ticked values are joined with commas. All edits go
 * through setValue, which also writes the Env entry to the "GeneralInfo" encrypted preferences
 * straight away. The whole list is saved through DebugSettings.save when the view is destroyed.
 */
package com.priberio.debug

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.preferences.EncryptedPreferences
import com.priberio.debug.DebugSettings.getValueDesc
import com.vi.nhe.debug.databinding.AlertDebugSettingViewBinding
import com.vi.nhe.debug.databinding.FloatDebugSettingViewBinding
import com.vi.nhe.debug.databinding.ItemDebugSettingViewBinding

/**
 * Debug 配置弹窗：列出 DebugSettings 的各项，开关项直接切换，其余项弹输入框；关闭时保存。
 */
class DebugSettingDialogFragment : DialogFragment() {

    /**
     * Cleared in onDestroyView. The dialog callbacks reach it with safe calls, so a dialog
     * confirmed after the view is gone skips the list refresh.
     */
    private var binding: FloatDebugSettingViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FloatDebugSettingViewBinding.inflate(inflater, container, false)
        binding = b
        b.tvTitle.text = "Debug"
        b.imgClose.setOnClickListener { dismiss() }
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null settings list shows an empty dialog instead of failing.
        b.recyclerView.adapter = ItemAdapter(DebugSettings.list.orEmpty())
        return b.root
    }

    override fun onDestroyView() {
        // Saves before the binding is released, and does so each time the view is destroyed, not
        // only when the close icon is tapped.
        DebugSettings.save()
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setValue(item: DebugItem<*>, value: Any?) {
        (item as DebugItem<Any?>).value = value
        // The Env entry is also written to the encrypted preferences at once. The cast means this
        // entry's value must be a Boolean.
        if (item.type == DebugSwitch.Env) {
            EncryptedPreferences.getInstance(requireContext(), "GeneralInfo").putBoolean("Environment", value as Boolean).commit()
        }
    }

    private fun showInput(item: DebugItem<*>, position: Int) {
        val alert = AlertDebugSettingViewBinding.inflate(layoutInflater)
        alert.txtDesc.text = item.desc
        // A null value shows an empty text box.
        alert.edtInput.setText(item.value?.toString() ?: "")
        item.recommends?.let { alert.edtInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it.map { r -> r.toString() })) }
        val builder = AlertDialog.Builder(requireContext()).setTitle(item.title).setView(alert.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = alert.edtInput.text.toString()
                // The stored type follows the current value. An Int stays an Int, and text that
                // does not parse, such as "abc", becomes 0. Any other value, including null, is
                // replaced by the typed text.
                setValue(item, if (item.value is Int) text.toIntOrNull() ?: 0 else text)
                binding?.recyclerView?.adapter?.notifyItemChanged(position)
            }
            .setNegativeButton(android.R.string.cancel, null)
        // 多选项：勾选的推荐值以逗号连接
        val options = item.recommends?.map { it.toString() }?.toTypedArray()
        if (item.selectMode && options != null) {
            // The current value is split at commas and each part is trimmed. For example, "a, b"
            // ticks options a and b, and a non-String value ticks nothing.
            val current = (item.value as? String).orEmpty().split(",").map { it.trim() }
            val checked = BooleanArray(options.size) { options[it] in current }
            // setView(null) removes the text box, and the second positive button replaces the
            // first one's listener. For example, with options a, b, c and a and c ticked, the
            // stored value is "a,c".
            builder.setView(null).setMultiChoiceItems(options, checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    setValue(item, options.filterIndexed { i, _ -> checked[i] }.joinToString(","))
                    binding?.recyclerView?.adapter?.notifyItemChanged(position)
                }
        }
        builder.show()
    }

    private inner class ItemAdapter(val items: List<DebugItem<*>>) : RecyclerView.Adapter<ItemAdapter.Holder>() {

        inner class Holder(val item: ItemDebugSettingViewBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDebugSettingViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Whether a row has a switch or an arrow depends on the type of its current value, not
            // on a flag of the item.
            val isSwitch = item.value is Boolean
            holder.item.txtTitle.text = item.title
            holder.item.txtValue.text = item.getValueDesc()
            holder.item.btnSwitch.visibility = if (isSwitch) View.VISIBLE else View.GONE
            holder.item.imgArrow.visibility = if (isSwitch) View.GONE else View.VISIBLE
            // The old listener is removed before the checked state is set. Otherwise binding a
            // recycled row would fire the previous item's listener and overwrite its value.
            holder.item.btnSwitch.setOnCheckedChangeListener(null)
            // Null and non-Boolean values show as unchecked.
            holder.item.btnSwitch.isChecked = item.value == true
            holder.item.btnSwitch.setOnCheckedChangeListener { _, checked ->
                setValue(item, checked)
                holder.item.txtValue.text = item.getValueDesc()
            }
            // The position is read at click time, so the refresh targets the row's current
            // position even if rows have moved since binding.
            holder.itemView.setOnClickListener { if (!isSwitch) showInput(item, holder.bindingAdapterPosition) }
        }
    }
}
