// Part of the stand-in for the native media player SDK (see NKRMediaPlayer): its recorder's file
// writer. The stand-in stream is one still picture, so a recording of it is an MP4 file (ISO/IEC
// 14496-14) of one video track holding that picture as a single JPEG frame ("mp4v", object type
// 0x6C) shown for the recording's length.
package com.renvovex.MediaPlayer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class StillMp4 {

    private StillMp4() {
    }

    static void write(File file, int width, int height, int rgb, int durationMs) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", jpeg);
        byte[] frame = jpeg.toByteArray();

        byte[] ftyp = box("ftyp", text("isom"), i32(0x200), text("isom"), text("mp41"));
        byte[] matrix = cat(i32(0x10000), new byte[12], i32(0x10000), new byte[12], i32(0x40000000));
        byte[] esds = full("esds", 0, desc(3, i16(1), new byte[1],
                desc(4, new byte[]{0x6C, 0x11, 0, 0, 0}, i32(0), i32(0)), desc(6, new byte[]{2})));
        byte[] mp4v = box("mp4v", new byte[6], i16(1), new byte[16], i16(width), i16(height), i32(0x480000),
                i32(0x480000), i32(0), i16(1), new byte[32], i16(0x18), i16(-1), esds);
        // The chunk offset ftyp.length + 8 points at the JPEG, since the file is ftyp, then mdat,
        // whose 8-byte header comes just before the frame; moov comes after mdat.
        byte[] stbl = box("stbl", full("stsd", 0, i32(1), mp4v), full("stts", 0, i32(1), i32(1), i32(durationMs)),
                full("stsc", 0, i32(1), i32(1), i32(1), i32(1)), full("stsz", 0, i32(0), i32(1), i32(frame.length)),
                full("stco", 0, i32(1), i32(ftyp.length + 8)));
        byte[] minf = box("minf", full("vmhd", 1, new byte[8]), box("dinf", full("dref", 0, i32(1), full("url ", 1))), stbl);
        byte[] mdia = box("mdia", full("mdhd", 0, new byte[8], i32(1000), i32(durationMs), i16(0x55C4), i16(0)),
                full("hdlr", 0, i32(0), text("vide"), new byte[12], text("VideoHandler\0")), minf);
        byte[] tkhd = full("tkhd", 3, new byte[8], i32(1), i32(0), i32(durationMs), new byte[16], matrix,
                i32(width << 16), i32(height << 16));
        byte[] mvhd = full("mvhd", 0, new byte[8], i32(1000), i32(durationMs), i32(0x10000), i16(0x100), new byte[10],
                matrix, new byte[24], i32(2));
        Files.write(file.toPath(), cat(ftyp, box("mdat", frame), box("moov", mvhd, box("trak", tkhd, mdia))));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(i32(body.length + 8), text(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, i32(flags), cat(parts));
    }

    private static byte[] desc(int tag, byte[]... parts) {
        byte[] body = cat(parts);
        // Uses the one-byte size form, which fits bodies up to 127 bytes; the esds descriptors
        // built here stay well below that.
        return cat(new byte[]{(byte) tag, (byte) body.length}, body);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static byte[] i32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] i16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
