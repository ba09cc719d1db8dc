/*
 * Presents a free-trial offer for one device and claims it when the user presses the trial button.
 * updateView stores the device id, the trial length and the ids the claim needs.
 * setTrailUseBtnContent builds the button label from the length and sends clicks to onClick.
 * onClick sends a one-item batch claim through the ads component, shows a loading dialog until the
 * reply arrives, then opens the trial result page with the outcome and logs it. The dialog closes
 * only when the claim succeeds.
 */
package com.vi.nhe.cameralist.dialog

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
import com.priberio.main.dialog.AbstractTrailDialog
import com.priberio.service.IWebService
import com.example.dialog.LoadingDialog
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.ads.cas.model.VIoTDeviceServiceInfo
import com.v4.nhe.ads.cas.model.VIoTTrailServiceModel
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.cameralist.R

class SingleDeviceTrailDialog(context: Context) : AbstractTrailDialog(context), View.OnClickListener {
    /**
     * These start empty or zero and are filled only by updateView, which must run before the
     * button is built and clicked.
     */
    private var serviceDay = 0
    private var srcId = ""
    private var goodsConfId = ""
    private var actId: String = ""

    /**
     * This loading indicator is created with the dialog, so every click reuses the same one.
     */
    private val loadingDialog: LoadingDialog =
        DialogUtils.createLoadingDialog(context, "", false)
    private val webService: IWebService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    override fun getContentView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(
            R.layout.dialog_single_device_trail,
            parent,
            false
        )
    }

    override fun onClick(v: View?) {
        loadingDialog.show()
        // The claim is asynchronous, so onClick returns right after sending it.
        ComponentProvider.getAdsInstance()
            .batchReceiveTrailService(arrayListOf(VIoTDeviceServiceInfo(srcId, goodsConfId,actId)),
                object : OnResultListener<VIoTTrailServiceModel> {
                    // A transport error is handled like a failed claim: the result page opens with
                    // false, the count is logged with result "1", and the dialog stays open for
                    // another try.
                    override fun onError(error: NHEError?) {
                        loadingDialog.dismiss()
                        webService.openTrailServiceResultPage(
                            srcId, goodsConfId, false
                        )
                        StatisticsManager.getInstance().onCountTimes(
                            "1_DeviceList_GuidancePopup_ClickFreeTrial",
                            "result",
                            "1"
                        )
                    }

                    override fun onResult(result: VIoTTrailServiceModel?) {
                        loadingDialog.dismiss()
                        // Success needs both a non-null reply and code 200; any other code counts
                        // as a failure.
                        if (result != null && result.code == 200) {
                            webService.openTrailServiceResultPage(
                                srcId, goodsConfId, true
                            )
                            dismiss()
                            StatisticsManager.getInstance().onCountTimes(
                                "1_DeviceList_GuidancePopup_ClickFreeTrial",
                                "result",
                                "0"
                            )
                        } else {
                            webService.openTrailServiceResultPage(
                                srcId, goodsConfId, false
                            )
                            StatisticsManager.getInstance().onCountTimes(
                                "1_DeviceList_GuidancePopup_ClickFreeTrial",
                                "result",
                                "1"
                            )
                        }
                    }

                })

        // This track is uploaded as soon as the request is sent, before either callback runs, so
        // it records the tap rather than the outcome.
        OstrichManager.uploadTrack(
            UserBehaviorDataModel(15)
        )
    }

    override fun setTrailUseBtnContent(button: Button) {
        context.getString(R.string.single_device_trial_use).run {
            // The resource string is used as a format pattern filled with serviceDay, so a 7-day
            // trial puts 7 into its placeholder.
            button.text = String.format(
                this, serviceDay
            )
            button.setOnClickListener(this@SingleDeviceTrailDialog)
        }
    }

    fun updateView(
        srcId: String,
        serviceDay: Int,
        goodsConfId: String,
        actId:String
    ) {
        this.srcId = srcId
        this.serviceDay = serviceDay
        this.goodsConfId = goodsConfId
        this.actId = actId
    }
}
