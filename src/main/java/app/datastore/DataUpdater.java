/*
 * Declares only updateData, with the same transform-and-continuation signature that DataStore
 * carries.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataUpdater {
    Object updateData(Function2<Object, ? super Continuation<Object>, ? extends Object> transform, Continuation<Object> continuation);
}
