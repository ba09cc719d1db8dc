package com.priberio.main.newlive.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The live screen's bottom bar (bottom_ll): a layout that holds the bar's buttons; the binding only
 * shows or hides it.
 */
class UMExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
