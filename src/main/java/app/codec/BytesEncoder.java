package app.codec;

import com.v2.allarex.common.codec.EncoderException;

public interface BytesEncoder extends Encoder {

    @Override
    Object encode(Object object) throws EncoderException;

    /**
     * Byte-array overload, alongside the Object form inherited from Encoder.
     */
    byte[] encode(byte[] bytes) throws EncoderException;
}
