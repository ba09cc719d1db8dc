/*
 * Serializable wrapper placing a VideoParamModel under data.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class VideoRequestParamModel implements Serializable {

    public VideoParamModel data;

}
