/*
 * Decides whether something is displayed by checking the stored login account against a fixed
 * account list. init must run first, because without preferences the account is null and isDisplay
 * returns true.
 */
package com.priberio.common.util

import android.content.Context
import org.json.JSONArray
import app.preferences.EncryptedPreferences

object LoginFilter {
    /**
     * Built once, on first access, from an embedded JSON string.
     */
    private val accounts by lazy { loadAccounts() }
    private var prefs: EncryptedPreferences? = null

    /**
     * 从JSONArray字符串加载账号集合
     */
    private fun loadAccounts(): List<String> {
        val jsonString = "[\"review.account@mail.example\"]"
        val json = JSONArray(jsonString)
        val accountsList = mutableListOf<String>()
        for (i in 0 until json.length()) {
            val encryptedAccount = json[i] as String
            accountsList.add(encryptedAccount)
        }
        return accountsList
    }

    fun init(context: Context){
        prefs = EncryptedPreferences.getInstance(context, "GeneralInfo")
    }

    /**
     * 当前登录账号在账号集合中时返回 false，否则返回 true
     */
    fun isDisplay(): Boolean {
        val account = prefs?.getString(".LoginWith", "")
        return accounts.all { it != account }
    }
}
