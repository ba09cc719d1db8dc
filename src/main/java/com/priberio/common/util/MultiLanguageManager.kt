package com.priberio.common.util

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.GetInternationalLangResult
import com.bradevio.iot.IOT
import com.v2.nhe.common.CLLog
import app.language.LocaleUtils2
import java.util.concurrent.ConcurrentHashMap

/**
 * 通用多语言管理器
 * 🔥 功能：
 * - 获取服务器多语言数据
 * - 缓存管理
 * - 同步和异步调用
 */
object MultiLanguageManager {
    
    // 缓存 Map，key 为 "locale_key"，value 为翻译文本
    private val cache = ConcurrentHashMap<String, String>()
    
    /**
     * 构建缓存 key
     */
    private fun buildCacheKey(locale: String, key: String): String {
        return "${locale}_${key}"
    }
    
    /**
     * 异步获取多个 key 的翻译值
     * 
     * @param keys 要获取的多个 key，请求时以逗号拼接
     * @param locale 语言代码，默认为 LocaleUtils2.getLocale()
     * @param callback 回调，返回所有 key 对应的值（拼接成字符串）
     */
    fun getAsync(
        vararg keys: String,
        locale: String = LocaleUtils2.getLocale(),
        callback: Callback
    ) {
        // 检查缓存
        val missingKeys = mutableListOf<String>()
        // A key counts as missing only when it has no entry for this locale.
        keys.forEach { key ->
            val cacheKey = buildCacheKey(locale, key)
            if (cache[cacheKey] == null) {
                missingKeys.add(key)
            }
        }
        
        // 如果所有 key 都在缓存中，返回结果
        if (missingKeys.isEmpty()) {
            // Values are joined in the order of keys with no separator. For example, "a" cached as
            // "Hi" and "b" as " there" gives "Hi there".
            val result = keys.map { key ->
                cache[buildCacheKey(locale, key)] ?: ""
            }.joinToString("")
            callback.onResult(result)
            return
        }
        
        // 获取缺失的 key
        val keysStr = missingKeys.joinToString(",")
        CLLog.d("MultiLanguageManager", "Fetching keys: $keysStr, locale: $locale")
        IOT.getInstance().getInternationalLanguage(locale, keysStr, 0L, object : CLCallback<GetInternationalLangResult> {
            override fun onResponse(result: GetInternationalLangResult?) {
                val list = result?.data?.list
                // A null result or list caches nothing. Entries with a null key or value are
                // skipped, and any key still absent comes back as an empty string.
                list?.forEach { dto ->
                    if (dto.key != null && dto.value != null) {
                        val cacheKey = buildCacheKey(locale, dto.key)
                        cache[cacheKey] = dto.value
                    }
                }
                
                // 收集所有 key 的值并拼接
                val result = keys.map { key ->
                    cache[buildCacheKey(locale, key)] ?: ""
                }.joinToString("")
                callback.onResult(result)
            }
        })
    }
    
    
    /**
     * 同步获取多个 key 的翻译值（从缓存）
     * 
     * @param keys 多个 key
     * @param locale 语言代码，默认为 LocaleUtils2.getLocale()
     * @return 所有 key 对应的值（拼接成字符串），如果有 key 不存在则返回已找到的拼接
     */
    fun getSync(keys: Array<String>, locale: String = LocaleUtils2.getLocale()): String {
        // Never fetches. Missing keys are dropped, so the result is empty when nothing is cached
        // for this locale.
        return keys.mapNotNull { key ->
            cache[buildCacheKey(locale, key)]
        }.joinToString("")
    }
    
    /**
     * 预加载多个 key 的翻译值
     * 
     * @param keys 多个 key
     * @param locale 语言代码，默认为 LocaleUtils2.getLocale()
     */
    fun preload(keys: Array<String>, locale: String = LocaleUtils2.getLocale()) {
        // Only fills the cache for later getSync calls. The result and any error are discarded.
        getAsync(*keys, locale = locale, callback = object : Callback {
            override fun onResult(value: String) {
                // 预加载完成，不需要处理
            }
            
            override fun onError(error: String) {
                // 忽略预加载失败
            }
        })
    }
    
    
    /**
     * 清空缓存
     */
    fun clearCache() {
        cache.clear()
    }
    
    /**
     * 回调接口
     */
    interface Callback {
        fun onResult(value: String)
        fun onError(error: String)
    }
}
