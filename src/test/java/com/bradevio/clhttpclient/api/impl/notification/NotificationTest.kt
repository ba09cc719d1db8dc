/*
 * Registers a push token for the signed-in account through the notification component, then
 * unregisters it. The local cloud's token list is checked after each call. The answer helper boxes
 * either the result or the error and blocks until one arrives.
 */
package com.bradevio.clhttpclient.api.impl.notification

import androidx.test.core.app.ApplicationProvider
import com.bradevio.allarex.constants.SessionDef
import com.bradevio.clhttpclient.LocalCloudTestBase
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import notifyparams.NotifyRegisterParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

/** The phone's push notifications of the account: registered, then stopped as the logout's unregister does. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest : LocalCloudTestBase() {

    private fun answer(call: (OnResultListener<NHEBaseModel>) -> Unit): Any {
        val box = AtomicReference<Any>()
        call(object : OnResultListener<NHEBaseModel> {
            override fun onResult(r: NHEBaseModel) = put(box, r)
            override fun onError(error: NHEError) = put(box, error)
        })
        return await(box)
    }

    @Test
    fun unregisterStopsThePhonesPushToken() {
        SessionDef.getSelfSrcId(ApplicationProvider.getApplicationContext())   // as the SDK start does
        val ann = signIn("ann@example.com")
        val notify = ComponentProvider.getNotifyInstance()
        answer { notify.registerNotify(NotifyRegisterParams().apply { deviceToken = "push-1"; osType = 1 }, it) }
        // The cloud now holds exactly the registered token for this account.
        assertEquals(listOf("push-1"), ann.pushTokens)

        val result = answer { notify.unregisterNotify("com.priberio.ipc", it) }
        // An NHEError here would fail the cast, so the test also fails if the unregister is
        // refused.
        assertEquals(200, (result as NHEBaseModel).code)
        // Unregistering removes the token, leaving the account's list empty.
        assertEquals(emptyList<String>(), ann.pushTokens)
    }
}
