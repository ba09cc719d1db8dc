/*
 * Applies an unReservedEvents command in four steps: it reads the data array into a set, stores
 * the set in MaCacheManager, records unEventVersion in ConfigPrefs, and writes the manager's set
 * as text to the cache file. If the unReservedEvents object is missing, nothing changes. If the
 * object is present but has no data, the stored set is replaced with an empty one.
 */
package app.device3;

import android.content.Context;

import com.brinomex.privates.push.oth.ma.MaCacheManager;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class UnReservedEventsHelper {

    public static void handleUnReservedEvents(Context context, JSONObject cmdData) {
        JSONObject unEvent = cmdData.optJSONObject("unReservedEvents");
        if (unEvent == null) {
            SdkLogger.debug("UnReservedEvents", "unReservedEvents no change");
            return;
        }
        JSONArray eventArr = unEvent.optJSONArray("data");
        if (eventArr == null) {
            eventArr = new JSONArray();
        }
        // The version is read from cmdData itself, not from unEvent, and becomes 0 when missing.
        long versionSync = cmdData.optLong("unEventVersion", 0L);
        Set<String> resultEvent = jsonArrayToSet(eventArr);
        saveUnReservedEvents(context, resultEvent, versionSync);
    }

    public static Set<String> jsonArrayToSet(JSONArray eventArr) {
        Set<String> retSet = new HashSet<>();
        for (int i = 0; i < eventArr.length(); i++) {
            // Repeated entries collapse; for example, ["a","a"] gives a single entry.
            String itemU = eventArr.optString(i);
            retSet.add(itemU);
        }
        return retSet;
    }

    public static void saveUnReservedEvents(Context context, Set<String> events, long versionSync) {
        MaCacheManager.getInstance(context).setUnReservedEvents(events);
        ConfigPrefs.setEventVersionSync(context, versionSync);
        // The cache text comes from the manager's set after storing, through toString, rather than
        // from the events argument.
        saveUnReservedEventsCache(context, MaCacheManager.getInstance(context).getUnReservedEvents().toString());
    }

    public static void saveUnReservedEventsCache(Context context, String content) {
        CacheFiles.saveUnReservedEventsCache(context, content);
    }

}
