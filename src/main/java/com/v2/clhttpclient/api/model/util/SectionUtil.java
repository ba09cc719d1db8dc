package com.v2.clhttpclient.api.model.util;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SectionUtil {
}
