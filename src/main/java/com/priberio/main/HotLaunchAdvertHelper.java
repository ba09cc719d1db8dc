/*
 * Decides whether a hot-launch advert may be shown and counts its shows, using static state shared
 * by every caller of the INSTANCE singleton. A caller stores an advert with setAdvert and then
 * asks isValidAdvert. isValidAdvert combines a per-window show limit from checkReqTimesValid with
 * a minimum gap from checkReqIntervalValid. The show count and the window start are kept per
 * advert type and id in the encrypted "AdvertCache" preferences, and onShow updates them after a
 * display. The gap check instead relies on lastReqTime, which is held only in memory and set by
 * isValidAdvert(false).
 */
package com.priberio.main;

import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import app.preferences.EncryptedPreferences;
import appcontext.AppContextHolder;

import java.util.concurrent.TimeUnit;

public final class HotLaunchAdvertHelper {
    public static final HotLaunchAdvertHelper INSTANCE;
    public static final String TAG = "HotLaunchAdvertHelper";
    public static final String HOT_ADVERT_REQ_COUNT = "hotAdvertReqCount";
    public static final String HOT_ADVERT_FIRST_REQ_TIME = "hotAdvertFirstReqTime";
    /**
     * Holds the show counters under keys formed by appending the advert type and then its id to
     * HOT_ADVERT_REQ_COUNT or HOT_ADVERT_FIRST_REQ_TIME. For example, id 15 gives
     * hotAdvertReqCount followed by the type and 15.
     */
    private static final EncryptedPreferences preference = EncryptedPreferences.getInstance(AppContextHolder.Companion.getContext(), "AdvertCache");

    /**
     * Set only while null and never cleared here, so once an advert is stored, later calls to
     * setAdvert are ignored for the life of the process.
     */
    private static VIoTServiceAdvertModel.Adverts currentAdvert;

    /**
     * When false, isValidAdvert returns false whatever the limits say.
     */
    private static boolean markEnable = true;

    private static VIoTServiceAdvertModel.Adverts interstitialAdvert;

    /**
     * Time in ms of the latest isValidAdvert(false) call. It stays 0 until that first call, which
     * makes checkReqIntervalValid pass.
     */
    private static long lastReqTime;

    private HotLaunchAdvertHelper() {
    }

    public final EncryptedPreferences getPreference() {
        return preference;
    }

    public final VIoTServiceAdvertModel.Adverts getInterstitialAdvert() {
        return interstitialAdvert;
    }

    /**
     * Like setAdvert, keeps only the first non-null advert it is given.
     */
    public final void setInterstitialAdvert(VIoTServiceAdvertModel.Adverts advert) {
        if (interstitialAdvert == null) {
            interstitialAdvert = advert;
        }
    }

    public final void setMarkEnable(boolean isEnable) {
        markEnable = isEnable;
    }

    public final boolean getMarkEnable() {
        return markEnable;
    }

    public final void setAdvert(VIoTServiceAdvertModel.Adverts advert) {
        if (currentAdvert == null) {
            currentAdvert = advert;
        }
    }

    /**
     * With needCheckReqInterval true, both limits must pass and lastReqTime is left as it is. With
     * false, only the count limit is checked, and the current time is recorded beforehand, so it
     * becomes the start of the next gap even when the count check fails.
     */
    public final boolean isValidAdvert(boolean needCheckReqInterval) {
        if (currentAdvert == null || !markEnable) {
            return false;
        }
        // An advert with neither limit configured is allowed every time.
        if (currentAdvert.getReqTimes() == null && currentAdvert.getReqInterval() == null) {
            return true;
        }
        if (needCheckReqInterval) {
            return checkReqTimesValid(currentAdvert) && checkReqIntervalValid(currentAdvert);
        }
        lastReqTime = System.currentTimeMillis();
        return checkReqTimesValid(currentAdvert);
    }

