/*
 * Caches the widget's camera, night-vision, device-switch, tap-run scene and tap-run device lists
 * in memory, and mirrors them to content provider tables whose authority starts with the app's
 * package name. One shared instance comes from getInstance. Each of the five cached-list getters
 * reads the stored token first; when it is empty, the getter clears that list instead of loading
 * it. Otherwise the getter fills its cache from the provider only when the cache is empty,
 * update*List methods append to the cache and bulk insert rows, and clear* methods empty both the
 * cache and the table. Device-switch and night-vision lists are reordered by the saved camera
 * order before being returned.
 */
package app.widget2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.widget.LoadStatus;
import app.widget.WidgetConstants;

import com.priberio.appwidget.model.AppWidgetModel;
import com.priberio.appwidget.model.CameraOrderModel;
import com.priberio.appwidget.model.ModelUtil;
import com.priberio.appwidget.model.TapRunDevice;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.v4.http.api.model.NHESceneList;
import com.v2.nhe.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AppWidgetDataStore implements AppWidgetRepository {
    private static final String TAG = "a";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AppWidgetDataStore instance;
    /**
     * The context from the first getInstance call; every provider query and every URI is built
     * from it.
     */
    private Context context;
    /**
     * Provider URIs fixed at construction. Token and camera order have no cache, so getToken and
     * getOrderCamera query the provider on every call.
     */
    private Uri deviceSwitchUri; //設備開關列表
    private Uri nightVisionUri; //夜視開關列表
    private Uri tapRunUri; //情境列表
    private Uri tokenUri; //存放token
    private Uri tapRunDeviceUri; //tapRun監控設備列表
    private Uri cameraOrderUri; //相機排序
    private Uri cameraListUri; //相機列表

    /**
     * Raw lists that the getters return as the same objects, not copies, so a caller's list
     * changes with later appends, clears and reorders. An empty cache is the signal to reload from
     * the provider.
     */
    private List deviceSwitchCache; //設備開關快取列表
    private List nightVisionCache; //夜視開關快取列表
    private List tapRunCache; //情境快取列表
    private List tapRunDeviceCache; //tapRun監控設備快取列表
    private List cameraCache; //相機快取列表

    private AppWidgetDataStore(Context context) {
        this.context = context;
        deviceSwitchCache = new ArrayList();
        nightVisionCache = new ArrayList();
        tapRunCache = new ArrayList();
        tapRunDeviceCache = new ArrayList();
        cameraCache = new ArrayList();
        deviceSwitchUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_DEIVICE_SWITCH);
        nightVisionUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_NIGHT_VISION);
        tapRunUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_TAP_RUN);
        tokenUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_TOKEN);
        tapRunDeviceUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_TAP_RUN_DEVICE);
        cameraOrderUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_CAMERA_ORDER);
        cameraListUri = Uri.parse("content://" + this.context.getPackageName() + ".com.priberio.appwidget.provider/" + WidgetConstants.PATH_CAMERA_LIST);

    }

    // Moves the cameras found in the saved order to the end of the list, in that order.
    private List sortCameraList(List<AppWidgetModel<CameraDevice>> cameraInfoDataList) {
        Log.d(TAG, "sortCameraInfo before: " + cameraInfoDataList.size());
        // Read from the provider on every call; an empty order list leaves the input untouched.
        List<CameraOrderModel> orderInfoList = getOrderCamera();
        List sortCameraInfoList = new ArrayList();
        if (orderInfoList != null && !orderInfoList.isEmpty()) {
            for (CameraOrderModel orderCamera : orderInfoList) {
                for (AppWidgetModel<CameraDevice> cameraInfoData : cameraInfoDataList) {
                    // Matches the saved mac against each camera's srcId. Only the first matching
                    // camera is taken per order entry, and order entries with no match are
                    // skipped.
                    if (orderCamera.getMac().equals(cameraInfoData.getData().getSrcId())) {
                        sortCameraInfoList.add(cameraInfoData);
                        break;
                    }
                }
            }
            // Removing and then appending puts the matched cameras last, in saved order, while
            // unmatched ones keep their relative order in front. For example, the list [A, B, C]
            // with order [C, A] collects [C, A], leaves [B], and becomes [B, C, A]. The list
            // passed in is changed in place and returned, and sorting it again gives the same
            // order.
            cameraInfoDataList.removeAll(sortCameraInfoList);
            cameraInfoDataList.addAll(sortCameraInfoList);
            Log.d(TAG, "sortCameraInfo after: " + cameraInfoDataList.size());
        }
        return cameraInfoDataList;
    }

    /**
     * The lock is taken only while the instance is still null. The second check stops two racing
     * threads from both constructing one. Later calls ignore their context argument.
     */
    public static AppWidgetDataStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AppWidgetDataStore.class) {
                if (instance == null) {
                    instance = new AppWidgetDataStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Empties the cache, then deletes every row of the table (null selection) and returns the
     * provider's count of deleted rows. The other four clear methods follow the same steps for
     * their own cache and table.
     */
    @Override
    public int clearCameraList() {
        ContentResolver cr = this.context.getContentResolver();
        this.cameraCache.clear();
        int size = cr.delete(cameraListUri, null, null);
        Log.d(TAG, "clearCameraList size = " + size);
        return size;
    }

    @Override
    public int clearDeviceSwitchList() {
        ContentResolver cr = this.context.getContentResolver();
        this.deviceSwitchCache.clear();
        int size = cr.delete(this.deviceSwitchUri, null, null);
        Log.d(TAG, "clearDeviceSwitchList size = " + size);
        return size;
    }

    @Override
    public int clearNightVisionList() {
        ContentResolver cr = this.context.getContentResolver();
        this.nightVisionCache.clear();
        int size = cr.delete(this.nightVisionUri, null, null);
        Log.d(TAG, "clearNightVisionList size = " + size);
        return size;
    }

    @Override
    public int clearTapRunDeviceList() {
        ContentResolver cr = this.context.getContentResolver();
        this.tapRunDeviceCache.clear();
        int size = cr.delete(this.tapRunDeviceUri, null, null);
        Log.d(TAG, "clearTapRunDeviceList size = " + size);
        return size;
    }

    @Override
    public int clearTapRunList() {
        ContentResolver cr = this.context.getContentResolver();
        this.tapRunCache.clear();
        int size = cr.delete(this.tapRunUri, null, null);
        Log.d(TAG, "clearTapRunList size = " + size);
        return size;
    }

    /**
     * Returns the cache itself, with no camera-order sort. With an empty token, it returns the
     * just-cleared, empty cache.
     */
    @Override
    public List<AppWidgetModel<CameraDevice>> getCameraList() {
        if (TextUtils.isEmpty(getToken())) {
            clearCameraList();
        } else {
            // A non-empty cache is returned as it stands, so the provider is not read again until
            // the cache is cleared.
            if (cameraCache.isEmpty()) {
                Cursor cursor = context.getContentResolver().query(cameraListUri,
                        new String[]{WidgetConstants.COLUMN_SRCID, WidgetConstants.COLUMN_JSON}, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Index 1 is the JSON column of the two-column projection; the srcId
                        // column is fetched but not read.
                        cameraCache.add(new AppWidgetModel<>(LoadStatus.STATUS_NORMAL,
                                ModelUtil.INSTANCE.convertCameraInfo(cursor.getString(1))));
                    }
                    cursor.close();
                }
            }
        }
        return cameraCache;

    }

    /**
     * Linear search by srcId through getDeviceSwitchList, so it also runs the token check, the
     * lazy load and the reorder. Returns null when nothing matches, including after an empty token
     * has cleared the list.
     */
    @Override
    public AppWidgetModel<CameraDevice> getDeviceSwitchInfo(String srcId) {
        List<AppWidgetModel<CameraDevice>> switchDeviceList = getDeviceSwitchList();
        for (AppWidgetModel<CameraDevice> cameraInfo : switchDeviceList) {
            if (cameraInfo.getData().getSrcId().equals(srcId)) {
                return cameraInfo;
            }
        }
        return null;
    }

    /**
     * Synchronized on the store and shares that lock with getNightVisionList and getTapRunList;
     * the update and clear methods do not take it.
     */
    @Override
    public synchronized List<AppWidgetModel<CameraDevice>> getDeviceSwitchList() {
        if (TextUtils.isEmpty(getToken())) {
            clearDeviceSwitchList();
        } else {
            if (deviceSwitchCache.isEmpty()) {
                Cursor cursor = this.context.getContentResolver().query(this.deviceSwitchUri,
                        new String[]{WidgetConstants.COLUMN_SRCID, WidgetConstants.COLUMN_JSON}, null, null, null);
                while (cursor.moveToNext()) {
                    deviceSwitchCache.add(new AppWidgetModel<>(LoadStatus.STATUS_NORMAL,
                            ModelUtil.INSTANCE.convertDeviceSwitchInfo(cursor.getString(1))));
                }
                cursor.close();
            }
        }
        // Applies the saved camera order to the cache in place before returning it.
        return sortCameraList(deviceSwitchCache);
    }

    /**
     * Same search as getDeviceSwitchInfo, over the night-vision list; returns null when srcId is
     * not found.
     */
    @Override
    public AppWidgetModel<CameraDevice> getNightVisionInfo(String srcId) {
        List<AppWidgetModel<CameraDevice>> nightVisionList = getNightVisionList();
        for (AppWidgetModel<CameraDevice> nightVisionInfo :nightVisionList) {
            if (nightVisionInfo.getData().getSrcId().equals(srcId)) {
                return nightVisionInfo;
            }
        }
        return null;
    }

    /**
     * Follows the same steps as getDeviceSwitchList, with the night-vision table and converter.
     */
    @Override
    public synchronized List<AppWidgetModel<CameraDevice>> getNightVisionList() {
        if (TextUtils.isEmpty(getToken())) {
            clearNightVisionList();
        } else {
            if (nightVisionCache.isEmpty()) {
                Cursor cursor = this.context.getContentResolver().query(this.nightVisionUri,
                        new String[]{WidgetConstants.COLUMN_SRCID, WidgetConstants.COLUMN_JSON}, null, null, null);
                while (cursor.moveToNext()) {
                    nightVisionCache.add(new AppWidgetModel<>(LoadStatus.STATUS_NORMAL,
                            ModelUtil.INSTANCE.convertNightVisionInfo(cursor.getString(1))));
                }
                cursor.close();
            }
        }
        return sortCameraList(nightVisionCache);

    }

    /**
     * Returns the saved order as a new list. The list is empty when the table has no row or its
     * first value is empty.
     */
    @Override
    public List<CameraOrderModel> getOrderCamera() {
        Cursor cursor = context.getContentResolver().query(cameraOrderUri, null, null, null, null);
        // Only the first column of the first row is read. It holds the whole order as one JSON
        // array, which gsonToList turns into CameraOrderModel objects.
        String json = cursor.moveToFirst() ? cursor.getString(0) : "";
        List<CameraOrderModel> cameraOrderList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            List<CameraOrderModel> cameraModels = GsonUtils.gsonToList(json, CameraOrderModel[].class);
            cameraOrderList.addAll(cameraModels);
        }
        cursor.close();
        return cameraOrderList;
    }

    /**
     * Looks up srcId through getCameraList, so the call may load or clear that cache; returns null
     * when absent.
     */
    @Override
    public AppWidgetModel<CameraDevice> getSameCameraInfo(String srcId) {
        List<AppWidgetModel<CameraDevice>> cameraList = getCameraList();
        for (AppWidgetModel<CameraDevice> cameraInfo :
                cameraList) {
            if (cameraInfo.getData().getSrcId().equals(srcId)) {
                return cameraInfo;
            }
        }
        return null;
    }

    /**
     * Caches TapRunDevice values directly rather than wrapped models. The projection selects the
     * scene-id column and the JSON column, and only the JSON at index 1 is parsed.
     */
    @Override
    public List<TapRunDevice> getTapRunDevice() {
        if (TextUtils.isEmpty(getToken())) {
            clearTapRunDeviceList();
        } else {
            if (tapRunDeviceCache.isEmpty()) {
                Cursor cursor = this.context.getContentResolver().query(this.tapRunDeviceUri,
                        new String[]{WidgetConstants.COLUMN_SCENEID, WidgetConstants.COLUMN_JSON}, null, null, null);
                while (cursor.moveToNext()) {
                    this.tapRunDeviceCache.add(ModelUtil.INSTANCE.convertTapRunDeviceInfo(cursor.getString(1)));
                }
                cursor.close();
            }
        }
        return tapRunDeviceCache;
    }

    @Override
    public TapRunDevice getTapRunDeviceInfo(String srcId) {
        List<TapRunDevice> tapRunDeviceList = getTapRunDevice();
        for (TapRunDevice tapRunDeviceInfo : tapRunDeviceList) {
            if (tapRunDeviceInfo.getSrcId().equals(srcId)) {
                return tapRunDeviceInfo;
            }
        }
        return null;
    }

    /**
     * Compares the scene's int sceneId with ==; returns null if no cached scene has it.
     */
    @Override
    public AppWidgetModel<NHESceneList.Scene> getTapRunInfo(int sceneId) {
        List<AppWidgetModel<NHESceneList.Scene>> sceneList = getTapRunList();
        for (AppWidgetModel<NHESceneList.Scene> scene : sceneList) {
            if (scene.getData().sceneId == sceneId){
                return scene;
            }
        }
        return null;
    }

    /**
     * Same load-or-clear steps as the other synchronized getters, reading scene rows; the scenes
     * are not reordered.
     */
    @Override
    public synchronized List<AppWidgetModel<NHESceneList.Scene>> getTapRunList() {
        if (TextUtils.isEmpty(getToken())) {
            clearTapRunList();
        } else {
            if (this.tapRunCache.isEmpty()) {
                Cursor cursor = this.context.getContentResolver().query(this.tapRunUri,
                        new String[]{WidgetConstants.COLUMN_SCENEID, WidgetConstants.COLUMN_JSON}, null, null, null);
                while (cursor.moveToNext()) {
                    this.tapRunCache.add(new AppWidgetModel<>(LoadStatus.STATUS_NORMAL,
                            ModelUtil.INSTANCE.convertTapRunInfo(cursor.getString(1))));
                }
                cursor.close();
            }
        }
        Log.d(TAG, "getTapRunList: " + tapRunCache.size());
        return tapRunCache;
    }

    /**
     * Called at the start of every cached-list getter. The first column of the first row is the
     * token, and a missing row or a null value yields an empty string.
     */
    @Override
    public String getToken() {
        Cursor cursor = context.getContentResolver().query(tokenUri, null, null, null, null);
        String token = cursor.moveToFirst() ? cursor.getString(0) : null;
        if (token == null) {
            cursor.close();
            return "";
        } else {
            cursor.close();
            return token;
        }
    }

    /**
     * Appends to the cache rather than replacing it, so replacing the list needs clearCameraList
     * first. Each camera becomes one row holding its srcId and JSON, and all rows go to the
     * provider in one bulkInsert.
     */
    @Override
    public void updateCameraList(List<CameraDevice> cameraList) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues[] cvs = new ContentValues[cameraList.size()];
        int count = 0;
        for (CameraDevice camera : cameraList) {
            AppWidgetModel<CameraDevice> cameraInfoData = new AppWidgetModel<>(LoadStatus.STATUS_NORMAL, camera);
            this.cameraCache.add(cameraInfoData);
            ContentValues cv = new ContentValues();
            cv.put(WidgetConstants.COLUMN_SRCID, camera.getSrcId());
            cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toCameraJson(camera));
            cvs[count] = cv;
            count++;
        }
        Log.d(TAG, "updateCameraList: " + count);
        cr.bulkInsert(cameraListUri, cvs);
    }

    /**
     * Rewrites only the JSON column of rows whose srcId matches; the cached list keeps the entries
     * it already holds.
     */
    @Override
    public void updateDeviceSwitch(CameraDevice cameraInfo) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toDeviceSwitchJson(cameraInfo));
        cr.update(deviceSwitchUri, cv, WidgetConstants.COLUMN_SRCID + " = ?", new String[]{cameraInfo.getSrcId()});
    }

    /**
     * Same append-then-bulkInsert steps as updateCameraList, using the device-switch JSON form.
     */
    @Override
    public void updateDeviceSwitchList(List<CameraDevice> cameraList) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues[] cvs = new ContentValues[cameraList.size()];
        int count = 0;
        for (CameraDevice camera : cameraList) {
            AppWidgetModel<CameraDevice> cameraInfoData = new AppWidgetModel<>(LoadStatus.STATUS_NORMAL, camera);
            this.deviceSwitchCache.add(cameraInfoData);
            ContentValues cv = new ContentValues();
            cv.put(WidgetConstants.COLUMN_SRCID, camera.getSrcId());
            cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toDeviceSwitchJson(camera));
            cvs[count] = cv;
            count++;
        }
        Log.d(TAG, "updateDeviceSwitchList: " + count);
        cr.bulkInsert(deviceSwitchUri, cvs);
    }

    /**
     * Same single-row update as updateDeviceSwitch, against the night-vision table.
     */
    @Override
    public void updateNightVision(CameraDevice cameraInfo) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toNightVisionJson(cameraInfo));
        cr.update(nightVisionUri, cv, WidgetConstants.COLUMN_SRCID + " = ?", new String[]{cameraInfo.getSrcId()});
    }

    /**
     * Appends to the night-vision cache and bulk inserts rows of srcId and night-vision JSON.
     */
    @Override
    public void updateNightVisionList(List<CameraDevice> cameraList) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues[] cvs = new ContentValues[cameraList.size()];
        int count = 0;
        for (CameraDevice camera : cameraList) {
            AppWidgetModel<CameraDevice> cameraInfoData = new AppWidgetModel<>(LoadStatus.STATUS_NORMAL, camera);
            this.nightVisionCache.add(cameraInfoData);
            ContentValues cv = new ContentValues();
            cv.put(WidgetConstants.COLUMN_SRCID, camera.getSrcId());
            cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toNightVisionJson(camera));
            cvs[count] = cv;
            count++;
        }
        Log.d(TAG, "updateNightVisionList: " + count);
        cr.bulkInsert(nightVisionUri, cvs);
    }

    /**
     * Updates the camera-list row for this srcId; the camera cache is not touched.
     */
    @Override
    public void updateSameCameraInfo(CameraDevice cameraInfo) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toCameraJson(cameraInfo));

        cr.update(cameraListUri, cv, WidgetConstants.COLUMN_SRCID + " = ?", new String[]{cameraInfo.getSrcId()});
    }

    /**
     * Builds each cached TapRunDevice directly from camera fields, while the provider row stores
     * the tap-run device JSON.
     */
    @Override
    public void updateTapRunDeviceList(List<CameraDevice> cameraList) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues[] cvs = new ContentValues[cameraList.size()];
        int count = 0;
        for (CameraDevice camera : cameraList) {
            Log.d(TAG, "updateTaoRunDeviceList: " + camera.getName() + "," + camera.getCameraStatus());
            // The third argument is true only when the online status is exactly "unavailable" and
            // the alive status is exactly "available". For example, an online status of
            // "available", or a null status, gives false.
            this.tapRunDeviceCache.add(new TapRunDevice(camera.getSrcId()
                    , camera.getCameraStatus()
                    , "unavailable".equals(camera.getOnlineStatus()) && "available".equals(camera.getAliveStatus())
                    , camera.isDoorbellOrLowIpc()));
            ContentValues cv = new ContentValues();
            cv.put(WidgetConstants.COLUMN_SRCID, camera.getSrcId());
            cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toTapRunDeviceJson(camera));
            cvs[count] = cv;
            count++;
        }
        Log.d(TAG, "updateTapRunDeviceList: " + count);
        cr.bulkInsert(tapRunDeviceUri, cvs);
    }

    /**
     * Keys rows by sceneId rather than srcId, and appends to the scene cache like the other list
     * updaters.
     */
    @Override
    public void updateTapRunList(List<NHESceneList.Scene> sceneList) {
        ContentResolver cr = this.context.getContentResolver();
        ContentValues[] cvs = new ContentValues[sceneList.size()];
        int count = 0;
        for (NHESceneList.Scene tapRunItem : sceneList) {
            AppWidgetModel<NHESceneList.Scene> tapRunInfoData = new AppWidgetModel<>(LoadStatus.STATUS_NORMAL, tapRunItem);
            this.tapRunCache.add(tapRunInfoData);
            ContentValues cv = new ContentValues();
            cv.put(WidgetConstants.COLUMN_SCENEID, tapRunItem.sceneId);
            cv.put(WidgetConstants.COLUMN_JSON, ModelUtil.INSTANCE.toTapRunJson(tapRunItem));
            cvs[count] = cv;
            count++;
        }
        Log.d(TAG, "updateTapRunList: " + count);
        cr.bulkInsert(tapRunUri, cvs);
    }
}
