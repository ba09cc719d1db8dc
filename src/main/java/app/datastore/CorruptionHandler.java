/*
 * Declares one callback that receives a CorruptionException and may itself throw one.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException corruptionException, Continuation<Object> continuation) throws CorruptionException;
}
