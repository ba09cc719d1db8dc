/*
 * Serializable key and value string pair, listed by LanguageConfigResult.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class LanguageDTO implements Serializable {
    public String key;
    public String value;
}
