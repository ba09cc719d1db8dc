/*
 * Keeps rules that map a screen location to text keys, loaded once from encrypted preferences and
 * written back on a single background thread. getStringKeysByLocation finds the rule for a
 * location, checks expiry and device filter, and returns keys as its showRule demands. Reads and
 * writes of the rule list are synchronized on the list itself.
 */
package app.push

import appcontext.AppContextHolder
import app.preferences.EncryptedPreferences
import com.priberio.common.util.GsonUtils2
import com.priberio.jiguang.msgcenter.model.PushTextEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object PushTextCache {
    private const val PREF_FILE = "AdvertCache"
    private const val KEY = ".cache_jiguang_push_text"

    private val entities = mutableListOf<PushTextEntity>()
    private val preferences: EncryptedPreferences = EncryptedPreferences.getInstance(AppContextHolder.context, PREF_FILE)
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val shownCounters = mutableMapOf<String, Int>()

    /**
     * Runs on first access to the object; a blank or unparsable saved value leaves the list empty
     * without an error.
     */
    init {
        val raw = preferences.getString(KEY, "")!!
        if (raw.isNotEmpty()) {
            try {
                val saved: List<PushTextEntity>? = GsonUtils2.gsonToList(raw, PushTextEntity::class.java)
                if (saved != null) entities.addAll(saved)
            } catch (_: Exception) { }
        }
    }

    fun isValidData(pushTextEntity: PushTextEntity): Boolean {
        if (pushTextEntity.location.isEmpty()) return false
        if (pushTextEntity.showRule.isEmpty()) return false
        if (pushTextEntity.keys.isEmpty()) return false
        // A non-positive ttl or arrival time means the rule never expires. Otherwise ttl is in
        // seconds: lastArrivedTime 1,000,000 ms with ttl 60 stays valid until 1,060,000 ms.
        if (pushTextEntity.ttl <= 0L || pushTextEntity.lastArrivedTime <= 0L) return true
        return pushTextEntity.lastArrivedTime + pushTextEntity.ttl * 1000L > System.currentTimeMillis()
    }

    fun getStringKeysByLocation(location: String, device: String?): List<String> {
        val entity = synchronized(entities) { entities.firstOrNull { location == it.location } } ?: return emptyList()
        if (!isValidData(entity)) return emptyList()
        // The device filter applies only when a device is given and the rule lists MACs; an empty
        // macList allows every device.
        if (!device.isNullOrEmpty() && entity.macList.isNotEmpty() && !entity.macList.contains(device)) return emptyList()

        val items = entity.keys.toList()
        if (items.isEmpty()) return emptyList()

        when (entity.showRule) {
            "direct" -> return items
            "random" -> {
                val index = Math.abs((Math.random() * Int.MAX_VALUE).toInt()) % items.size
                return listOf(items[index])
            }
            "inturn" -> {
                val key = location
                val current = shownCounters.getOrDefault(key, 0)
                val result = items[current % items.size]
                shownCounters[key] = (current + 1) % items.size
                return listOf(result)
            }
            "device_day" -> {
                val fmt = SimpleDateFormat("yyyy_MM_dd")
                val day = fmt.format(Date())
                val index = Math.abs(("${device ?: ""}_$day").hashCode()) % items.size
                return listOf(items[index])
            }
        }

        // Any showRule other than the four handled above yields no keys.
        return emptyList()
    }

    fun savePushTextMode(pushTextEntity: PushTextEntity) {
        executor.execute { saveEntity(pushTextEntity) }
    }

    /**
     * An expired or incomplete rule is dropped before it is stored. A rule with a matching
     * location replaces the old one, and the JSON is built under the lock so it matches the list
     * at that moment.
     */
    private fun saveEntity(entity: PushTextEntity) {
        try {
            if (!isValidData(entity)) return
            val json = synchronized(entities) {
                val index = entities.indexOfFirst { it.location == entity.location }
                if (index >= 0) {
                    entities[index] = entity
                } else {
                    entities.add(entity)
                }

                GsonUtils2.toJson(entities)
            }
            preferences.putString(KEY, json).commit()
        } catch (_: Exception) { }
    }

    /**
     * Only memory is cleared; the saved JSON stays in preferences and is loaded again by the init
     * block in a new process.
     */
    fun clearCache() {
        synchronized(entities) { entities.clear() }
        shownCounters.clear()
    }
}
