/*
 * Extends KSerializer with accessors for child and type-parameter serializers. The nested a_2
 * provides a static default for typeParametersSerializers that ignores its argument and returns
 * u1_2's shared empty array.
 */
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface k0_2 extends KSerializer {
    KSerializer[] childSerializers();

    @Override
    Object deserialize(Decoder decoder);

    @Override
    SerialDescriptor getDescriptor();

    @Override
    void serialize(Encoder encoder, Object obj);

    KSerializer[] typeParametersSerializers();

    abstract class a_2 {
        public static <T> KSerializer[] typeParametersSerializers(k0_2 serializer) {
            return u1_2.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
