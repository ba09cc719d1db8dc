package platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.priberio.main.cloudalbum.ui.CloudAlbumShareActivity;

/**
 * Platform helpers of the album screens: the system's API level and the share page of a cloud
 * file.
 */
public class PlatformUtils {

    public static int getVersionNO() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Opens the share form of one cloud file; the region is the file's download address.
     */
    public static void shareCloudAlbum(Activity activity, String srcId, String fileName, String thumbnailUrl,
                                       String fileId, String fileRegion) {
        Intent intent = new Intent(activity, CloudAlbumShareActivity.class);
        intent.putExtra(".src", srcId);
        intent.putExtra(".FILE_NAME", fileName);
        intent.putExtra(".FILE_THUMBNAIL", thumbnailUrl);
        intent.putExtra(".FILE_ID", fileId);
        intent.putExtra(".FILE_REGION", fileRegion);
        activity.startActivity(intent);
    }
}
