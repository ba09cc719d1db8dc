/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.bradevio.clhttpclient.api.model.cloud;

public class MakeClipResult {
}
