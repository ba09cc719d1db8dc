/*
 * Caches advert lists in memory and answers which advert, if any, the UI should show for an advert
 * type, a device or a web page. The lists are grouped by type for a logged-out audience, by type
 * for a logged-in audience, and by device id. The maps are seeded from two JSON entries in an
 * encrypted preference file: a server snapshot under ".cache_adverts" and a pushed-update overlay
 * under ".cache_jiguang_adverts", with the overlay merged on top by advert id. requestUserAdverts
 * refreshes the snapshot and re-applies the overlay, while updateAdvertAsync and the delete
 * methods queue edits on one daemon thread that change both memory and the stored JSON. Query
 * methods filter with isValidAdvert (time window and TTL) and isShowable (per-rule frequency state
 * in the same preference file), and most of them record each returned advert as shown.
 */
package com.priberio.common.ads;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.priberio.common.h5.model.DataChangedEvent;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;
import com.v4.nhe.ads.cas.model.VIoTAllAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTDeviceAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel.Adverts;
import com.v4.nhe.component.ComponentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import camera.device.util.CameraUtilsKt;
import app.common.AppBuildConfig;
import appcontext.AppContextHolder;
import app.country.CountryManager;
import org.greenrobot.eventbus.EventBus;
import app.preferences.EncryptedPreferences;
import app.model.TabInfo;
import app.url.UrlConfig;

/**
 * Process-wide singleton; the instance is only reachable through getInstance, and every query and
 * update goes through the three shared maps below.
 */
public class AdsManager {

    /**
     * The holder class is initialised on first access, so the constructor's preference reads and
     * JSON parsing run on the thread that first calls this.
     */
    public static AdsManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Backs the "AdvertCache" file: both JSON snapshots, the config ints read below, per-account
     * campaign markers, and the show-state keys everyDay<type>, firstLaunch<type>,
     * closeNotShow<type><id> and Interval<id>.
     */
    private final EncryptedPreferences cacheStore;

    /**
     * Read only by isValidAdvert, to fetch the default TTL JSON used when an advert carries no TTL
     * of its own.
     */
    private final EncryptedPreferences generalStore;

    /**
     * Set when a response carried the logged-out list; checkHasNewActivity acts only once this and
     * userLoaded are both true, then clears both.
     */
    private boolean outUserLoaded = false;

    /**
     * Counterpart of outUserLoaded for the logged-in list in a response.
     */
    private boolean userLoaded = false;

    /**
     * Logged-out adverts keyed by type string; each value list is created here, but the advert
     * objects inside are shared with whatever returned them.
     */
    private final Map<String, List<Adverts>> outUserAdverts;

    /**
     * Logged-in adverts keyed by type string, built and merged the same way as outUserAdverts.
     */
    private final Map<String, List<Adverts>> userAdverts;

    /**
     * Adverts keyed by device srcId; after setDeviceAdverts the value lists are the very list
     * objects of the parsed model, and updates edit them in place.
     */
    private final Map<String, List<VIoTServiceAdvertModel.Adverts>> deviceAdverts;

    /**
     * A single worker thread, so pushed updates and deletions apply strictly in the order they
     * were submitted.
     */
    private final ExecutorService updateExecutor = Executors.newSingleThreadExecutor(AdsManager::newUpdateThread);

    /**
     * Only tags log lines, so the "submitted" and "started/finished" messages of one update can be
     * matched.
     */
    private final AtomicLong updateCounter = new AtomicLong(0);

    /**
     * Millisecond bounds [lower, upper] computed on the first call to
     * checkFirst299ServiceExpireRange; later changes to the stored day counts are not read again.
     */
    private long[] expireRange;

    /**
     * Stamped when a request is sent, not when its response arrives.
     */
    private long lastAdRequestTime;

    /**
     * Once set it is never cleared, so the ".open_abtest" broadcast goes out at most once for this
     * instance.
     */
    private boolean abTestFlag;

    /**
     * Order matters: the snapshot fills the maps first, then each load*Cache call merges the
     * overlay by id, so a pushed advert replaces a snapshot advert with the same id.
     */
    private AdsManager() {
        cacheStore = EncryptedPreferences.getInstance(AppContextHolder.Companion.getContext(), "AdvertCache");
        generalStore = EncryptedPreferences.getInstance(AppContextHolder.Companion.getContext(), "GeneralInfo");
        String local = cacheStore.getString(".cache_adverts", "");
        outUserAdverts = new HashMap<>();
        userAdverts = new HashMap<>();
        deviceAdverts = new HashMap<>();
        // An empty stored string means no snapshot yet; the maps stay empty and only the overlay
        // can fill them.
        if (!TextUtils.isEmpty(local)) {
            // The set* methods each check the model and its sections for null, so a missing or
            // unparsable section leaves that map empty.
            VIoTAllAdvertModel model = GsonUtils.gsonToModel(local, VIoTAllAdvertModel.class);
            setOutUserAdverts(model);
            setUserAdverts(model);
            setDeviceAdverts(model);
        }

        loadOutUserCache();
        loadUserCache();
        loadDeviceCache();
    }

    /**
     * Gated by LoginFilter, this searches the user's own devices first and then the type lists.
     * Any advert it returns has already been marked as shown.
     */
    public VIoTServiceAdvertModel.Adverts shouldShowAdsWithData(String adType) {
        if (!LoginFilter.INSTANCE.isDisplay()) return null;
        // The three-argument form already falls back to pickBestAdvert, so the getBestAdvert call
        // below is reached only when both the device search and the type search found nothing.
        VIoTServiceAdvertModel.Adverts advert = shouldShowAdsWithData(DeviceComponents.getInstance().getOwnDeviceList(), adType);
        if (advert != null) {
            return advert;
        }
        return getBestAdvert(adType);
    }

    public VIoTServiceAdvertModel.Adverts shouldShowAdsWithData(List<CameraDevice> deviceList, String adType) {
        return shouldShowAdsWithData(deviceList, adType, true);
    }

    /**
     * Walks deviceList in order, and the first device holding a showable advert of adType wins.
     * Without one, the best type-wide advert is used. For the three type codes tested below, the
     * chosen advert is rewritten with trial data for a device. markShown decides whether the shown
     * markers are written.
     */
    public VIoTServiceAdvertModel.Adverts shouldShowAdsWithData(List<CameraDevice> deviceList, String adType, boolean markShown) {
        VIoTServiceAdvertModel.Adverts advert = null;
        CameraDevice device = null;
        for (int i = 0; i < deviceList.size(); i++) {
            CameraDevice candidate = deviceList.get(i);
            advert = getDeviceAdvert(candidate.getSrcId(), adType, markShown);
            if (advert != null) {
                device = candidate;
                break;
            }
        }
        if (advert == null) {
            // Reached when no device produced an advert; device stays null here, which the trial
            // branch below handles by choosing a device itself.
            advert = pickBestAdvert(adType, markShown);
        }
        // This writes onto the cached advert object itself, because getDeviceAdvert and
        // collectAdverts hand out the stored instances. Later readers of duration, redirect URL or
        // adExtInfo therefore see these values.
        if (advert != null && ("102".equals(adType) || "106".equals(adType) || "103".equals(adType))) {
            // With no device-specific match, the first trial camera is preferred; without one, the
            // first device in the list is used.
            if (null == device) {
                List<CameraDevice> trialCameras = CameraUtilsKt.getTrialCamera(deviceList);
                if (!trialCameras.isEmpty()) {
                    device = trialCameras.get(0);
                } else {
                    device = deviceList.get(0);
                }
            }
            advert.setDuration(CameraUtilsKt.getTrialUsedDay(device));
            advert.setRedirectUrl(UrlConfig.getIns().URL_TRIAL_RENEW);
            // Replaces any JSON that adExtInfo held with the device srcId; checkShowInterval
            // parses adExtInfo, and when it cannot parse it, the advert is shown without an
            // interval limit.
            advert.setAdExtInfo(device.getSrcId());
        }
        return advert;
    }

