/*
 * Serializable record of a language entry: an id with a key and its value.
 */
package com.bradevio.clhttpclient.api.model;

import java.io.Serializable;

public class LanguageDTO implements Serializable {
    public String id;
    public String key;
    public String value;
}
