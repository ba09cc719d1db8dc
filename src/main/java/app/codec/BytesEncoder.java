/*
 * Adds a byte-array overload to Encoder; both methods may throw EncoderException.
 */
package app.codec;

import org.apache.commons.codec.EncoderException;

public interface BytesEncoder extends Encoder {

    @Override
    Object encode(Object object) throws EncoderException;

    byte[] encode(byte[] bytes) throws EncoderException;
}
