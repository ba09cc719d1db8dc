/*
 * A free-trial dialog for one device. updateView stores the device and offer ids and the trial
 * length, and the base dialog's onCreate labels the action button with the day count. A button
 * click shows a loading dialog and requests the trial service. The result opens a trial result
 * page marked success or failure, and only a success also closes this dialog.
 */
package com.vi.nhe.newcameralist.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import analytics.OstrichManager
import analytics4.StatisticsManager
import app.behavior.UserBehaviorDataModel
import app.events.DialogUtils
import app.router.RouterManager
import com.priberio.service.IWebService
import com.example.dialog.LoadingDialog
import com.v4.nhe.ads.cas.model.VIoTDeviceServiceInfo
import com.v4.nhe.ads.cas.model.VIoTTrailServiceModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.newcameralist.R

/*
* 单个设备试用弹窗
* */
class SingleDeviceTrailDialog(context: Context) : AbstractTrailDialog(context), View.OnClickListener {

    /**
     * Created along with the dialog and reused for every click.
     */
    private val loadingDialog: LoadingDialog = DialogUtils.createLoadingDialog(context, "", false)

    private val webService: IWebService =
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    private var srcId = ""
    private var serviceDay = 0
    private var goodsConfId = ""
    private var actId = ""

    override fun getContentView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.new_dialog_single_device_trail, parent, false)

        return view
    }

    /**
     * Click listener for the action button. It reads srcId, goodsConfId and actId at click time,
     * so they reflect the latest updateView call.
     */
    override fun onClick(v: View?) {
        loadingDialog.show()
        // The batch API takes a list, which here holds this one device.
        val list = arrayListOf(VIoTDeviceServiceInfo(srcId, goodsConfId, actId))
        ComponentProvider.getAdsInstance().batchReceiveTrailService(
            list, object : OnResultListener<VIoTTrailServiceModel> {

                override fun onError(error: NHEError?) {
                    loadingDialog.dismiss()
                    webService.openTrailServiceResultPage(srcId, goodsConfId, false)
                    // Result "1" is logged for an error or failure, and "0" for success.
                    StatisticsManager.getInstance()
                        .onCountTimes("1_DeviceList_GuidancePopup_ClickFreeTrial", "result", "1")
                }

                override fun onResult(result: VIoTTrailServiceModel?) {
                    loadingDialog.dismiss()

                    // Only a non-null result with code 200 counts as success. Any other code is
                    // handled like an error, and this dialog stays open.
                    if (result != null && result.code == 200) {
                        webService.openTrailServiceResultPage(srcId, goodsConfId, true)
                        dismiss()
                        StatisticsManager.getInstance()
                            .onCountTimes("1_DeviceList_GuidancePopup_ClickFreeTrial", "result", "0")
                    } else {
                        webService.openTrailServiceResultPage(srcId, goodsConfId, false)
                        StatisticsManager.getInstance()
                            .onCountTimes("1_DeviceList_GuidancePopup_ClickFreeTrial", "result", "1")
                    }
                }
            })
        // Runs right after the request is sent, before any result arrives.
        OstrichManager.uploadTrack(UserBehaviorDataModel(15))
    }

    override fun setTrailUseBtnContent(button: Button) {
        // The day count fills the format placeholder in the string resource. It is 0 if updateView
        // was not called before the dialog was shown.
        val text = String.format(context.getString(R.string.single_device_trial_use), serviceDay)
        button.text = text
        button.setOnClickListener(this)
    }

    fun updateView(srcId: String, serviceDay: Int, goodsConfId: String, actId: String) {
        this.srcId = srcId
        this.serviceDay = serviceDay
        this.goodsConfId = goodsConfId
        this.actId = actId
    }

}
