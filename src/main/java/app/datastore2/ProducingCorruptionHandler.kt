package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

/**
 * Handles corruption by replacing the data with the value returned by [produceNewData].
 */
internal class ProducingCorruptionHandler<T>(private val produceNewData : (CorruptionException) -> T) : CorruptionHandler<T> {

    @Throws(IOException::class)
    override suspend fun handleCorruption(e : CorruptionException): T {
        // The returned value replaces the corrupt data, and anything thrown here propagates to the
        // caller.
        return this.produceNewData.invoke(e)
    }
}
