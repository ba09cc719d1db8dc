package files;

import com.v2.nhe.common.utils.NHEDirectoryUtils;

import java.io.File;

/**
 * Names of the files an event download and the PTZ thumbnails are saved under.
 * An event's MP4 is named after its event id and start time, so a downloaded event is found again
 * by the same pair.
 */
public class FileNameUtils {

    private FileNameUtils() {
    }

    public static String getMP4BaseName(String eventId, long startTime) {
        return eventId + "_" + startTime;
    }

    public static String getFirstMP4Name(String eventId, long startTime) {
        return NHEDirectoryUtils.getEventDir() + File.separator + getMP4BaseName(eventId, startTime) + "_0.mp4";
    }

    public static String getPtzThumbnailDir() {
        File dir = new File(NHEDirectoryUtils.getAppFilesDir(), "ptz");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
