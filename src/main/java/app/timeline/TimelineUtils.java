/*
 * Helpers that derive string keys for timeline events and sections. When the info is null, they
 * fall back to an empty string and log the failure.
 */
package app.timeline;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.nhe.model.TimelineSectionInfo;

public class TimelineUtils {
    /**
     * Two null infos both map to "" and so count as having the same key.
     */
    public static boolean isWithSameEventKey(TimelineEventInfo l, TimelineEventInfo r) {
        String lKey = getEventKey(l);
        String rKey = getEventKey(r);
        return lKey.equals(rKey);
    }

    public static String getEventKey(TimelineEventInfo info) {
        String key = "";
        if (info != null) {
            key = info.getEventId();
        } else {
            CLLog.i("TimelineUtils", "get event key failed, event info is null");
        }

        return key;
    }

    public static String getSectionKey(TimelineSectionInfo info) {
        String key = "";
        if (info != null) {
            CLLog.i("TimelineUtils", String.format("get  section key, key=[%s], id=[%s]", info.getC_Key(), info.getSectionId()));
            // Prefers C_Key; when TextUtils reports it null or empty, the section id is used
            // instead.
            key = TextUtils.isEmpty(info.getC_Key()) ? info.getSectionId() : info.getC_Key();
        } else {
            CLLog.i("TimelineUtils", "get section key failed, section info is null");
        }

        return key;
    }

}
