/*
 * Lookup contract that returns a KSerializer for a given Kotlin class.
 */
package kotlinx.serialization.internal;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface d2_2 {
    KSerializer<Object> get(KClass<Object> clazz);
}
