/*
 * Shows a bottom sheet that lists the user's own camera devices, with a select-all row and a
 * confirm button. The selection is kept as a set of srcId strings, which the fragment and its
 * inner adapter both read and change. After each change the code redraws the affected rows, the
 * select-all icon and the confirm button. Callers chain setInitialSelection and
 * setOnConfirmListener. Confirming passes the chosen devices to the listener and dismisses the
 * sheet.
 */
package com.priberio.assistant.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.assistant.R
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeviceSelectBottomSheet : BottomSheetDialogFragment() {

    /**
     * The list is fetched once, on first access, for example by getItemCount or isAllSelected. A
     * null list from DeviceComponents becomes empty. Devices added later are not seen by this
     * sheet.
     */
    private val devices: List<CameraDevice> by lazy {
        loadOwnDevices()
    }

    /**
     * Ids that match no device still enable the confirm button, but onConfirmClicked filters them
     * out of what it delivers.
     */
    private val selectedSrcIds = mutableSetOf<String>()

    private var adapter: DeviceAdapter? = null

    private var onConfirmListener: ((List<CameraDevice>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_ai_chat_device_select, container, false)
    }

    /**
     * Forcing the expanded state and skipping the collapsed one opens the sheet at full height. A
     * drag down then hides it instead of stopping at a collapsed height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivSelectAll = view.findViewById<ImageView>(R.id.iv_select_all)
        val layoutSelectAll = view.findViewById<View>(R.id.lay_select_all)
        val rvDeviceList = view.findViewById<RecyclerView>(R.id.rv_device_list)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)

        adapter = DeviceAdapter()
        rvDeviceList.layoutManager = LinearLayoutManager(context)
        rvDeviceList.adapter = adapter

        // The first icon and button state come from whatever setInitialSelection put into the set
        // before the view existed.
        updateSelectAllIcon(ivSelectAll)
        updateConfirmButton(tvConfirm)

        layoutSelectAll.setOnClickListener {
            onSelectAllClicked(ivSelectAll, tvConfirm, it)
        }

        tvConfirm.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun loadOwnDevices(): List<CameraDevice> {
        val deviceComponent = DeviceComponents.getInstance()
        val mDeviceList: List<CameraDevice>? = deviceComponent.ownDeviceList
        return mDeviceList ?: listOf()
    }

    /**
     * This only replaces the set and refreshes no views, so the UI shows it at the next
     * onViewCreated or rebind.
     */
    fun setInitialSelection(srcIds: Set<String>): DeviceSelectBottomSheet {
        selectedSrcIds.clear()
        selectedSrcIds.addAll(srcIds)
        return this
    }

    fun setOnConfirmListener(listener: (List<CameraDevice>) -> Unit): DeviceSelectBottomSheet {
        onConfirmListener = listener
        return this
    }

    private fun isAllSelected(): Boolean {
        // Checks every device's srcId against the selection. An empty device list never counts as
        // all selected. For example, 3 devices whose 3 ids are all selected counts as all selected.
        return devices.isNotEmpty() && devices.all { selectedSrcIds.contains(it.srcId) }
    }

    /**
     * When every device is selected, the set is emptied. Otherwise it is replaced with all device
     * ids, so a partial selection becomes a full one. With no devices isAllSelected is false, and
     * the set ends up empty.
     */
    private fun onSelectAllClicked(
        ivSelectAll: ImageView,
        tvConfirm: TextView,
        v: View
    ) {
        if (isAllSelected()) {
            selectedSrcIds.clear()
        } else {
            selectedSrcIds.clear()
            devices.forEach { selectedSrcIds.add(it.srcId) }
        }
        updateSelectAllIcon(ivSelectAll)
        updateConfirmButton(tvConfirm)
        // Every row's check mark and background can change, so all rows are rebound.
        adapter?.notifyDataSetChanged()
    }

    private fun onConfirmClicked(v: View) {
        // With nothing selected the sheet stays open and the listener is not called, even though
        // the disabled button would normally block this click.
        if (selectedSrcIds.isEmpty()) return
        // The result follows device-list order, not selection order. With devices A, B, C and
        // selected ids {C, A}, the listener gets [A, C].
        val selectedInfos = devices.filter { selectedSrcIds.contains(it.srcId) }
        onConfirmListener?.invoke(selectedInfos)
        dismiss()
    }

    private fun updateSelectAllIcon(ivSelectAll: ImageView) {
        val allSelected = isAllSelected()
        ivSelectAll.setImageResource(
            if (allSelected) R.drawable.ai_chat_device_selected
            else R.drawable.ai_chat_device_unselect
        )
    }

    private fun updateConfirmButton(tvConfirm: TextView) {
        val hasSelection = selectedSrcIds.isNotEmpty()
        tvConfirm.isEnabled = hasSelection
        tvConfirm.alpha = if (hasSelection) 1.0f else 0.5f
    }

    /**
     * As an inner class it reads the fragment's devices and selectedSrcIds directly and calls its
     * update methods.
     */
    private inner class DeviceAdapter : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

        inner class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = view.findViewById(R.id.tv_device_name)
            val ivCheck: ImageView = view.findViewById(R.id.iv_check)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ai_chat_device_select, parent, false)
            return DeviceViewHolder(view)
        }

        override fun getItemCount(): Int = devices.size

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val device = devices[position]
            // The click listener captures this flag at bind time. notifyItemChanged in
            // onItemClicked rebinds the row, so the next tap sees the new state.
            val isSelected = selectedSrcIds.contains(device.srcId)

            holder.tvName.text = device.name
            holder.ivCheck.setImageResource(
                if (isSelected) R.drawable.ai_chat_device_selected
                else R.drawable.ai_chat_device_unselect
            )

            holder.itemView.setBackgroundResource(
                if (isSelected) R.drawable.bg_ai_chat_device_item_selected
                else R.drawable.bg_ai_chat_device_item_unselected
            )

            holder.itemView.setOnClickListener {
                onItemClicked(isSelected, device, position, it)
            }
        }

        private fun onItemClicked(
            isSelected: Boolean,
            device: CameraDevice,
            position: Int,
            v: View
        ) {
            // Acts on the captured bind-time flag, not on a fresh lookup in the set.
            if (isSelected) selectedSrcIds.remove(device.srcId)
            else selectedSrcIds.add(device.srcId)
            notifyItemChanged(position)

            // Refresh the sheet's "select all" icon and confirm button
            view?.findViewById<ImageView>(R.id.iv_select_all)?.let { updateSelectAllIcon(it) }
            view?.findViewById<TextView>(R.id.tv_confirm)?.let { updateConfirmButton(it) }
        }
    }
}
