/*
 * Copies two plugin .ini files from the app's assets into its private files directory, replacing a
 * placeholder with the native library directory, and reports their paths.
 * getPlayerPluginIniFilePath does the copying and sets the static AppFilesDir, so it has to run
 * before getArcPluginIniFilePath, which only reads that field. Each copy is made once, and an
 * existing file is kept as it is.
 */
package com.v2.allarex.player.util;

import android.content.Context;
import android.text.TextUtils;

import allarex.core.AllaRexLog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PlayerFileUtils {
    private static final String TAG = "PlayerUtils";

    /**
     * Absolute files directory with a trailing separator, filled by the first copy that has a
     * Context and null until then.
     */
    private static String AppFilesDir;
    public final static String MV3PLUGIN_INI = "mv3plugin.ini";
    public final static String ARCPLUGIN_INI = "arcplugin.ini";

    /**
     * 从Assets拷贝文件并替换关键字
     */
    private static void copyFileFromAssetWithReplace(Context context, String assetFileName, String destFileName) {
        if (context == null) {
            AllaRexLog.debug(TAG, String.format("Copy asset file failed, context=[%s]", context));
            return;
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File outFile = null;
        try {
            inputStream = context.getAssets().open(assetFileName);
            if (TextUtils.isEmpty(AppFilesDir)) {
                String appDir = context.getFilesDir().getAbsolutePath();
                AppFilesDir = appDir + File.separator;
            }

            File outDir = new File(AppFilesDir);
            if (!outDir.exists()) {
                outDir.mkdirs();   //如果不存在，则创建文件夹
            }
            outFile = new File(outDir, destFileName);

            if (!outFile.exists()) {    //如果文件已存在，直接返回
                // Each line is read as GB2312, its first "LibDir" is replaced by nativeLibraryDir,
                // and it is written with a CRLF ending. For example, "path=LibDir/x.so" becomes
                // "path=<nativeLibraryDir>/x.so\r\n".
                String libDir = context.getApplicationInfo().nativeLibraryDir;
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "gb2312"));
                outputStream = new FileOutputStream(outFile);
                String strLine = "";
                StringBuilder strBuilder = new StringBuilder();
                while ((strLine = br.readLine()) != null) {
                    strBuilder.delete(0, strBuilder.length());
                    strLine = strLine.replaceFirst("LibDir", libDir);
                    strBuilder.append(strLine);
                    strBuilder.trimToSize();
                    strBuilder.append("\r\n");
                    strLine = strBuilder.toString();
                    byte[] buffer = strLine.getBytes();
                    outputStream.write(buffer, 0, buffer.length);
                }
                inputStream.close();

                outputStream.flush();
                outputStream.close();
                // Nulling the stream marks success. The catch block deletes outFile only while
                // outputStream is still set, so a file whose writing did not finish is removed
                // instead of being kept forever by the exists() check.
                outputStream = null;
            }
        } catch (IOException e) {
            AllaRexLog.debug(TAG, String.format("Copy asset file failed, file=[%s], message=[%s]", assetFileName, e.getMessage()));
            if (outputStream != null) {
                closeQuietly(outputStream);
                outFile.delete();
            }
        } finally {
            closeQuietly(inputStream);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 获取ArcPlugin.ini文件路径
     */
    public static String getArcPluginIniFilePath() {
        // If no copy has run yet, AppFilesDir is null and the File is built from the name alone,
        // which resolves against the working directory.
        File file = new File(AppFilesDir, ARCPLUGIN_INI);
        return file.getAbsolutePath();
    }

    public static String getPlayerPluginIniFilePath(Context context) {
        // 将ini文件从assets拷贝到应用目录
        copyFileFromAssetWithReplace(context, MV3PLUGIN_INI, MV3PLUGIN_INI);
        copyFileFromAssetWithReplace(context, ARCPLUGIN_INI, ARCPLUGIN_INI);
        File file = new File(AppFilesDir, MV3PLUGIN_INI);
        return file.getAbsolutePath();
    }
}
