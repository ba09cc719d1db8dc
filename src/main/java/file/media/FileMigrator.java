/*
 * Moves files from old fixed directories into the media store on a background thread. check counts
 * the entries in the old directories through the plain-mode provider. If any exist, it copies the
 * cloud-download directory into the media store as videos and deletes each source once it is
 * stored. movedCount and totalCount are written by the background task and only feed progress
 * logging. hasOldData reuses the same count for FileManager.isNeedMoveData.
 */
package file.media;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.util.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * 老目录文件迁移至媒体库
 */
public class FileMigrator {

    /**
     * Files processed in the current run. It is reset at the start of each run and incremented for
     * each listed entry, hidden ones included.
     */
    private       int           movedCount;
    private       int           totalCount;


    /**
     * 搬移老数据到媒体库
     */
    public void check(Context context) {

        // Below API 26 nothing is moved.
        if (Build.VERSION.SDK_INT >= 26) {
            // 耗时任务.开线程转移
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    movedCount = 0;
                    // totalCount covers all four old directories while only the cloud-download
                    // directory is moved below, so the logged progress can stop short of the
                    // total.
                    totalCount = countPendingFiles(context);
                    if (totalCount != 0) {
                        moveCloudDownloadVideo(context);
                    }
                }
            });
        }
    }

    /**
     * Sums the direct entries of four directories taken from the plain-mode provider, so they are
     * file-system paths even on API 29+. A directory counts only if it exists, can be listed, and
     * has a non-empty name that does not start with a dot. Hidden entries inside it are counted,
     * and each subdirectory counts as one.
     */
    private static int countPendingFiles(Context context) {
        String[] paths = {FileManager.getInstance(context, true).getCloudDownloadDir(),
                FileManager.getInstance(context, true).getRecordDir(),
                FileManager.getInstance(context, true).getSnapshotMediaStoreDir(),
                FileManager.getInstance(context, true).getPtzPicDir()
        };
        int cnt = 0;
        for (String path : paths) {
            File file = new File(path);
            String[] list = file.list();
            if (file.exists() && list != null && !TextUtils.isEmpty(file.getName()) && !file.getName().startsWith(".")) {
                cnt += list.length;
            }
        }
        Log.i("FileQMoveManager", "getTotalCount:" + cnt);
        return cnt;
    }

    /**
     * 是否有老文件数据需要转移
     */
    public static boolean hasOldData(Context context) {
        int count = countPendingFiles(context);
        return count != 0;
    }


    private void moveCloudDownloadVideo(Context context) {
        Log.i("FileQMoveManager", "moveCloudDownloadVideo");
        String path = FileManager.getInstance(context, true).getCloudDownloadDir();
        HashMap<String, String> map = new HashMap<>();
        // A null dstPath sends every file to the media store as a video in the cloud-download
        // folder; the map collects source path to new Uri and is only logged.
        moveFiles(context, map, path, null, true, true);

        Log.i("FileQMoveManager", "moveCloudDownloadVideo:" + map);
    }

    private void reportMoveProgress() {
        movedCount++;
        Log.i("FileQMoveManager", String.format("onMoveProgress:[%s/%s]", movedCount, totalCount));
    }

    /**
     * Returns false when the directory is missing, unreadable or empty, and true otherwise, even
     * if some files failed. A source is deleted only after it has been stored or copied, so a null
     * Uri or an IOException from copyFile leaves it in place.
     */
    private boolean moveFiles(Context context, Map map, String srcPath, String dstPath, boolean isVideo, boolean isCloudSdkFolder) {
        File fromDir = new File(srcPath);
        File[] list = fromDir.listFiles();
        if (!fromDir.exists() || list == null || list.length == 0) {
            return false;
        }
        Log.i("FileQMoveManager", "files:" + list.length);
        for (File file : list) {
            Log.i("FileQMoveManager", "move:" + file);
            // Counted before the hidden-file check, so skipped files still advance the progress.
            reportMoveProgress();
            try {
                //隐藏文件不处理
                if (file.getName().startsWith(".")) {
                    continue;
                }
                if (TextUtils.isEmpty(dstPath)) {
                    Uri uri = FileManager.saveStream2MediaStore(context, file.getAbsolutePath(), isVideo, isCloudSdkFolder);
                    if (null == uri) {
                        continue;
                    }
                    if (null != map && null != uri) {
                        map.put(file.getAbsolutePath(), uri.toString());
                    }
                } else {
                    File toFile = new File(dstPath, file.getName());
                    copyFile(file, toFile);
                }
                file.delete();
                Log.i("FileQMoveManager", "delete:" + file.exists());
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return true;
    }


    /**
     * Copies the whole source into the target from position 0, and FileOutputStream truncates any
     * existing target first. Both channels are closed in finally even when the transfer throws,
     * and the exception still reaches moveFiles.
     */
    private void copyFile(File fromFile, File toFile) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(fromFile).getChannel();
            outChannel = new FileOutputStream(toFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }


    public void setOnMoveListener(MoveListener l) {
    }

    public interface MoveListener {
    }
}
