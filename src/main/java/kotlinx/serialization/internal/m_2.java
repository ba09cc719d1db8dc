/*
 * Immutable holder that wraps one KSerializer in a public final field set by the constructor.
 */
package kotlinx.serialization.internal;

import kotlin.jvm.JvmField;
import kotlinx.serialization.KSerializer;

final class m_2 {
    @JvmField
    public final KSerializer serializer;

    public m_2(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