    /**
     * An empty srcId returns null before any lookup. getDeviceAdvert applies the LoginFilter check
     * itself, and the getBestAdvert fallback has no such check.
     */
    public VIoTServiceAdvertModel.Adverts shouldShowAdsWithData(String srcId, String adType) {
        if (TextUtils.isEmpty(srcId)) {
            return null;
        }
        VIoTServiceAdvertModel.Adverts deviceAdvert = getDeviceAdvertByDeviceId(srcId, adType);
        if (deviceAdvert != null) {
            return deviceAdvert;
        }
        return getBestAdvert(adType);
    }

    /**
     * Same search as getDeviceAdvert, always recording the returned advert as shown.
     */
    public VIoTServiceAdvertModel.Adverts getDeviceAdvertByDeviceId(String srcId, String adType) {
        return getDeviceAdvert(srcId, adType, true);
    }

    /**
     * Returns a one-element list when any own device has a showable advert of this type. Otherwise
     * it returns every showable type-wide advert, sorted. It returns null, not an empty list, when
     * display is off or nothing qualifies.
     */
    public List<VIoTServiceAdvertModel.Adverts> getAdsLoop(String adType) {
        if (!LoginFilter.INSTANCE.isDisplay()) return null;
        List<CameraDevice> deviceList = DeviceComponents.getInstance().getOwnDeviceList();
        VIoTServiceAdvertModel.Adverts advert = null;
        String srcId = null;
        for (int i = 0; i < deviceList.size(); i++) {
            srcId = deviceList.get(i).getSrcId();
            // Each device lookup that finds an advert marks it shown, and the loop stops at the
            // first such device.
            advert = getDeviceAdvertByDeviceId(srcId, adType);
            if (advert != null) {// 只要有一个设备符合不追加展示广告，直接跳出循环
                break;
            }
        }
        if (advert != null) {
            List<VIoTServiceAdvertModel.Adverts> result = new ArrayList<>();
            result.add(advert);
            return result;
        }
        return getShowableAdverts(adType);
    }

    /**
     * Single-device form of getAdsLoop: a device advert for srcId takes precedence, else the
     * sorted type-wide list; it returns null when nothing qualifies.
     */
    public List<VIoTServiceAdvertModel.Adverts> getAdsLoop(String srcId, String adType) {
        if (!LoginFilter.INSTANCE.isDisplay()) return null;
        VIoTServiceAdvertModel.Adverts advert = getDeviceAdvertByDeviceId(srcId, adType);
        if (advert != null) {
            List<VIoTServiceAdvertModel.Adverts> result = new ArrayList<>();
            result.add(advert);
            return result;
        }
        return getShowableAdverts(adType);
    }

    /**
     * Merges every showable device advert of adType for srcId with every showable type-wide
     * advert, then orders them with compareAdverts. Each included advert is marked shown. The
     * result is an empty list, not null, when nothing qualifies; only display-off returns null.
     */
    public List<VIoTServiceAdvertModel.Adverts> getAdsByWeb(String adType, String srcId) {
        if (!LoginFilter.INSTANCE.isDisplay()) return null;
        List<VIoTServiceAdvertModel.Adverts> result = new ArrayList<>();
        if (deviceAdverts != null && !TextUtils.isEmpty(srcId)) {
            // Unlike getDeviceAdvert, this keeps all matching device adverts rather than only the
            // best one.
            List<VIoTServiceAdvertModel.Adverts> deviceAds = deviceAdverts.get(srcId);
            List<VIoTServiceAdvertModel.Adverts> list = new ArrayList<>();
            if (deviceAds != null && !deviceAds.isEmpty()) {
                for (int i = 0; i < deviceAds.size(); i++) {
                    if (deviceAds.get(i).getType().equals(adType) && isShowable(deviceAds.get(i))) {
                        list.add(deviceAds.get(i));
                        markAlreadyShowAds(deviceAds.get(i));
                    }
                }
                result.addAll(list);
            }
        }
        List<VIoTServiceAdvertModel.Adverts> adverts = getShowableAdverts(adType);
        if (adverts != null) {
            result.addAll(adverts);
        }
        // compareAdverts returns 1 when its second argument is preferred, so ascending sort puts
        // preferred adverts first. For example, priority 1 sorts before priority 3, and at equal
        // priority the later start time comes first.
        Collections.sort(result, (o1, o2) -> compareAdverts(o1, o2));
        return result;
    }

    /**
     * Takes lastC2dMsgTime as epoch milliseconds in decimal and reports whether the time since
     * then lies within the configured day range, both ends inclusive. An empty value returns
     * false, and a non-numeric one throws NumberFormatException to the caller.
     */
    public boolean checkFirst299ServiceExpireRange(String lastC2dMsgTime) {
        if (TextUtils.isEmpty(lastC2dMsgTime)) return false;
        if (null == expireRange) {
            // Defaults used when no value is stored: 90 days gives 7,776,000,000 ms and 365 days
            // gives 31,536,000,000 ms.
            int moreThan = 90;
            int lessThan = 365;
            if (null != cacheStore) {
                moreThan = cacheStore.getInt(".2_99_moreThan", 90);
                lessThan = cacheStore.getInt(".2_99_lessThan", 365);
            }
            // The day count times 86400 is still int arithmetic before the final 1000L
            // multiplication, so it stays exact only up to about 24,855 days.
            expireRange = new long[]{
                    moreThan * 24 * 60 * 60 * 1000L,
                    lessThan * 24 * 60 * 60 * 1000L,
            };
        }
        long dt = System.currentTimeMillis() - Long.parseLong(lastC2dMsgTime);
        // With the defaults, a message 100 days old (8,640,000,000 ms) falls inside the range,
        // while one 30 days old or 400 days old does not.
        return dt >= expireRange[0] && dt <= expireRange[1];
    }

    /**
     * Returns the stored day threshold for the special icon, or 90 when nothing is stored.
     */
    public int getSpecialIconForMissingDays() {
        int days = 90;
        if (null != cacheStore) {
            days = cacheStore.getInt(".specialiconforMissingUsersDays", 90);
        }
        return days;
    }

    public long getLastAdRequestTime() {
        return lastAdRequestTime;
    }

