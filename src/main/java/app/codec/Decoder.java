package app.codec;

import org.apache.commons.codec.DecoderException;

/**
 * Base decoder contract: one generic decode that may throw DecoderException.
 */
public interface Decoder {

    Object decode(Object object) throws DecoderException;
}
