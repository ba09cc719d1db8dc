/*
 * Routes taps on a camera list item's sub-controls to actions, selected by a string key. The
 * caller invokes the instance as a function with the view, the item and the key, and the key is
 * looked up in a lazily built map of method references. Four keys open pages: three go through a
 * web service fetched lazily from the router, and one goes through router navigation. Three keys
 * forward the tap to the listener given at construction, each with a fixed ItemAction.
 */
package app.cameralist2

import android.os.Bundle
import android.view.View
import com.priberio.common.util.AppConstants
import com.priberio.service.IWebService
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener
import app.device.CameraListItem
import app.router.RouterManager
import app.camera.holder.BaseDeviceViewHolder.ItemAction
import kotlin.reflect.KFunction2

class CameraListClickHandler(
    val onItemSubClick: ItemSubClickListener
) : (View, CameraListItem, String) -> Unit {

    /**
     * Resolved from the router on first use, so only the handlers that open web pages trigger the
     * lookup; a null or differently typed provider makes the cast throw at that moment.
     */
    private val webService: IWebService by lazy {
        loadWebService()
    }

    /**
     * Each key is a sub-control identifier passed to invoke, and each maps to a method that takes
     * the view and the item.
     */
    private val handlerMap: Map<String, KFunction2<View, CameraListItem, Unit>> by lazy {
        createHandlerMap()
    }

    private fun createHandlerMap(): Map<String, KFunction2<View, CameraListItem, Unit>> {
        return mapOf(
                "cameraList_simCard" to ::openSimManage,
                "cameraList_share" to ::openShare,
                "cameraList_face" to ::openFamilyDynamics,
                "cameraList_setting" to ::openSettings,
                "cameraList_switch" to ::notifySwitchClick,
                "cameraList_silence" to ::notifyQuietClick,
                "cameraList_cancelShare" to ::notifyShareCancelClick,
        )
    }

    private fun loadWebService(): IWebService {
        return RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    }

    /**
     * A key with no entry yields null, so the safe call skips it and the tap is silently ignored;
     * for example, "cameraList_share" runs openShare.
     */
    override fun invoke(view: View, device: CameraListItem, key: String) {
        handlerMap[key]?.invoke(view, device)
    }

    private fun openSimManage(view: View, item: CameraListItem) {
        webService.openSimManagePage(
                item.mCameraInfo.srcId,
                item.mCameraInfo.getName(),
                item.mCameraInfo.iccid,
                item.mCameraInfo.iccidOut
        )
    }

    private fun openShare(view: View, item: CameraListItem) {
        webService.openSharePage(item.srcId)
    }

    private fun openFamilyDynamics(view: View, item: CameraListItem) {
        val bundle = Bundle().apply {
            putString(".src", item.srcId)
        }
        RouterManager.getInstance().navigation("/main/FamilyDynamicsActivity", bundle)
    }

    private fun openSettings(view: View, item: CameraListItem) {
        // Account and srcId are joined with no separator, so account "a" and srcId "b" store "ab"
        // in the shared key before the settings page opens.
        AppConstants.Save_Record_File_Key = VIoTUserInfoCenter.getInstance().getAccount() + item.srcId;
        VIoTUserInfoCenter.getInstance().getToken();
        webService.openSettingPage(item.srcId, item.isDoorbell)
    }

    /**
     * This and the next two methods pass view and item through unchanged, leaving all handling to
     * the listener.
     */
    private fun notifySwitchClick(view: View, item: CameraListItem) {
        onItemSubClick.itemSubClick(view, item, ItemAction.Switch)
    }

    private fun notifyQuietClick(view: View, item: CameraListItem) {
        onItemSubClick.itemSubClick(view, item, ItemAction.QUIET)
    }

    private fun notifyShareCancelClick(view: View, cameraListItem: CameraListItem) {
        onItemSubClick.itemSubClick(view, cameraListItem, ItemAction.CancelShare)
    }
}
