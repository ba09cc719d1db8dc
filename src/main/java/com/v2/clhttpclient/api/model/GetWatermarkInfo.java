/*
 * Empty class: it declares no fields or methods, so its instances hold no data.
 */
package com.v2.clhttpclient.api.model;

public class GetWatermarkInfo {
}
