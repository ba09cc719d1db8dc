/*
 * Keeps an in-memory list of debug items, stores it as JSON in encrypted preferences, and pushes
 * each item's value into app-wide settings such as AppConfig, CLLog and LogFilterUtil. init must
 * run first, because prefs stays null until then and every read or write quietly does nothing.
 * loadConfigDetail reads the saved list, and buildItems merges it with defaults so that every
 * known switch is present. applyItems then writes each value to its target, and save runs that
 * same step before writing the list back. A second key holds a raw JSON string that this object
 * only stores and returns and never parses.
 */
package com.priberio.debug

import android.content.Context
import app.url.UrlConfig
import com.google.gson.reflect.TypeToken
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.GsonUtils
import com.v2.nhe.common.utils.LogFilterUtil
import com.v2.nhe.dns.CLDNS
import app.config2.AppConfig
import org.json.JSONArray
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import appcontext.AppContextHolder

/**
 * Debug 配置中心：读写与解析。
 */
object DebugSettings {

    /**
     * Key for the raw JSON string handled by save2LocalConfig and loadLocalConfig.
     */
    const val SP_DEBUG_SETTING = ".sp_debug_setting_config"
    /**
     * Key for the Gson-serialized item list read by loadConfigDetail and written by save.
     */
    const val SP_DEBUG_SETTING_DETAIL = ".sp_debug_setting_config_detail"

    /**
     * Stays null until init runs, and each use goes through a safe call.
     */
    private var prefs: EncryptedPreferences? = null
    /** 当前内存中的 Debug 项列表 */
    var list: List<DebugItem<*>>? = null
        /**
         * Only loadConfigDetail assigns it, always with a full list from buildItems.
         */
        private set

    fun init(context: Context) {
        prefs = EncryptedPreferences.getInstance(context, "DebugConfig")
    }

    // ========== 解析 ==========

