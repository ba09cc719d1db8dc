/*
 * Loads key=value configuration lines into an in-memory Properties table and answers lookups from
 * it. Both constructors feed a BufferedReader line by line into parseLine, which trims each line,
 * skips empty ones and lines starting with #, and stores pairs whose key and value are both
 * non-empty. The table is created lazily by the first non-empty line, so a reader that saw none
 * keeps it null; getValue then returns an empty string and update returns false. update overwrites
 * existing entries in place, and read can reload a file into the same table. Errors are logged and
 * swallowed rather than thrown.
 */
package com.v4.nhe.cfg;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;

public class IniReader {
    private static final String TAG = "IniReader";
    private Properties properties;

    /**
     * Reads the file at the given path without clearing, since the table is still null at this
     * point.
     */
    public IniReader(String fileName) {
        read(fileName, false);
    }

    private void parseLine(String rawLine) {
        if (TextUtils.isEmpty(rawLine)) {
            return;
        }
        try {
            String line = rawLine.trim();
            if (this.properties == null) {
                this.properties = new Properties();
            }
            if (!line.startsWith("#")) {
                // A line without '=' gives -1 here, so substring(0, -1) throws and the catch below
                // logs it and drops the line; only the first '=' splits, so in a=b=c the key is a
                // and the value is b=c.
                int separatorIndex = line.indexOf('=');
                String key = line.substring(0, separatorIndex).trim();
                String value = line.substring(separatorIndex + 1).trim();
                // Pairs with an empty side are ignored, so "key=" adds nothing, and a repeated key
                // keeps the last value read.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    this.properties.setProperty(key, value);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parseLine occur unexpected error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public String getValue(String key) {
        try {
            Properties properties = this.properties;
            if (properties == null) {
                return "";
            }
            // A key not in the table gives null here, unlike the empty string returned when
            // nothing was ever read.
            return properties.getProperty(key);
        } catch (Exception e) {
            Log.e(TAG, "getValue occur unexpected error: " + e.getMessage());
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Stops at end of stream or at the first read failure; parseLine handles its own errors, so
     * one bad line does not end the loop.
     */
    private void read(BufferedReader bufferedReader) throws IOException {
        while (true) {
            try {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return;
                }
                parseLine(readLine);
            } catch (Exception e) {
                Log.e(TAG, "Read buffer occur unexpected error: " + e.getMessage());
                e.printStackTrace();
                return;
            }
        }
    }

    public boolean update(Map<String, String> map) {
        try {
            if (this.properties == null) {
                Log.d(TAG, "properties is null");
                return false;
            }
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    Log.d(TAG, "dns update key is " + entry.getKey() + " value is " + entry.getValue());
                    // Only keys that already hold a non-empty value are replaced, and only by a
                    // non-empty value, so new keys are never added; the method still returns true
                    // when no entry matched, and a null map throws inside the try and yields
                    // false.
                    if (!TextUtils.isEmpty(this.properties.getProperty(entry.getKey())) && !TextUtils.isEmpty(entry.getValue())) {
                        this.properties.setProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "update occur unexpected error: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public IniReader(Context context, int rawId) {
        try {
            // The raw resource is decoded as GB2312, while the file-path reader uses FileReader's
            // platform default charset.
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().openRawResource(rawId), "gb2312");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            read(bufferedReader);
            bufferedReader.close();
            inputStreamReader.close();
        } catch (Exception e) {
            Log.e(TAG, "Construct IniReader occur unexpected error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * With clearBeforeRead true, earlier entries are cleared first, so keys absent from the new
     * file disappear. With it false they stay and matching keys are overwritten. An empty path
     * returns before anything is cleared, while a missing file is skipped after clearing.
     */
    public void read(String fileName, boolean clearBeforeRead) {
        if (TextUtils.isEmpty(fileName)) {
            Log.e(TAG, "file name is empty");
            return;
        }
        if (clearBeforeRead) {
            Properties properties = this.properties;
            if (properties != null) {
                properties.clear();
            }
        }
        try {
            File file = new File(fileName);
            if (file.exists()) {
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                try {
                    read(bufferedReader);
                } catch (Exception e) {
                    Log.e(TAG, "Construct IniReader occur unexpected error: " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the file even when reading throws.
                    bufferedReader.close();
                    fileReader.close();
                }
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "File not Found!!!");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "Construct IniReader occur unexpected error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