    /**
     * Synchronized because it reads and clears the two loaded flags and rewrites the per-account
     * markers. Within one response, the first call (after the logged-in list) does nothing unless
     * the logged-out flag is still set from earlier; the call after the logged-out list then sees
     * both flags true.
     */
    public synchronized void checkHasNewActivity() {
        if (outUserLoaded && userLoaded) {
            // Both markers are keyed by the current account, so each account keeps its own
            // last-seen id and click state.
            int lastId = cacheStore.getInt(VIoTUserInfoCenter.getInstance().getAccount() + ".campaignSelectionNewId", -1);
            boolean hasClick = cacheStore.getBoolean(VIoTUserInfoCenter.getInstance().getAccount() + ".campaignSelectionNewHasClick", false);
            // Collects type "39" from both type maps without validity or showability filtering, so
            // expired entries still count toward the highest id.
            List<VIoTServiceAdvertModel.Adverts> adverts = collectAdverts("39");
            CLLog.d("AdsManager", "check has new campaign selection,size:" + adverts.size());
            int maxId = 0;
            for (VIoTServiceAdvertModel.Adverts adsVo : adverts) {
                maxId = Math.max(maxId, adsVo.getId());
            }
            // For example, with a stored id of 12, a click flag of true and a new highest id of
            // 15, the event is posted and 15 is stored with the click flag false; the next check
            // then posts again as long as the flag stays false.
            if (maxId > lastId || !hasClick) {
                cacheStore.putBoolean(VIoTUserInfoCenter.getInstance().getAccount() + ".campaignSelectionNewHasClick", false);
                cacheStore.putInt(VIoTUserInfoCenter.getInstance().getAccount() + ".campaignSelectionNewId", maxId);
                cacheStore.commit();
                EventBus.getDefault().post(new TabInfo("mainTab_discover", 1,true));
            }
            // Cleared whether or not the event fired, so the next check waits for both lists to
            // arrive again.
            outUserLoaded = false;
            userLoaded = false;
        }

    }

    /**
     * Picks the valid advert of adType with the smallest priority number and returns its documents
     * text only when its bundle id list contains this application id as a substring. It does not
     * apply the show rules and does not mark anything shown.
     */
    public String getIconMarkAds(String adType) {//获取icon上的标记
        if (!LoginFilter.INSTANCE.isDisplay()) return null;
        VIoTServiceAdvertModel.Adverts best = pickValidAdvert(collectAdverts(adType));
        if (best == null) {
            return null;
        }
        String bundleIds = best.getBundleIdList();
        if (!TextUtils.isEmpty(bundleIds) && bundleIds.contains(AppBuildConfig.APPLICATION_ID)) {
            return best.getDocuments();
        }
        return null;
    }

    /**
     * Records a show only for rule 2 (once a day) and rule 3 (first time only). Rule 1 is recorded
     * inside checkShowInterval and rule 4 by markCloseNotShowAdvert. Both keys are per type, not
     * per id, so showing one rule-2 advert hides the other rule-2 adverts of that type until the
     * day value changes.
     */
    public void markAlreadyShowAds(VIoTServiceAdvertModel.Adverts adverts) {
        if (adverts == null) return;
        String key = "everyDay" + adverts.getType();
        String firstLaunch = "firstLaunch" + adverts.getType();
        if (adverts.getShowRule() == 2) {
            // isShowable compares this same value, ignoring case, against the stored one, so the
            // two must come from the same call to stay consistent.
            String day = SystemUtils.getCloseServiceExpiredTipDay();
            cacheStore.putString(key, day).commit();
        } else if (adverts.getShowRule() == 3) {
            cacheStore.putString(firstLaunch, SystemUtils.getCloseServiceExpiredTipDay()).commit();
        }

    }

    //标记关闭后不再展示的广告
    public void markCloseNotShowAdvert(VIoTServiceAdvertModel.Adverts advert) {
        // Only rule-4 adverts are recorded; the key combines type and id, so closing one advert
        // leaves other adverts of the same type showable.
        if (advert == null) return;
        if (advert.getShowRule() == 4) {
            String format = "closeNotShow" + advert.getType() + advert.getId();
            cacheStore.putBoolean(format, true).commit();
        }
    }

    //返回广告展示的优先级
    private int compareAdverts(VIoTServiceAdvertModel.Adverts oldObj, VIoTServiceAdvertModel.Adverts newObj) {
        // Returns 1 when newObj beats oldObj and -1 when the reverse holds, so a sort places the
        // preferred advert earlier.
        boolean isUpdate = isPreferred(oldObj, newObj);
        if(isUpdate) return 1;
        boolean isNoUpdate = isPreferred(newObj, oldObj);
        if(isNoUpdate) return -1;

        return 0;
    }
    /**
     * Returns true when newObj should replace oldObj. The checks run in order: a null on either
     * side, an invalid oldObj, the same id moving from source 0 to source 1, a lower priority
     * number for newObj, or a later start at equal priority. If nothing decides, the result is
     * true.
     */
    private boolean isPreferred(VIoTServiceAdvertModel.Adverts oldObj, VIoTServiceAdvertModel.Adverts newObj) {
        if (oldObj == null || newObj == null) return true;
        if (!isValidAdvert(oldObj)) return true;
        if (oldObj.getId() == newObj.getId() && (oldObj.getSource() == 0 && newObj.getSource() == 1)) return true;
        if (newObj.getPriority() < oldObj.getPriority()) return true;//新的公告比原来的优先级高
        if (newObj.getPriority() > oldObj.getPriority()) return false;
        // For example, at equal priority 2, a newObj starting at 5000 replaces an oldObj starting
        // at 4000, and one starting at 3000 does not.
        if (newObj.getStartTime() > oldObj.getStartTime()) return true;//新的公告比原来的开始时间晚
        if (newObj.getStartTime() < oldObj.getStartTime()) return false;
        return true;
    }

    /**
     * Sends the application id and both country codes to the ads component. Only a code-200
     * response with data is used. Each of the three sections is applied only if present, so a
     * missing section leaves that in-memory map as it was. Errors are only logged.
     */
    public void requestUserAdverts() {

        lastAdRequestTime = System.currentTimeMillis();
        ComponentProvider.getAdsInstance().getServiceAdverts(false, AppBuildConfig.APPLICATION_ID, CountryManager.getInstance().getCountryCode(), CountryManager.getInstance().getIsoCode(), new OnResultListener<VIoTAllAdvertModel>() {
            @Override
            public void onError(NHEError error) {
                Log.d("AdsManager", "get common adverts error");
            }

            @Override
            public void onResult(VIoTAllAdvertModel advertsModel) {
                if (advertsModel.getCode() == 200) {
                    if (advertsModel.getData() != null) {
                        // The whole response is stored as the snapshot before the maps are
                        // rebuilt, so the constructor can rebuild the same state on the next
                        // launch.
                        String advertsJsonStr = GsonUtils.toJson(advertsModel);
                        cacheStore.putString(".cache_adverts", advertsJsonStr).commit();
                        if (advertsModel.getData().getDeviceAdvertListMap() != null) {
                            setDeviceAdverts(advertsModel);
                            // Re-applying the overlay right after the rebuild keeps pushed updates
                            // ahead of fresh server data with the same id.
                            loadDeviceCache();
                        }
                        if (advertsModel.getData().getAdvertListWithUser() != null) {
                            //ABTest
                            boolean isAbTest = "1".equals(advertsModel.getData().getAdvertListWithUser().abTestFlag);
                            // Only the false-to-true change broadcasts; a later response without
                            // the A/B flag does not clear it.
                            if (!abTestFlag && isAbTest) {
                                abTestFlag = true;
                                LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(new Intent(".open_abtest"));
                            }
                            setUserAdverts(advertsModel);
                            loadUserCache();
                            userLoaded = true;
                            checkHasNewActivity();
                        }
                        if (advertsModel.getData().getAdvertListWithOutUser() != null) {
                            setOutUserAdverts(advertsModel);
                            loadOutUserCache();
                            outUserLoaded = true;
                            checkHasNewActivity();
                        }
                        CLLog.i("AI_ADS","AdsManager sendAdsComplete");
                        // Posted for every code-200 response with data, whichever sections it
                        // contained.
                        EventBus.getDefault().post(new DataChangedEvent(18));
                    }
                }
            }
        });
    }

