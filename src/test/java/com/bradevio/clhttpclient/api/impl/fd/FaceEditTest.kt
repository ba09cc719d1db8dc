/*
 * Edits the faces the local cloud records for a device through the face component, checking the
 * cloud's records after each step. The steps are: renaming a person, merging the second person
 * into the first, deleting that person, then trying to rename the deleted person.
 */
package com.bradevio.clhttpclient.api.impl.fd

import com.bradevio.clhttpclient.LocalCloudTestBase
import com.bradevio.clhttpclient.api.model.DeleteFaceInfoResult
import com.bradevio.clhttpclient.api.model.ReqBaseResult
import com.bradevio.clhttpclient.api.model.SaveFaceInfoResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

/** The family circle's edits of the people the account's camera has seen: name one, merge two, delete one. */
@RunWith(RobolectricTestRunner::class)
class FaceEditTest : LocalCloudTestBase() {

    /**
     * Runs one call with a listener that boxes either the result or the NHEError and returns
     * whichever arrives. The caller tells the two apart by type.
     */
    private fun <T> answer(call: (OnResultListener<T>) -> Unit): Any {
        val box = AtomicReference<Any>()
        call(object : OnResultListener<T> {
            override fun onResult(r: T) = put(box, r)
            override fun onError(error: NHEError) = put(box, error)
        })
        return await(box)
    }

    @Test
    fun peopleAreNamedMergedAndDeleted() {
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY)
        val first = cloud.seeFace("dev-ann", "", 1000L)
        val second = cloud.seeFace("dev-ann", "P2", 2000L)
        val faces = ComponentProvider.getFaceInstance()
        val device = cloud.device("dev-ann")

        answer<SaveFaceInfoResult> { faces.modifyFaceInfo(first.personId, "Bob", "", "", "", it) }
        assertEquals("Bob", device.faces[0].personName)
        answer<ReqBaseResult> { faces.mergeFaces(first.personId, second.personId, it) }
        // After the merge only the first person remains, and its count of sightings adds the
        // second's: 1 + 1 = 2.
        assertEquals(listOf(first.personId), device.faces.map { it.personId })
        assertEquals(2, device.faces[0].times)
        answer<DeleteFaceInfoResult> { faces.deletePersonFaces(listOf(first.personId), it) }
        assertTrue(device.faces.isEmpty())
        // The person has been deleted, so the rename comes back as an error.
        assertTrue(answer<SaveFaceInfoResult> { faces.modifyFaceInfo(first.personId, "Bob", "", "", "", it) } is NHEError)
    }
}
