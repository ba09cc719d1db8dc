package app.codec;

import com.v2.allarex.common.codec.DecoderException;

/**
 * Generic decoder; the input and result types are left to each implementation.
 */
public interface Decoder {

    Object decode(Object object) throws DecoderException;
}
