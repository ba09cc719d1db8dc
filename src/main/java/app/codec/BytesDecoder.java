/*
 * Adds a byte-array overload to Decoder; both methods may throw DecoderException.
 */
package app.codec;

import org.apache.commons.codec.DecoderException;

public interface BytesDecoder extends Decoder {

    @Override
    Object decode(Object object) throws DecoderException;

    byte[] decode(byte[] bytes) throws DecoderException;
}
