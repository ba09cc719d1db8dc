/*
 * Contract for messages that serialize themselves to a byte array and fill their fields back from
 * one.
 */
package com.bradevio.allarex.p2p;

import com.v2.nhe.common.utils.UtilException;

import java.io.UnsupportedEncodingException;

interface ByteMessage {
	public byte[] getBytes() throws UtilException, UnsupportedEncodingException;
	public void parse(byte[] data) throws MessageParseException, UtilException, UnsupportedEncodingException;
}
