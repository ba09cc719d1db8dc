/*
 * Holds two fixed-size push payloads, a camera timestamp and a stub status. Each writes its single
 * value into a byte array of fixSize and reads it back from the start of a given array.
 */
package com.bradevio.allarex.p2p;

import com.v2.nhe.common.utils.ByteUtils;
import com.v2.nhe.common.utils.UtilException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ConfigMessage {
	private ConfigMessage(){};
	
	public static class PushCameraTime implements ByteMessage {
		
		/**
		 * Eight bytes holding one long, and getBytes always returns exactly this many.
		 */
		public final static int fixSize = 8;
		
		private long timestamp;

		public long getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		@Override
		public byte[] getBytes() throws UtilException,
				UnsupportedEncodingException {
			byte[] result = new byte[fixSize];
			// Big-endian, as parse reads it back through ByteUtils.eightBytesToLong.
			System.arraycopy(ByteBuffer.allocate(8).putLong(timestamp).array(), 0, result,
					0, 8);
			return result;
		}

		@Override
		public void parse(byte[] data) throws MessageParseException,
				UtilException, UnsupportedEncodingException {
			// parse needs at least eight bytes: a shorter array makes System.arraycopy throw
			// IndexOutOfBoundsException, and bytes past the eighth are ignored.
			byte[] b = new byte[8];
			System.arraycopy(data, 0, b, 0, 8);
			timestamp = ByteUtils.eightBytesToLong(b);
		}
		
	}

	public static class PushStubStatus implements ByteMessage {
		
		public final static int fixSize = 4;
		
		private int status;

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		@Override
		public byte[] getBytes() throws UtilException,
				UnsupportedEncodingException {
			byte[] result = new byte[fixSize];
			System.arraycopy(ByteUtils.integerToFourBytes(status), 0, result,
					0, 4);
			return result;
		}

		@Override
		public void parse(byte[] data) throws MessageParseException,
				UtilException, UnsupportedEncodingException {
			byte[] b = new byte[4];
			System.arraycopy(data, 0, b, 0, 4);
			// The four bytes are decoded as a long and cast, so only its low 32 bits are kept.
			status = (int) ByteUtils.fourBytesToLong(b);
		}
		
	}

}
