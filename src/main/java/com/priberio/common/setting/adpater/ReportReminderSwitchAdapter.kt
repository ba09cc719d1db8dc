/*
 * Reads and writes the account-level report reminder setting, stored as JSON holding a status
 * integer under the Report_Reminder attribute. changeReportSwitch wraps the mode in that JSON and
 * saves it through the setting component. getReportSwitch loads the attribute and passes the
 * parsed status to its callback, using 1 whenever no status can be read.
 */
package com.priberio.common.setting.adpater

import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * ReportReminderSwitchAdapter to handle the actual Report Reminder switch function
 * */
object ReportReminderSwitchAdapter {
    fun changeReportSwitch(mode: Int, function: ((Boolean) -> Unit)? = null) {
        val value = ArrayList<SettingAttributeModel>()
        // The attribute model carries the id the server uses for this setting. Only its value is
        // replaced here.
        val accountSettingBean = SettingAttributeModel.AttributeId_Report_Reminder
        val obj = JSONObject()
        // For example, mode 0 gives the stored value {"status":0}.
        obj.put("status", mode)

        accountSettingBean.setValue(obj.toString())
        value.add(accountSettingBean)
        ComponentProvider.getSettingInstance()
            .saveUserCanarySettings(value, object : OnResultListener<NHEBaseModel?> {
                override fun onResult(nheBaseModel: NHEBaseModel?) {
                    if (nheBaseModel != null && nheBaseModel.getCode() == 200) {
                        function?.invoke(true)
                    } else if (nheBaseModel != null && nheBaseModel.getCode() == 0) {
                        function?.invoke(true)
                    } else {
                        function?.invoke(true)
                    }

                }

                override fun onError(error: NHEError?) {
                    function?.invoke(true)
                }


            })
    }

    /**
     * Every path calls the callback exactly once when it is given. A response of {"status":0}
     * gives 0, while {} gives 1.
     */
    fun getReportSwitch(function: ((Int) -> Unit)? = null) {
        ComponentProvider.getSettingInstance().getUserCanarySettings(
            SettingAttributeModel.AttributeId_Report_Reminder.id,
            object : OnResultListener<String?> {
                override fun onResult(result: String?) {
                    if (result != null) {
                        try {
                            val obj = JSONObject(result)
                            // A missing or non-numeric status falls back to 1, the same default
                            // used below.
                            val m = obj.optInt("status", 1)
                            function?.invoke(m)
                            return
                        } catch (e: JSONException) {
                            // falls back to the default status below
                        }
                    }
                    // Reached for a null result or text that is not a JSON object, such as "abc".
                    function?.invoke(1)
                }

                // Server errors report the same default status of 1 as an unreadable result.
                override fun onError(error: NHEError?) {
                    function?.invoke(1)

                }
            })
    }
}
