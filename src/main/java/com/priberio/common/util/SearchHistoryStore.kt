package com.priberio.common.util

import app.preferences.EncryptedPreferences
import appcontext.AppContextHolder
import com.v2.nhe.common.info.VIoTUserInfoCenter
import org.json.JSONArray

/**
 * The AI search words the user has entered, newest first, kept per account.
 */
object SearchHistoryStore {

    private fun prefs() = EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfo")

    private fun key() = VIoTUserInfoCenter.getInstance().account + ".aiSearchHistory"

    /** A new list on each call; nothing stored (or unreadable) gives an empty list. */
    fun getList(): MutableList<String> {
        val result = mutableListOf<String>()
        try {
            val array = JSONArray(prefs().getString(key(), "[]"))
            for (i in 0 until array.length()) {
                result.add(array.getString(i))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /** Replaces the stored list. */
    fun saveList(list: List<String>) {
        prefs().putString(key(), JSONArray(list).toString()).commit()
    }

    /** Puts the word first; an earlier entry of the same word is moved, not repeated. */
    fun addItem(key: String) {
        if (key.isBlank()) return
        val list = getList()
        list.remove(key)
        list.add(0, key)
        saveList(list)
    }
}
