/*
 * Provides HTTP headers, request signatures, the chat domain, device time zones and event
 * navigation as an ARouter service at "/service/sign". getHttpHeader stamps each call with a fresh
 * time and nonce. generateSign reads the access key, time and nonce back from that header map and
 * signs them with the product secret. A request must therefore be signed with the same map it
 * sends. init stores the context that getTimeZone needs; before init, or if no zone is found, the
 * device default zone is used.
 */
package com.priberio.main.aiassistant

import android.content.Context
import android.os.Bundle
import app.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.comp.service.ISignService
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.zallenex.mdc.filter.imp.Oper
import com.v2.nhe.common.info.VIoTConfigCenter
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.common.utils.SHAUtils
import com.v2.nhe.dns.CLDNS
import app.common.AppBuildConfig
import app.common.VrsServerHolder
import app.config2.AppConfig
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

@Route(path = "/service/sign")
class SignServiceImpl : ISignService {

    /**
     * Set only by init; null until then.
     */
    private var context: Context? = null

    override fun enableCopy(): Boolean {
        return AppConfig.copyEnable
    }

    /**
     * Each private config getter turns a missing value into an empty string, so the header map and
     * the signing input hold no nulls.
     */
    private fun getProductKey2(): String {
        return VIoTConfigCenter.getInstance().productKey ?: ""
    }

    private fun getProductSecret2(): String {
        return VIoTConfigCenter.getInstance().productSecret ?: ""
    }

    private fun getUserAgent2(): String {
        return VIoTConfigCenter.getInstance().userAgent ?: ""
    }

    private fun getToken2(): String {
        return VIoTUserInfoCenter.getInstance().token ?: ""
    }

    override fun getEmail(): String {
        return VIoTUserInfoCenter.getInstance().account ?: ""
    }

    private fun getFlowInfo2(): String {
        return VIoTConfigCenter.getInstance().flowInfo ?: ""
    }

    override fun getDomain(): String {
        return CLDNS.getAIChatServer()
    }

    override fun generateSign(
        url: String,
        headers: Map<String, String>,
        body: String
    ): String {
        return SHAUtils.generateSign(
            headers["Accept-AccessKey"] ?: "",
            headers["Accept-Time"] ?: "",
            url.replace(getDomain(), ""),
            getProductSecret2(),
            body,
            headers["Accept-Nonce"] ?: ""
        )
    }

    /**
     * Builds the trace context as JSON with t as the trace id, s empty and i as the ignore flag.
     */
    private fun getTraceJson(): String {
        try {
            val mdc = JSONObject()
            val proxy = Oper.getInstance().traceInfoProxy
            mdc.put("t", proxy.traceId)
            mdc.put("s", "")
            mdc.put("i", proxy.isIgnore)
            return mdc.toString()
        } catch (e: Exception) {
            // On any failure the header carries an empty string instead of aborting header
            // creation.
            e.printStackTrace()
        }
        return ""
    }

    override fun getHttpHeader(): Map<String, String> {
        // Millisecond timestamp as decimal text and a 32-character hex nonce from a dashless UUID.
        // Both change on every call.
        val timestamp = System.currentTimeMillis().toString()
        val nonce = UUID.randomUUID().toString().replace("-", "")
        return mapOf(
            "User-Agent" to getUserAgent2(),
            "Accept-AccessKey" to getProductKey2(),
            "userToken" to getToken2(),
            "Accept-Time" to timestamp,
            "Accept-Nonce" to nonce,
            "Request-Version" to "1",
            "U-mdc-ctx" to getTraceJson(),
            "flowinfo" to getFlowInfo2()
        )
    }

    /**
     * Looks up the camera by did. A null context, an unknown camera or a null zone all fall back
     * to TimeZone.getDefault().
     */
    override fun getTimeZone(did: String): TimeZone {
        val ctx = context
        if (ctx != null) {
            val timeZone =
                DeviceComponents.getInstance().getCameraInfoByWebCamId(did)?.getTimeZone(ctx)
            if (timeZone != null) return timeZone
        }
        return TimeZone.getDefault()
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun router2EventDetail(
        did: String,
        eventId: String,
        eventTag: String,
        startTime: Long,
        eventSource: Int,
        region: String
    ) {
        // An unknown did returns without navigating.
        val info = DeviceComponents.getInstance().getCameraInfoByWebCamId(did) ?: return
        // On Priberio builds, only multi-frame devices open the live page. On BoyKeep builds, only
        // multi-frame devices open it too. All other builds always open it.
        val routerUrl =
            if (if (AppBuildConfig.isPriberio()) info.isMultiFrameDevice else !AppBuildConfig.isBoyKeep() || info.isMultiFrameDevice) {
                "/event/LiveActivity"
            } else {
                "/main/MessageDetailActivity"
            }
        // For Privarex devices the region argument is ignored and replaced by the VRS server.
        val finalRegion: String? = if (info.isPrivarexDevice) {
            // Tries CLDNS first, then the holder. If both give null, the bundle later gets an
            // empty region.
            CLDNS.getVrsServer() ?: VrsServerHolder.getVrsServer()
        } else {
            region
        }
        RouterManager.getInstance().navigation(routerUrl, Bundle().apply {
            putString(".src", info.srcId)
            // Privarex events are addressed by tag, all others by ID.
            putString(".EVENTID", if (info.isPrivarexDevice) eventTag else eventId)
            putLong(".starttime", startTime)
            // -1 is passed as the end time; only the start time is concrete.
            putLong(".endtime", -1L)
            putInt(".eventSource", eventSource)
            // When eventSource is 1 the region key is left out of the bundle entirely.
            if (eventSource != 1) {
                putString(".region", finalRegion ?: "")
            }
        })
    }

    override fun router2Web(url: String) {
        // The web service is resolved by path on each call. If the result is null or not an
        // IWebService, nothing opens.
        val webService = ARouter.getInstance().build("/web/WebServiceImpl").navigation()
        (webService as? IWebService)?.openWebPage(url)
    }

}
