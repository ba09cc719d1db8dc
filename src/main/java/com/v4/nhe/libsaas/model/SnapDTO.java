/*
 * Serializable holder for one pictureUrl string.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class SnapDTO implements Serializable {
    public String pictureUrl;


}
