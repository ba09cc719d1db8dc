/*
 * Shows the outcome of saving a camera's video clip to the cloud. collectEvent hands the time
 * range and camera to a CollectEventPresenter, which reports back through the CollectEventView
 * callbacks implemented here. Results appear as short toasts, and a progress circle is shown while
 * the request is running. A dialog can open the cloud-service purchase page through a web service
 * that is looked up by router path.
 */
package app.cloud

import android.app.Activity
import android.content.DialogInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.common.util.TimelineUtils
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.vi.nhe.mediaplay.R
import app.collect.CollectEventPresenter
import app.collect.CollectEventView
import app.error.ErrorMessages
import app.events.DialogUtils
import servicedialog.ServiceDialogSupport

/**
 * 事件收藏功能的视图
 */
 class CloudCollectView(
    /** [context]视图所在的Activity */
    val context: Activity,
    /** [cameraInfo]当前收藏视频所属的摄像机信息 */
    val cameraInfo: CameraDevice
) : CollectEventView {
    /**
     * Resolved once, when the view is built, from the router path and cast to IWebService; only
     * the upgrade button uses it.
     */
    var mWebService: IWebService =
        ARouter.getInstance().build("/web/WebServiceImpl").navigation() as IWebService
    private var eventCollector: CollectEventPresenter? = null


    init {
        // The presenter gets this view as its callback target, so its results arrive in the
        // overrides below; creating it in init means it exists before any collectEvent call.
        eventCollector = CollectEventPresenter(context, this)
    }

    /**
     * Hands the start and end of the clip, with this view's camera, to the presenter; nothing
     * happens if the presenter is null.
     */
    fun collectEvent(start: Long, end: Long) {
        eventCollector?.collectEvent(cameraInfo, start, end)
    }



    /**
     * 展示[errorCode]对应的提示[msg]，用于提示用户收藏视频失败的原因
     */
    override fun showCollectResult(errorCode: Int, msg: String?) {
        // Both 0 and 200 count as success; the presenter's msg fills the first placeholder of the
        // success text and the cloud album name fills the second.
        if (errorCode == 0 || errorCode == 200) {
            // 成功
            val msg = String.format(
                context.getString(R.string.live_make_clip_success),
                msg,
                context.getString(R.string.mine_cloudalbum)
            )
            ToastUtil.showShortToast(context, msg)
        } else {
            // Any other code is turned into text by ErrorMessages, which also receives the generic
            // save-failed string.
            val string =
                ErrorMessages.obtainErrorMessage(context, errorCode, TimelineUtils.getString(R.string.ios_save_failed), false)
            ToastUtil.showShortToast(context, string)

        }
    }

    /**
     * 展示提醒用户升级云服务的弹框
     */
    override fun showPurchaseDialogWithContent1(dialogHasSecondaryTipMsg: Boolean) {
        // The upgrade button passes the flag on to onUpgradeClick, while cancel only dismisses the
        // dialog.
        DialogUtils.showNoTitleMsgDialog(context,
            TimelineUtils.getString(R.string.event_upgrade_cloud_service_content1_priberio),
            TimelineUtils.getString(R.string.event_upgrade),
            { dialog, which -> onUpgradeClick(dialogHasSecondaryTipMsg, dialog, which) },
            TimelineUtils.getString(R.string.common_cancel)
        ) { dialog, which -> onCancelClick(dialog, which) }
    }

    private fun onUpgradeClick(
        dialogHasSecondaryTipMsg: Boolean,
        dialog: DialogInterface,
        which: Int
    ) {
        // The flag only chooses between 50 and 49; the camera, 8 and the service-dialog support
        // check are passed the same way in both cases.
        mWebService?.openBuyCloudPage(cameraInfo, 8, if (dialogHasSecondaryTipMsg) 50 else 49, ServiceDialogSupport.isSupportServiceDialog())
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun showDownloadStartView() {
    }

    override fun onDownloadProgress(progress: Float, isSuccess: Boolean) {

    }

    override fun shareVideo(path: String?) {
    }

    override fun showDownloadDialog() {
    }

    override fun showLoadingView() {
        // Paired with hideLoadingView, which closes the progress circle through DialogUtils
        // without needing a context.
        DialogUtils.showProgressCircle(
            context,
            TimelineUtils.getString(R.string.common_connecting_msg)
        )
    }

    override fun hideLoadingView() {
        DialogUtils.hideProgressCircle()
    }


}
