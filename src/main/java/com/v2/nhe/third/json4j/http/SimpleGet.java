package com.v2.nhe.third.json4j.http;

import java.io.IOException;

import org.jose4j.http.SimpleResponse;

/**
 * A abstract interface for performing HTTP GET requests.
 *
 *
 */
public interface SimpleGet extends org.jose4j.http.SimpleGet {
	/**
	 * Downloads an HTTP Resource and returns the response.
	 *
	 * @param url The URL to get
	 * @return The response for the resource.
	 * @throws IOException
	 */
	public SimpleResponse get(String url) throws IOException;

}
