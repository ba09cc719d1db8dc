/*
 * Runs the action for a tapped camera-list menu entry by looking up the entry's string key in a
 * map of handlers; keys not in the map do nothing. Some handlers open pages through a web service
 * taken from the router by path. One navigates by router path with the device id in a Bundle.
 * Three pass the tap back to the ItemSubClickListener with an ItemAction. The service and the map
 * are each built on first use.
 */
package app.devicelist.action

import android.os.Bundle
import android.view.View
import com.priberio.common.util.AppConstants
import com.priberio.service.IWebService
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.newcameralist.devicelist.ItemSubClickListener
import app.device.CameraListItem
import app.devicelist.BaseCameraHolder
import app.router.RouterManager

class ClickActionDispatcher(val onItemSubClick: ItemSubClickListener) :
    Function3<View, CameraListItem, String, Unit> {

    /**
     * Fetched from the router and cast on first access, so a provider that is not an IWebService
     * throws at that point rather than at construction.
     */
    private val webService: IWebService by lazy { createWebService() }

    // Maps a menu item key to the handler for that item's action.
    private val actionMap: Map<String, (View, CameraListItem) -> Unit> by lazy { createActionMap() }

    /**
     * A key with no entry in actionMap is ignored silently, so each new menu key needs a matching
     * entry in createActionMap.
     */
    override fun invoke(view: View, device: CameraListItem, key: String) {
        actionMap[key]?.let {
            it(view, device)
        }
    }

    private fun onSimClick(v: View, itemData: CameraListItem) {
        webService.openSimManagePage(
            itemData.mCameraInfo.srcId,
            itemData.mCameraInfo.name,
            itemData.mCameraInfo.iccid,
            itemData.mCameraInfo.iccidOut
        )
    }

    private fun onFaceClick(v: View, itemData: CameraListItem) {
        RouterManager.getInstance().navigation("/main/FamilyDynamicsActivity", Bundle().also {
            it.putString(".src", itemData.srcId)
        })
    }

    private fun onSettingClick(v: View, itemData: CameraListItem) {
        // Save_Record_File_Key is shared static state, set before the settings page opens, to the
        // account followed by srcId; for example, account "a" and srcId "7" give "a7".
        AppConstants.Save_Record_File_Key =
            VIoTUserInfoCenter.getInstance().account + itemData.srcId
        VIoTUserInfoCenter.getInstance().token
        webService.openSettingPage(itemData.srcId, itemData.isDoorbell)
    }

    private fun onSwitchClick(v: View, itemData: CameraListItem) {
        onItemSubClick.itemSubClick(v, itemData, BaseCameraHolder.ItemAction.Switch)
    }

    private fun onQuietClick(v: View, itemData: CameraListItem) {
        onItemSubClick.itemSubClick(v, itemData, BaseCameraHolder.ItemAction.QUIET)
    }

    private fun onShareCancelClick(v: View, itemData: CameraListItem) {
        onItemSubClick.itemSubClick(v, itemData, BaseCameraHolder.ItemAction.CancelShare)
    }

    private fun onShareClick(v: View, itemData: CameraListItem) {
        webService.openSharePage(itemData.srcId)
    }

    companion object {
        private fun createWebService(): IWebService {
            return RouterManager.getInstance()
                .getProvider("/web/WebServiceImpl") as IWebService
        }

        /**
         * Declared as an extension on ClickActionDispatcher so that each function reference binds
         * to this instance; each key maps to exactly one handler.
         */
        private fun ClickActionDispatcher.createActionMap(): Map<String, (View, CameraListItem) -> Unit> {
            return mapOf(
                "cameraList_face_2026" to ::onFaceClick,
                "cameraList_setting_2026" to ::onSettingClick,
                "cameraList_switch_2026" to ::onSwitchClick,
                "cameraList_silence_2026" to ::onQuietClick,
                "cameraList_cancelShare_2026" to ::onShareCancelClick,
                "cameraList_share_2026" to ::onShareClick,
                "cameraList_simCard_2026" to ::onSimClick
            )
        }
    }
}
