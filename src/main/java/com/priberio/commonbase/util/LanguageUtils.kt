/*
 * Applies the locale held by the MultiLanguage library to a Context.
 */
package com.priberio.commonbase.util

import android.content.Context
import com.github.jokar.multilanguages.library.MultiLanguage

object LanguageUtils {
    fun setLocal(mContext: Context): Context = MultiLanguage.setLocal(mContext)
}
