/*
 * Lookup contract keyed by a Kotlin class and a list of type arguments, returning an untyped
 * Object.
 */
package kotlinx.serialization.internal;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public interface o1_2 {
    Object get_gIAlu_s(KClass<Object> kClass, List<? extends KType> types);
}
