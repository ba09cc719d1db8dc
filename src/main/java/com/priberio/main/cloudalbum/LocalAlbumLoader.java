/*
 * Builds the local album list from MediaStore and hands it, grouped by day, to a list callback.
 * start stores the context, optional video path and callback, then runs LoadAlbumTask. With no
 * path, doInBackground rebuilds mediaList through getList, which gathers videos and images from
 * app folders; with a path, addVideo appends that single video, re-querying while it is not yet
 * indexed. onPostExecute probes videos whose stored duration is 0, drops those still without one,
 * and setGroup sorts newest first, inserts day headers and refills AlbumGroupCache before the
 * callback fires. mediaList lives on the loader, so a path load appends to the previous result.
 */
package com.priberio.main.cloudalbum;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import media.cloud.MediaItem;

import com.priberio.common.util.SystemUtils;

import com.priberio.common.util.StoragePaths;
import com.priberio.common.util.VideoFileSaver;
import com.priberio.main.data.LocalMediaInfo;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.common.CLLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LocalAlbumLoader {
    private Context context;

    /**
     * Day key for grouping; it uses the default time zone, so items split into days by local date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Formats a duration in milliseconds as elapsed time; start sets this formatter to GMT so that
     * no zone offset is added, e.g. 75000 ms gives "01:15".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Counts the extra addVideo queries made for one path load; doInBackground resets it before
     * each one.
     */
    private int retryCount;

    /**
     * Projection for the thumbnail-table lookup that buildVideoInfo uses below API 29.
     */
    String[] thumbnailColumns = {MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.WIDTH, MediaStore.Video.Thumbnails.HEIGHT,
            MediaStore.Video.Thumbnails.VIDEO_ID};

    /**
     * Returns mediaList itself, not a copy, so the entries edited in onPostExecute are the
     * loader's stored entries.
     */
    class LoadAlbumTask extends AsyncTask<Void, Void, List<LocalMediaInfo>> {
        @Override
        protected List<LocalMediaInfo> doInBackground(Void... voids) {
            if (TextUtils.isEmpty(videoPath)) {
                if (mediaList != null) {
                    mediaList.clear();  //清空，否则会叠加
                }
                mediaList = getList();
            } else {
                // Path mode keeps whatever the previous load left and adds the new video on top.
                if (mediaList == null) {
                    mediaList = new ArrayList<>();
                }
                CLLog.i("localFrag", "before>>>>" + mediaList.size());
                // Reset so every path load gets the full retry budget in addVideo.
                retryCount = 0;
                addVideo(videoPath);
                CLLog.i("localFrag", "after>>>>" + mediaList.size());
            }
            return mediaList;
        }

        @Override
        protected void onPostExecute(List<LocalMediaInfo> localMediaInfos) {
            super.onPostExecute(localMediaInfos);
            // A failed load posts null; the list shown so far stays.
            if (localMediaInfos == null) {
                return;
            }

            try {

                // An explicit iterator is needed so entries can be removed while looping.
                Iterator<LocalMediaInfo> iterator = localMediaInfos.iterator();
                while (iterator.hasNext()) {
                    LocalMediaInfo mediaInfo = iterator.next();
                    // Only videos whose MediaStore duration was 0 are probed; images and videos
                    // with a known duration pass through unchanged.
                    if (mediaInfo.isVideo() && mediaInfo.timeLength == 0 && !TextUtils.isEmpty(mediaInfo.path)) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        String duration;
                        try {
                            // If setDataSource throws a RuntimeException, the finally still
                            // releases the retriever and the outer catch delivers the list without
                            // further probing.
                            mediaMetadataRetriever.setDataSource(mediaInfo.path, new HashMap<>());

                            duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        } finally {
                            try {
                                mediaMetadataRetriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        CLLog.i("GetLocalAlbumTask", String.format(Locale.getDefault(), "info.path = %s, info.timeLength = %s, duration = %s", mediaInfo.path, mediaInfo.timeLength, duration));
                        // A null, empty or "0" duration means the file cannot be played as a
                        // video, so it leaves the list.
                        if (TextUtils.isEmpty(duration) || TextUtils.equals(duration, "0")) {
                            //删除掉这条
                            iterator.remove();
                        } else {
                            // METADATA_KEY_DURATION is in milliseconds, which matches timeLength
                            // and timeFormat.
                            mediaInfo.timeLength = Integer.parseInt(duration);
                            mediaInfo.timeDesc = timeFormat.format(new Date(mediaInfo.timeLength));
                        }
                    }
                }

                List<MediaItem> mediaItemList = setGroup(localMediaInfos);
                if (listener != null) {
                    listener.onComplete(mediaItemList);
                }
            } catch (RuntimeException e) {
                CLLog.i("GetLocalAlbumTask", "IllegalStateException");
                e.printStackTrace();
                if (listener != null) {
                    listener.onComplete(setGroup(localMediaInfos));
                }
            }
        }
    }

    /**
     * Builds one entry from the current row of a video cursor, or returns null to skip it: a zero
     * size, an empty path, or a DCIM file whose name does not start with the app name. mediaUri is
     * the video content URI plus "/" plus the row id.
     */
    private LocalMediaInfo buildVideoInfo(Cursor cursor) {
        LocalMediaInfo info = new LocalMediaInfo();
        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        info.mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI + File.separator + id;
        ContentResolver crThumb = context.getContentResolver();
        String selection = MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id;
        // This cursor is opened before the size check, which is why the early return below closes
        // it.
        Cursor cur = crThumb.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailColumns, selection, null, null);

        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
        int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
        if (0L == size) { //文件大小为0
            if (cur != null) {
                cur.close();
            }
            return null;
        }
        // From API 29 the thumbnail is the video's own content URI, and width and height are left
        // unset.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
                info.thumbnail = uri.toString();
            } catch (Exception e) {

            }
        } else if (cur != null && cur.moveToFirst()) {
            // Below API 29 the thumbnail is the file path and size from the first thumbnail row,
            // when there is one.
            info.thumbnail = cur.getString(cur.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
            info.width = cur.getInt(cur.getColumnIndex(MediaStore.Video.Thumbnails.WIDTH));
            info.height = cur.getInt(cur.getColumnIndex(MediaStore.Video.Thumbnails.HEIGHT));
        }
        if (cur != null) {
            cur.close();
        }
        info.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
        CLLog.i("GetLocalAlbumTask", String.format(Locale.getDefault(), "path = %s, duration = %s", info.path, duration));
        if (TextUtils.isEmpty(info.path)) {
            return null;
        }
        // In DCIM only files named with the app-name prefix are kept, so other camera videos are
        // skipped.
        if (info.path.contains(Environment.DIRECTORY_DCIM)) {
            String[] parts = info.path.split("/");
            if (!parts[parts.length - 1].startsWith(SystemUtils.getAppName(context))) {
                return null;
            }
        }
        // This may be 0; onPostExecute probes such videos and drops them if no duration is found.
        info.timeLength = duration;

        // DATE_ADDED is in seconds, hence the factor of 1000 when building the Date; the same
        // seconds value is the sort key in setGroup.
        info.date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_ADDED));
        info.groupName = dateFormat.format(new Date(info.date * 1000));
        info.timeDesc = timeFormat.format(new Date(info.timeLength));

        return info;
    }

    /**
     * Appends every row the builder accepts; a null cursor leaves the list unchanged, and the
     * caller closes the cursor.
     */
    private List appendVideos(List list, Cursor cursor) {
        if (cursor == null) {
            return list;
        }
        if ((cursor.moveToFirst())) {
            do {
                LocalMediaInfo info = buildVideoInfo(cursor);
                if (info != null)
                    list.add(info);
            } while (cursor.moveToNext());
        }
        return list;
    }

    public void addVideo(String videoPath) {
        String[] columns = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DATE_ADDED, MediaStore.Video.VideoColumns.SIZE};

        // Exact match on the file path; sorting by DATE_MODIFIED descending makes the first row
        // the newest if several match.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.DATA + " = ?",
                new String[]{videoPath}, MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc");
        CLLog.i("GetLocalAlbumTask", "cursor>>>>" + cursor);
        // A null cursor ends the load at once, without any retry.
        if (cursor == null) {
            return;
        }

        // A null here covers both a path that is not indexed yet and a row rejected by
        // buildVideoInfo, and both cases retry.
        LocalMediaInfo info = cursor.moveToFirst() ? buildVideoInfo(cursor) : null;
        CLLog.i("localFrag", "info>>>>" + info + "," + cursor.moveToFirst());
        cursor.close();
        if (info != null) {
            if (mediaList == null) {
                mediaList = new ArrayList<>();
            }
            mediaList.add(info);
        } else {
            // With retryCount starting at 0 this allows up to 7 queries and 6 sleeps, about 3 s,
            // before giving up with no entry added.
            if (retryCount > 5) {
                return;
            }
            try {
                // Sleeps on the task's background thread, so only this load is delayed.
                Thread.sleep(500);  //休眠500ms再查询，看是否有了
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            retryCount++;
            addVideo(videoPath);
        }
    }

    /**
     * Collects videos first, then images, each batch in newest-modified order; the two batches are
     * only merged into one order later by setGroup.
     */
    public List<LocalMediaInfo> getList() {
        List<LocalMediaInfo> list = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DATE_ADDED, MediaStore.Video.VideoColumns.SIZE};
        String selection = MediaStore.Video.Media.DATA + " like ? " +
                "or " + MediaStore.Video.Media.DATA + " like ? " +
                "or " + MediaStore.Video.Media.DATA + " like ? " +
                "or " + MediaStore.Video.Media.DATA + " like ? ";
        // Video paths must start with one of four app folders, because each pattern ends in "%".
        String[] selectionArgs = new String[]{StoragePaths.getAppDownloadClipDir() + "%",
                Environment.getExternalStorageDirectory().getAbsolutePath() + StoragePaths.getRecordVideoDir(context) + "%",
                VideoFileSaver.getEventDir(context) + "%",
                StoragePaths.getVideoLower() + "%"};
        Cursor cursorVideo = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                selection,
                selectionArgs, MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc");
        list = appendVideos(list, cursorVideo);
        if (cursorVideo != null) {
            cursorVideo.close();
        }

        String[] projectionImage = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_ADDED};
        String selectionImage = MediaStore.Images.Media.DATA + " like ? " + "or " + MediaStore.Images.Media.DATA + " like ? ";
        // Image patterns have "%" on both sides, so the folder may appear anywhere in the path.
        String[] selectionArgsImage = new String[]{
                "%" + StoragePaths.getImageSnapshotDir(context) + "%",
                "%" + StoragePaths.getImageLower() + "%"
        };
        Cursor cursorImage = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projectionImage,
                selectionImage, selectionArgsImage,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursorImage != null) {
            // Local projection for the image thumbnail table; it hides the video field of the same
            // name.
            String[] thumbnailColumns = {MediaStore.Images.Thumbnails.DATA, MediaStore.Images.Thumbnails._ID};
            // moveToNext from the start position visits every row, including the first.
            while (cursorImage.moveToNext()) {
                long size = cursorImage.getLong(cursorImage.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                // Zero-size files are skipped before any thumbnail query is made.
                if (0L == size) //文件大小为0
                    continue;
                LocalMediaInfo info = new LocalMediaInfo();

                //设置uri
                int id = cursorImage.getInt(cursorImage.getColumnIndex(MediaStore.Images.Media._ID));
                info.mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI + File.separator + id;

                //设置缩略图
                ContentResolver crThumb = context.getContentResolver();
                // One extra thumbnail query runs for each image row.
                Cursor cur = crThumb.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailColumns,
                        MediaStore.Images.Thumbnails.IMAGE_ID + "=" + id, null, null);
                if (cur != null && cur.moveToFirst()) {
                    info.thumbnail = cur.getString(cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                }
                if (cur != null) {
                    cur.close();
                }

                //设置路径
                info.path = cursorImage.getString(cursorImage.getColumnIndex(MediaStore.Images.Media.DATA));
                // With no thumbnail row, the image file itself serves as the thumbnail.
                if (TextUtils.isEmpty(info.thumbnail)) {
                    info.thumbnail = info.path;
                }

                info.date = cursorImage.getLong(cursorImage.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
                info.groupName = dateFormat.format(new Date(info.date * 1000));
                info.width = cursorImage.getInt(cursorImage.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                info.height = cursorImage.getInt(cursorImage.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));

                // Rows with an empty path are dropped here, after their fields were filled, so
                // nothing is added for them.
                if (TextUtils.isEmpty(info.path)) {
                    continue;
                }
                // Same rule as DCIM videos: under Pictures only files whose names start with the
                // app name are kept.
                if (info.path.contains(Environment.DIRECTORY_PICTURES)) {
                    String[] parts = info.path.split("/");
                    if (!parts[parts.length - 1].startsWith(SystemUtils.getAppName(context))) {
                        continue;
                    }
                }
                list.add(info);
            }
            cursorImage.close();
        }

        return list;
    }

    /**
     * 将List排序,按天加一个头；
     */
    public List<MediaItem> setGroup(List<LocalMediaInfo> temp) {
        // Sorts the caller's list in place by DATE_ADDED, newest first; Collections.sort is
        // stable, so items with equal dates keep their order.
        Collections.sort(temp, new Comparator<LocalMediaInfo>() {
            public int compare(LocalMediaInfo e1, LocalMediaInfo e2) {
                if (e1.date > e2.date) return -1;
                else if (e1.date < e2.date) return 1;
                return 0;
            }
        });

        // The cache is cleared first, so afterwards it holds only the items of this list.
        AlbumGroupCache.getInstance().clearLocal();
        List<MediaItem> newList = new ArrayList<>();
        for (int i = 0, size = temp.size(); i < size; i++) {
            LocalMediaInfo item = temp.get(i);
            String tag = item.groupName;
            String lastTag = i > 0 ? temp.get(i - 1).groupName : null;
            // A header goes in whenever the day key changes; because the list is sorted by time,
            // each day forms one run. Example: groups A, A, B give [head A, a1, a2, head B, b1].
            if (i == 0 || !tag.equals(lastTag)) {       //每天的头
                LocalMediaInfo info = new LocalMediaInfo();
                info.isGroupHead = true;
                info.groupName = tag;
                // Headers get an empty path and are never placed in mediaList, so onPostExecute
                // does not probe them.
                info.path = "";
                newList.add(info);
            }
            newList.add(item);
            AlbumGroupCache.getInstance().addLocal(tag, item);

        }
        return newList;
    }

    private CloudFileListTask.ListCallback listener;
    /**
     * Raw list of LocalMediaInfo shared by all tasks started on this loader; a full reload
     * replaces it.
     */
    private List mediaList;
    /**
     * Empty or null selects a full reload; otherwise this names the single video to append.
     */
    private String videoPath;

    public void start(Context context, String videoPath, CloudFileListTask.ListCallback listener) {
        this.listener = listener;
        this.videoPath = videoPath;
        this.context = context;
        // Setting GMT again on later calls changes nothing; it only needs to happen before the
        // task formats durations.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The fields above must be set before execute, since the task reads them when it runs.
        new LoadAlbumTask().execute();
    }
}
