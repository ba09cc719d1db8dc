package app.codec;

import org.apache.commons.codec.EncoderException;

/**
 * Base encoder contract: one generic encode that may throw EncoderException.
 */
public interface Encoder {

    Object encode(Object object) throws EncoderException;
}
