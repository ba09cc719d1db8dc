/*
 * Fetches a URL with one GET and streams the body into a local file, reporting 0 or -1 rather than
 * throwing.
 */
package app.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP文件下载
 */
public class Downloader {
    /**
     * 下载网络文件
     * 返回：0 成功 -1 失败
     */
    public static int downLoad(String downLoadUrl, File saveFile) {
        HttpURLConnection conn = null;
        try {
            //建立一个新的连接
            conn = (HttpURLConnection) new URL(downLoadUrl).openConnection();
            // Waits at most 5 s to connect and 15 s between reads; a timeout surfaces as an
            // exception and yields -1.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(5000);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            //如果请求响应码是200，则说明连接成功
            if (conn.getResponseCode() == 200) {
                InputStream inStream = conn.getInputStream();
                FileOutputStream outStream = null;
                try {

                if (inStream != null) {
                    // Opening the stream truncates any existing content, so a failure mid-copy
                    // leaves a partial file behind.
                    outStream = new FileOutputStream(saveFile);
                    int byteRead;
                    byte[] buffer = new byte[1024];
                    // Copies in 1 KB chunks, writing only byteRead bytes so a short last read adds
                    // no stale buffer data.
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        outStream.write(buffer, 0, byteRead);
                    }
                }

                if(outStream != null) {
                    outStream.flush();
                    outStream.close();
                }
                } finally {
                    try {
                        if (outStream != null) {
                            outStream.close();
                        }
                    } finally {
                        if (inStream != null) {
                            inStream.close();
                        }
                    }
                }
                return 0;
            }
            return -1;
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        } finally {
            // Disconnecting here runs on every exit path, including exceptions and non-200
            // responses.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
