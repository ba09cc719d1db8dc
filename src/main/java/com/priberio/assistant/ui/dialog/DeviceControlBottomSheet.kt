/*
 * Shows a bottom sheet listing camera devices, each with an on/off switch, plus turn-all-on and
 * turn-all-off buttons, and reports only the devices whose switch ends up differing from its
 * starting state. Callers configure it through the chained setters before it is shown, because
 * onViewCreated reads the title, device list and state provider once. deviceStates is the one list
 * shared by the adapter, the bulk buttons and the confirm button. Confirm hands the changed
 * entries to the listener and then dismisses.
 */
package com.priberio.assistant.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.assistant.R
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeviceControlBottomSheet : BottomSheetDialogFragment() {

    private var title: String? = null
    /**
     * When null, onViewCreated falls back to DeviceComponents' ownDeviceList, then to an empty
     * list.
     */
    private var devices: List<CameraDevice>? = null
    
    // 回调：返回变化的设备列表及其状态
    private var onConfirmListener: ((List<DeviceState>) -> Unit)? = null
    
    // 内部状态存储
    private val deviceStates = mutableListOf<DeviceState>()
    private var adapter: DeviceAdapter? = null

    /**
     * initialOn is fixed when the view is created and currentOn follows the switches and bulk
     * buttons; a device counts as changed exactly when the two differ.
     */
    data class DeviceState(
        val cameraInfo: CameraDevice,
        val initialOn: Boolean,
        var currentOn: Boolean
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_device_control, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded and skips the collapsed state, so the sheet never rests at its peek
        // height.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置标题
        title?.let {
            view.findViewById<TextView>(R.id.tv_title)?.text = it
        }

        // 准备数据
        val deviceList = devices ?: DeviceComponents.getInstance().ownDeviceList ?: emptyList()
        
        // 初始化状态
        deviceStates.clear()
        // Because the list was cleared first, a recreated view rebuilds every entry with currentOn
        // equal to initialOn, discarding earlier toggles.
        deviceList.forEach { camera ->
            // 如果 initialStateProvider 存在，则使用它提供的状态；否则使用 deviceStatus 兜底
            val isInitialOn = initialStateProvider?.invoke(camera) ?: (camera.deviceStatus == 1)
            deviceStates.add(DeviceState(camera, isInitialOn, isInitialOn))
        }

        // 初始化 UI
        val rvDeviceList = view.findViewById<RecyclerView>(R.id.rv_device_list)
        val btnTurnOnAll = view.findViewById<TextView>(R.id.btn_turn_on_all)
        val btnTurnOffAll = view.findViewById<TextView>(R.id.btn_turn_off_all)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)

        adapter = DeviceAdapter { updateConfirmButtonState(tvConfirm); updateBulkButtons(btnTurnOnAll, btnTurnOffAll) }
        rvDeviceList.layoutManager = LinearLayoutManager(context)
        rvDeviceList.adapter = adapter

        // Run once so both button groups match the initial states; confirm starts disabled because
        // nothing differs yet.
        updateBulkButtons(btnTurnOnAll, btnTurnOffAll)
        updateConfirmButtonState(tvConfirm)

        // 全部开启
        btnTurnOnAll.setOnClickListener {
            deviceStates.forEach { it.currentOn = true }
            // Rebinds every row; the switch listener is detached while rebinding, so this does not
            // trigger onStateChanged, hence the explicit styling and confirm refresh below.
            adapter?.notifyDataSetChanged()
            // 改变按钮状态
            btnTurnOnAll.setBackgroundResource(R.drawable.bg_ai_chat_confirm_btn)
            btnTurnOnAll.setTextColor(0xFFFFFFFF.toInt())
            btnTurnOffAll.setBackgroundResource(R.drawable.bg_ai_chat_device_item_unselected)
            btnTurnOffAll.setTextColor(0xFF666666.toInt())
            updateConfirmButtonState(tvConfirm)
        }

        // 全部关闭
        btnTurnOffAll.setOnClickListener {
            deviceStates.forEach { it.currentOn = false }
            adapter?.notifyDataSetChanged()
            // 改变按钮状态
            btnTurnOffAll.setBackgroundResource(R.drawable.bg_ai_chat_confirm_btn)
            btnTurnOffAll.setTextColor(0xFFFFFFFF.toInt())
            btnTurnOnAll.setBackgroundResource(R.drawable.bg_ai_chat_device_item_unselected)
            btnTurnOnAll.setTextColor(0xFF666666.toInt())
            updateConfirmButtonState(tvConfirm)
        }

        // 确定
        tvConfirm.setOnClickListener {
            // 筛选出发生了变化的设备 (initialOn != currentOn)
            val changedDevices = deviceStates.filter { it.initialOn != it.currentOn }
            // Example: devices starting on, off, on and then switched all off deliver the first
            // and third entries. With no listener set, the sheet still dismisses.
            onConfirmListener?.invoke(changedDevices)
            dismiss()
        }
    }

    private var initialStateProvider: ((CameraDevice) -> Boolean)? = null

    private fun updateBulkButtons(btnTurnOnAll: TextView, btnTurnOffAll: TextView) {
        // Both flags are false for an empty list, so with no devices neither bulk button is
        // highlighted; a mix of states greys both.
        val allOn = deviceStates.isNotEmpty() && deviceStates.all { it.currentOn }
        val allOff = deviceStates.isNotEmpty() && deviceStates.none { it.currentOn }

        if (allOn) {
            btnTurnOnAll.setBackgroundResource(R.drawable.bg_ai_chat_confirm_btn)
            btnTurnOnAll.setTextColor(0xFFFFFFFF.toInt())
            btnTurnOffAll.setBackgroundResource(R.drawable.bg_ai_chat_device_item_unselected)
            btnTurnOffAll.setTextColor(0xFF666666.toInt())
        } else if (allOff) {
            btnTurnOffAll.setBackgroundResource(R.drawable.bg_ai_chat_confirm_btn)
            btnTurnOffAll.setTextColor(0xFFFFFFFF.toInt())
            btnTurnOnAll.setBackgroundResource(R.drawable.bg_ai_chat_device_item_unselected)
            btnTurnOnAll.setTextColor(0xFF666666.toInt())
        } else {
            // 部分开启，两个都置灰(默认状态)
            btnTurnOnAll.setBackgroundResource(R.drawable.bg_ai_chat_device_item_unselected)
            btnTurnOnAll.setTextColor(0xFF666666.toInt())
            btnTurnOffAll.setBackgroundResource(R.drawable.bg_ai_chat_device_item_unselected)
            btnTurnOffAll.setTextColor(0xFF666666.toInt())
        }
    }

    private fun updateConfirmButtonState(tvConfirm: TextView) {
        // Compares against initialOn instead of counting clicks, so toggling a switch and back
        // disables confirm again.
        val hasChanges = deviceStates.any { it.initialOn != it.currentOn }
        tvConfirm.isEnabled = hasChanges
        tvConfirm.alpha = if (hasChanges) 1.0f else 0.5f
    }

    /**
     * Setters return the sheet for chaining; title, devices and provider set after the view exists
     * have no effect until it is recreated, while the listener is read at confirm time.
     */
    fun setTitle(title: String) = apply { this.title = title }
    fun setDeviceList(devices: List<CameraDevice>) = apply { this.devices = devices }
    fun setInitialStateProvider(provider: (CameraDevice) -> Boolean) = apply { this.initialStateProvider = provider }
    fun setOnConfirmListener(listener: (List<DeviceState>) -> Unit) = apply { this.onConfirmListener = listener }

    // 内部 Adapter
    private inner class DeviceAdapter(private val onStateChanged: () -> Unit) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {  

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_control, parent, false)
            return DeviceViewHolder(view)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val state = deviceStates[position]
            holder.tvName.text = state.cameraInfo.name
            // 先清除监听器以避免重复触发
            holder.switchView.setOnCheckedChangeListener(null)
            // Setting the checked state with the listener detached stops a recycled holder's old
            // listener from writing this value into another row's state.
            holder.switchView.isChecked = state.currentOn

            // Captures this row's DeviceState, so a toggle updates the shared list entry in place
            // before refreshing the buttons.
            holder.switchView.setOnCheckedChangeListener { _, isChecked ->
                state.currentOn = isChecked
                onStateChanged()
            }
        }

        override fun getItemCount(): Int = deviceStates.size

        inner class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {      
            val tvName: TextView = view.findViewById(R.id.tv_device_name)
            val switchView: Switch = view.findViewById(R.id.iv_switch)
        }
    }
}
