/*
 * Defines fixed-layout byte messages: a 12-byte header of type, length and sequence, a 256-byte
 * string slot, a 4-byte hole-punch command and a 532-byte account record. Each getBytes fills a
 * zeroed array of fixSize at fixed offsets, so unused bytes stay zero. Where parse is implemented,
 * it reads the same offsets back, and text is encoded as UTF-8.
 */
package com.bradevio.allarex.p2p;

import com.v2.nhe.common.utils.ByteUtils;
import app.language.LocaleUtils2;
import com.v2.nhe.common.utils.UtilException;

import java.io.UnsupportedEncodingException;

public class MessageDef {
	private MessageDef() {
	}

	public static final int MAX_CONFIGURATION_VALUE_LEN = 256;

	public static class MessageHeader implements ByteMessage {

		/**
		 * Three four-byte fields at offsets 0, 4 and 8.
		 */
		public final static int fixSize = 12;

		private int msgType;
		private int msgLength;
		private int msgSeq;

		public MessageHeader(int msgType, int msgLength, int msgSeq) {
			super();
			this.msgType = msgType;
			this.msgLength = msgLength;
			this.msgSeq = msgSeq;
		}

		@Override
		public byte[] getBytes() throws UnsupportedEncodingException,
				UtilException {
			byte[] result = new byte[fixSize];
			System.arraycopy(ByteUtils.integerToFourBytes(msgType), 0, result,
					0, 4);
			System.arraycopy(ByteUtils.integerToFourBytes(msgLength), 0, result,
					4, 4);
			System.arraycopy(ByteUtils.integerToFourBytes(msgSeq), 0, result, 8,
					4);
			return result;
		}

		@Override
		public void parse(byte[] data) throws MessageParseException,
				UnsupportedEncodingException, UtilException {
			// Each field is copied into the first four bytes of this reused five-byte buffer, and
			// its fifth byte stays zero.
			byte[] b = new byte[5];
			System.arraycopy(data, 0, b, 0, 4);
			msgType = (int) ByteUtils.fourBytesToLong(b);
			System.arraycopy(data, 4, b, 0, 4);
			msgLength = (int) ByteUtils.fourBytesToLong(b);
			System.arraycopy(data, 8, b, 0, 4);
			msgSeq = (int) ByteUtils.fourBytesToLong(b);

		}

	}

	public static class StringMessage implements ByteMessage {

		public final static int fixSize = 256;

		private String value;

		public StringMessage(String value) {
			super();
			this.value = value;
		}

		@Override
		public byte[] getBytes() throws UtilException,
				UnsupportedEncodingException {
			byte[] result = new byte[fixSize];
			// The UTF-8 bytes are placed at offset 0. Text over 256 bytes makes the copy throw
			// IndexOutOfBoundsException, and a null value throws NullPointerException.
			System.arraycopy(value.getBytes("UTF-8"), 0, result, 0,
					value.getBytes("UTF-8").length);
			return result;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public void parse(byte[] data) throws MessageParseException,
				UtilException, UnsupportedEncodingException {
			// The buffer is one byte longer than the slot, so after 256 bytes are copied it always
			// ends in a zero byte. The data must hold at least 256 bytes.
			byte[] b = new byte[257];
			System.arraycopy(data, 0, b, 0, 256);
			value = ByteUtils.byteArrayToString(b, 0, -1);
		}

	}
	
	public static class HolePunchMessage implements ByteMessage {

		public final static int fixSize = 4;

		/**
		 * Same value as UserCmd.CMD_SetDeviceConfiguration, and it is the whole payload, as parse
		 * reads nothing.
		 */
		public int cmd = 0x0701;

		@Override
		public byte[] getBytes() throws UtilException,
				UnsupportedEncodingException {
			byte[] result = new byte[fixSize];
			System.arraycopy(ByteUtils.integerToFourBytes(cmd), 0, result, 0, 4);
			return result;
		}

		@Override
		public void parse(byte[] data) throws MessageParseException,
				UtilException, UnsupportedEncodingException {

		}
	}

	public static class AccountMessage implements ByteMessage {

		/**
		 * 532 = 256 for the user name + 256 for the password + 20 for the locale, at offsets 0,
		 * 256 and 512. A locale over 20 UTF-8 bytes makes getBytes throw.
		 */
		public final static int fixSize = 532;

		private String userName;
		private String password;
		private String locale;

		public AccountMessage(String userName, String password) {
			super();
			this.userName = userName;
			this.password = password;
			// The locale is taken at construction, not when the bytes are built.
			this.locale = LocaleUtils2.getLocale();
		}

		@Override
		public byte[] getBytes() throws UtilException,
				UnsupportedEncodingException {
			byte[] result = new byte[fixSize];
			System.arraycopy(userName.getBytes("UTF-8"), 0, result, 0,
					userName.getBytes("UTF-8").length);
			System.arraycopy(password.getBytes("UTF-8"), 0, result, 256,
					password.getBytes("UTF-8").length);
			System.arraycopy(locale.getBytes("UTF-8"), 0, result, 512,
					locale.getBytes("UTF-8").length);

			return result;
		}

		@Override
		public void parse(byte[] data) throws MessageParseException,
				UtilException, UnsupportedEncodingException {
			byte[] b = new byte[257];
			System.arraycopy(data, 0, b, 0, 256);
			userName = ByteUtils.byteArrayToString(b, 0, -1);
			System.arraycopy(data, 256, b, 0, 256);
			password = ByteUtils.byteArrayToString(b, 0, -1);
			System.arraycopy(data, 512, b, 0, 20);
			locale = ByteUtils.byteArrayToString(b, 0, -1);
		}

	}

}
