package com.vi.nhe.page.comp.return_

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.createStringResId
import app.theme.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompVerticalReturnTest {

    /** Playback bar's return button: labelled from the shipped config, a tap goes back as the back key does. */
    @Test
    fun returnButtonGoesBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the app's start does both (the theme once consent is stored)
        ThemeManager.init(activity.application, true)
        JsonConfig.init(activity)
        val button = CompVerticalReturn(activity)
        activity.setContentView(button)
        val config = JsonConfig.getConfig(CompFeatureModel::class.java, "playBackBottomActions", "Return")!!
        assertEquals(activity.getString(activity.createStringResId(config.name)), (button.getChildAt(1) as TextView).text.toString())
        assertFalse(activity.isFinishing)

        button.performClick()
        assertTrue(activity.isFinishing)
    }
}
