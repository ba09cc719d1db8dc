/*
 * Serializable stream settings: a long bitRate plus int dpi, frameRate and encodeType.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class StreamConfigDTO implements Serializable {

    public long bitRate;
    public int dpi;
    public int frameRate;
    public int encodeType;
}
