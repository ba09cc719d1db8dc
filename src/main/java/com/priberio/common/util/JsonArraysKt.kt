/*
 * Parses a JSON array string into an int, long or string array, and returns an empty array when
 * parsing fails.
 */
@file:JvmName("JsonArraysKt")

package com.priberio.common.util

import org.json.JSONArray

/**
 * @Description 常用的json字符串转成jsonArray三种类型的数组（int、long、string）
 */

fun String.toIntArray(): IntArray = try {
    val jsonArray = JSONArray(this)
    // A single element that cannot be converted makes the whole call return an empty array.
    IntArray(jsonArray.length()) { jsonArray.getInt(it) }
} catch (e: Exception) { intArrayOf() }

fun String.toLongArray(): LongArray = try {
    val jsonArray = JSONArray(this)
    LongArray(jsonArray.length()) { jsonArray.getLong(it) }
} catch (e: Exception) { longArrayOf() }

fun String.toStringArray(): Array<String> = try {
    val jsonArray = JSONArray(this)
    Array(jsonArray.length()) { jsonArray.opt(it)?.toString() ?: "" }
} catch (e: Exception) { arrayOf() }
