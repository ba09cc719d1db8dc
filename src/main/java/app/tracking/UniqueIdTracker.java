package app.tracking;

import analytics4.StatisticsManager;

/**
 * Tags the analytics sinks with the logged-in user. The id is "cid_uid", e.g. cid 3 and uid 1001
 * give "3_1001".
 */
public class UniqueIdTracker {
    private static final String PROPERTY_USER_UNIQUE_ID = "user_unique_id";

    private UniqueIdTracker() {
    }

    public static UniqueIdTracker getInstance() {
        return Holder.INSTANCE;
    }

    public void setUserUniqueID(long cid, long uid) {
        StatisticsManager.getInstance().setUserProperty(PROPERTY_USER_UNIQUE_ID, cid + "_" + uid);
    }

    private static abstract class Holder {
        static final UniqueIdTracker INSTANCE = new UniqueIdTracker();
    }
}
