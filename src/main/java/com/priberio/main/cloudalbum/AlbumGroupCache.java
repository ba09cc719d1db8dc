package com.priberio.main.cloudalbum;

import com.priberio.main.data.LocalMediaInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import media.cloud.CloudClipItem;
import media.cloud.MediaItem;

/**
 * The album's items grouped by day, one cache for the cloud clips and one for the local files.
 * Days keep the order they were added in (the lists are added newest first), items keep their
 * order inside a day. The list screens and the detail screen read the same groups from here.
 */
public class AlbumGroupCache {
    private static final AlbumGroupCache INSTANCE = new AlbumGroupCache();

    private final Map<String, List<MediaItem>> cloudGroups = new LinkedHashMap<>();
    private final Map<String, List<MediaItem>> localGroups = new LinkedHashMap<>();

    private AlbumGroupCache() {
    }

    public static AlbumGroupCache getInstance() {
        return INSTANCE;
    }

    private Map<String, List<MediaItem>> groups(boolean cloud) {
        return cloud ? cloudGroups : localGroups;
    }

    private static void add(Map<String, List<MediaItem>> groups, String date, MediaItem item) {
        List<MediaItem> list = groups.get(date);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(date, list);
        }
        list.add(item);
    }

    public synchronized void addLocal(String date, MediaItem item) {
        add(localGroups, date, item);
    }

    public synchronized void clearLocal() {
        localGroups.clear();
    }

    public synchronized void addCloud(String date, MediaItem item) {
        add(cloudGroups, date, item);
    }

    public synchronized void clearCloud() {
        cloudGroups.clear();
    }

    /**
     * All items of one source in order. With heads, each day starts with a group-head item of
     * that day (the same kind of head the list screens build).
     */
    public synchronized List<MediaItem> getGroupList(boolean cloud, boolean withHeads) {
        List<MediaItem> list = new ArrayList<>();
        for (Map.Entry<String, List<MediaItem>> entry : groups(cloud).entrySet()) {
            if (withHeads) {
                list.add(groupHead(cloud, entry.getKey()));
            }
            list.addAll(entry.getValue());
        }
        return list;
    }

    private static MediaItem groupHead(boolean cloud, String date) {
        if (cloud) {
            CloudClipItem head = new CloudClipItem();
            head.isGroupHead = true;
            head.groupDate = date;
            head.setFile_id("");
            return head;
        }
        LocalMediaInfo head = new LocalMediaInfo();
        head.isGroupHead = true;
        head.groupName = date;
        head.path = "";
        return head;
    }

    /**
     * Removes the items (matched by file id) and returns the days left without items, whose
     * groups are dropped too.
     */
    public synchronized List<String> delete(boolean cloud, List<? extends MediaItem> items) {
        Map<String, List<MediaItem>> groups = groups(cloud);
        List<String> emptied = new ArrayList<>();
        for (MediaItem item : items) {
            if (item.isGroupHead()) {
                continue;
            }
            for (Map.Entry<String, List<MediaItem>> entry : groups.entrySet()) {
                List<MediaItem> list = entry.getValue();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFileId().equals(item.getFileId())) {
                        list.remove(i);
                        break;
                    }
                }
            }
        }
        for (Map.Entry<String, List<MediaItem>> entry : new ArrayList<>(groups.entrySet())) {
            if (entry.getValue().isEmpty()) {
                groups.remove(entry.getKey());
                emptied.add(entry.getKey());
            }
        }
        return emptied;
    }
}
