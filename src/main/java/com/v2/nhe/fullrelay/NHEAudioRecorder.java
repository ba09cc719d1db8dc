/*
 * Captures audio through the shared NKRAudioRecorder singleton, appends each delivered chunk to a
 * file and forwards it to an optional caller callback. startRecorder recreates the target file,
 * opens an append stream into fos, registers the inner callback and starts native recording. The
 * inner callback adds each chunk's duration to startTime, writes the chunk (with a 12-byte
 * little-endian header in format 2) and calls stopRecorder once the limit is reached. stopRecorder
 * detaches the callback, closes the stream and returns the accumulated time.
 */
package com.v2.nhe.fullrelay;

import com.renvovex.MediaPlayer.NKRAudioRecorder;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ByteUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NHEAudioRecorder {

    private static final String TAG = "NHEAudioRecoder";
    private FileOutputStream fos;

    /**
     * Running sum of chunk durations since startRecorder reset it, used as the timestamp for the
     * caller and the file header and as stopRecorder's result.
     */
    private int startTime ;
    /**
     * Compared against the summed durations, so it shares their units; 0 disables the automatic
     * stop.
     */
    private int timeLimit = 10 * 1000;
    private String filePath;
    private String fileName;
    private int audioType;
    private int samplingRate;
    /**
     * 1 selects the 16000 Hz branch and any other value selects 8000 Hz, but only exactly 2 adds
     * the per-chunk header.
     */
    private int mCurAudioFormat;

    public interface AudioRecorderCallback {
        void onAudioCallback(byte[] data, long timeStamp, long duration);
    }

    public NHEAudioRecorder() {
        // Default format 2 gives 8000 Hz and header-framed file output.
        this(2);
    }

    public NHEAudioRecorder(int format) {
        mCurAudioFormat = format;
        if (format == 1) {
            audioType = 926037536;
            samplingRate = 16000;
        } else {
            audioType = 925970785;
            samplingRate = 8000;
        }
    }

    public void setTimeLimit(int mils) {
        timeLimit = mils;
    }

    public void startRecorder(String filePath, String fileName, AudioRecorderCallback audioRecorderCallback) {

        this.filePath = filePath;
        this.fileName = fileName;
        File dirFile = new File(filePath);

        // If the path is not an existing directory, returns before fos or the native recorder are
        // touched, so nothing is recorded.
        if (!dirFile.isDirectory()) {
            return;
        }
        File file = new File(filePath, fileName);
        // An existing file is deleted and recreated so the append stream below starts on an empty
        // file instead of extending an earlier recording.
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
                file = new File(filePath, fileName);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            try {
                file.createNewFile();
                file = new File(filePath, fileName);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        try {
            // Append mode; if opening fails fos stays null and recording still starts, with chunks
            // going only to the caller's callback.
            fos = new FileOutputStream(file, true);

        } catch (FileNotFoundException e) {
            fos = null;
            e.printStackTrace();
        }

        this.audioRecorderCallback = audioRecorderCallback;
        // Reset before registration so the first chunk's timestamp equals its own duration.
        startTime = 0;
        // Callback and audio info are set before record so the first delivered chunk already
        // reaches this object.
        NKRAudioRecorder.getInstance().setAudioRecorderCallback(callback);
        NKRAudioRecorder.getInstance().setAudioInfo(audioType, 1, samplingRate, 16);
        NKRAudioRecorder.getInstance().record(0, false, "");
    }

    public int stopRecorder() {
        NKRAudioRecorder.getInstance().stop();
        // Clearing the callback after stop keeps any later native delivery from reaching this
        // object.
        NKRAudioRecorder.getInstance().setAudioRecorderCallback(null);
        try {
            if (fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Returns the accumulated total, e.g. 250 chunks of 40 give 10000.
        return startTime;
    }

    private AudioRecorderCallback audioRecorderCallback;

    private NKRAudioRecorder.NKRAudioRecorderCallback callback = new NKRAudioRecorder.NKRAudioRecorderCallback() {
        @Override
        public int callback(long duration, byte[] data) {
            // Added before use, so the timestamp passed on marks the end of this chunk: 40 ms
            // chunks give 40, 80, 120.
            startTime += duration;
            CLLog.d(TAG, "audio recorder startTime : " + startTime + " ,duration : " + duration + " ,length : " + data.length);
            if (audioRecorderCallback != null) {
                audioRecorderCallback.onAudioCallback(data, startTime, duration);
            }
            if (fos != null) {
                try {
                    if (mCurAudioFormat == 2) {
                        // The length field counts the chunk plus the 8 bytes of the two fields
                        // after it, so a 320-byte chunk is stored as 328, then the timestamp, then
                        // the duration.
                        fos.write(ByteUtils.int2ByteArrayLittle(data.length+8));
                        fos.write(ByteUtils.int2ByteArrayLittle(startTime));
                        fos.write(ByteUtils.int2ByteArrayLittle((int)duration));
                    }
                    fos.write(data);
                    // Flushed per chunk so the file holds everything received so far.
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Stops when the total reaches or passes timeLimit, and a limit of 0 turns this off. With the
            // default 10000 and 40 ms chunks, that is after 250 chunks.
            if (startTime >= timeLimit && timeLimit != 0) {
                // stopRecorder runs here on the thread that delivered the chunk.
                stopRecorder();

            }
            return 0;
        }
    };

}
