/*
 * Declares a default value, reading an object from an InputStream and writing one to an
 * OutputStream, the last two taking continuations.
 */
package app.datastore;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StreamSerializer {
    Object getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation<Object> continuation);

    Object writeTo(Object value, OutputStream outputStream, Continuation<? super Unit> continuation);
}
