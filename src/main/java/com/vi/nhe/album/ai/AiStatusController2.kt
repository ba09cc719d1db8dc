/*
 * Switches an AI event screen between its content view and a status overlay. The overlay shows a
 * tip text with a top icon, plus optional open-cloud and service-upgrade actions. show first draws
 * the placeholder for a status code, then may override it from the device's recording and package
 * state. Clicks on the action views are passed to the optional StatusClickListener as status
 * codes, and some of them are also counted in StatisticsManager.
 */
package com.vi.nhe.album.ai

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import analytics4.StatisticsManager
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.FragmentEventListAiStatus2026Binding

class AiStatusController2(
    val binding: FragmentEventListAiStatus2026Binding,
    val contentView: View,
    private val listener: StatusClickListener? = null
) {

    /**
     * Receives the status code tied to the tapped action together with the tapped view.
     */
    interface StatusClickListener {
        fun onStatusClick(status: Int, view: View)
    }

    /**
     * Status codes accepted by show. Any other value hides the overlay.
     */
    companion object {
        /**
         * 加载状态
         */
        const val STATUS_LOADING = 0

        /**
         * 没有设备
         */
        const val STATUS_EMPTY_DEVICE = 1

        /**
         * 空消息
         */
        const val STATUS_EMPTY_TYPE = 2

        /**
         * 空内容
         */
        const val STATUS_EMPTY_MSG = 3

        /**
         * 网络异常
         */
        const val STATUS_NETWORK = 4

        /**
         * 空的小时数据
         */
        const val STATUS_EMPTY_HOUR = 5

        /**
         * 去开启云存储
         */
        const val STATUS_OPEN_CLOUD_RECORD = 6

        /**
         * 云存储服务升级
         */
        const val STATUS_SERVICE_UPGRADE = 7

        private fun onKnowServiceClick(controller: AiStatusController2, view: View) {
            controller.listener?.onStatusClick(STATUS_SERVICE_UPGRADE, view)
        }

        /**
         * Both the open-cloud button and the know-more link report STATUS_OPEN_CLOUD_RECORD; only
         * this path also counts a click statistic.
         */
        private fun onCloudRecordClick(controller: AiStatusController2, view: View) {
            controller.listener?.onStatusClick(STATUS_OPEN_CLOUD_RECORD, view)
            StatisticsManager.getInstance().onCountTimes("Library_TurnonCloud_Click")
        }

        private fun onKnowMoreClick(controller: AiStatusController2, view: View) {
            controller.listener?.onStatusClick(STATUS_OPEN_CLOUD_RECORD, view)
        }

    }

    //是否有默认套餐
    private val CameraDevice.hasDefaultPackage: Boolean
        get() {
            val pkgExtraMsg = getPkgExtraMsg()
            // True only when the package extra message exists and its defaultPkg equals "1".
            return pkgExtraMsg?.defaultPkg == "1"
        }

    /**
     * Shows the overlay in place of the content, with the loading icon and text.
     */
    private fun showLoading() {
        binding.root.visibility = View.VISIBLE
        contentView.visibility = View.GONE
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.image_common_placeholder_loading,
            0,
            0
        )
        binding.tvTips.setText(R.string.library_AI_crazy_loading)
    }

    private fun showPlaceholder(@StringRes textRes: Int, @DrawableRes iconRes: Int) {
        binding.root.visibility = View.VISIBLE
        contentView.visibility = View.GONE
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
            0,
            iconRes,
            0,
            0
        )
        binding.tvTips.setText(textRes)
    }

    /**
     * Hides the overlay and shows the content again.
     */
    fun clear() {
        binding.root.visibility = View.GONE
        contentView.visibility = View.VISIBLE
    }

    /**
     * 通用状态展示扩展
     * @param status 状态类型
     * @param device 设备
     */
    fun show(status: Int, device: CameraDevice?) {
        // This writes to the shared device object, so privarex devices never reach the open-cloud
        // prompt below.
        if (device != null && device.isPrivarexDevice) {
            //closeli设备视为已开启录像
            device.videoRecord = "On"
        }
        // Optional action views are hidden on every call, so a previous status cannot leave them
        // visible.
        binding.llServiceUpgrade.visibility = View.GONE
        binding.tvKnowMore.visibility = View.GONE
        binding.tvOpenCloudRecord.visibility = View.GONE
        when (status) {
            STATUS_LOADING -> {
                showLoading()
                // Loading returns early and skips the device checks below.
                return
            }
            STATUS_EMPTY_DEVICE -> showPlaceholder(
                R.string.message_no_device,
                R.drawable.image_common_placeholder_nodeviceyet
            )

            STATUS_EMPTY_TYPE -> showPlaceholder(
                R.string.library_AI_no_message,
                R.drawable.image_common_placeholder_nocontent
            )

            STATUS_EMPTY_MSG -> showPlaceholder(
                R.string.message_no_event,
                R.drawable.image_common_placeholder_nocontent_all
            )

            STATUS_NETWORK -> showPlaceholder(
                R.string.library_AI_check_network,
                R.drawable.image_common_placeholder_nonetwork
            )

            STATUS_EMPTY_HOUR -> showPlaceholder(
                R.string.library_AI_no_message_hour,
                R.drawable.image_common_placeholder_nocontent
            )

            STATUS_OPEN_CLOUD_RECORD -> showOpenCloudRecordStatus()
            STATUS_SERVICE_UPGRADE ->showPlaceholder(
                R.string.message_no_event,
                R.drawable.image_common_placeholder_upgrade
            )

            else -> clear()
        }
        // The device checks run after every non-loading status, including the else branch that
        // cleared the overlay. For example, STATUS_EMPTY_MSG with videoRecord "Off" ends up
        // showing the open-cloud prompt instead.
        if (device == null) return
        // 开启/关闭状态检查
        if (device.videoRecord != "On") {
            //关闭状态
            showOpenCloudRecordStatus()
        } else if (device.hasDefaultPackage) {
            // 升级套餐
            binding.llServiceUpgrade.visibility = View.VISIBLE
            // The listener is set again on each such call, which replaces the previous one.
            binding.tvKnowService.setOnClickListener { onKnowServiceClick(this, it) }
            binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.image_common_placeholder_upgrade,
                0,
                0
            )
        }
    }

    /**
     * Can also be called directly. Each call counts a show statistic, so a prompt drawn through
     * show counts once per show call.
     */
    fun showOpenCloudRecordStatus() {
        showPlaceholder(
            R.string.library_recording_unenable_tip,
            R.drawable.image_common_placeholder_norecordopen
        )
        binding.tvKnowMore.visibility = View.VISIBLE
        binding.tvOpenCloudRecord.visibility = View.VISIBLE
        binding.tvOpenCloudRecord.setOnClickListener { onCloudRecordClick(this, it) }
        binding.tvKnowMore.setOnClickListener { onKnowMoreClick(this, it) }
        StatisticsManager.getInstance().onCountTimes("Library_TurnonCloud_Show")
    }

}
