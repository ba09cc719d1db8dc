/*
 * Manages cache-directory paths for audio, watermark and preview files, deletes files and folders,
 * and formats data sizes for display. Most directory getters create their folder before returning
 * its absolute path. getAudioListDirectory builds a per-account path but does not create it.
 */
package com.priberio.common.util;

import android.content.Context;

import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        // Only regular files are deleted. A directory path or a missing path does nothing.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    /**
     * Empties a folder: its files and sub-folders are deleted, the folder itself stays.
     */
    public static void deleteFolderFile(File folder) {
        // A null folder, or a path that is not a readable directory, gives null children and an
        // early return.
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursing first empties the sub-folder, because File.delete fails on a non-empty
                // directory.
                deleteFolderFile(child);
            }
            child.delete();
        }
    }

    public static String formatDataSize(long size) {
        long[] numArray = new long[]{1099511627776L, 1073741824L, 1048576L, 1024L, 1L};
        String[] stringArray = new String[]{"TB", "GB", "MB", "KB", "B"};
        // The input is divided by 8, so it is treated as bits. For example, 16384 becomes 2048
        // bytes.
        long sizeBytes = size / 8L;
        if (sizeBytes <= 0L) {
            // Any input below 8 yields "0KB", including zero and negative values.
            return "0KB";
        }
        long numberUnit = 0L;
        String unitStr = null;
        for (int arrayIndex = 0; arrayIndex < numArray.length; ++arrayIndex) {
            numberUnit = numArray[arrayIndex];
            // Units are checked from largest to smallest, and the first one not larger than the
            // byte count wins. For 1,536,000 bytes, MB (1,048,576) is chosen, giving "1.46MB".
            if (sizeBytes >= numberUnit) {
                unitStr = stringArray[arrayIndex];
                break;
            }
        }

        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        // For the KB and larger units, the value is divided and shown with up to two decimals.
        // Example: 2048 bytes / 1024 gives "2KB".
        if (numberUnit > 1L)
            return decimalFormat.format(((double) sizeBytes / numberUnit)) + unitStr;
        // Plain bytes need no division. For example, 80 bits gives 10 bytes, shown as "10B".
        return decimalFormat.format(sizeBytes) + unitStr;
    }

    public static String getAudioDirectory(Context context) {
        // mkdirs runs on every call. It does nothing if the folder already exists.
        File file = new File(context.getCacheDir(), "/Audio/");
        file.mkdirs();
        return file.getAbsolutePath();
    }

    public static List<String> getFileName(Context context) {
        List<String> fileName = new ArrayList<>();
        File file = new File(FileUtils.getAudioDirectory(context));
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) continue;
                fileName.add(files[i].getName());
            }
        }
        return fileName;
    }

    public static String getAudioFileName(Context context, String fileName) {
        File audioDir = new File(context.getCacheDir(), "/Audio/");
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        // Builds cache/Audio/<fileName>.raw under the directory ensured above.
        String audioName = "/Audio/" + fileName + ".raw";
        File file = new File(context.getCacheDir(), audioName);
        return file.getAbsolutePath();
    }

    public static String getWaterMarkDirectory(Context context) {
        File file = new File(context.getCacheDir(), "Watermark");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getPlayerLogoPath(Context context) {
        return new File(FileUtils.getWaterMarkDirectory(context), "playerlogo.bmp").getAbsolutePath();
    }

    public static String getPreviewThumbDirectory(Context context) {
        File file = new File(context.getCacheDir(), "Preview");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getPreviewThumbPath(Context context, String thumName) {
        return new File(FileUtils.getPreviewThumbDirectory(context), thumName + ".jpg").getAbsolutePath();
    }

    public static String getAudioListDirectory(Context context) {
        // The path is keyed by the current account from VIoTUserInfoCenter, and the folder is not
        // created here.
        File file = new File(context.getCacheDir(), "Audio" + File.separator + VIoTUserInfoCenter.getInstance().getAccount());
        return file.getAbsolutePath();
    }
}
