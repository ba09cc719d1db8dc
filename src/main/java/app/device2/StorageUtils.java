package app.device2;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space checks for downloads to the shared storage.
 */
public class StorageUtils {

    /**
     * True when the shared storage has at least size bytes free.
     */
    public static boolean IsThereEnoughSpace(long size) {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes() >= size;
    }
}
