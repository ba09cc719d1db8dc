package com.v2.nhe.common.codec.binary;

import com.v2.nhe.common.codec.Charsets;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class StringUtils {
    /**
     * <p>
     * Compares two CharSequences, returning {@code true} if they represent equal sequences of characters.
     * </p>
     *
     * <p>
     * {@code null}s are handled without exceptions. Two {@code null} references are considered to be equal. The comparison is case-sensitive.
     * </p>
     *
     * <pre>
     * StringUtils.equals(null, null)   = true
     * StringUtils.equals(null, "abc")  = false
     * StringUtils.equals("abc", null)  = false
     * StringUtils.equals("abc", "abc") = true
     * StringUtils.equals("abc", "ABC") = false
     * </pre>
     *
     * @see Object#equals(Object)
     * @param cs1
     *            the first CharSequence, may be {@code null}
     * @param cs2
     *            the second CharSequence, may be {@code null}
     * @return {@code true} if the CharSequences are equal (case-sensitive), or both {@code null}
     */
    public static boolean equals(final CharSequence cs1, final CharSequence cs2) {
        if (cs1 == cs2)
            return true;

        if (cs1 == null || cs2 == null)
            return false;

        if (cs1 instanceof String && cs2 instanceof String)
            return cs1.equals(cs2);

        return cs1.length() == cs2.length() && CharSequenceUtils.regionMatches(cs1, /* ignoreCase */false, 0, cs2, 0, cs1.length());
    }

    private static IllegalStateException illegalStateFrom(final String charsetName, final UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    private static String newStringFromBytes(final byte[] bytes, final Charset charset) {
        return bytes == null ? null : new String(bytes, charset);
    }

    private static ByteBuffer wrapEncodedBytes(final String string, final Charset charset) {
        return string == null ? null : ByteBuffer.wrap(string.getBytes(charset));
    }

    private static byte[] encodeBytes(String string, Charset charset) {
        return string == null ? null : string.getBytes(charset);
    }

    public static ByteBuffer getByteBufferUtf8(final String string) {
        return wrapEncodedBytes(string, Charsets.UTF_8);
    }

    /**
     * Encodes the given string into a sequence of bytes using the ISO-8859-1 charset, storing the result into a new byte array.
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesIso8859_1(String string) {
        return encodeBytes(string, Charsets.ISO_8859_1);
    }

    /**
     * Encodes the given string into a sequence of bytes using the named charset, storing the result into a new byte array.
     *
     * <p>
     * This method catches {@link UnsupportedEncodingException} and rethrows it as {@link IllegalStateException}, which should never happen for a required charset name.
     * Use this method when the encoding is required to be in the JRE.
     * </p>
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @param charsetName
     *            The name of a required {@link java.nio.charset.Charset}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @throws IllegalStateException
     *             Thrown when a {@link java.io.UnsupportedEncodingException} is caught, which should never happen for a required charset name.
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesUnchecked(final String string, final String charsetName) {
        if (string == null) {
            return null;
        }
        try {
            return string.getBytes(charsetName);
        } catch (final UnsupportedEncodingException e) {
            throw illegalStateFrom(charsetName, e);
        }
    }

    /**
     * Encodes the given string into a sequence of bytes using the US-ASCII charset, storing the result into a new byte array.
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesUsAscii(final String string) {
        return encodeBytes(string, Charsets.US_ASCII);
    }

    /**
     * Encodes the given string into a sequence of bytes using the UTF-16 charset, storing the result into a new byte array.
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesUtf16(final String string) {
        return encodeBytes(string, Charsets.UTF_16);
    }

    /**
     * Encodes the given string into a sequence of bytes using the UTF-16BE charset, storing the result into a new byte array.
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesUtf16Be(final String string) {
        return encodeBytes(string, Charsets.UTF_16BE);
    }

    /**
     * Encodes the given string into a sequence of bytes using the UTF-16LE charset, storing the result into a new byte array.
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesUtf16Le(final String string) {
        return encodeBytes(string, Charsets.UTF_16LE);
    }

    /**
     * Encodes the given string into a sequence of bytes using the UTF-8 charset, storing the result into a new byte array.
     *
     * @param string
     *            the String to encode, may be {@code null}
     * @return encoded bytes, or {@code null} if the input string was {@code null}
     * @see java.nio.charset.Charset
     */
    public static byte[] getBytesUtf8(final String string) {
        return encodeBytes(string, Charsets.UTF_8);
    }

    /**
     * <p>
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the given charset.
     * </p>
     *
     * <p>
     * This method catches {@link UnsupportedEncodingException} and re-throws it as {@link IllegalStateException}, which should never happen for a required charset name.
     * Use this method when the encoding is required to be in the JRE.
     * </p>
     *
     * @param bytes
     *            The bytes to be decoded into characters, may be <code>null</code>
     * @param charsetName
     *            The name of a required {@link java.nio.charset.Charset}
     * @return A new <code>String</code> decoded from the specified array of bytes using the given charset, or <code>null</code> if the input byte array was <code>null</code>.
     * @throws IllegalStateException
     *             Thrown when a {@link UnsupportedEncodingException} is caught, which should never happen for a required charset name.
     * @see java.nio.charset.Charset
     */
    public static String newString(final byte[] bytes, final String charsetName) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charsetName);
        } catch (final UnsupportedEncodingException e) {
            throw illegalStateFrom(charsetName, e);
        }
    }

    /**
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the ISO-8859-1 charset.
     *
     * @param bytes
     *            The bytes to be decoded into characters, may be <code>null</code>
     * @return A new <code>String</code> decoded from the specified array of bytes using the ISO-8859-1 charset, or <code>null</code> if the input byte array was <code>null</code>.
     */
    public static String newStringIso8859_1(final byte[] bytes) {
        return newStringFromBytes(bytes, Charsets.ISO_8859_1);
    }

    /**
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the US-ASCII charset.
     *
     * @param bytes
     *            The bytes to be decoded into characters
     * @return A new <code>String</code> decoded from the specified array of bytes using the US-ASCII charset, or <code>null</code> if the input byte array was <code>null</code>.
     */
    public static String newStringUsAscii(final byte[] bytes) {
        return newStringFromBytes(bytes, Charsets.US_ASCII);
    }

    /**
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the UTF-16 charset.
     *
     * @param bytes
     *            The bytes to be decoded into characters
     * @return A new <code>String</code> decoded from the specified array of bytes using the UTF-16 charset, or <code>null</code> if the input byte array was <code>null</code>.
     */
    public static String newStringUtf16(final byte[] bytes) {
        return newStringFromBytes(bytes, Charsets.UTF_16);
    }

    /**
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the UTF-16BE charset.
     *
     * @param bytes
     *            The bytes to be decoded into characters
     * @return A new <code>String</code> decoded from the specified array of bytes using the UTF-16BE charset, or <code>null</code> if the input byte array was <code>null</code>.
     */
    public static String newStringUtf16Be(final byte[] bytes) {
        return newStringFromBytes(bytes, Charsets.UTF_16BE);
    }

    /**
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the UTF-16LE charset.
     *
     * @param bytes
     *            The bytes to be decoded into characters
     * @return A new <code>String</code> decoded from the specified array of bytes using the UTF-16LE charset, or <code>null</code> if the input byte array was <code>null</code>.
     */
    public static String newStringUtf16Le(final byte[] bytes) {
        return newStringFromBytes(bytes, Charsets.UTF_16LE);
    }

    /**
     * Constructs a new <code>String</code> by decoding the specified array of bytes using the UTF-8 charset.
     *
     * @param bytes
     *            The bytes to be decoded into characters
     * @return A new <code>String</code> decoded from the specified array of bytes using the UTF-8 charset, or <code>null</code> if the input byte array was <code>null</code>.
     */
    public static String newStringUtf8(final byte[] bytes) {
        return newStringFromBytes(bytes, Charsets.UTF_8);
    }
}
