/*
 * Runs the advert rules with no cloud. hasAdsChanged compares an old and a new advert list and
 * returns a ChangeKind, or null when nothing differs. LoginFilter.isDisplay decides from the
 * stored login account whether adverts are shown.
 */
package com.priberio.common.ads

import androidx.test.core.app.ApplicationProvider
import app.preferences.EncryptedPreferences
import com.priberio.common.util.LoginFilter
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {

    /**
     * Builds an advert with only id, picture and link set; the link defaults to "l", so a case
     * differs only where it says so.
     */
    private fun ad(id: Int, image: String, link: String = "l") = VIoTServiceAdvertModel.Adverts().apply {
        setId(id); setImageUrl(image); setRedirectUrl(link)
    }

    /** Advert slots refresh only when the set of adverts, their pictures or their links change. */
    @Test
    fun advertChanges() {
        // No old list and an empty new one is no change; null to one advert is Insert, and one
        // advert to null is Remove.
        assertNull(hasAdsChanged(null, emptyList()))
        assertEquals(ChangeKind.Insert, hasAdsChanged(null, listOf(ad(1, "a"))))
        assertEquals(ChangeKind.Remove, hasAdsChanged(listOf(ad(1, "a")), null))
        // The same two adverts in swapped order give null, so the comparison does not depend on
        // order.
        assertNull(hasAdsChanged(listOf(ad(1, "a"), ad(2, "b")), listOf(ad(2, "b"), ad(1, "a"))))
        assertEquals(ChangeKind.Change, hasAdsChanged(listOf(ad(1, "a")), listOf(ad(1, "a2"))))
        assertEquals(ChangeKind.Change, hasAdsChanged(listOf(ad(1, "a")), listOf(ad(1, "a", "l2"))))
        assertEquals(ChangeKind.Change, hasAdsChanged(listOf(ad(1, "a")), listOf(ad(3, "a"))))
    }

    /** Adverts and paid entries stay hidden for the review account only. */
    @Test
    fun reviewAccountSeesNoAdverts() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // LoginFilter is initialised with the context, and the account it checks is written under
        // ".LoginWith" in the "GeneralInfo" encrypted preferences.
        val prefs = EncryptedPreferences.getInstance(context, "GeneralInfo")
        LoginFilter.init(context)
        prefs.putString(".LoginWith", "someone@mail.example").commit()
        assertTrue(LoginFilter.isDisplay())
        // Switching the stored account to the review account turns isDisplay to false.
        prefs.putString(".LoginWith", "review.account@mail.example").commit()
        assertFalse(LoginFilter.isDisplay())
    }
}
