/*
 * Handles DataStore corruption by rethrowing the given CorruptionException unchanged, so no
 * replacement value is produced; the continuation is ignored.
 */
package app.datastore2;

import androidx.datastore.core.CorruptionException;

import app.datastore.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class ThrowingCorruptionHandler implements CorruptionHandler {
    @Override
    public Object handleCorruption(CorruptionException exception, Continuation<Object> continuation) throws CorruptionException {
        throw exception;
    }
}