    /**
     * An empty or null device list updates the type lists; otherwise the advert is applied to each
     * listed device. The version number links this log line to the worker's start and finish
     * lines.
     */
    public void updateAdvertAsync(Adverts advert, List<String> deviceIds) {
        long version = updateCounter.incrementAndGet();
        CLLog.d("AdsManager", "极光提交任务-" + version + ":main");
        updateExecutor.execute(() -> dispatchAdvertUpdate(deviceIds, version, advert));
    }

    /**
     * Runs on the worker thread. Any exception is printed and swallowed, so the caller gets no
     * failure signal.
     */
    private void dispatchAdvertUpdate(List<String> deviceIds, long version, Adverts advert) {
        try {
            if (CommonUtils2.isEmpty(deviceIds)) {
                updateTypeAdvert(version, advert);
            } else {
                updateDeviceAdvert(version, advert, deviceIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queued on the same executor as updates, so it runs after every update submitted before it.
     */
    public void deleteAdvertsByIds(List<Integer> ids) {
        updateExecutor.execute(() -> removeCachedAdvertsById(ids));
    }

    /**
     * Queued behind earlier updates and deletions, like deleteAdvertsByIds.
     */
    public void deleteAdvertsByTypes(List<String> types) {
        updateExecutor.execute(() -> removeCachedAdvertsByType(types));
    }

    /**
     * Daemon so this worker alone does not keep the runtime from exiting; the name identifies it
     * in logs and thread dumps.
     */
    private static Thread newUpdateThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "updateAdvertThread");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Removes the ids from all three maps in place, then from the overlay and snapshot JSON,
     * rewriting each stored entry. Keys whose lists become empty stay in the maps. A null or empty
     * id list does nothing.
     */
    private void removeCachedAdvertsById(List<Integer> ids) {
        try {
            if (ids == null || ids.isEmpty()) {
                return;
            }
            removeAdvertsByIdFromMap(outUserAdverts, ids);
            removeAdvertsByIdFromMap(userAdverts, ids);
            removeAdvertsByIdFromMap(deviceAdverts, ids);
            // The stored entries are edited too; without this, the next load*Cache or a restart
            // would bring the deleted adverts back.
            String cacheJson = cacheStore.getString(".cache_jiguang_adverts", "");
            if (!TextUtils.isEmpty(cacheJson)) {
                VIoTAllAdvertModel model = GsonUtils.gsonToModel(cacheJson, VIoTAllAdvertModel.class);
                if (model != null && model.getData() != null) {
                    removeAdvertsByIdFromList(model.getData().getAdvertListWithUser(), ids);
                    removeAdvertsByIdFromList(model.getData().getAdvertListWithOutUser(), ids);
                    removeAdvertsByIdFromDevices(model, ids);
                    cacheStore.putString(".cache_jiguang_adverts", GsonUtils.toJson(model)).commit();
                }
            }
            String cacheAdverts = cacheStore.getString(".cache_adverts", "");
            if (!TextUtils.isEmpty(cacheAdverts)) {
                VIoTAllAdvertModel model = GsonUtils.gsonToModel(cacheAdverts, VIoTAllAdvertModel.class);
                if (model != null && model.getData() != null) {
                    removeAdvertsByIdFromList(model.getData().getAdvertListWithUser(), ids);
                    removeAdvertsByIdFromList(model.getData().getAdvertListWithOutUser(), ids);
                    removeAdvertsByIdFromDevices(model, ids);
                    cacheStore.putString(".cache_adverts", GsonUtils.toJson(model)).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops whole type entries from both type maps but filters device lists one by one, since
     * those are keyed by device and mix types. The same edits are then written to both stored JSON
     * entries.
     */
    private void removeCachedAdvertsByType(List<String> types) {
        try {
            if (types == null || types.isEmpty()) {
                return;
            }
            for (String type : types) {
                outUserAdverts.remove(type);
                userAdverts.remove(type);
            }
            for (List<Adverts> list : deviceAdverts.values()) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (types.contains(list.get(i).getType())) {
                        list.remove(i);
                    }
                }
            }
            String cacheJson = cacheStore.getString(".cache_jiguang_adverts", "");
            if (!TextUtils.isEmpty(cacheJson)) {
                VIoTAllAdvertModel model = GsonUtils.gsonToModel(cacheJson, VIoTAllAdvertModel.class);
                if (model != null && model.getData() != null) {
                    removeAdvertsByTypeFromList(model.getData().getAdvertListWithUser(), types);
                    removeAdvertsByTypeFromList(model.getData().getAdvertListWithOutUser(), types);
                    removeAdvertsByTypeFromDevices(model, types);
                    cacheStore.putString(".cache_jiguang_adverts", GsonUtils.toJson(model)).commit();
                }
            }
            String cacheAdverts = cacheStore.getString(".cache_adverts", "");
            if (!TextUtils.isEmpty(cacheAdverts)) {
                VIoTAllAdvertModel model = GsonUtils.gsonToModel(cacheAdverts, VIoTAllAdvertModel.class);
                if (model != null && model.getData() != null) {
                    removeAdvertsByTypeFromList(model.getData().getAdvertListWithUser(), types);
                    removeAdvertsByTypeFromList(model.getData().getAdvertListWithOutUser(), types);
                    removeAdvertsByTypeFromDevices(model, types);
                    cacheStore.putString(".cache_adverts", GsonUtils.toJson(model)).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either list DTO as a plain Object and ignores any other type. It walks backwards so
     * each removal only shifts indices already visited. For example, ids [5] on [a(5), b(7), c(5)]
     * removes c, keeps b, then removes a, leaving [b].
     */
    private void removeAdvertsByIdFromList(Object adverts, List<Integer> ids) {
        if (adverts == null) {
            return;
        }
        List<Adverts> list = null;
        if (adverts instanceof VIoTAllAdvertModel.DataDTO.AdvertListWithUserDTO) {
            list = ((VIoTAllAdvertModel.DataDTO.AdvertListWithUserDTO) adverts).getAdverts();
        } else if (adverts instanceof VIoTAllAdvertModel.DataDTO.AdvertListWithOutUserDTO) {
            list = ((VIoTAllAdvertModel.DataDTO.AdvertListWithOutUserDTO) adverts).getAdverts();
        }
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (ids.contains(list.get(i).getId())) {
                list.remove(i);
            }
        }
    }

    /**
     * Type-based twin of removeAdvertsByIdFromList, with the same backwards walk and the same
     * handling of unknown DTO types.
     */
    private void removeAdvertsByTypeFromList(Object adverts, List<String> types) {
        if (adverts == null) {
            return;
        }
        List<Adverts> list = null;
        if (adverts instanceof VIoTAllAdvertModel.DataDTO.AdvertListWithUserDTO) {
            list = ((VIoTAllAdvertModel.DataDTO.AdvertListWithUserDTO) adverts).getAdverts();
        } else if (adverts instanceof VIoTAllAdvertModel.DataDTO.AdvertListWithOutUserDTO) {
            list = ((VIoTAllAdvertModel.DataDTO.AdvertListWithOutUserDTO) adverts).getAdverts();
        }
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (types.contains(list.get(i).getType())) {
                list.remove(i);
            }
        }
    }

    /**
     * Edits the value lists in place; the map keys and list objects stay, even when emptied.
     */
    private void removeAdvertsByIdFromMap(Map<String, List<Adverts>> map, List<Integer> ids) {
        for (List<Adverts> list : map.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (ids.contains(list.get(i).getId())) {
                    list.remove(i);
                }
            }
        }
    }

    /**
     * Null device entries and entries without an advert list are skipped rather than removed.
     */
    private void removeAdvertsByIdFromDevices(VIoTAllAdvertModel model, List<Integer> ids) {
        if (model.getData() != null && model.getData().getDeviceAdvertListMap() != null) {
            for (VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO v : model.getData().getDeviceAdvertListMap().values()) {
                if (v != null && v.getAdverts() != null) {
                    List<Adverts> list = v.getAdverts();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (ids.contains(list.get(i).getId())) {
                            list.remove(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same traversal as removeAdvertsByIdFromDevices, matching on type instead of id.
     */
    private void removeAdvertsByTypeFromDevices(VIoTAllAdvertModel model, List<String> types) {
        if (model.getData() != null && model.getData().getDeviceAdvertListMap() != null) {
            for (VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO v : model.getData().getDeviceAdvertListMap().values()) {
                if (v != null && v.getAdverts() != null) {
                    List<Adverts> list = v.getAdverts();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (types.contains(list.get(i).getType())) {
                            list.remove(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks for the advert's id in the logged-in and logged-out lists of its type, replacing the
     * first match whenever isPreferred allows it. If neither list was changed, the advert is
     * appended to the logged-in list, creating that list if needed. updatedFlag tells
     * saveUserAdvertCache which overlay section to write: 1 for logged-in, 2 for logged-out.
     */
    private void updateTypeAdvert(long version, Adverts advert) {
        if (advert == null) {
            CLLog.d("AdsManager", "advert is null");
            return;
        }
        CLLog.d("AdsManager", "极光开始执行-" + version + ":updateAdvertThread");
        List<Adverts> userList = userAdverts.get(advert.getType());
        List<Adverts> outList = outUserAdverts.get(advert.getType());
        boolean updated = false;
        int updatedFlag = 0;
        if (!CommonUtils2.isEmpty(userList)) {
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getId() == advert.getId() && isPreferred(userList.get(i), advert)) {
                    userList.set(i, advert);
                    updated = true;
                    updatedFlag = 1;
                    break;
                }
            }
        }
        // Runs even after a logged-in replacement; if both lists held the id, updatedFlag ends as
        // 2, so the overlay is written only in the logged-out section.
        if (!CommonUtils2.isEmpty(outList)) {
            for (int i = 0; i < outList.size(); i++) {
                if (outList.get(i).getId() == advert.getId() && isPreferred(outList.get(i), advert)) {
                    outList.set(i, advert);
                    updated = true;
                    updatedFlag = 2;
                    break;
                }
            }
        }
        if (!updated) {
            if (userList == null) {
                userList = new ArrayList<>();
                userAdverts.put(advert.getType(), userList);
            }
            userList.add(advert);
            updatedFlag = 1;
        }
        if(updatedFlag != 0) {
            saveUserAdvertCache(advert, updatedFlag);
        }
        CLLog.d("AdsManager", "极光完成执行-" + version + ":updateAdvertThread");
    }

    /**
     * For each non-empty device id, the device's list is created if missing. An advert with the
     * same id is replaced only when isPreferred allows it, but either way a match means the advert
     * is not appended again. Afterwards the affected devices are written to the overlay.
     */
    private void updateDeviceAdvert(long version, Adverts advert, List<String> deviceIds) {
        if (advert == null) {
            CLLog.d("AdsManager", "advert is null");
            return;
        }
        CLLog.d("AdsManager", "极光开始执行-" + version + ":updateDeviceAdvert");
        // Only an empty list reaches this point from outside; dispatchAdvertUpdate sends empty
        // lists to updateTypeAdvert instead.
        if (deviceIds == null || deviceIds.isEmpty()) {
            CLLog.d("AdsManager", "macList is null or empty");
            return;
        }
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            List<Adverts> list = deviceAdverts.get(deviceId);
            if (list == null) {
                list = new ArrayList<>();
                deviceAdverts.put(deviceId, list);
            }
            boolean updated = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == advert.getId()) {
                    if(isPreferred(list.get(i), advert)) {
                        list.set(i, advert);
                    }
                    updated = true;
                    break;
                }
            }
            if (!updated) {
                list.add(advert);
            }
        }
        saveDeviceAdvertCache(deviceIds);
        CLLog.d("AdsManager", "极光完成执行-" + version + ":updateDeviceAdvert");
    }

    /**
     * Starts from the stored overlay, or a new model if none parses, and replaces each listed
     * device's entry with a copy of its whole in-memory list. The overlay therefore holds the
     * merged snapshot-plus-pushed list for those devices. Entries for other devices are left
     * untouched.
     */
    private void saveDeviceAdvertCache(List<String> deviceIds) {
        String local = cacheStore.getString(".cache_jiguang_adverts", "");
        VIoTAllAdvertModel model = null;
        if (!TextUtils.isEmpty(local)) {
            model = GsonUtils.gsonToModel(local, VIoTAllAdvertModel.class);
        }
        if (model == null) {
            model = new VIoTAllAdvertModel();
        }
        if (model.getData() == null) {
            model.setData(new VIoTAllAdvertModel.DataDTO());
        }
        HashMap<String, VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO> localAdsMap = model.getData().getDeviceAdvertListMap();
        if (localAdsMap == null) {
            localAdsMap = new HashMap<>();
        }

        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            List<Adverts> list = deviceAdverts.get(deviceId);
            if (list != null) {
                VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO mapDTO = new VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO();
                // Copied so that later in-place edits of the in-memory list do not change this
                // model before it is serialized.
                mapDTO.setAdverts(new ArrayList<>(list));
                localAdsMap.put(deviceId, mapDTO);
            }
        }
        model.getData().setDeviceAdvertListMap(localAdsMap);
        String advertToStore = GsonUtils.toJson(model);
        cacheStore.putString(".cache_jiguang_adverts", advertToStore).commit();
    }

    /**
     * Writes newAdvert into the overlay section chosen by isUser (1 for logged-in, 2 for
     * logged-out; other values only re-save). While scanning backwards it drops entries that are
     * no longer valid, replaces every entry with the same id, and appends the advert when none
     * matched.
     */
    private void saveUserAdvertCache(Adverts newAdvert, int isUser) {
        String local = cacheStore.getString(".cache_jiguang_adverts", "");
        VIoTAllAdvertModel model = null;
        if (!TextUtils.isEmpty(local)) {
            model = GsonUtils.gsonToModel(local, VIoTAllAdvertModel.class);
        }
        if (model == null) {
            model = new VIoTAllAdvertModel();
        }
        if (model.getData() == null) {
            model.setData(new VIoTAllAdvertModel.DataDTO());
        }
        if (isUser == 1) {
            if (model.getData().getAdvertListWithUser() == null) {
                model.getData().setAdvertListWithUser(new VIoTAllAdvertModel.DataDTO.AdvertListWithUserDTO());
            }
            if (model.getData().getAdvertListWithUser().getAdverts() == null) {
                model.getData().getAdvertListWithUser().setAdverts(new ArrayList<>());
            }
            List<Adverts> adverts = model.getData().getAdvertListWithUser().getAdverts();
            boolean update = false;
            // For example, [x(id 3, expired), y(id 9)] with a new id 9 advert removes x, replaces
            // y, and stores a one-element list.
            for(int i = adverts.size() - 1; i >= 0; i--) {
                if(!isValidAdvert(adverts.get(i))) {
                    adverts.remove(i);
                    continue;
                }
                if (adverts.get(i).getId() == newAdvert.getId()) {
                    adverts.set(i, newAdvert);
                    update = true;
                }
            }
            if (!update) {
                adverts.add(newAdvert);
            }
            model.getData().getAdvertListWithUser().setAdverts(adverts);
        } else if (isUser == 2) {
            if (model.getData().getAdvertListWithOutUser() == null) {
                model.getData().setAdvertListWithOutUser(new VIoTAllAdvertModel.DataDTO.AdvertListWithOutUserDTO());
            }
            if (model.getData().getAdvertListWithOutUser().getAdverts() == null) {
                model.getData().getAdvertListWithOutUser().setAdverts(new ArrayList<>());
            }
            List<Adverts> adverts = model.getData().getAdvertListWithOutUser().getAdverts();
            boolean update = false;
            for(int i = adverts.size() - 1; i >= 0; i--) {
                if(!isValidAdvert(adverts.get(i))) {
                    adverts.remove(i);
                    continue;
                }
                if (adverts.get(i).getId() == newAdvert.getId()) {
                    adverts.set(i, newAdvert);
                    update = true;
                }
            }
            if (!update) {
                adverts.add(newAdvert);
            }
            model.getData().getAdvertListWithOutUser().setAdverts(adverts);
        }
        String advertToStore = GsonUtils.toJson(model);
        cacheStore.putString(".cache_jiguang_adverts", advertToStore).commit();
    }

    /**
     * Keeps only valid adverts and returns the one with the smallest priority number. Ties keep
     * the earliest in the list because the comparison is strict; for priorities [3, 1, 1] the
     * first 1 wins. It returns null for null, empty or all-invalid input.
     */
    private VIoTServiceAdvertModel.Adverts pickValidAdvert(List<VIoTServiceAdvertModel.Adverts> adverts) {
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }
        List<VIoTServiceAdvertModel.Adverts> temp = new ArrayList<>();
        for (Adverts ad : adverts) {
            if (isValidAdvert(ad)) {
                temp.add(ad);
            }
        }
        if (temp.isEmpty()) {
            return null;
        }
        VIoTServiceAdvertModel.Adverts best = temp.get(0);
        for (Adverts ad : temp) {
            if (best.getPriority() > ad.getPriority()) {
                best = ad;
            }
        }
        return best;
    }

    /**
     * An advert is valid when its TTL since last arrival has not run out and the current time lies
     * within [startTime, endTime]. The TTL comes from the advert, or from the default JSON's "ttl"
     * field when the advert has none. An empty value, "-1", a last arrival of 0 or a non-numeric
     * TTL skips the TTL check.
     */
    public boolean isValidAdvert(Adverts advert) {
        if (advert == null) return false;
        String ttl = advert.getTtl();
        if (TextUtils.isEmpty(ttl)) {
            String general = generalStore.getString(".engagel_message_default", "");
            try {
                if (!TextUtils.isEmpty(general)) {
                    JSONObject jsonObject = new JSONObject(general);
                    ttl = jsonObject.optString("ttl");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(ttl) && !"-1".equals(ttl)) {
            if (advert.getLastArrivedTime() != 0) {
                try {
                    long ttlValue = Long.parseLong(ttl);
                    // The TTL is in seconds while the times are in milliseconds: a last arrival of
                    // 1,000,000 with ttl "600" ends at 1,600,000, so at 1,700,000 the advert is
                    // invalid.
                    long displayEndTime = advert.getLastArrivedTime() + ttlValue * 1000;
                    if (displayEndTime < System.currentTimeMillis()) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return advert.getStartTime() <= System.currentTimeMillis() && advert.getEndTime() >= System.currentTimeMillis();
    }

    /**
     * Returns the showable advert of adType for srcId with the smallest priority number; at equal
     * priority the later start time wins. currentPriority -1 means nothing has been chosen yet. It
     * returns null when display is off or nothing qualifies, and marks the winner shown only if
     * markShown is true.
     */
    private VIoTServiceAdvertModel.Adverts getDeviceAdvert(String srcId, String adType, boolean markShown) {
        if (!LoginFilter.INSTANCE.isDisplay()) return null;
        VIoTServiceAdvertModel.Adverts available = null;
        if (deviceAdverts != null) {
            List<VIoTServiceAdvertModel.Adverts> list = deviceAdverts.get(srcId);
            if (list != null && list.size() > 0) {
                int index = -1;
                int currentPriority = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (adType.equals(list.get(i).getType())) {
                        // Trace: A (priority 2, start 10), then B (1, 5), then C (1, 8). A is
                        // taken first, B beats it on priority, and C replaces B through the
                        // equal-priority branch because 8 > 5. isShowable runs for candidates that
                        // end up not returned, and for rule-1 adverts that call itself stores the
                        // show time.
                        if (isShowable(list.get(i)) && (list.get(i).getPriority() < currentPriority || currentPriority == -1)) {
                            index = i;
                            currentPriority = list.get(i).getPriority();
                        } else if (isShowable(list.get(i)) && list.get(i).getPriority() == currentPriority && list.get(i).getStartTime() > list.get(index).getStartTime()) {
                            index = i;
                            currentPriority = list.get(i).getPriority();
                        }
                    }
                }
                if (index != -1) {
                    available = list.get(index);
                }
            }
        }
        if (available != null) {
            if (markShown) {
                markAlreadyShowAds(available);
            }
            return available;
        }
        return null;
    }

    /**
     * Requires a valid advert, then applies the show rule: 1 means once per interval, 2 once per
     * day value, 3 only until any firstLaunch value is stored, and 4 until the advert is closed.
     * Any other rule is always showable. Only rule 1 writes state here; the others read what
     * markAlreadyShowAds and markCloseNotShowAdvert wrote.
     */
    private boolean isShowable(Adverts adverts) {
        if (adverts == null) return false;
        String key = "everyDay" + adverts.getType();
        String firstLaunch = "firstLaunch" + adverts.getType();
        String closeNotShow = "closeNotShow" + adverts.getType() + adverts.getId();
        if (!isValidAdvert(adverts)) {
            return false;
        }
        switch (adverts.getShowRule()) {
            case 1:
                //每间隔一段时间展示一次
                return checkShowInterval(adverts);
            case 2:
                //每天展示一次
                return !SystemUtils.getCloseServiceExpiredTipDay().equalsIgnoreCase(cacheStore.getString(key, ""));
            case 3:
                //只展示首次
                String cacheFirstLaunch = cacheStore.getString(firstLaunch, "");
                return TextUtils.isEmpty(cacheFirstLaunch);
            case 4:
                //关闭后不再展示
                return !cacheStore.getBoolean(closeNotShow, false);
            default:
                return true;
        }
    }

    /**
     * Marking form of pickBestAdvert, used by the public lookups that show the advert immediately.
     */
    private VIoTServiceAdvertModel.Adverts getBestAdvert(String adType) {
        return pickBestAdvert(adType, true);
    }

    /**
     * Sorts the type's adverts by ascending priority number, then later start, then earlier end,
     * and takes the first showable one. If none is showable, adverts is left holding the last
     * element with ok false, so null is returned.
     */
    private VIoTServiceAdvertModel.Adverts pickBestAdvert(String adType, boolean markShown) {
        List<VIoTServiceAdvertModel.Adverts> list = collectAdverts(adType);
        if (list == null || list.size() == 0) {
            return null;
        }
        // collectAdverts returns a new list, so this sort does not reorder the cached map lists.
        Collections.sort(list, new Comparator<Adverts>() {
            @Override
            public int compare(Adverts o1, Adverts o2) {
                int ret = o1.getPriority() - o2.getPriority();
                if (ret != 0) return ret;
                ret = Long.compare(o2.getStartTime(), o1.getStartTime());
                if (ret != 0) return ret;
                return Long.compare(o1.getEndTime(), o2.getEndTime());
            }
        });
        int index = 0;
        boolean ok = false;
        Adverts adverts = null;
        while (index < list.size()) {
            adverts = list.get(index);
            ok = isShowable(adverts);
            if (ok) break;
            index++;
        }
        if (adverts == null) {
            return null;
        }
        //Locate=US的逻辑
        if (!TextUtils.isEmpty(adverts.getRedirectUrl()) && adverts.getRedirectUrl().contains("locate=us"))
            ok = ok && CountryManager.getInstance().getCountryCode() == 1;
        // A "locate=us" redirect additionally requires country code 1. Because the loop has
        // already stopped, a mismatch here returns null instead of trying the next candidate.
        if (ok) {
            if (markShown) {
                markAlreadyShowAds(adverts);
            }
            return adverts;
        }
        return null;
    }

    /**
     * Returns every showable advert of adType that passes the country rule and LoginFilter,
     * marking each one shown. The result is sorted by ascending priority number, then later start
     * time. It returns null, not an empty list, when nothing qualifies.
     */
    private List<VIoTServiceAdvertModel.Adverts> getShowableAdverts(String adType) {
        List<VIoTServiceAdvertModel.Adverts> adverts = collectAdverts(adType);
        if (adverts.isEmpty()) return null;
        List<VIoTServiceAdvertModel.Adverts> list = new ArrayList<>();
        for (Adverts ads : adverts) {
            boolean ok = isShowable(ads);
            //Locate=US的逻辑
            if (!TextUtils.isEmpty(ads.getRedirectUrl()) && ads.getRedirectUrl().contains("locate=us"))
                ok = ok && CountryManager.getInstance().getCountryCode() == 1;
            if (ok && LoginFilter.INSTANCE.isDisplay()) {
                list.add(ads);
                markAlreadyShowAds(ads);
            }
        }
        if (list.isEmpty()) return null;
        // For example, priorities [2, 1, 2] with start times [100, 50, 300] come out as the
        // priority-1 advert, then the priority-2 advert starting at 300, then the one starting at
        // 100.
        Collections.sort(list, new Comparator<Adverts>() {
            @Override
            public int compare(Adverts o1, Adverts o2) {
                int ret = o1.getPriority() - o2.getPriority();
                return ret == 0 ? Long.compare(o2.getStartTime(), o1.getStartTime()) : ret;
            }
        });
        return list;
    }

    /**
     * Concatenates the logged-out list and then the logged-in list for adType into a new list. It
     * is empty when both maps are empty or adType is empty. The advert objects are the cached
     * instances, not copies.
     */
    private List<VIoTServiceAdvertModel.Adverts> collectAdverts(String adType) {
        List<VIoTServiceAdvertModel.Adverts> result = new ArrayList<>();
        if (outUserAdverts.isEmpty() && userAdverts.isEmpty()) {
            return result;
        }
        if (TextUtils.isEmpty(adType)) {
            return result;
        }
        if (outUserAdverts.containsKey(adType)) {
            result.addAll(outUserAdverts.get(adType));
        }
        if (userAdverts.containsKey(adType)) {
            result.addAll(userAdverts.get(adType));
        }
        return result;
    }

    /**
     * Reads the interval in seconds from adExtInfo JSON at everyTimeInterval.interval. A missing,
     * zero or unparsable interval means the advert is always showable and nothing is stored.
     * Otherwise it is showable when it was never shown or the interval has passed, and a positive
     * check stores the current time under Interval<id>.
     */
    private boolean checkShowInterval(VIoTServiceAdvertModel.Adverts advert) {
        String adExtInfo = null;
        if (advert != null) {
            if (!TextUtils.isEmpty(advert.getAdExtInfo())) {
                adExtInfo = advert.getAdExtInfo();
            }
        }
        long interval = 0L;
        if (adExtInfo != null) {
            try {
                JSONObject json = new JSONObject(adExtInfo);
                JSONObject cond = json.optJSONObject("everyTimeInterval");
                if (cond != null) {
                    interval = cond.optLong("interval", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean canShow = false;
        boolean intervalValid = interval != 0;
        String intervalKey = "Interval" + advert.getId();
        long lastShowTime = intervalValid ? cacheStore.getLong(intervalKey, 0L) : 0L;
        long now = System.currentTimeMillis();
        // For example, with interval 3600, last shown at 1,000,000 ms and now 2,800,000 ms, the
        // elapsed 1,800,000 is under 3,600,000, so the advert stays hidden.
        canShow = !intervalValid || lastShowTime == 0 || now - lastShowTime >= interval * 1000L;
        if (canShow && intervalValid) {
            cacheStore.putLong(intervalKey, now).commit();
        }
        return canShow;
    }

    /**
     * Rebuilds the logged-out map from the model, grouping by type in list order, only when the
     * section and its list are non-null. Otherwise the current map is kept unchanged.
     */
    private void setOutUserAdverts(VIoTAllAdvertModel advertsModel) {
        if (advertsModel != null && advertsModel.getData() != null && advertsModel.getData().getAdvertListWithOutUser() != null) {
            List<VIoTServiceAdvertModel.Adverts> adverts = advertsModel.getData().getAdvertListWithOutUser().adverts;
            if (adverts != null) {
                outUserAdverts.clear();
                for (Adverts ads : adverts) {
                    if (outUserAdverts.containsKey(ads.getType())) {
                        List<VIoTServiceAdvertModel.Adverts> temp = outUserAdverts.get(ads.getType());
                        temp.add(ads);
                    } else {
                        List<VIoTServiceAdvertModel.Adverts> temp = new ArrayList<>();
                        temp.add(ads);
                        outUserAdverts.put(ads.getType(), temp);
                    }
                }
            }
        }
    }

    /**
     * Logged-in counterpart of setOutUserAdverts, with the same rule that a null section or list
     * leaves the map unchanged.
     */
    private void setUserAdverts(VIoTAllAdvertModel advertsModel) {
        if (advertsModel != null && advertsModel.getData() != null && advertsModel.getData().getAdvertListWithUser() != null) {
            if (advertsModel.getData().getAdvertListWithUser().adverts != null) {
                List<VIoTServiceAdvertModel.Adverts> adverts = advertsModel.getData().getAdvertListWithUser().getAdverts();
                userAdverts.clear();
                for (Adverts ads : adverts) {
                    if (userAdverts.containsKey(ads.getType())) {
                        List<VIoTServiceAdvertModel.Adverts> temp = userAdverts.get(ads.getType());
                        temp.add(ads);
                    } else {
                        List<VIoTServiceAdvertModel.Adverts> temp = new ArrayList<>();
                        temp.add(ads);
                        userAdverts.put(ads.getType(), temp);
                    }
                }
            }
        }
    }

    /**
     * Clears the device map and stores each non-null entry's list object directly, so later edits
     * to deviceAdverts also change that model's lists.
     */
    private void setDeviceAdverts(VIoTAllAdvertModel advertsModel) {
        if (advertsModel != null && advertsModel.getData() != null && advertsModel.getData().getDeviceAdvertListMap() != null) {
            HashMap<String, DeviceAdvertListMapDTO> map = advertsModel.getData().getDeviceAdvertListMap();
            deviceAdverts.clear();
            for (String key : map.keySet()) {
                DeviceAdvertListMapDTO value = map.get(key);
                if (value != null) {
                    List<Adverts> adverts = value.getAdverts();
                    deviceAdverts.put(key, adverts);
                }
            }
        }
    }

    /**
     * Merges the overlay's logged-out adverts into outUserAdverts by id through replaceAdvert,
     * adding new types as needed. It is called after setOutUserAdverts so pushed entries take
     * precedence.
     */
    private void loadOutUserCache() {
        String localJiguangCache = cacheStore.getString(".cache_jiguang_adverts", "");
        CLLog.i("UserReceiver", "local JiguangAdvertsInfo:" + localJiguangCache);
        if (TextUtils.isEmpty(localJiguangCache)) return;

        VIoTAllAdvertModel model = GsonUtils.gsonToModel(localJiguangCache, VIoTAllAdvertModel.class);
        if (model != null && model.getData() != null && model.getData().getAdvertListWithOutUser() != null) {
            List<VIoTServiceAdvertModel.Adverts> list = model.getData().getAdvertListWithOutUser().adverts;
            if (list != null) {
                for (Adverts advert : list) {
                    String type = advert.getType();
                    if (outUserAdverts.containsKey(type) && outUserAdverts.get(type) != null) {
                        List<VIoTServiceAdvertModel.Adverts> temp = outUserAdverts.get(type);
                        replaceAdvert(temp, advert);
                    } else {
                        List<VIoTServiceAdvertModel.Adverts> temp = new ArrayList<>();
                        temp.add(advert);
                        outUserAdverts.put(type, temp);
                    }
                }
            }
        }
    }

    /**
     * Merges the overlay's per-device adverts by id. A device not yet present gets a copy of the
     * overlay list, so overlay and memory do not share that list.
     */
    private void loadDeviceCache() {
        String local = cacheStore.getString(".cache_jiguang_adverts", "");
        if (TextUtils.isEmpty(local)) {
            return;
        }
        VIoTAllAdvertModel model = GsonUtils.gsonToModel(local, VIoTAllAdvertModel.class);
        if (model != null && model.getData() != null && model.getData().getDeviceAdvertListMap() != null) {
            HashMap<String, DeviceAdvertListMapDTO> map = model.getData().getDeviceAdvertListMap();
            for (String key : map.keySet()) {
                DeviceAdvertListMapDTO value = map.get(key);
                if (value == null || value.getAdverts() == null) {
                    continue;
                }
                List<Adverts> adverts = value.getAdverts();
                if (deviceAdverts.containsKey(key) && deviceAdverts.get(key) != null) {
                    List<VIoTServiceAdvertModel.Adverts> temp = deviceAdverts.get(key);
                    for (Adverts newAdvert : adverts) {
                        replaceAdvert(temp, newAdvert);
                    }
                } else {
                    deviceAdverts.put(key, new ArrayList<>(adverts));
                }
            }
        }
    }

    /**
     * Logged-in counterpart of loadOutUserCache, merging the overlay's logged-in adverts into
     * userAdverts by id.
     */
    private void loadUserCache() {
        String localJiguangCache = cacheStore.getString(".cache_jiguang_adverts", "");
        if (TextUtils.isEmpty(localJiguangCache)) {
            return;
        }
        VIoTAllAdvertModel model = GsonUtils.gsonToModel(localJiguangCache, VIoTAllAdvertModel.class);
        if (model != null && model.getData() != null && model.getData().getAdvertListWithUser() != null) {
            if (model.getData().getAdvertListWithUser().adverts != null) {
                List<VIoTServiceAdvertModel.Adverts> list = model.getData().getAdvertListWithUser().getAdverts();
                for (Adverts advert : list) {
                    String type = advert.getType();
                    if (userAdverts.containsKey(type) && userAdverts.get(type) != null) {
                        List<VIoTServiceAdvertModel.Adverts> temp = userAdverts.get(type);
                        replaceAdvert(temp, advert);
                    } else {
                        List<VIoTServiceAdvertModel.Adverts> temp = new ArrayList<>();
                        temp.add(advert);
                        userAdverts.put(type, temp);
                    }
                }
            }
        }
    }

    /**
     * Replaces the entry with value's id or appends value. Because the index map keeps the last
     * position per id, a list holding the same id twice has only its last copy replaced; for
     * [a(4), b(4)], a new id-4 advert replaces b.
     */
    private void replaceAdvert(List<VIoTServiceAdvertModel.Adverts> adverts, VIoTServiceAdvertModel.Adverts value) {
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < adverts.size(); i++) {
            map.put(adverts.get(i).getId(), i);
        }
        Integer index = map.get(value.getId());
        if (index != null) {
            adverts.set(index, value);
        } else {
            adverts.add(value);
        }
    }

    /**
     * Pulls width and height strings from a name of the form ..._<W>x<H>.<ext>. For example,
     * "banner_750x320.png" gives the last segment "750x320.png", then "750x320", then ["750",
     * "320"]. It returns null when there is no underscore, no dot, or the size part does not split
     * into exactly two pieces. The values are not checked as numbers.
     */
    public String[] getWidthHeightByImageUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        String[] split = imageUrl.split("_");
        if (split != null && 1 < split.length) {
            String argumentStr = split[split.length - 1];
            String[] argumentStrArr = argumentStr.split("\\.");
            if (argumentStrArr != null && argumentStrArr.length >= 2) {
                String name = argumentStrArr[0];
                String[] nameArr = name.split("x");
                if (nameArr != null && nameArr.length == 2) {
                    return nameArr;
                }
            }
        }
        return null;
    }

    /**
     * Holder idiom: the JVM initialises instance when get is first called, giving lazy, one-time
     * construction without explicit locking.
     */
    private static abstract class InstanceHolder {

        private static final AdsManager instance = new AdsManager();

        static AdsManager get() {
            return instance;
        }
    }

}
