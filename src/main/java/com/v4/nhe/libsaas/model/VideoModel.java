/*
 * Serializable wrapper holding a VideoDetailModel and an int schema.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class VideoModel implements Serializable {
    public VideoDetailModel detail;
    public int schema;
}
