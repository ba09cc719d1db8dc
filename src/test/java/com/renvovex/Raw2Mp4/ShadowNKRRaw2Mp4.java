/*
 * Robolectric replaces NKRRaw2Mp4's native methods with these. Create stores the progress
 * listener, and the setters store the output folder, base name and timeline. Open checks the URL
 * and timeline, then starts one worker thread that runs convert with a copy of the timeline. Close
 * interrupts that worker, which stops between frames. Destroy drops the listener, after which
 * report discards every callback. The listener and worker fields are volatile because the worker
 * reads them while the caller's thread replaces or clears them.
 */
package com.renvovex.Raw2Mp4;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native raw-to-MP4 converter behind the project's JNI wrapper NKRRaw2Mp4 (the
 * library can't load on the JVM). It converts a cloud section URL (ipcamera://SERVER/timeline/
 * section/download?...): on its own thread it fetches each range of the timeline list ([count,
 * start, end, ...]) from SERVER over HTTP, writes the frames it receives into an MP4 box file
 * (ftyp, then the frames in one mdat) named BASE_0.mp4 in the MP4 path, reports progress as the
 * milliseconds converted, then the file's path and the end. An answer that is not media is an
 * error with the server's code. Stopping ends the file at the frames written so far. Other
 * sources (device edge or stream-buffer input) fail to open. Its other native calls do nothing.
 */
@Implements(NKRRaw2Mp4.class)
public class ShadowNKRRaw2Mp4 {
    /**
     * The counter is static, so handles are unique across all instances; the first one issued is 1
     * and none is ever 0. No method reads the handle back.
     */
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final String SCHEME = "ipcamera://";

    /**
     * Written by Create and Destroy on the caller's thread and read on the worker thread, hence
     * volatile.
     */
    private volatile NKRRaw2Mp4.OnProgressListener listener;
    private String mp4Path = "";
    private String baseFileName = "";
    /**
     * This must be set before Open, or Open returns -1.
     */
    private long[] timeline;
    /**
     * Holds the thread of the current conversion; Close swaps it to null.
     */
    private volatile Thread worker;

    @Implementation
    protected long _Raw2Mp4Create(int logLevel, String logPath, NKRRaw2Mp4.OnProgressListener listener) {
        this.listener = listener;
        return HANDLES.incrementAndGet();
    }

    @Implementation
    protected int _Raw2Mp4SetMp4Path(long handle, String mp4Path) {
        this.mp4Path = mp4Path;
        return 0;
    }

    @Implementation
    protected int _Raw2Mp4SetBaseFileName(long handle, String baseFileName) {
        this.baseFileName = baseFileName;
        return 0;
    }

    @Implementation
    protected int _Raw2Mp4SetTimelineList(long handle, long[] timeline) {
        this.timeline = timeline;
        return 0;
    }

    @Implementation
    protected int _Raw2Mp4Open(long handle, String dataSourceURL, Map<String, String> urlHeader, boolean recorderUsing,
                               boolean cycleRecording, int interruptTimeout, int outputTimeout) {
        // The timeline needs at least a count and one start/end pair, so fewer than 3 entries fail
        // the open.
        if (dataSourceURL == null || !dataSourceURL.startsWith(SCHEME) || timeline == null || timeline.length < 3) {
            return -1;
        }
        String rest = dataSourceURL.substring(SCHEME.length());
        String source = rest.startsWith("http://") || rest.startsWith("https://") ? rest : "https://" + rest;
        // The copy keeps a later SetTimelineList call from changing the ranges of a conversion
        // that is already running.
        long[] ranges = timeline.clone();
        // With no base name, the first range's start is used: timeline {1, 1000, 2000} writes
        // 1000_0.mp4.
        String base = baseFileName == null || baseFileName.isEmpty() ? String.valueOf(ranges[1]) : baseFileName;
        File file = new File(mp4Path, base + "_0.mp4");
        // Open returns 0 at once; the path, progress and errors arrive only through the listener,
        // from this thread.
        worker = new Thread(() -> convert(source, urlHeader, ranges, file), "Raw2Mp4");
        worker.start();
        return 0;
    }

    @Implementation
    protected boolean _Raw2Mp4Close(long handle) {
        // Reading and clearing the field means only the first Close after an Open returns true;
        // later ones return false.
        Thread w = worker;
        worker = null;
        if (w == null) {
            return false;
        }
        // Interrupting only sets the flag, which the frame loop checks before each frame.
        w.interrupt();
        return true;
    }