    /** 将内存中各项的值应用到对应配置 */
    private fun applyItems() {
        // While list is null, before any load, nothing is applied.
        list?.let { current ->
            // 出错时停止应用剩余项，异常被忽略
            runCatching {
                current.forEach { item ->
                    when (item.type) {
                        DebugSwitch.WebDomain -> {
                            // return@forEach skips only this item when its value is not a String,
                            // so the remaining items are still applied.
                            val domain = item.value as? String ?: return@forEach
                            if (domain != AppConfig.debugWebDomain) {
                                AppConfig.debugWebDomain = domain
                                // The URL config is reset only when the domain really changes, not
                                // on every apply.
                                UrlConfig.reset()
                            }
                        }
                        DebugSwitch.WebDomainLandaLix -> {
                            val domain = item.value as? String ?: return@forEach
                            if (domain != AppConfig.debugWebDomainLandaLix) {
                                AppConfig.debugWebDomainLandaLix = domain
                            }
                        }
                        DebugSwitch.LogSwitch -> {
                            CLLog.setLogLevel(
                                if (item.value as Boolean || CLLog.getLogLevel() == 255)
                                    255
                                else 0
                            )
                        }
                        DebugSwitch.JsonFormat -> {
                            LogFilterUtil.setJsonFormat(item.value as Boolean)
                        }
                        DebugSwitch.AddPrivarex -> {
                            AppConfig.debugAddPrivarex = item.value as Boolean
                        }
                        DebugSwitch.CopyEnable -> {
                            AppConfig.copyEnable = item.value as Boolean
                        }
                        DebugSwitch.ChromeInspect -> {
                            AppConfig.chromeInspect = item.value as Boolean
                        }
                        DebugSwitch.SimpleQrCode -> {
                            AppConfig.debugSimpleQrCode = item.value as Boolean
                        }
                        DebugSwitch.TokenNoTrace -> {
                            AppConfig.debugTokenNoTrace = item.value as String
                        }
                        DebugSwitch.AudioSample -> {
                            // Numbers restored by Gson into Any come back as Double, so the Number
                            // branch handles that case: 16000.0 becomes 16000. A non-numeric
                            // string becomes 0.
                            AppConfig.debugAudioSample = (item.value as? Number)?.toInt() ?: item.value.toString().toIntOrNull() ?: 0
                        }
                        DebugSwitch.LiveStrategy -> {
                            // Live strategy gets the pre-P2P options, while the SD strategy below
                            // does not.
                            AppConfig.debugLiveStrategy = buildStrategyJson(item.value as String, preP2p = true)
                        }
                        DebugSwitch.SDStrategy -> {
                            AppConfig.debugSDStrategy = buildStrategyJson(item.value as String, preP2p = false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /** 加载 Debug 项列表并构建（保留已有项的 value，新增项用默认值） */
    private fun buildItems(list: List<DebugItem<*>>?): MutableList<DebugItem<*>> {
        // Env is rebuilt from the separate GeneralInfo store on every call and is never taken from
        // the saved list. applyItems ignores it through its else branch.
        val env = EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfo")
            .getBoolean("Environment", false)
        // The order of result sets the item order. A saved item with a matching type keeps its
        // saved value, and types with no saved item get the default built here. Saved items whose
        // type is not listed are dropped.
        val result = mutableListOf<DebugItem<*>>(
            DebugItem(DebugSwitch.Env, "App环境切换", "", env)
        )
        result.add(list?.find { it.type == DebugSwitch.WebDomain } ?: DebugItem(DebugSwitch.WebDomain, "Web域名", "清空则使用默认配置",
            UrlConfig.getIns().domain,
            mutableListOf<String>().apply {
                // The H5 domain comes first, and each fixed host is added only if it is not
                // already in the list, so the options have no duplicates.
                add(CLDNS.getIotH5Domain()!!)
                mutableListOf("https://webapp-stg.devhost.example", "https://webapp.apphost.example").forEach { if (!contains(it)) add(it) }
            }))
        result.add(list?.find { it.type == DebugSwitch.WebDomainLandaLix } ?: DebugItem(DebugSwitch.WebDomainLandaLix,
            "公仔Web域名", "清空则使用默认配置",
            AppConfig.debugWebDomainLandaLix,
            mutableListOf<String>().apply {
                add("https://robot.apphost.example")
                add("https://brobot-stg.devhost.example")
            }))
        result.add(list?.find { it.type == DebugSwitch.ChromeInspect } ?: DebugItem(DebugSwitch.ChromeInspect, "chrome inspect", "",
            AppConfig.chromeInspect))
        result.add(list?.find { it.type == DebugSwitch.LogSwitch } ?: DebugItem(DebugSwitch.LogSwitch, "log开关", "", CLLog.getLogLevel() == 255))
        result.add(list?.find { it.type == DebugSwitch.JsonFormat } ?: DebugItem(DebugSwitch.JsonFormat, "log Json格式化输出", "", LogFilterUtil.getJsonFormat()))
        result.add(list?.find { it.type == DebugSwitch.AddPrivarex } ?: DebugItem(DebugSwitch.AddPrivarex, "添加都视作closeli设备", "", false))
        result.add(list?.find { it.type == DebugSwitch.CopyEnable } ?: DebugItem(DebugSwitch.CopyEnable, "内容复制开关(AIChat)", "", false))
        result.add(list?.find { it.type == DebugSwitch.SimpleQrCode } ?: DebugItem(DebugSwitch.SimpleQrCode, "添加设备启用精简二维码", "", false))
        result.add(list?.find { it.type == DebugSwitch.TokenNoTrace } ?: DebugItem(DebugSwitch.TokenNoTrace, "token无痕登录", "清空则失效", ""))
        result.add(list?.find { it.type == DebugSwitch.AudioSample } ?: DebugItem(DebugSwitch.AudioSample, "audioTalk音频采样率", ">0起效", 0))
        // The value is a comma-separated pick from these four names, and buildStrategyJson turns
        // it into JSON.
        result.add(list?.find { it.type == DebugSwitch.LiveStrategy } ?: DebugItem(DebugSwitch.LiveStrategy, "直播链路策略", "", "",
            listOf("relay", "reTurn", "P2P", "P2P_reTurn"), selectMode = true))
        result.add(list?.find { it.type == DebugSwitch.SDStrategy } ?: DebugItem(DebugSwitch.SDStrategy, "SD卡回放链路策略", "", "",
            listOf("relay", "reTurn", "P2P", "P2P_reTurn"), selectMode = true))
        return result
    }

    /** 将逗号分隔的链路字符串转为链路策略 JSON */
    private fun buildStrategyJson(strategyString: String, preP2p: Boolean): String {
        // For example, " P2P, relay,,P2P" gives {P2P, relay}. Blanks are dropped, and toSet
        // removes duplicates while keeping first-seen order.
        val candidates = strategyString.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()
        // An empty result returns "", which clears the strategy in AppConfig.
        if (candidates.isEmpty()) return ""

        val candidatesArray = JSONArray().apply {
            candidates.forEach { transType ->
                put(JSONObject().apply {
                    put("type", transType)
                    // Every candidate gets the same fixed timeout of 5000 and 3 retries.
                    put("timeout", 5000)
                    put("retryTimes", 3)
                })
            }
        }

        val optionObj = JSONObject().apply {
            put("preP2PEnable", preP2p)
            // The extra playback fields are written only for the live strategy.
            if (preP2p) {
                put("playDurationWithPlan", 480)
                put("playDurationWithoutPlan", 5)
                put("alwaysRelayFirst", true)
            }
            put("candidates", candidatesArray)
        }

        // With SD and "relay", the output is
        // {"version":"1.0","option":{"preP2PEnable":false,"candidates":[{"type":"relay","timeout":5000,"retryTimes":3}]}}.
        return JSONObject().apply {
            put("version", "1.0")
            put("option", optionObj)
        }.toString()
    }

    // ========== 读写 ==========

    /** 从本地 SP 读取详细配置 */
    fun loadConfigDetail() {
        val p = prefs ?: return
        val json = p.getString(SP_DEBUG_SETTING_DETAIL, null)
        // When saved is null, buildItems uses the default for every item.
        val saved: List<DebugItem<*>>? = GsonUtils.gsonToModel(json, DebugItemListType().type)
        list = buildItems(saved)
        // Applying right after the load keeps the app settings in line with the restored values.
        applyItems()
    }

    /** 保存当前内存中的 items 到本地 SP */
    fun save() {
        // Items are applied even when prefs is null, so settings change in memory without being
        // saved.
        applyItems()
        // commit writes synchronously.
        prefs?.putString(SP_DEBUG_SETTING_DETAIL, GsonUtils.toJson(list))?.commit()
    }

    /** 清空详细配置 */
    fun clearConfigDetail() {
        // Only the item list is removed. The in-memory list and the raw config key stay as they
        // are.
        prefs?.remove(SP_DEBUG_SETTING_DETAIL)?.commit()
    }

    /** 格式化 DebugItem.value 显示文本 */
    fun DebugItem<*>.getValueDesc(): String {
        // Env shows as stg or pro, and other Booleans show as on or off labels. Non-String values,
        // such as AudioSample's Int, show as "".
        return if (type == DebugSwitch.Env)
            (if (value as Boolean) "stg" else "pro")
        else if (value is Boolean) {
            if (value as Boolean) "开" else "关"
        } else
            (value as? String) ?: ""
    }

    /** 保存 Debug 配置到本地 SP（原样 JSON 字符串） */
    fun save2LocalConfig(json: String?) {
        // Stored as given under a separate key and never parsed here.
        prefs?.putString(SP_DEBUG_SETTING, json)?.commit()
    }

    /** 读取 Debug 配置（原样 JSON 字符串） */
    fun loadLocalConfig(): String? {
        return prefs?.getString(SP_DEBUG_SETTING, null)
    }

    /** Gson TypeToken 辅助类 */
    private class DebugItemListType : TypeToken<List<DebugItem<Any>>>()
}
