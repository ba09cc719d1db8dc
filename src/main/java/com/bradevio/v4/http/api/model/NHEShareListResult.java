/*
 * Declares no fields, so an answer parsed into it exposes no data.
 */
package com.bradevio.v4.http.api.model;

public class NHEShareListResult {
}
