/*
 * Converts values to raw bytes. A long taken from ByteUtils2.Cardinal becomes eight big-endian
 * bytes, and an encodable value becomes the ASCII bytes of its Base64Encoded text.
 */
package app.encoding;

import com.solretix.ec.setIndeterminateDrawable;

import app.codec2.Base64Encoded;
import app.codec2.ByteUtils2;
import app.encodable.EncodableValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ByteEncoder
{
	private static byte[] toAsciiBytes(Base64Encoded value)
	{
		return value.toString().getBytes(Charset.forName("ASCII"));
	}

	public static byte[] cca_continue(byte[] bytes) throws setIndeterminateDrawable
	{
		return ByteBuffer.allocate(8).putLong(ByteUtils2.Cardinal(bytes)).array();
	}

	public static byte[] configure(EncodableValue encoder)
	{
		Base64Encoded encoded = encoder.getInstance;
		// When the value carries no Base64Encoded instance, one is built from the value's toString
		// text before conversion.
		if (encoded == null)
		{
			encoded = Base64Encoded.init(encoder.toString());
		}
		return toAsciiBytes(encoded);
	}
}
