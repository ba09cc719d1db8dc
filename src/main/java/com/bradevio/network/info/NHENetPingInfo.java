/*
 * Runs the system command "ping -c 5 <host>", waits for it to finish, and returns only the summary
 * part of its output. An empty host, a non-zero exit status, or an I/O or interrupt error all
 * yield an empty string.
 */
package com.bradevio.network.info;

import android.text.TextUtils;

import com.bradevio.network.INHENetInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class NHENetPingInfo implements INHENetInfo {

    private static final String PING_FORMAT = "ping -c %s %s";
    private static final int PING_COUNT = 5;

    @Override
    public String getTitle() {
        return "PING";
    }

    @Override
    public String startCheck(String hostIP) {
        StringBuffer stringBuffer = new StringBuffer();
        Process process = null;
        Runtime runtime = null;
        try {
            if(TextUtils.isEmpty(hostIP)){
                return "";
            }
            runtime = Runtime.getRuntime();
            process = runtime.exec(String.format(PING_FORMAT, PING_COUNT, hostIP));// 检测延时
            // Blocks until all five pings finish or fail; exitValue is only meaningful after this
            // returns.
            process.waitFor();
            if (process.exitValue() == 0) {
                InputStreamReader reader = new InputStreamReader(process.getInputStream());
                BufferedReader bufferReader = new BufferedReader(reader);
                String pingLog;
                boolean isStart = false;
                while ((pingLog = bufferReader.readLine()) != null) {
                    // Keeps output from the first line containing "statistics" through the end, so
                    // the per-packet reply lines are skipped. The kept lines are joined without
                    // separators.
                    if (pingLog.contains("statistics")) {
                        isStart = true;
                    }
                    if (isStart) {
                        stringBuffer.append(pingLog);
                    }
                }
                return stringBuffer.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early empty-host return, where process and runtime
            // are still null and nothing is done.
            if (process != null) {
                process.destroy();
            }
            if (runtime != null) {
                runtime.gc();
            }
        }

        return "";
    }
}
