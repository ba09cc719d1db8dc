/*
 * Pairs a Flow getter with updateData, which takes a Function2 transform and completes through the
 * continuation.
 */
package app.datastore;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStore {
    Flow getData();

    Object updateData(Function2<Object, ? super Continuation<Object>, ? extends Object> transform, Continuation<Object> continuation);
}
