package com.vi.nhe.web.util

import org.json.JSONObject

/**
 * @description: 针对前缀 prefix的特殊处理
 */
object PrefixMatcher {


    /**
     * 获取前缀
     * @param userData JSONObject
     * @return List<String>? 前缀列表，若无 prefix 字段或为空则返回null
     */
    fun getPrefix(userData: JSONObject): List<String>? {
        // optString yields "" for a missing key, so missing and empty prefixes both return null.
        // "a,b" gives ["a","b"]. Pieces are not trimmed, and "a,,b" keeps an empty piece that
        // matches every name.
        val prefix = userData.optString("prefix").takeIf { it.isNotEmpty() }
        prefix?.let {
            return if (it.contains(",")) {
                it.split(",").toList()
            } else {
                listOf(it)
            }
        }
        return null
    }

    /**
     * 判断 name 是否匹配前缀要求
     * @param prefix List<String>? 前缀列表， 为空或者null 判定为匹配全部
     * @param name String 设备名称
     * @return Boolean 是否匹配
     */
    fun isMatch(prefix: List<String>?, name: String): Boolean {
        // A null or empty list matches every name.
        return prefix.isNullOrEmpty() || prefix.any { name.startsWith(it) }
    }
}
