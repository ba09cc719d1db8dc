/*
 * Serializable holder for a single nickname string.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class ShareDescDTO implements Serializable {
    public String nickname;
}
