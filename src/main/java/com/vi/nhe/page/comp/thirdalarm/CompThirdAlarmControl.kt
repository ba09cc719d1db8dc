/*
 * Drives a third-party alarm button on the live play screen. bind must run first: it opens the
 * encrypted GeneralInfo preferences that isThirdWarningEnabled reads, sets visibility, ties the
 * enabled state to the view model's isRender, and installs the click handler. A click fetches the
 * assistance track for the current camera. If an open track exists, ThirdAssistantDialog shows it.
 * Otherwise the alarmer list is fetched, and the result is either the dialog with the first
 * alarmer or an emergency location settings page. All camera data is read from
 * viewModel.cameraInfo.
 */
package com.vi.nhe.page.comp.thirdalarm

import analytics4.StatisticsManager
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.events.DialogUtils.hideProgressCircle
import app.router.RouterManager
import com.priberio.common.util.AlarmProUtils
import com.priberio.common.util.CommonUtils2
import com.priberio.service.IWebService
import com.bradevio.clhttpclient.api.model.GetAlarmerListResult
import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult
import com.bradevio.iot.IOT
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.page.live.LivePlayViewModel
import org.json.JSONObject
import app.preferences.EncryptedPreferences

class CompThirdAlarmControl(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    /**
     * This is looked up once through the router path when the object is created. It is used only
     * when the alarmer list comes back empty.
     */
    private val webService: IWebService =
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    /**
     * This stays null until bind runs, and while it is null isThirdWarningEnabled returns false.
     */
    private var prefs: EncryptedPreferences? = null

    private fun setEnabledFromRender(alarm: View, render: Boolean) {
        alarm.isEnabled = render
    }

    private fun onAlarmClick(alarm: View) {
        StatisticsManager.getInstance().onCountTimes("Live_Sosicon_Click")
        IOT.getInstance().getAssistanceTrack(
            viewModel.cameraInfo.value!!.did.toLong(),
            object : OnResultListener<GetAssistanceTrackResult> {
                override fun onResult(result: GetAssistanceTrackResult?) {
                    // The progress circle is hidden on both the result path and the error path.
                    hideProgressCircle()
                    // The dialog is shown only when the track list exists and holds no closed alarm
                    var isSend = false
                    val eventTrackListRsp = result?.data?.eventTrackListRsp
                    if (!CommonUtils2.isEmpty(eventTrackListRsp)) {
                        isSend = true
                        val length = eventTrackListRsp!!.size
                        for (i in 0 until length) {
                            val noonlightEventType = eventTrackListRsp[i]?.noonlightEventType
                            // One closed entry anywhere cancels sending. With three entries where
                            // the second is alarm.closed, the loop stops at index 1 with isSend
                            // false. A list with no such entry leaves isSend true.
                            if ("alarm.closed" == noonlightEventType) {
                                isSend = false
                                break
                            }
                        }
                    }
                    if (isSend) {
                        val dialog = ThirdAssistantDialog(alarm.context)
                        dialog.show()
                        dialog.setData(viewModel.cameraInfo.value, result?.data)
                    } else {
                        // This branch is reached when the track list is empty or null, or when it
                        // contains a closed alarm.
                        IOT.getInstance().getNoonLightAlarmerList(object : OnResultListener<GetAlarmerListResult> {
                            override fun onResult(result2: GetAlarmerListResult?) {
                                if (CommonUtils2.isEmpty(result2?.data?.alarmerListRsp)) {
                                    // With no alarmers, the settings page opens with the track
                                    // result's alarmer id and the camera did; each falls back to
                                    // an empty string when null.
                                    webService.openEmergencyLocationSettingNeverPage(
                                        result?.data?.alarmer?.id ?: "",
                                        viewModel.cameraInfo.value?.did ?: "", 45
                                    )
                                } else {
                                    val dialog = ThirdAssistantDialog(alarm.context)
                                    dialog.show()
                                    // Only the first alarmer in the list is given to the dialog,
                                    // and this happens before setData.
                                    val alarmer = result2?.data?.alarmerListRsp?.get(0)
                                    dialog.setAlarmerData(alarmer)
                                    dialog.setData(viewModel.cameraInfo.value, result?.data)
                                }
                            }

                            override fun onError(error: NHEError?) {
                            }

                        })

                    }
                }

                override fun onError(error: NHEError?) {
                    hideProgressCircle()
                }
            })
    }

    private fun isThirdWarningEnabled(): Boolean {
        val prefs = this.prefs  // 获取 prefs 并将其存储到一个局部变量
        // Missing prefs and a missing key both yield an empty string, which ends in false.
        val json = prefs?.getString(".thirdWarning", "") ?: ""

        if (json.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(json)
                val countryLocal = VIoTUserInfoCenter.getInstance().countryLocal
                if (!TextUtils.isEmpty(countryLocal)) {
                    // The JSON maps country keys to flags. With {"X":1} and countryLocal X the
                    // result is true. A value of 0, a missing key, an empty countryLocal or
                    // malformed JSON all give false.
                    return jsonObject.optInt(countryLocal, 0) == 1
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    fun bind(view: View) {
        prefs = EncryptedPreferences.getInstance(view.context, "GeneralInfo")
        // Visibility is decided once here from the current cameraInfo. Nothing in this class
        // recomputes it later.
        if (isSupportThirdAlarm()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        // This sets the initial enabled state right away, treating a null isRender as disabled.
        // The observer below then applies later changes.
        view.isEnabled = viewModel.isRender.value == true
        viewModel.isRender.observe(lifecycleOwner, Observer { render ->
            setEnabledFromRender(
                view,
                render!!
            )
        })
        view.setOnClickListener { onAlarmClick(it) }
    }

    fun isSupportThirdAlarm(): Boolean {
        viewModel.cameraInfo.value?.let { cameraInfo ->
            val thirdParty: String? = cameraInfo.pkgExtraMsg?.thirdPartyAlarm
            val pro = AlarmProUtils.proValue(cameraInfo.pkgExtraMsg?.thirdPartyAlarmPro)
            // Support needs either the plain or the pro third-party flag to equal "1", plus device
            // support, no private share, and the preference flag for the user's country. A null
            // cameraInfo gives false.
            return ("1" == thirdParty || "1" == pro)
                    && cameraInfo.isSupportThirdAlarm
                    && !cameraInfo.isPrivateShare && isThirdWarningEnabled()
        }
        return false
    }
}
