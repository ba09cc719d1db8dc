/*
 * Scrambles up to the first 1,024 bytes of a file in place by XOR-ing each byte with its position,
 * through a read-write memory map. XOR with the same value undoes itself, so decryptHeader runs
 * the same pass again, and two passes restore the file.
 */
package com.priberio.common.util;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class FileHeaderEncryptor {

	private static byte[] headerKey = "YOUR_HEADER_KEY".getBytes();

	public static boolean encryptHeader(String filePath) {
		try {
			File file = new File(filePath);
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			long fileSize = raf.length();
			// 确定要加密的字节数，这里我们假设只加密头部的1024个字节
			int headerSize = (int) (fileSize < 1024 ? fileSize : 1024);

			// 将文件的部分内容映射为内存映射缓冲区
			FileChannel fc = raf.getChannel();
			MappedByteBuffer map = fc.map(FileChannel.MapMode.READ_WRITE, 0, headerSize);

			// 对文件头部的字节进行加密
			for (int i = 0; i < headerSize; i++) {
				byte b = map.get(i);
				// Compound assignment narrows back to byte, so only the low 8 bits of i take part:
				// position 300 is XOR-ed with 44.
				b ^= i;
				map.put(i, b);
			}

			// 刷新内存映射缓冲区并关闭文件
			map.force();
			((Buffer) map).clear();
			fc.close();
			raf.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void decryptHeader(String filePath) {
		encryptHeader(filePath);
	}

	public static void encryptFile(String filePath) {

	}

	public static void decryptFile(String filePath) {

	}
}
