/*
 * Stores a per-country flag map as JSON under ".thirdWarning" in encrypted preferences and sets
 * the user's country on the user-info singleton. It then counts how often the checker calls its
 * add callback. While the country is null the checker defers, and the test drives it on with
 * dispatchUserInfo calls that carry success or failure.
 */
package com.priberio.common.util

import androidx.test.core.app.ApplicationProvider
import app.preferences.EncryptedPreferences
import com.v2.nhe.common.dispatch.VIoTDispatcher
import com.v2.nhe.common.info.VIoTUserInfoCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThirdAlarmCheckerTest {

    private val prefs = EncryptedPreferences.getInstance(ApplicationProvider.getApplicationContext(), "GeneralInfo")

    /** The third-party alarm entry is added for the countries its config switches on, and only for them. */
    @Test
    fun entryFollowsTheCountryFlag() {
        var added = 0
        // US maps to 1 and DE to 0, and FR is absent, so only the US check of the three adds the
        // entry, leaving the count at 1.
        prefs.putString(".thirdWarning", "{\"US\":1,\"DE\":0}").commit()
        VIoTUserInfoCenter.getInstance().countryLocal = "US"
        ThirdAlarmChecker.hasThirdAlarm(prefs) { added++ }
        VIoTUserInfoCenter.getInstance().countryLocal = "DE"
        ThirdAlarmChecker.hasThirdAlarm(prefs) { added++ }
        VIoTUserInfoCenter.getInstance().countryLocal = "FR"
        ThirdAlarmChecker.hasThirdAlarm(prefs) { added++ }
        assertEquals(1, added)
    }

    /** Before the country is known the check waits for the user info, decides once, and not on a failed answer. */
    @Test
    fun waitsForTheUserInfo() {
        var added = 0
        prefs.putString(".thirdWarning", "{\"US\":1}").commit()
        VIoTUserInfoCenter.getInstance().countryLocal = null
        ThirdAlarmChecker.hasThirdAlarm(prefs) { added++ }
        assertEquals(0, added)
        VIoTUserInfoCenter.getInstance().countryLocal = "US"
        VIoTDispatcher.getInstance().dispatchUserInfo(true)
        // A second successful dispatch leaves the count at 1, because the waiting check decides
        // only once.
        VIoTDispatcher.getInstance().dispatchUserInfo(true)
        assertEquals(1, added)

        VIoTUserInfoCenter.getInstance().countryLocal = null
        ThirdAlarmChecker.hasThirdAlarm(prefs) { added++ }
        VIoTUserInfoCenter.getInstance().countryLocal = "US"
        // A failed user-info answer adds nothing, even though the country is now US.
        VIoTDispatcher.getInstance().dispatchUserInfo(false)
        assertEquals(1, added)
    }
}
