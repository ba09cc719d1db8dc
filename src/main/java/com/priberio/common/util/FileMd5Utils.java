/*
 * Computes lowercase hex MD5 digests of byte arrays and files with one shared MessageDigest. Every
 * public method is static synchronized, so all of them lock the class and never use the digest at
 * the same time. Each resets the digest first, so input left over from a failed call cannot leak
 * into the next result. If MD5 is unavailable at class load, the digest stays null.
 */
package com.priberio.common.util;

import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileMd5Utils {
	protected static MessageDigest md5Digest = null;
	static {
		try {
			md5Digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			Log.e("FileMD5", "MessageDigest init failed");
			e.printStackTrace();
		}
	}

	/**
	 * hex chars
	 */
	protected static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * append a byte value to a StringBuffer as hex form, fixed-length, with not
	 * prefix 0x
	 */
	private static void appendHexByte(byte b, StringBuffer sb) {
		// The byte is widened to a sign-extended int, but each mask keeps only one nibble. So -1
		// gives "ff", 0x0A gives "0a", and every byte yields exactly two characters.
		char c0 = HEX_DIGITS[(b & 0xF0) >> 4];
		char c1 = HEX_DIGITS[(b & 0x0F)];
		sb.append(c0);
		sb.append(c1);
	}

	/**
	 * @return String Hex with no prefix 0x
	 */
	private static String toHexString(byte[] bs) {
		return toHexRange(bs, 0, bs.length);
	}

	private static String toHexRange(byte[] bs, int offset, int len) {
		int end = offset + len;
		StringBuffer sb = new StringBuffer(2 * len);
		for (int i = offset; i < end; i++) {
			appendHexByte(bs[i], sb);
		}
		return sb.toString();
	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Delegates to the File overload, which resets again; the nested synchronized call re-enters
	 * the same class lock.
	 */
	public static synchronized String getFileMD5(String fullFilePath) throws IOException {
		md5Digest.reset();
		return getFileMD5(new File(fullFilePath));
	}

	/**
	 * Streams the file in 8 KB reads, so memory use does not grow with file size. Any IO error is
	 * printed and null is returned instead of throwing.
	 */
	public static synchronized String getLargeFileMD5(File file) {
		md5Digest.reset();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			byte[] bs = new byte[8192];
			while (true) {
				int len = fis.read(bs);
				if (len != -1) {
					md5Digest.update(bs, 0, len);
				} else {
					break;
				}
			}
			String md5FromOpenSSL = toHexString(md5Digest.digest());
			return md5FromOpenSSL;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fis);
		}
		return null;
	}

	public static synchronized String getMD5(byte[] data) {
		md5Digest.reset();
		md5Digest.update(data);
		String md5 = toHexString(md5Digest.digest());
		return md5;
	}

	public static synchronized String getFileMD5(File file) throws IOException {
		md5Digest.reset();
		FileInputStream fis = new FileInputStream(file);
		try {
			// Maps the whole file read-only and hashes it in one update. FileChannel.map rejects
			// sizes above Integer.MAX_VALUE, which the streaming getLargeFileMD5 avoids.
			MappedByteBuffer byteBuffer = fis.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			md5Digest.update(byteBuffer);
		} finally {
			closeQuietly(fis);
		}
		String md5FromOpenSSL = toHexString(md5Digest.digest());
		return md5FromOpenSSL;
	}

}
