/*
 * Keeps one JSON configuration tree, read from the "output.json" asset by init or replaced by
 * parseConfig, and turns parts of it into CompFeatureModel objects with Gson. Both lookups take a
 * path of keys and walk nested objects from the root. getOrder returns every object in the array
 * named by the last key. getConfig picks the array item whose "key" field equals the last key, and
 * caches non-null results by the joined path until parseConfig swaps the tree.
 */
package app.component

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONObject

object JsonConfig {
    private var json = JSONObject()
    private val gson = Gson()
    private val cache = mutableMapOf<String, Any>()
    fun init(context: Context) {
        // runCatching swallows any failure, such as a missing asset or malformed JSON, so json
        // keeps its previous value, which starts as an empty object.
        kotlin.runCatching {
            val inputStream = context.assets.open("output.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuffer()
            var line: String?
            reader.use {
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
            val s = sb.toString()
            // Empty asset text leaves the current tree in place.
            if (!TextUtils.isEmpty(s)) json = JSONObject(s)
        }

    }    fun parseConfig(config: String) {
        if (TextUtils.isEmpty(config)) return
        json = JSONObject(config)
        // Cached models came from the old tree, so they are dropped here; init does not clear the
        // cache.
        cache.clear()
    }


    /**
     * For keys ("a","b"), this descends into json.a and deserializes each object element of array
     * b. Non-object elements are skipped, and a missing path or no keys gives an empty list.
     */
    fun <T : CompFeatureModel> getOrder(clz: Class<T>,                                                                                       vararg keys: String): MutableList<T> {
        val list = mutableListOf<T>()
        var jObj: JSONObject? = json
        for ((i, key) in keys.withIndex()) {
            if (jObj == null) {
                break
            } else {
                if (i == keys.lastIndex) {
                    val array = jObj.optJSONArray(key)
                    val count = array?.length() ?: 0
                    for (j in 0 until count) {
                        array?.optJSONObject(j)?.let {
                            list.add(gson.fromJson(it.toString(), clz))
                        }
                    }
                } else {
                    jObj = jObj.optJSONObject(key)
                }
            }
        }
        return list
    }    fun <T : CompFeatureModel> getConfig(clz: Class<T>,                                                                                    vararg keys: String): T? {
        val key = joinKeys(*keys)
        if (!TextUtils.isEmpty(key)) {
            val cacheModel = cache[key]
            // A hit skips the tree walk entirely.
            if (cacheModel != null) return cacheModel as T
        }
        var jObj: JSONObject? = json
        var model: T? = null
        // The second-to-last key names an array; the last key selects the item whose "key" field matches it.
        for ((i, key) in keys.withIndex()) {
            if (jObj == null) {
                return null
            } else {
                // For keys ("home","cards","banner"), the array is home.cards at i = 1; with one
                // key, lastIndex - 1 is -1, so no array is read and the model stays null. When
                // several items match, the last one wins.
                if (i == keys.lastIndex - 1) {
                    val array = jObj.optJSONArray(key)
                    val count = array?.length() ?: 0
                    for (j in 0 until count) {
                        val itemKey = array?.optJSONObject(j)?.optString("key")
                        if (itemKey == keys.last()) {
                            model =
                                gson.fromJson(array?.optJSONObject(j).toString(), clz)
                        }
                    }
                } else {
                    jObj = jObj.optJSONObject(key)
                }
            }
        }
        // Only found models are cached, so a miss walks the tree again on each call.
        if (model != null) cache[key] = model
        return model
    }

    /**
     * ("a","b") becomes "a_b".
     */
    private fun joinKeys(vararg keys: String): String {
        val buffer = StringBuffer()
        for ((index, key) in keys.withIndex()) {
            buffer.append(key)
            if (index != keys.lastIndex) {
                buffer.append("_")
            }
        }
        return buffer.toString()
    }


}
