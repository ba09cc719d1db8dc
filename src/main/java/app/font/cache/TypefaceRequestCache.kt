/*
 * Caches typeface results per request in a BoundedMap created with 16, and every map access
 * synchronizes on one shared lock. runCached returns a cacheable hit or else calls the loader,
 * which may report a later result through its callback. preWarmCache fills the map ahead of use
 * but stores no async results. Loader exceptions are rethrown as IllegalStateException.
 */
package app.font.cache

import androidx.compose.ui.text.font.TypefaceResult
import app.collection.BoundedMap
import state.FontState
import sync.LockFactory
import sync.SynchronizedLock

internal class TypefaceRequestCache {
    /**
     * Every read and write of cache below synchronizes on this lock.
     */
    internal val lock: SynchronizedLock = LockFactory.createSynchronizedObject()
    private val cache = BoundedMap<TypefaceRequest, TypefaceResult>(16)

    internal val size: Int
        get() = synchronized(lock) { cache.size() }

    internal operator fun get(fontRequest: TypefaceRequest): TypefaceResult? {
        synchronized(lock) {
            return cache[fontRequest]
        }
    }

    fun preWarmCache(
        fontRequests: List<TypefaceRequest>,
        createTypeface: (TypefaceRequest) -> TypefaceResult,
    ) {
        for (index in 0 until fontRequests.size) {
            val request = fontRequests[index]
            // The lock is released while the typeface is created, so two threads may both load the
            // same request, and the later put wins.
            val cached = synchronized(lock) { cache[request] }
            if (cached == null) {
                val result = try {
                    createTypeface(request)
                } catch (e: Exception) {
                    throw IllegalStateException("Could not load font", e)
                }
                // async results are not stored here
                if (result !is TypefaceResult.Async) {
                    synchronized(lock) {
                        cache.put(request, result)
                    }
                }
            }
        }
    }

    fun runCached(
        fontRequest: TypefaceRequest,
        createTypeface: (callback: (TypefaceResult) -> Unit) -> TypefaceResult
    ): FontState {
        synchronized(lock) {
            val cached = cache[fontRequest]
            if (cached != null) {
                // A non-cacheable entry is dropped so that the loader runs again.
                if (cached.cacheable) {
                    return cached
                } else {
                    cache.remove(fontRequest)
                }
            }
        }

        val result: TypefaceResult = try {
            createTypeface { result ->
                // callback stores or evicts a later result
                synchronized(lock) {
                    if (result.cacheable) {
                        cache.put(fontRequest, result)
                    } else {
                        cache.remove(fontRequest)
                    }
                }
            }
        } catch (e: Exception) {
            throw IllegalStateException("Could not load font", e)
        }

        synchronized(lock) {
            // The put is skipped when the callback already stored a result during createTypeface,
            // so that stored value is kept.
            if (cache[fontRequest] == null && result.cacheable) {
                cache.put(fontRequest, result)
            }
        }

        return result
    }
}
