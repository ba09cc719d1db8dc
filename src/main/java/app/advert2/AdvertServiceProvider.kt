/*
 * Lazily builds one AdvertService and caches it for the rest of the process. On the first read of
 * advertsService it asks the consent listener registered by init. The reflectively found
 * AdvertServiceManager instance is used only when both consent flags are true; otherwise a
 * NoOpAdvertService is used. Once a service is cached, later reads return it without asking the
 * listener again, so init must run before the first read for the user's consent to have any
 * effect.
 */
package app.advert2

import android.util.Log
import com.bradevio.advert.proxy.AdvertServiceManager
import app.ads.noop.NoOpAdvertService
import advert.AdvertService

object AdvertServiceProvider {
    @JvmStatic
    private var consentListener: (() -> UserConsentState)? = null

    @JvmStatic
    private var cachedAdvertsService: AdvertService? = null

    /**
     * Only replaces the listener; a service already cached stays as it is, so a later change in
     * consent is not picked up.
     */
    fun init(listener: () -> UserConsentState) {
        consentListener = listener
    }


    val advertsService: AdvertService
        get() {
            if (cachedAdvertsService == null) {
                // The listener is consulted only on the computing read, never on reads that hit
                // the cache.
                val consent = consentListener?.invoke()
                // A missing listener or a null result counts as no consent, giving the no-op
                // service.
                val agreePrivacyPolicy = consent?.agreePrivacyPolicy ?: false
                val userConsentState = consent?.isValid ?: false
                // Both flags must be true, e.g. agreePrivacyPolicy = true with isValid = false
                // still yields NoOpAdvertService.
                cachedAdvertsService = if (agreePrivacyPolicy && userConsentState) {
                        try {
                        // Looked up by reflection so the advert module stays optional
                        val video =
                            AdvertServiceManager::class.java.getField("INSTANCE")
                                .get(AdvertServiceManager::class.java)
                        // The field value is checked at runtime because reflection returns an
                        // untyped object.
                        if (video is AdvertService) {
                            Log.d("DynamicServiceManager", "getAdvertsService inflect")
                            video
                        } else {
                            cachedAdvertsService
                        }
                    } catch (e: Exception) {
                        Log.d(
                            "DynamicServiceManager",
                            "getAdvertsService inflect fail, msg = ${e.message}"
                        )
                        // Any exception from the lookup falls back to the no-op service, which is
                        // then cached, so the lookup is not retried.
                        NoOpAdvertService()
                    }
                } else {
                    NoOpAdvertService()
                }
            }
            return cachedAdvertsService!!
        }
}
