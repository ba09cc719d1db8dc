/*
 * Exposes one zero-length KSerializer array as a public static constant for reuse. The
 * $annotations method has an empty body and does nothing.
 */
package kotlinx.serialization.internal;

import kotlin.jvm.JvmField;
import kotlinx.serialization.KSerializer;

public abstract class u1_2 {
    @JvmField
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = new KSerializer[0];

    public static void getEMPTY_SERIALIZER_ARRAY$annotations() {}
}
