package com.wandroid.traceroute;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the native traceroute library (not served here): the route is traced by the
 * system's traceroute command when the machine has one; its lines go to onUpdate, and its exit
 * code and text make the result. Without the command the trace fails with code -1.
 */
public final class TraceRoute {
    private static final TraceRoute INSTANCE = new TraceRoute();

    private b_2 callback;

    /** Progress and outcome of a trace. */
    public interface b_2 {
        void onFailed(int code, String reason);

        void onSuccess(c_2 result);

        void onUpdate(String message);
    }

    /** Outcome of a trace: a() is the exit code (0 when done), b() the collected text. */
    public static final class c_2 {
        private final int code;
        private final String message;

        c_2(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int a() {
            return code;
        }

        public String b() {
            return message;
        }
    }

    private TraceRoute() {
    }

    public static TraceRoute a() {
        return INSTANCE;
    }

    public void a(b_2 callback) {
        this.callback = callback;
    }

    /** args as typed: "traceroute host ...". */
    public c_2 a(String[] args) {
        List<String> cmd = new ArrayList<>(Arrays.asList(args));
        if (cmd.isEmpty() || !"traceroute".equals(cmd.get(0))) {
            cmd.add(0, "traceroute");
        }
        StringBuilder out = new StringBuilder();
        int code;
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    out.append(line).append('\n');
                    if (callback != null) {
                        callback.onUpdate(line + "\n");
                    }
                }
            }
            code = p.waitFor();
        } catch (Exception e) {
            code = -1;
            out.append(e.getMessage());
        }
        c_2 result = new c_2(code, out.toString());
        if (callback != null) {
            if (code == 0) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code, out.toString());
            }
        }
        return result;
    }
}
