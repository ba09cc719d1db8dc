/*
 * Supplies two identifiers. getDeviceId takes one from DeviceUuidFactory. id() gives a
 * per-installation UUID stored in an INSTALLATION file under StoragePaths.getFilesDir(). On first
 * use, id() writes a random UUID if the file is absent, reads the file back and caches the text in
 * a static field. It is synchronized, so concurrent first calls cannot both create the file.
 */
package com.priberio.common.util;

import android.content.Context;

import com.v2.nhe.common.utils.DeviceUuidFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class DeviceIdentity {
    private static String installationId;

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The file length is cast to int, and the whole file is read into one array.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Decodes the bytes with the platform default charset, the same charset getBytes used when
        // the file was written.
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

    public static String getDeviceId(Context context) {
        UUID uuid = new DeviceUuidFactory(context).getDeviceUuid();
        return uuid.toString();
    }

    /**
     * 获取安装id.
     * Returns a unique identifier for this app installation.
     *
     * @throws RuntimeException if a file system error occurred.
     */
    public static synchronized String id() {
        // After the first successful read, later calls return the cached value without touching
        // the file.
        if (installationId == null) {
            File installation = new File(StoragePaths.getFilesDir(), "INSTALLATION");
            try {
                // The UUID is written only when the file is missing, so the identifier survives
                // restarts as long as the file stays.
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                installationId = readInstallationFile(installation);
            } catch (Exception e) {
                // I/O failures are rethrown unchecked, and installationId stays null, so the next
                // call tries again.
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }
}
