/*
 * Loads the native SQLCipher library and the assistant's Koin modules once per process. It starts
 * Koin when no global container exists and otherwise adds the modules to the running container,
 * and a flag skips all of this once a load has succeeded.
 */
package com.priberio.assistant.api

import android.content.Context
import com.priberio.assistant.di.KoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

object CustomerServiceManager {

    private var isKoinInitialized = false

    private fun loadKoinModules(context: Context) {
        if (isKoinInitialized) return
        // This call runs outside the try, so a load failure reaches the caller directly and leaves
        // the flag unset.
        System.loadLibrary("sqlcipher")
        try {
            if (GlobalContext.getOrNull() == null) {
                startKoin {
                    androidContext(context.applicationContext)
                    modules(KoinModules.allModules)
                }
            } else {
                GlobalContext.get().loadModules(KoinModules.allModules)
            }
            isKoinInitialized = true
        } catch (e: Exception) {
            // If the first attempt throws, the modules are loaded into the global container once
            // more, and a second failure is rethrown as an IllegalStateException.
            try {
                GlobalContext.get().loadModules(KoinModules.allModules)
                isKoinInitialized = true
            } catch (e2: Exception) {
                throw IllegalStateException("init Koin fail", e2)
            }
        }
    }

    /**
     * Idempotent; safe to call multiple times.
     */
    fun ensureKoinModules(context: Context) {
        if (isKoinInitialized) return
        loadKoinModules(context)
    }
}
