package appcontext

import android.app.Application
import android.content.Context
import com.github.jokar.multilanguages.library.MultiLanguage

/**
 * Base of the app's Application: keeps the Application and a context in the language the user chose,
 * for code that has no context of its own.
 */
open class AppContextHolder : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        INSTANCE = this
    }

    companion object {
        @JvmField
        var INSTANCE: Application? = null

        private var converted: Context? = null

        /** The application context converted to the chosen language, made on first use. */
        val context: Context
            get() = converted ?: MultiLanguage.setLocal(INSTANCE!!.applicationContext).also { converted = it }

        /** Drops the converted context, so the next read follows a newly chosen language. */
        @JvmStatic
        fun resetConvert() {
            converted = null
        }
    }
}
