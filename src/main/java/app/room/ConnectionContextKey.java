/*
 * Coroutine context key type with no state of its own.
 */
package app.room;

import kotlin.coroutines.CoroutineContext;

final class ConnectionContextKey implements CoroutineContext.Key {

    public ConnectionContextKey() {
    }
}
