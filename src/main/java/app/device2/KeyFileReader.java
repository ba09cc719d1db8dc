package app.device2;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads key files in ini form: "[section]" lines open a section, "name=value" lines fill it, lines
 * starting with '#' or ';' are comments.
 */
public class KeyFileReader {
    private static final String TAG = "KeyFileReader";
    private final Map<String, Map<String, String>> sections = new HashMap<>();

    /**
     * Reads a raw resource.
     */
    public KeyFileReader(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            read(in);
        } catch (Exception e) {
            Log.e(TAG, "read raw " + rawId + " failed: " + e.getMessage());
        }
    }

    /**
     * Reads every file of the list that exists, in order; a later file's value replaces an earlier one.
     */
    public KeyFileReader(String[] paths) {
        for (String path : paths) {
            if (path == null || !new File(path).isFile()) {
                continue;
            }
            try (InputStream in = new FileInputStream(path)) {
                read(in);
            } catch (IOException e) {
                Log.e(TAG, "read " + path + " failed: " + e.getMessage());
            }
        }
    }

    private void read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Map<String, String> current = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                String name = line.substring(1, line.length() - 1).trim();
                current = sections.get(name);
                if (current == null) {
                    current = new HashMap<>();
                    sections.put(name, current);
                }
                continue;
            }
            int eq = line.indexOf('=');
            if (current != null && eq > 0) {
                current.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
    }

    /**
     * The value of name in section, or null when either is absent.
     */
    public String getValue(String section, String name) {
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(name);
    }
}