    @Implementation
    protected void _Raw2Mp4Destroy(long handle) {
        // The worker may still be running, but with no listener its reports are dropped.
        listener = null;
    }

    private void convert(String source, Map<String, String> headers, long[] ranges, File file) {
        long done = 0;
        file.getParentFile().mkdirs();
        try (RandomAccessFile mp4 = new RandomAccessFile(file, "rw")) {
            // Truncating removes the contents of any earlier file with the same name.
            mp4.setLength(0);
            // The ftyp box takes 20 bytes: size 4, "ftyp" 4, brand "isom" 4, version 0x200 4, and
            // one compatible brand 4.
            mp4.writeInt(20);
            mp4.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
            mp4.writeInt(0x200);
            mp4.write("isom".getBytes(StandardCharsets.US_ASCII));
            // The offset of the mdat header is kept so its size can be written once all frames are
            // in.
            long mdat = mp4.getFilePointer();
            // This writes 8, the size of an empty mdat header; it is overwritten at the end.
            mp4.writeInt(8);
            mp4.write("mdat".getBytes(StandardCharsets.US_ASCII));
            boolean stopped = false;
            // ranges[0] is the pair count, and the length check stops a count larger than the
            // array. For example, {2, 0, 1000, 5000, 6000} makes two requests.
            for (int i = 0; i < ranges[0] && 2 * i + 2 < ranges.length && !stopped; i++) {
                long start = ranges[2 * i + 1];
                long end = ranges[2 * i + 2];
                // The range is appended with "&", so the source URL is expected to carry a query
                // already.
                HttpURLConnection http = (HttpURLConnection) new URL(source + "&startTime=" + start + "&endTime=" + end).openConnection();
                if (headers != null) {
                    headers.forEach(http::setRequestProperty);
                }
                try (InputStream in = http.getInputStream()) {
                    // String.valueOf turns a missing content type into "null", so the answer is
                    // treated as not media rather than throwing.
                    if (!String.valueOf(http.getContentType()).startsWith("application/octet-stream")) {
                        // The error body is read as JSON; without a "code" field the reported
                        // error is -1.
                        int code = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).optInt("code", -1);
                        // The file is closed before it is deleted, and the return skips
                        // onFilePath, so a refused range leaves no file behind.
                        mp4.close();
                        file.delete();
                        report(l -> l.onError(code));
                        return;
                    }
                    DataInputStream frames = new DataInputStream(in);
                    // The interrupt flag is stored in stopped, so the outer loop also ends once
                    // Close has been called.
                    while (!(stopped = Thread.currentThread().isInterrupted())) {
                        long time;
                        try {
                            // Each frame is an 8-byte time, a 4-byte length, then that many bytes.
                            // EOF before a time ends the range normally, while EOF inside a frame
                            // lands in the outer catch.
                            time = frames.readLong();
                        } catch (EOFException e) {
                            break;
                        }
                        byte[] frame = new byte[frames.readInt()];
                        frames.readFully(frame);
                        mp4.write(frame);
                        // Progress counts the full ranges already done plus time into this range.
                        // After a 0–1000 range, a frame at 5200 in range 5000–6000 reports 1200.
                        long progress = done + time - start;
                        report(l -> l.onProgressChange(progress, false));
                    }
                }
                // The whole range length is added even if fewer frames arrived or the run was
                // stopped partway.
                done += end - start;
            }
            mp4.seek(mdat);
            // The mdat size is everything from its header to the end of the file, for example 8
            // plus the frame bytes. The int cast caps this below 2 GiB.
            mp4.writeInt((int) (mp4.length() - mdat));
            long total = done;
            // A stopped run still reports its file path but never sends the finished progress
            // call.
            boolean ended = !stopped;
            report(l -> l.onFilePath(file.getPath()));
            if (ended) {
                report(l -> l.onProgressChange(total, true));
            }
        } catch (Exception e) {
            // Any failure, including an HTTP error status or a frame cut short, deletes the
            // partial file and reports -1.
            file.delete();
            report(l -> l.onError(-1));
        }
    }

    private void report(java.util.function.Consumer<NKRRaw2Mp4.OnProgressListener> call) {
        // Reading the volatile field once keeps a concurrent Destroy from clearing it between the
        // null check and the call.
        NKRRaw2Mp4.OnProgressListener l = listener;
        if (l != null) {
            call.accept(l);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
