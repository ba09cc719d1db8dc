/*
 * Checks how CameraInfo2.getInterAccord gives the profile's value 3 or 0, depending on the
 * hardware solution and the current stream quality.
 */
package com.vi.nhe.privarex.ext

import com.privarex.devicecomponents.model.CameraInfo2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileExTest {

    private fun camera(hardware: String, quality: String) = CameraInfo2("cam-1").apply {
        setDvbHWSP(hardware)
        setVideoQualitySupports("SD|HD")
        setCurrentVideoQuality(quality)
        setSettingProfileFromJson("""{"general":{"dvc_interAccord872":{"value":3,"support":1}}}""")
    }

    /** The player's inter-accord value: filtered by the top stream quality, except on the 872 solution. */
    @Test
    fun interAccordHoldsOnTheTopQualityOrOnThe872Solution() {
        // XR872AT hardware keeps 3 at SD; other hardware keeps 3 only at HD, matched here from
        // lowercase "hd", and gets 0 at SD; the call without an argument gives 3 even at SD.
        assertEquals(3, camera("QZ_XR872AT", "SD").getInterAccord(true))
        assertEquals(3, camera("QZ_OTHER", "hd").getInterAccord(true))
        assertEquals(0, camera("QZ_OTHER", "SD").getInterAccord(true))
        assertEquals(3, camera("QZ_OTHER", "SD").getInterAccord())
    }
}
