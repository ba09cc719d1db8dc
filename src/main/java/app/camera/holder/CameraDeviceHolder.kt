/*
 * Inflates one of two row layouts and binds a camera list item to the component views inside it.
 * The constructor looks up each component once. Each bind then only pushes data into those
 * components. onBind feeds the full item to every component, and onBindThumb is a lighter refresh
 * that resets the thumbnail and redraws the footer.
 */
package app.camera.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cameralist.DeviceSelectCallback
import app.cameralist2.CameraListClickHandler
import app.cameralist2.CameraListListener
import app.device.CameraListItem
import app.device.ListItem
import app.feature.FeatureFlags
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.comp.CompDeviceFooterBar
import com.vi.nhe.cameralist.comp.CompDeviceStatus
import com.vi.nhe.cameralist.comp.CompDeviceThumb
import com.vi.nhe.cameralist.comp.CompFaceAvatar
import com.vi.nhe.cameralist.comp.CompRelayStatus
import com.vi.nhe.cameralist.comp.CompShareLabel
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener
import com.vi.nhe.cameralist.devicelist.UpdateTipListener

class CameraDeviceHolder(
    view: View,
    onResourceCallBack: UpdateTipListener,
    onItemSubClick: ItemSubClickListener
) : BaseDeviceViewHolder(view) {

    companion object {
        @JvmStatic
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            onResourceCallBack: UpdateTipListener,
            onItemSubClick: ItemSubClickListener
        ): CameraDeviceHolder {
            // Both layouts need every id looked up below. The share label is the only lookup
            // declared nullable and called with ?., so it alone may be absent.
            val view = inflater.inflate(
                if (FeatureFlags.getUseNewTheme()) R.layout.layout_device_item_easelife else R.layout.layout_device_item_priberio,
                parent,
                false
            )
            return CameraDeviceHolder(view, onResourceCallBack, onItemSubClick)
        }
    }

    private val resourceCallback = onResourceCallBack
    private val itemSubClickListener = onItemSubClick

    /**
     * Built once per holder from the sub-click listener. onBind shares it between the face avatar
     * and the menu, and every other component gets null.
     */
    private val menuHelper = CameraListClickHandler(onItemSubClick)
    private val thumb = itemView.findViewById<CompDeviceThumb>(R.id.comp_thumb)
    /**
     * The status bar and the menu are cast from View to callback interfaces, so the layout's views
     * must implement them or construction throws ClassCastException.
     */
    private val statusBar = itemView.findViewById<View>(R.id.comp_status_bar) as DeviceSelectCallback
    private val footerBar = itemView.findViewById<CompDeviceFooterBar>(R.id.comp_footer)
    private val status = itemView.findViewById<CompDeviceStatus>(R.id.comp_status)
    private val faceAvatar = itemView.findViewById<CompFaceAvatar>(R.id.comp_face)
    private val menu = itemView.findViewById<View>(R.id.comp_menu) as CameraListListener
    private val relayStatus = itemView.findViewById<CompRelayStatus>(R.id.comp_relay_status)
    private val shareLabel = itemView.findViewById<CompShareLabel?>(R.id.comp_share_label2)

    /**
     * Read only when onBind refreshes the relay status, so a change takes effect on the next bind.
     */
    var showRelayStatus = false

    /**
     * Returns true, so every callback in this class that calls it sees update info as enabled.
     */
    private fun showUpdateInfo(): Boolean {
        return true
    }

    /**
     * A non-null argument that is not a ListItem throws ClassCastException here. Null passes
     * through and binds nothing.
     */
    override fun onBind(position: Int, o: Any?) {
        onBind(position, o as ListItem?)
    }

    override fun onBindThumb(position: Int, o: Any?) {
        onBindThumb(position, o as ListItem?)
    }

    fun onBind(position: Int, data: ListItem?) {
        if (data is CameraListItem) {
            val item = data
            // Items without camera info return before any component is touched.
            val cameraInfo = item.mCameraInfo ?: return
            // Asked once per bind and handed to both the thumb and the status component, so the
            // two agree on showing the update tip.
            val showTips = resourceCallback.showUpdateTipNextTime(cameraInfo.srcId)

            thumb.setDevice(item, null)
            thumb.onCameraStatusUpdate(showTips) { showUpdateInfo() }
            statusBar.setDevice(item, null)
            footerBar.setDevice(item, null)
            status.setItemSubClick(itemSubClickListener)
            status.setDevice(item, null)
            status.onCameraStatusUpdate(showTips) { showUpdateInfo() }
            faceAvatar.setDevice(item, menuHelper)
            menu.setDevice(item, menuHelper)
            menu.onCameraStatusUpdate { showUpdateInfo() }
            shareLabel?.setDevice(item, null)
            relayStatus.setDevice(item, null)
            relayStatus.onCameraStatusUpdate(showRelayStatus)
        }
    }

    fun onBindThumb(position: Int, data: ListItem?) {
        // The thumbnail reset runs for any data, including null. Only the footer refresh needs a
        // CameraListItem.
        thumb.updateThumb(false, false)
        if (data is CameraListItem) {
            val item = data
            footerBar.setDevice(item, null)
        }
    }

}
