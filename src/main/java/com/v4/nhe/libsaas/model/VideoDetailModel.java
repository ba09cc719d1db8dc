/*
 * Serializable pair of an sdp string and a url string.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class VideoDetailModel implements Serializable {
    public String sdp;
    public String url;
}
