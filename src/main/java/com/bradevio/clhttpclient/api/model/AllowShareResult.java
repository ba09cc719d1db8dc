/*
 * Holds no fields or methods, so an instance carries no data.
 */
package com.bradevio.clhttpclient.api.model;

public class AllowShareResult {
}