    /**
     * Only reads the stored count and window start; onShow does the writes, using keys built the
     * same way.
     */
    private final boolean checkReqTimesValid(VIoTServiceAdvertModel.Adverts advert) {
        VIoTServiceAdvertModel.ReqTimesDTO reqTimes = advert != null ? advert.getReqTimes() : null;
        String countKey = HOT_ADVERT_REQ_COUNT + (advert != null ? advert.getType() : null)
                + (advert != null ? Integer.valueOf(advert.getId()) : null);
        String firstReqTimeKey = HOT_ADVERT_FIRST_REQ_TIME + (advert != null ? advert.getType() : null)
                + (advert != null ? Integer.valueOf(advert.getId()) : null);
        long count = preference.getLong(countKey, 0);
        long firstReqTime = preference.getLong(firstReqTimeKey, 0);
        long now = System.currentTimeMillis();
        CLLog.d(TAG, "checkReqTimesValid:" + count);
        // A missing count rule, or one without a unit, imposes no limit.
        if (reqTimes == null) {
            return true;
        }
        TimeUnit unit = reqTimes.getUnit();
        if (unit == null) {
            return true;
        }
        // The window starts at the first recorded show and lasts one unit: 24 h, 1 h or 1 min.
        // Inside it, the check fails once count reaches getTimes(). With times 3, it fails
        // once count reaches 3. Once the window has passed it succeeds, and onShow starts a new
        // window.
        switch (unit) {
            case DAYS:
                if (firstReqTime != 0) {
                    long interval = now - firstReqTime;
                    if (interval < 24 * 60 * 60 * 1000 && count >= reqTimes.getTimes()) {
                        return false;
                    }
                }
                break;
            case HOURS:
                if (firstReqTime != 0) {
                    long interval = now - firstReqTime;
                    if (interval < 60 * 60 * 1000 && count >= reqTimes.getTimes()) {
                        return false;
                    }
                }
                break;
            case MINUTES:
                if (firstReqTime != 0) {
                    long interval = now - firstReqTime;
                    if (interval < 60 * 1000 && count >= reqTimes.getTimes()) {
                        return false;
                    }
                }
                break;
            case SECONDS:

            default:
                break;
        }
        return true;
    }

    private final boolean checkReqIntervalValid(VIoTServiceAdvertModel.Adverts advert) {
        VIoTServiceAdvertModel.ReqIntervalDTO reqInterval = advert != null ? advert.getReqInterval() : null;
        // Measured from lastReqTime. While that is still 0, each branch skips its comparison and
        // the check passes.
        long interval = System.currentTimeMillis() - lastReqTime;
        CLLog.d(TAG, "checkReqIntervalValid:" + interval);
        if (reqInterval == null) {
            return true;
        }
        TimeUnit unit = reqInterval.getUnit();
        if (unit == null) {
            return true;
        }
        // Example: an interval of 5 with unit MINUTES needs 5 * 60 * 1000 = 300000 ms since
        // lastReqTime, so after 200000 ms the check fails.
        switch (unit) {
            case DAYS:
                if (lastReqTime != 0) {
                    if (interval < reqInterval.getInterval() * 24L * 60 * 60 * 1000) {
                        return false;
                    }
                }
                break;
            case HOURS:
                if (lastReqTime != 0) {
                    if (interval < reqInterval.getInterval() * 60L * 60 * 1000) {
                        return false;
                    }
                }
                break;
            case MINUTES:
                if (lastReqTime != 0) {
                    if (interval < reqInterval.getInterval() * 60L * 1000) {
                        return false;
                    }
                }
                break;
            case SECONDS:
                if (lastReqTime != 0) {
                    if (interval < reqInterval.getInterval() * 1000) {
                        return false;
                    }
                }
                break;
            default:
                break;

        }
        return true;
    }

    /**
     * Records one show. The first-show time is written only when the stored count was 0 or the
     * previous window has passed, so the window in checkReqTimesValid keeps its start time.
     */
    public final void onShow() {
        if (currentAdvert != null) {
            String countKey = HOT_ADVERT_REQ_COUNT + currentAdvert.getType() + currentAdvert.getId();
            String firstReqTimeKey = HOT_ADVERT_FIRST_REQ_TIME + currentAdvert.getType() + currentAdvert.getId();
            long count = preference.getLong(countKey, 0);
            CLLog.d(TAG, "onShowCount:" + count);
            VIoTServiceAdvertModel.ReqTimesDTO reqTimes = currentAdvert.getReqTimes();
            // Example with unit HOURS: toMillis(1) is 3600000. A stored count of 3 whose window
            // began two hours ago is reset to 0, then 1 is written and a fresh start time is
            // stored.
            if (count != 0 && reqTimes != null && reqTimes.getUnit() != null
                    && System.currentTimeMillis() - preference.getLong(firstReqTimeKey, 0) >= reqTimes.getUnit().toMillis(1)) {
                count = 0;
            }
            preference.putLong(countKey, count + 1);
            if (count == 0) {
                preference.putLong(firstReqTimeKey, System.currentTimeMillis());
            }
            preference.commit();
        }
    }

    static {
        // Created eagerly in the static initializer; the class has no instance fields, so every
        // caller shares the static state.
        HotLaunchAdvertHelper helper = new HotLaunchAdvertHelper();
        INSTANCE = helper;
    }
}
