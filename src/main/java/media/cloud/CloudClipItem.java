/*
 * Adapts a cloud clip record from GetClipFileList to MediaItem for media lists and to GroupedData
 * for grouped display. File id, time, name and region come from the inherited getters. Play URL,
 * thumbnail, srcId, download state, version and grouping fields are public and set from outside.
 * The clip reports itself as a cloud video with no local URL or media Uri.
 */
package media.cloud;

import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.clhttpclient.api.model.GetClipFileList;
import com.v2.nhe.model.CameraInfo;

import com.v2.settings.data.GroupedData;

public class CloudClipItem extends GetClipFileList.ClipFileInfo implements GroupedData, MediaItem {

    /**
     * Values returned by getItemViewType: 1 for a group header row, 0 for a normal clip.
     */
    public static final int ITEM_VIEW_TYPE_NORMAL = 0;
    public static final int ITEM_VIEW_TYPE_GROUPED_HEAD = 1;

    public String fileToPlayDownUrl;
    public String thumbnailUrl;
    /**
     * Camera的srcId，由外部填充
     */
    public String srcId;
    public boolean hasDowned;
    public String macName;
    public int version;

    public boolean isGroupHead;
    public String durationDesc;
    public String groupDate;

    @Override
    public boolean equals(Object obj) {
        // Equal when both group date and file id match, so the same file under two group dates
        // counts as two items.
        if (obj instanceof CloudClipItem) {
            CloudClipItem other = (CloudClipItem) obj;
            return other.getGroupDate().equals(getGroupDate()) && other.getFileId().equals(getFileId());
        }

        return super.equals(obj);
    }

    @Override
    public String getCameraRegion() {
        return getRegion();
    }

    @Override
    public String getCameraSrcId() {
        return srcId;
    }

    @Override
    public String getDurationDesc() {
        return durationDesc;
    }

    @Override
    public String getFileId() {
        return getFile_id();
    }

    @Override
    public long getFileTime() {
        return getFile_time();
    }

    @Override
    public String getFullRegion() {
        return getRegion();
    }

    @Override
    public String getGroupDate() {
        return groupDate;
    }

    @Override
    public int getItemViewType() {
        if (isGroupHead) {
            return ITEM_VIEW_TYPE_GROUPED_HEAD;
        }
        return ITEM_VIEW_TYPE_NORMAL;
    }

    @Override
    public String getLocalUrl() {
        return null;
    }

    @Override
    public String getMediaUri() {
        return null;
    }

    @Override
    public String getName() {
        return getPureNameNoExt();
    }

    /**
     * @return 去掉.mp4扩展名后的文件名
     */
    public String getPureNameNoExt() {
        // Only names containing .mp4 are trimmed, at the last dot: clip_01.mp4 becomes clip_01,
        // and a name without .mp4 is returned unchanged.
        String fileName = getFile_name();
        if (fileName.contains(".mp4")) {
            int lastIndexOf = fileName.lastIndexOf('.');
            // A dot at index 0, as in .mp4, leaves the name whole rather than cutting it to an
            // empty string.
            if (lastIndexOf > 0) {
                fileName = fileName.substring(0, lastIndexOf);
            }
        }
        return fileName;
    }

    @Override
    public String getServerUrl() {
        return fileToPlayDownUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public boolean isCloud() {
        return true;
    }

    @Override
    public boolean isDowned() {
        return hasDowned;
    }

    @Override
    public boolean isFishEye() {
        // Looks the camera up by srcId on each call; when no camera info comes back, the clip
        // counts as not fish-eye.
        CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (cameraInfo != null) {
            return cameraInfo.isFishEyeCamera();
        }
        return false;
    }

    @Override
    public boolean isGroupHead() {
        return isGroupHead;
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
