/*
 * Keeps one process-wide, in-memory cache of camera records in two lists: a main list filled from
 * the local database or the server, and a separate list of AP cameras. It answers lookups, filters
 * and counts over these lists, and lookups by source id or did check the AP list first, matching
 * case-insensitively. Two listeners feed the cache: one registered with the camera message
 * manager, and one added as a device-manager delegate for the cached source ids after a full
 * server refresh and for each inserted device. Each handled change stamps the device's source id
 * in lastUpdateTimes, and requestUpdatedDevices compares those stamps with a caller's time to
 * decide what changed. Results go out through one static DeviceEventListener, and release() drops
 * the delegates, the main cache, that listener and the message subscription until
 * requestDataFromDB runs again.
 */
package com.priberio.devicecomponents;

import android.content.Context;
import android.text.TextUtils;

import com.vi.nhe.privarex.ext.DoorbellExKt;
import com.vi.nhe.privarex.util.MainThreadHandler;
import com.priberio.devicecomponents.database.CameraInfoHelper;
import com.priberio.devicecomponents.database.DeviceDBUpdater;
import com.priberio.common.util.DateUtils;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.CameraMessageInfo;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.MessageOnline;
import com.bradevio.allarex.model.VideoTalkModel;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppUpdateResponse;
import app.camera.events.CommandRequest;
import com.bradevio.allarex.session.CLSessionRouter;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHECameraStatusResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.api.APIManager;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.component.ComponentProvider;
import com.privarex.devicemanager.PrivarexUpdateManager;
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus;
import com.v4.nhe.libdevicemanager.VIoTDeviceManager;
import com.v4.nhe.libdevicemanager.DeviceDelegateManager;
import camera.CameraEventListener;
import app.camera.events.CommandRequest;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceComponents
{
    /**
     * Maps a source id to the wall-clock millis of the last change handled for it. Keys keep the
     * case they arrived in, so requestUpdatedDevices scans the keys with equalsIgnoreCase instead
     * of calling get with its srcId.
     */
    private static final ConcurrentHashMap<String, Long> lastUpdateTimes = new ConcurrentHashMap<>();
    /**
     * Main camera cache. Being copy-on-write, the many unlocked loops in this class each walk a
     * snapshot and never throw ConcurrentModificationException.
     */
    private final static List<CameraDevice> cameraInfoList = new CopyOnWriteArrayList<>();
    /**
     * AP cameras, kept apart from the main list. The by-id lookups search this list first, so an
     * AP entry shadows a main entry with the same id.
     */
    private final static List<CameraDevice> apCameraInfoList = new CopyOnWriteArrayList<>();
    /**
     * Single receiver of all device events. It is static, so setCallBack replaces any earlier
     * receiver, and after release() sets it to null, events are still applied to the cache but not
     * reported.
     */
    private static DeviceEventListener callback;
    /**
     * Context for database writes and deletes, held weakly. The write and delete paths check get()
     * for null and skip the database step once the context is gone.
     */
    private WeakReference<Context> requestContextRef;
    /**
     * Source id of the remove event being handled, or the empty string when none is. It is never
     * null, because it is only set from String.valueOf results.
     */
    private String currentProcessDeviceId = "";

    /**
     * The holder class builds the instance on first use; construction subscribes the message
     * listener.
     */
    public static DeviceComponents getInstance()
    {
        return DeviceComponents.InstanceHolder.get();
    }

    /**
     * Only replaces the weakly held context used by the database paths. Unlike requestDataFromDB,
     * it loads nothing and notifies nobody.
     */
    public void setRequestPageContext(Context context)
    {
        requestContextRef = new WeakReference(context);
    }

    /**
     * Replaces the single static receiver for every instance; passing null silences all
     * notifications.
     */
    public void setCallBack(DeviceEventListener callback)
    {
        DeviceComponents.callback = callback;
    }

    /**
     * Linear scan that returns the first camera whose source id equals srcId ignoring case, or
     * null. A null srcId never matches, because equalsIgnoreCase returns false for null. An
     * exception in the scan, such as a camera with a null source id, is printed and the method
     * returns null.
     */
    private CameraDevice findCameraInListBySrcId(List<CameraDevice> cameras, String srcId)
    {
        CameraDevice info = null;
        try
        {
            for (CameraDevice cameraInfo : cameras)
            {
                if (cameraInfo.getSrcId().equalsIgnoreCase(srcId))
                {
                    info = cameraInfo;
                    break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Resolves against the AP list first and the main list second: an id present in both returns
     * the AP record, and an id in neither returns null.
     */
    public synchronized CameraDevice getCameraInfoBySrcId(String srcId)
    {
        CameraDevice cameraInfo = findApCameraBySrcId(srcId);
        if (cameraInfo == null)
        {
            cameraInfo = findCameraBySrcId(srcId);
        }
        return cameraInfo;
    }

    private synchronized CameraDevice findApCameraBySrcId(String srcId)
    {
        return findCameraInListBySrcId(apCameraInfoList, srcId);
    }

    /**
     * Returns the first AP camera whose did matches ignoring case, or null; a null webcamid never
     * matches.
     */
    private synchronized CameraDevice findApCameraByDid(String webcamid)
    {
        for (CameraDevice cameraInfo : apCameraInfoList)
        {
            if (cameraInfo.getDid().equalsIgnoreCase(webcamid))
            {
                return cameraInfo;
            }
        }
        return null;
    }

    /**
     * Same AP-first order as getCameraInfoBySrcId, but keyed by did.
     */
    public synchronized CameraDevice getCameraInfoByWebCamId(String webcamid)
    {
        CameraDevice cameraInfo = findApCameraByDid(webcamid);
        if (cameraInfo == null)
        {
            cameraInfo = findCameraByDid(webcamid);
        }
        return cameraInfo;
    }

    private synchronized CameraDevice findCameraBySrcId(String srcId)
    {
        return findCameraInListBySrcId(cameraInfoList, srcId);
    }

    private synchronized CameraDevice findCameraByDid(String webcamid)
    {
        for (CameraDevice cameraInfo : cameraInfoList)
        {
            if (cameraInfo.getDid().equalsIgnoreCase(webcamid))
            {
                return cameraInfo;
            }
        }
        return null;
    }

    /**
     * Returns the live cache list itself rather than a copy, so later refreshes and removals show
     * through it, and a caller's changes to it change the cache.
     */
    public List<CameraDevice> getCameraInfos()
    {
        return cameraInfoList;
    }

    /**
     * Called with the shared main cache list after a server fetch, whatever list the fetch itself
     * produced.
     */
    public interface DeviceListListener
    {
        void OnRefreshDeviceList(List<CameraDevice> cameraInfos);
    }

    /**
     * Refreshes one camera from the server with no listener to notify when it finishes.
     */
    public synchronized void updateCameraInfo(String srcId)
    {
        updateCameraInfo(srcId, null);
    }

    /**
     * Merges an AP camera by source id, ignoring case. When an entry exists, the stored relay
     * host, relay port, ApIv2 and ApKey2 are copied into the incoming object before the stored
     * entry parses it, so parse receives the stored values for these four. The stored object stays
     * in the list. When no entry matches, the incoming object itself is appended, and a null
     * argument is ignored.
     */
    public synchronized void updateApCameraInfo(CameraDevice cameraInfo)
    {
        if (cameraInfo == null)
        {
            return;
        }
        for (CameraDevice temp : apCameraInfoList)
        {
            if (temp.getSrcId().equalsIgnoreCase(cameraInfo.getSrcId()))
            {
                cameraInfo.setRelayServerHost(temp.getRelayServerHost());
                cameraInfo.setRelayServerPort(String.valueOf(temp.getRelayServerPort()));
                cameraInfo.setApIv2(temp.getApIv2());
                cameraInfo.setApKey2(temp.getApKey2());
                temp.parse(cameraInfo);
                return;
            }
        }
        apCameraInfoList.add(cameraInfo);
    }

    /**
     * Passes the whole main cache to the database updater in one call.
     */
    public void updateCameraDB(Context context)
    {
        DeviceDBUpdater.getInstance().updateCameraDB(context, cameraInfoList);
    }

    /**
     * Replaces the main cache with the rows read from the content provider and reports them with
     * DataSource.DB. The context is used at once for its content resolver, so it must still be
     * live when passed.
     */
    public void requestDataFromDB(Context context)
    {
        // The home screen starts the registry here as it opens: after a logout's release() it
        // listens to the camera messages again.
        registerListener();
        requestContextRef = new WeakReference(context);
        List<CameraDevice> cameraInfos = CameraInfoHelper.fetchCameraInfos(requestContextRef.get().getContentResolver(), "requestUpdatedDevices");
        cameraInfoList.clear();
        cameraInfoList.addAll(cameraInfos);
        if (callback != null)
        {
            callback.notifyDeviceChange(cameraInfoList, DataSource.DB);
        }
    }

    /**
     * Has the extension helper fetch the full list into the cache, then posts the listener to the
     * main thread. The list the helper hands back is not forwarded; the listener gets the cache.
     */
    public synchronized void getCameraInfosFromServer(DeviceListListener listener)
    {
        DeviceComponentsExKt.getCameraInfosFromServer(this, cameraInfoList, (list) -> postRefreshDeviceList(listener, (List<CameraDevice>) list));
    }

    /**
     * Adapter for the Kotlin function type: it schedules the notify step on the main thread and
     * returns Unit. The list argument is unused.
     */
    private static Unit postRefreshDeviceList(DeviceListListener listener, List<CameraDevice> list)
    {
        MainThreadHandler.getInstance().post(() -> notifyRefreshDeviceList(listener));
        return Unit.INSTANCE;
    }

    /**
     * Runs on the main thread. With a null listener, the refresh is silent.
     */
    private static void notifyRefreshDeviceList(DeviceListListener listener)
    {
        if (listener != null)
        {
            listener.OnRefreshDeviceList(cameraInfoList);
        }
    }

    /**
     * Fetches one camera by source id into the main cache through the extension helper.
     */
    public synchronized void updateCameraInfo(String srcId, DeviceListListener listener)
    {
        // The listener runs on the main thread with the shared cache list when the fetch calls back.
        DeviceComponentsExKt.getCameraInfoFromServer(this, cameraInfoList, srcId, (CameraDevice cameraInfo) -> postRefreshDeviceList(listener, cameraInfoList));
    }

    /**
     * Queries the last status time for a camera and stores it on the camera, formatted, reporting
     * the camera through offLineDevice when a time came back. A non-null stored value means the
     * time is known or already being fetched, so the call returns at once.
     */
    public synchronized void queryCameraLastStatusUpdateTime(CameraDevice info)
    {
        if (info.getLastStatusUpdateTime() != null)
        {
            return;
        }
        // The empty string marks the query as in flight, so a second call made before the answer
        // arrives returns at the check above.
        info.setLastStatusUpdateTime("");
        IOT.getInstance().queryCameraLastStatusUpdateTime(info.getSrcId(), new OnResultListener<NHECameraStatusResult>()
        {
            @Override
            public void onError(NHEError nheError)
            {
                // Back to null, so the next call queries again.
                info.setLastStatusUpdateTime(null);
            }

            @Override
            public void onResult(NHECameraStatusResult result)
            {
                String time = "";
                if (result != null && result.getData() != null)
                {
                    long lastTime = result.getData().getLastTime();
                    // A lastTime of 0 leaves the time empty: the camera counts as asked, but no
                    // offline notice goes out. A nonzero epoch-millis value is formatted as
                    // year-month-day hour:minute in the default locale and time zone, stored, and
                    // reported.
                    if (lastTime != 0)
                    {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        time = format.format(lastTime);
                    }
                }
                if (info != null && time != null)
                {
                    info.setLastStatusUpdateTime(time);
                    if (!TextUtils.isEmpty(time) && callback != null)
                    {
                        callback.offLineDevice(info);
                    }
                }
            }
        });
    }

    /**
     * Drops the device-manager delegates for every cached camera, empties the main cache, forgets
     * the callback, unsubscribes the message listener and clears the update manager. The AP list
     * and lastUpdateTimes keep their contents.
     */
    public void release()
    {
        for (CameraDevice cameraInfo : cameraInfoList)
        {
            if (cameraInfo != null)
            {
                // Delegates are removed before the list is cleared, because this loop needs the
                // source ids.
                DeviceDelegateManager.getInstance().removeAllDelegate(cameraInfo.getSrcId());
            }
        }
        cameraInfoList.clear();
        callback = null;
        CameraMessageManager.getInstance().unregisterMessageListener(messageListener);
        UpdateInfoManager.getInstance().clear();
    }

    /**
     * Builds a comma-terminated list of source ids for cameras that support face recognition and
     * are not private shares: ids A and B give "A,B," with the trailing comma kept. An empty cache
     * returns null, and a cache where no camera qualifies returns the empty string.
     */
    public String getFaceSrcIds()
    {
        String faceSrcIds = null;
        if ((cameraInfoList != null) && (cameraInfoList.size() > 0))
        {
            StringBuilder sb = new StringBuilder();
            for (CameraDevice info : cameraInfoList)
            {
                if (info.isSupportFaceRecognition() && !info.isPrivateShare())
                {
                    CLLog.i("DeviceComponents", "faceRecognition name = " + info.getName());
                    sb.append(info.getSrcId());
                    sb.append(",");
                }
            }
            faceSrcIds = sb.toString();
        }
        return faceSrcIds;
    }

    /**
     * Lazy holder: the JVM initialises INSTANCE once, on first access to this class, so
     * getInstance needs no lock.
     */
    private abstract static class InstanceHolder
    {
        private static final DeviceComponents INSTANCE = new DeviceComponents();

        static DeviceComponents get()
        {
            return INSTANCE;
        }
    }

    /**
     * True as soon as one cached camera reports downloading or installing, and false for an empty
     * cache. The iterator walks a snapshot, so cameras added or removed meanwhile are not seen.
     */
    public boolean haveCameraInUpdating()
    {
        Iterator<CameraDevice> iterator;
        synchronized (cameraInfoList)
        {
            iterator = cameraInfoList.iterator();

            while (iterator.hasNext())
            {
                CameraDevice cameraInfo = iterator.next();
                if (cameraInfo.isDownloading() || cameraInfo.isInstalling())
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same filter as getFaceSrcIds, but it stops at the first qualifying camera; an empty cache
     * gives false.
     */
    public boolean hasDeviceSupportFace()
    {
        if ((cameraInfoList != null) && (cameraInfoList.size() > 0))
        {
            for (CameraDevice info : cameraInfoList)
            {
                if (info.isSupportFaceRecognition() && !info.isPrivateShare())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * TYPE_SERVER with an empty srcId refetches the whole list and reports it through
     * notifyServerUpdate, while TYPE_SERVER with a srcId does nothing. TYPE_CHANGED answers from
     * the cache alone, with no network call.
     */
    public void requestUpdatedDevices(UpdateType type, String srcId, long time)
    {
        switch (type)
        {
            case TYPE_SERVER:
                if (TextUtils.isEmpty(srcId))
                {
                    // srcId is empty here, so notifyServerUpdate reports the whole cache with
                    // DataSource.SERVER and subscribes every cached id.
                    getCameraInfosFromServer((list) -> notifyServerUpdate(srcId, list));
                }
                break;
            case TYPE_CHANGED:
                // With an empty srcId, a fresh copy of the whole cache is reported. With a srcId,
                // the camera must be known; otherwise NOTEXIST is sent with a null list.
                List<CameraDevice> list = new ArrayList<>();
                if (TextUtils.isEmpty(srcId))
                {
                    list.addAll(cameraInfoList);
                    if (callback != null)
                    {
                        callback.notifyDeviceChange(list, DataSource.CACHE);
                    }
                }
                else
                {
                    CameraDevice info = getCameraInfoBySrcId(srcId);
                    if (info == null)
                    {
                        if (callback != null)
                        {
                            callback.notifyDeviceChange(null, DataSource.NOTEXIST);
                        }
                        return;
                    }
                    // The camera is added only if its stored stamp is strictly newer than the
                    // caller's time: a stamp of 1000 against a time of 900 adds it, against 1000
                    // it does not, and a missing stamp adds nothing. The list is sent even when it
                    // stays empty.
                    for (String key : lastUpdateTimes.keySet())
                    {
                        if (key.equalsIgnoreCase(srcId))
                        {
                            CLLog.i("DeviceComponents", "changeTime = " + DateUtils.formatEventCurrentTime(lastUpdateTimes.get(key)) + " timeStamp = " + DateUtils.formatEventCurrentTime(time));
                        }
                        if (key.equalsIgnoreCase(srcId) && lastUpdateTimes.get(key) > time)
                        {
                            list.add(getCameraInfoBySrcId(srcId));
                        }
                    }
                    if (callback != null)
                    {
                        callback.notifyDeviceChange(list, DataSource.CACHE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reports after a server fetch, then subscribes to status changes. With a nonempty srcId, only
     * the cached match is sent, and nothing is sent when none matches. A null list is passed on as
     * null. Otherwise the whole cache goes out and is written to the database while the context is
     * held.
     */
    private void notifyServerUpdate(String srcId, List<CameraDevice> cameraInfos)
    {
        if (callback != null)
        {
            if (!TextUtils.isEmpty(srcId))
            {
                List<CameraDevice> camera = new ArrayList<>();
                for (CameraDevice info : cameraInfoList)
                {
                    if (info.getSrcId().equalsIgnoreCase(srcId))
                    {
                        camera.add(info);
                        callback.notifyDeviceChange(camera, DataSource.SERVER);
                        break;
                    }
                }
            }
            else if (cameraInfos == null)
            {
                callback.notifyDeviceChange(null, DataSource.SERVER);
            }
            else
            {
                callback.notifyDeviceChange(cameraInfoList, DataSource.SERVER);
                if ((requestContextRef != null) && (requestContextRef.get() != null))
                {
                    updateCameraDB(requestContextRef.get());
                }
            }
        }
        // This runs whether or not a callback is set: every cached id is stamped now, so a later
        // TYPE_CHANGED query with an older time reports these cameras.
        List<String> srcIdList = new ArrayList<>();
        for (CameraDevice info : cameraInfoList)
        {
            srcIdList.add(info.getSrcId());
            lastUpdateTimes.put(info.getSrcId(), System.currentTimeMillis());
        }
        // Subscribes deviceStatusListener to status changes for all cached ids at once.
        ComponentProvider.getDeviceManager().addDelegate(srcIdList, deviceStatusListener);
    }

    /**
     * Chooses the path in requestUpdatedDevices: refetch from the server, or answer from the
     * cache.
     */
    public enum UpdateType
    {
        TYPE_SERVER,
        TYPE_CHANGED
    }

    /**
     * Most branches resolve the camera through the AP-first lookup, update it in place where
     * needed, give the callback a clone instead of the cached object, and stamp lastUpdateTimes.
     * Add and delete messages are only logged here; inserts and removals are handled by
     * deviceStatusListener.
     */
    private final CameraEventListener messageListener = new CameraEventListener()
    {
        @Override
        public void onCameraMessage(CameraMessageType cameraEventType, Object data, Map<String, String> params)
        {
            CLLog.i("DeviceComponents", "MessageType type = " + cameraEventType);
            if (cameraEventType == CameraMessageType.ADD_NEW_CAMERA)
            {
                CLLog.e("onCameraMessage", "AddNewCamera: " + data);
            }
            else if (cameraEventType == CameraMessageType.DELETE_CAMERA)
            {
                CLLog.e("onCameraMessage", "DeleteCamera: " + data);
            }
            else if (cameraEventType == CameraMessageType.DOWNLOAD_PROGRESS)
            {
                if (data instanceof DownloadProgressInfo)
                {
                    DownloadProgressInfo progress = (DownloadProgressInfo) data;
                    CameraDevice camera = getCameraInfoBySrcId(progress.getSrcId());
                    if (camera != null)
                    {
                        if (camera != null && callback != null)
                        {
                            callback.downloadProgress((CameraDevice) camera.clone());
                        }
                    }
                    // The stamp is written whether or not the camera is cached.
                    lastUpdateTimes.put(progress.getSrcId(), System.currentTimeMillis());
                }
                else if (data instanceof com.bradevio.allarex.model.DownloadProgressInfo)
                {
                    com.bradevio.allarex.model.DownloadProgressInfo progress = (com.bradevio.allarex.model.DownloadProgressInfo) data;
                    CameraDevice camera = getCameraInfoBySrcId(progress.getSrcId());
                    if (camera != null)
                    {
                        if (camera != null && callback != null)
                        {
                            callback.downloadProgress((CameraDevice) camera.clone());
                        }
                    }
                    lastUpdateTimes.put(progress.getSrcId(), System.currentTimeMillis());
                }
            }
            else if (cameraEventType == CameraMessageType.UPDATING_CAMERA)
            {
                if (data instanceof XmppUpdateResponse)
                {
                    XmppResponse res = (XmppUpdateResponse) data;
                    CameraDevice camera = getCameraInfoBySrcId(res.getSrcId());
                    if (callback != null && camera != null)
                    {
                        callback.updatingCamera((CameraDevice) camera.clone());
                    }
                    // As with progress, the stamp is taken even when no cached camera matches.
                    lastUpdateTimes.put(res.getSrcId(), System.currentTimeMillis());
                }
                else if (data instanceof com.v3.allarex.model.XmppUpdateResponse)
                {
                    com.bradevio.allarex.model.XmppResponse res = (com.v3.allarex.model.XmppUpdateResponse) data;
                    CameraDevice camera = getCameraInfoBySrcId(res.getSrcId());
                    if (callback != null && camera != null)
                    {
                        callback.updatingCamera((CameraDevice) camera.clone());
                    }
                    lastUpdateTimes.put(res.getSrcId(), System.currentTimeMillis());
                }
            }
            else if (cameraEventType == CameraMessageType.CAMERA_MESSAGE)
            {
                // Command requests with any code other than 1816 take this branch, which acts on
                // codes 4098 and 1813 and ignores the rest. A request with code 1816 falls through
                // to the branch below.
                if (data instanceof CommandRequest && ((CommandRequest) data).getRequest() != 1816)
                {
                    CommandRequest request = (CommandRequest) data;
                    CLLog.i("DeviceComponents", "bellWakeUp request = " + request.getRequest());
                    // Request 4098 is cast to XmppSettingsRequest, which throws ClassCastException
                    // if data is another CommandRequest. The param value must print as a decimal
                    // integer, otherwise parseInt throws out of this listener.
                    if (request.getRequest() == 4098)
                    {
                        XmppSettingsRequest xmppSettingsRequest = (XmppSettingsRequest) data;
                        CLLog.i("DeviceComponents", "bellWakeUp paramValue = " + Integer.parseInt(String.valueOf(xmppSettingsRequest.getParamValue())));
                        CameraDevice currentDevice = getCameraInfoBySrcId(xmppSettingsRequest.getSrcId());
                        // A camera that is downloading is neither changed nor reported, though the
                        // stamp below is still written.
                        if ((currentDevice != null) && !currentDevice.isDownloading())
                        {
                            CLLog.i("DeviceComponents", "bellWakeUp 197");
                            int value = Integer.parseInt(String.valueOf(xmppSettingsRequest.getParamValue()));
                            // A value of 0 on a camera flagged off-by-update sets device status 1
                            // before the callback, so the clone passed on already carries that
                            // status. Any other value leaves the status as it was and is only
                            // passed on.
                            if (value == 0 && currentDevice.isOffByUpdate())
                            {
                                CLLog.i("DeviceComponents", "bellWakeUp isOffByUpdate");
                                currentDevice.setDeviceStatus(1);
                            }
                            if (callback != null)
                            {
                                callback.updatingStatus((CameraDevice) currentDevice.clone(), value);
                            }
                        }
                        lastUpdateTimes.put(xmppSettingsRequest.getSrcId(), System.currentTimeMillis());
                    }
                    else if (request.getRequest() == 1813)
                    {
                        // Code 1813 sets the camera busy when the value parses to 1 and not busy
                        // for any other number. Like the 4098 value, it must print as a decimal
                        // integer.
                        CameraMessageInfo cameraMessageInfo = (CameraMessageInfo) data;
                        int number = Integer.parseInt(String.valueOf(cameraMessageInfo.getValue()));
                        CameraDevice cameraInfo = getCameraInfoBySrcId(cameraMessageInfo.getSrcId());
                        if (cameraInfo != null)
                        {
                            cameraInfo.setIsBusy(number == 1);
                            if (callback != null)
                            {
                                callback.isCameraBusy((CameraDevice) cameraInfo.clone());
                            }
                        }
                        lastUpdateTimes.put(cameraMessageInfo.getSrcId(), System.currentTimeMillis());
                    }
                }
                else if (data instanceof CommandRequest)
                {
                    CommandRequest request = (CommandRequest) data;
                    CLLog.i("DeviceComponents", "bellWakeUp request = " + request.getRequest());
                    if (request.getRequest() == 4098)
                    {
                        com.v3.allarex.model.XmppSettingsRequest xmppSettingsRequest = (com.v3.allarex.model.XmppSettingsRequest) data;
                        CLLog.i("DeviceComponents", "bellWakeUp paramValue = " + Integer.parseInt(String.valueOf(xmppSettingsRequest.getParamValue())));
                        CameraDevice currentDevice = getCameraInfoBySrcId(xmppSettingsRequest.getSrcId());
                        if ((currentDevice != null) && !currentDevice.isDownloading())
                        {
                            CLLog.i("DeviceComponents", "bellWakeUp 197");
                            int value = Integer.parseInt(String.valueOf(xmppSettingsRequest.getParamValue()));
                            if (value == 0 && currentDevice.isOffByUpdate())
                            {
                                CLLog.i("DeviceComponents", "bellWakeUp isOffByUpdate");
                                currentDevice.setDeviceStatus(1);
                            }
                            if (callback != null)
                            {
                                callback.updatingStatus((CameraDevice) currentDevice.clone(), value);
                            }
                        }
                        lastUpdateTimes.put(xmppSettingsRequest.getSrcId(), System.currentTimeMillis());
                    }
                    else if (request.getRequest() == 1816)
                    {
                        com.v3.allarex.model.XmppSettingsRequest xmppSettingsRequest = (com.v3.allarex.model.XmppSettingsRequest) data;
                        // Only an Integer param value is taken. This branch updates the status only,
                        // with no callback and no timestamp.
                        Object status = xmppSettingsRequest.getParamValue();
                        CameraDevice currentDevice = getCameraInfoBySrcId(xmppSettingsRequest.getSrcId());
                        if (currentDevice != null && status instanceof Integer)
                        {
                            currentDevice.setDeviceStatus((Integer) status);
                        }
                    }
                }
            }
            else if (cameraEventType == CameraMessageType.ADD_NEW_CAMERA_ERROR)
            {
                // Cast without a type check, so this message must carry a JSONObject or null; null
                // reaches addDeviceError as null.
                JSONObject json = (JSONObject) data;
                if (callback != null)
                {
                    callback.addDeviceError(json);
                }
            }
            else if (cameraEventType == CameraMessageType.DOORBELL_ACTIVE)
            {
                CLLog.d("DeviceComponents", "Device_门铃唤醒");
                // Nothing happens, not even the relay update, unless a callback is set and the
                // device id is nonempty. The relay address from the message is applied to the
                // cached camera before the callback fires, and a camera missing from the cache is
                // still reported.
                if (data instanceof MessageDoorbellActive)
                {
                    MessageDoorbellActive dba = (MessageDoorbellActive) data;
                    if (callback != null && !TextUtils.isEmpty(dba.getDeviceId()))
                    {
                        CameraDevice cameraInfo = getCameraInfoBySrcId(dba.getDeviceId());
                        if (cameraInfo != null)
                        {
                            updateRelayInfo(cameraInfo, dba.getIp(), dba.getPort());
                        }
                        callback.doorbellActivate(dba.getDeviceId(), dba.getTimeStamp(), dba);
                    }
                }
            }
            else if (cameraEventType == CameraMessageType.DOORBELL_DEMOLITIONS)
            {
                // Same handling as activation, reported through doorbellDemolition.
                if (data instanceof MessageDoorbellActive)
                {
                    MessageDoorbellActive dba = (MessageDoorbellActive) data;
                    if (callback != null && !TextUtils.isEmpty(dba.getDeviceId()))
                    {
                        CameraDevice cameraInfo = getCameraInfoBySrcId(dba.getDeviceId());
                        if (cameraInfo != null)
                        {
                            updateRelayInfo(cameraInfo, dba.getIp(), dba.getPort());
                        }
                        callback.doorbellDemolition(dba.getDeviceId(), dba.getTimeStamp(), dba);
                    }
                }
            }
            else if (cameraEventType == CameraMessageType.DOORBELL_WAKEUP)
            {
                if (data instanceof MessageDoorbellActive)
                {
                    MessageDoorbellActive dba = (MessageDoorbellActive) data;
                    if (callback != null && !TextUtils.isEmpty(dba.getDeviceId()))
                    {
                        CameraDevice cameraInfo = getCameraInfoBySrcId(dba.getDeviceId());
                        if (cameraInfo != null)
                        {
                            updateRelayInfo(cameraInfo, dba.getIp(), dba.getPort());
                        }
                        callback.doorbellWakeUp(dba.getDeviceId(), dba.getTimeStamp(), dba);
                    }
                }
                else if (data instanceof com.bradevio.allarex.model.MessageDoorbellActive)
                {
                    com.bradevio.allarex.model.MessageDoorbellActive dba = (com.bradevio.allarex.model.MessageDoorbellActive) data;
                    if (callback != null && !TextUtils.isEmpty(dba.getDeviceId()))
                    {
                        CameraDevice cameraInfo = getCameraInfoBySrcId(dba.getDeviceId());
                        if (cameraInfo != null)
                        {
                            updateRelayInfo(cameraInfo, dba.getIp(), dba.getPort());
                        }
                        callback.doorbellWakeUp(dba.getDeviceId(), dba.getTimeStamp(), DoorbellExKt.toNHEMessageDoorbelActive(dba));
                    }
                }
            }
            else if ((cameraEventType == CameraMessageType.CAM_CALL) ||
                    (cameraEventType == CameraMessageType.PARCEL_DISAPPEARED_CALL) ||
                    (cameraEventType == CameraMessageType.PARCEL_SOMEONE_AROUND_CALL) ||
                    (cameraEventType == CameraMessageType.VEHICLE_DISAPPEARED_CALL) ||
                    (cameraEventType == CameraMessageType.VEHICLE_SOMEONE_AROUND_CALL))
            {
                // Five call-type messages share one path, and the message type is passed along so
                // the receiver can tell which of them fired. A model without a device id is
                // dropped.
                if (data instanceof CamCameraModel)
                {
                    CamCameraModel data1 = (CamCameraModel) data;
                    if (callback != null && data1 != null && !TextUtils.isEmpty(data1.getDeviceId()))
                    {
                        callback.camCall(data1, cameraEventType);
                    }
                }
            }
            else if (cameraEventType == CameraMessageType.VIDEO_TALK)
            {
                if (data instanceof VideoTalkModel)
                {
                    VideoTalkModel data2 = (VideoTalkModel) data;
                    if ((callback != null) && (data2 != null) && !TextUtils.isEmpty(data2.getDeviceId()))
                    {
                        callback.videoCall(data2, cameraEventType);
                    }
                }
            }
            else if (cameraEventType == CameraMessageType.CONNECTION_STATE)
            {
                // data must be a String: another type throws ClassCastException, which the catch
                // below does not cover. Only type 1 is acted on, and channelConnectionState gets
                // true only for data 1, so {"type":1,"deviceid":"X","data":1} passes X with true.
                // A missing type or deviceid skips the report, a missing data gives false, and
                // malformed JSON is printed and dropped.
                try
                {
                    JSONObject joState = new JSONObject((String) data);
                    int type = joState.optInt("type");
                    if (type == 1)
                    {
                        String devid = joState.optString("deviceid", "");
                        int state = joState.optInt("data");
                        if (callback != null && !TextUtils.isEmpty(devid))
                        {
                            callback.channelConnectionState(devid, state == 1);
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }

        // Online and offline calls here are only logged; status changes reach the cache through
        // deviceStatusListener.
        @Override
        public void onCameraOffline(String ip, String port, Object deviceInfo)
        {
            CLLog.d("DeviceComponents", "CameraOffline: " + ip);
        }

        @Override
        public void onCameraOnline(String ip, String port, Object deviceInfo)
        {
            CLLog.d("DeviceComponents", "CameraOnline: " + ip);
        }
    };

    /**
     * Largest service-day count among cameras that are not private shares, as a string. The result
     * is "0" when there are none or every count is zero or negative.
     */
    public String getMaxServiceDay()
    {
        int maxDay = 0;
        for (CameraDevice device : getOwnDeviceList())
        {
            maxDay = Math.max(maxDay, device.getServiceDays());
        }
        return String.valueOf(maxDay);
    }

    private void clearCurrentProcessDeviceId()
    {
        currentProcessDeviceId = "";
    }

    /**
     * The stored id is never null, so this comparison cannot throw; an empty stored id matches
     * only an empty deviceId.
     */
    private boolean isCurrentProcessDevice(String deviceId)
    {
        return currentProcessDeviceId.equalsIgnoreCase(deviceId);
    }

    private void setCurrentProcessDeviceId(String deviceId)
    {
        currentProcessDeviceId = deviceId;
    }

    /**
     * Counts the cached cameras whose isOnline is true.
     */
    public int getOnlineDeviceCount()
    {
        return CollectionsKt.count(cameraInfoList, camera -> camera.isOnline());
    }

    /**
     * Returns a new list, so changing it leaves the cache alone, though its elements are the
     * cached objects themselves.
     */
    public List<CameraDevice> getOwnDeviceList()
    {
        List<CameraDevice> deviceList = new ArrayList<>();
        for (CameraDevice cameraInfo : cameraInfoList)
        {
            if (!cameraInfo.isPrivateShare())
            {
                deviceList.add(cameraInfo);
            }
        }
        return deviceList;
    }

    /**
     * False for an empty id or an unknown camera. Otherwise it returns the camera's own flag,
     * found through the AP-first lookup.
     */
    public boolean isPrivarexDevice(String srcId)
    {
        if (TextUtils.isEmpty(srcId))
        {
            return false;
        }
        CameraDevice cameraInfo = getCameraInfoBySrcId(srcId);
        if (cameraInfo == null)
        {
            return false;
        }
        return cameraInfo.isPrivarexDevice();
    }

    /**
     * Names of the cameras that are not private shares, in cache order.
     */
    public List<String> getDeviceNameList()
    {
        List deviceNamelist = new ArrayList();
        for (CameraDevice info : cameraInfoList)
        {
            if (info.isPrivateShare())
            {
                continue;
            }
            deviceNamelist.add(info.getName());
        }

        return deviceNamelist;
    }

    /**
     * Points the session router at a camera's relay. With a nonempty ip and a nonzero port, both
     * are stored on the camera and pushed to the router at once. Otherwise the relay list is
     * requested from the cloud with the current token, and on that path only the router is
     * updated, not the camera object.
     */
    private void updateRelayInfo(CameraDevice cameraInfo, String ip, int port)
    {
        if ((!TextUtils.isEmpty(ip)) && (port != 0))
        {
            cameraInfo.setRelayServerHost(ip);
            cameraInfo.setRelayServerPort(String.valueOf(port));
            CLSessionRouter.getInstance().updateRelayIPAndPort(cameraInfo.getSrcId(), cameraInfo.getShareId(), ip, port, "-1");
        }
        else
        {
            APIManager.getInstance().getEsdAPI().getRelayIpInfoList(CloudManager.getInstance().getToken(), cameraInfo.getShareId(), cameraInfo.getSrcId(), "", -1, new CLCallback<GetRelayIpInfoListResult>()
            {
                @Override
                public void onResponse(GetRelayIpInfoListResult response)
                {
                    if (response != null)
                    {
                        if (response.getIplist() != null)
                        {
                            for (GetRelayIpInfoListResult.RelayIpInfo info : response.getIplist())
                            {
                                // Only entries whose channel name equals 720p ignoring case, with
                                // a nonempty host and port, are pushed, each in turn. The port
                                // text must parse as an int, or parseInt throws inside this
                                // response callback.
                                if (info != null && "720p".equalsIgnoreCase(info.getChannelname()))
                                {
                                    if ((!TextUtils.isEmpty(info.getRelayhost())) && (!TextUtils.isEmpty(info.getRelayport())))
                                    {
                                        CLSessionRouter.getInstance().updateRelayIPAndPort(cameraInfo.getSrcId(), cameraInfo.getShareId(), info.getRelayhost(), Integer.parseInt(info.getRelayport()), "-1");
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Subscribes the message listener and attaches the update manager to both OTA sources.
     * requestDataFromDB calls this every time, so the OTA delegate is removed before it is added.
     */
    public void registerListener()
    {
        CameraMessageManager.getInstance().registerMessageListener(messageListener);
        // release() took the update manager off both OTA sources: it hears the updates' progress again.
        ComponentProvider.getOtaInstance().removeDelegate(UpdateInfoManager.getInstance());
        ComponentProvider.getOtaInstance().addDelegate(UpdateInfoManager.getInstance());
        PrivarexUpdateManager.getInstance().registerIVIoTDeviceOTADelegate(UpdateInfoManager.getInstance());
    }

    /**
     * Insert refetches the camera, and remove drops it from the cache and the database. Online,
     * offline and sleep update the camera's online and dormant flags, and online also refreshes
     * its relay. Turn on and off set the device status, and refresh applies the message through
     * messageToUpdate.
     */
    private final VIoTDeviceManager.DeviceChangeListener deviceStatusListener = new VIoTDeviceManager.DeviceChangeListener()
    {
        @Override
        public boolean isNeedNotifyDeviceInsert()
        {
            return true;
        }

        @Override
        public void onDeviceStatusChanged(VIoTDeviceChangedStatus status, Object info)
        {
            CLLog.d("DeviceComponents", "onDeviceStatusChanged status:" + status);
            if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusInsert)
            {
                CLLog.i("DeviceComponents", "process addnewcamera message sent by xmpp");
                String deviceId = String.valueOf(info);
                CLLog.i("DeviceComponents", "deviceId:" + deviceId);
                // addDevice fires only after the fetch answers, and at that point every cached
                // camera is restamped, not just the new one.
                DeviceComponentsExKt.getCameraInfoFromServer(DeviceComponents.this, cameraInfoList, deviceId, (CameraDevice cameraInfo) -> {
                    if (callback != null)
                    {
                        callback.addDevice(deviceId);
                    }
                    for (CameraDevice tempCameraInfo : cameraInfoList)
                    {
                        lastUpdateTimes.put(tempCameraInfo.getSrcId(), System.currentTimeMillis());
                    }
                    return Unit.INSTANCE;
                });
                // The new id is subscribed at once, before the fetch completes.
                ComponentProvider.getDeviceManager().addDelegate(deviceId, this);
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove)
            {
                CLLog.i("DeviceComponents", "process delete message sent by xmpp");
                String deviceId = String.valueOf(info);
                CLLog.i("DeviceComponents", "process delete message sent by xmpp deviceId = " + deviceId);
                // A second remove for the id already being processed returns at once. The id is
                // cleared at the end of this branch, so the guard only covers a remove that
                // arrives while the branch runs.
                if (isCurrentProcessDevice(deviceId))
                {
                    CLLog.i("DeviceComponents", "mCurrentProcessDeviceId equalsIgnoreCase");
                    return;
                }
                setCurrentProcessDeviceId(deviceId);
                CameraDevice cameraInfo = getCameraInfoBySrcId(deviceId);
                if (cameraInfo != null)
                {
                    String shortDeviceName = cameraInfo.getName();
                    // Removes every matching entry from the cache and deletes its row while a
                    // context is held. The local reference still serves the callback afterwards.
                    removeCameraInfoBySrcId(deviceId);

                    if (callback != null)
                    {
                        CLLog.i("DeviceComponents", "notify removeDevice");
                        callback.removeDevice(deviceId, shortDeviceName, cameraInfo.isPrivateShare());
                    }
                    lastUpdateTimes.put(deviceId, System.currentTimeMillis());
                }
                clearCurrentProcessDeviceId();
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline)
            {
                // Marks the camera online and wakes a doorbell or low-power camera out of
                // dormancy. It then reports the camera, refreshes its relay from the message's ip
                // and port, writes it to the database and stamps it. An unknown id is only logged.
                if (info instanceof MessageOnline)
                {
                    MessageOnline messageOnLine = (MessageOnline) info;
                    CameraDevice cameraInfo = getCameraInfoBySrcId(messageOnLine.getDeviceId());
                    CLLog.d("DeviceComponents", "onDeviceStatusChanged status:" + status + ",srcId:" + messageOnLine.getDeviceId() + ",info:" + cameraInfo);
                    if (cameraInfo != null)
                    {
                        cameraInfo.setOnline(true);
                        if (cameraInfo.isDoorbellOrLowIpc())
                        {
                            cameraInfo.setDormant(false);
                        }
                        CLLog.i("DeviceComponents", "bellWakeUp onCameraOnline name = " + cameraInfo.getName());
                        if (callback != null)
                        {
                            callback.onLineDevice(cameraInfo);
                        }
                        updateRelayInfo(cameraInfo, messageOnLine.getIp(), messageOnLine.getPort());
                        if (requestContextRef != null && requestContextRef.get() != null)
                        {
                            DeviceDBUpdater.getInstance().updateCameraDB(requestContextRef.get(), cameraInfo);
                        }
                        lastUpdateTimes.put(messageOnLine.getDeviceId(), System.currentTimeMillis());
                    }
                }
                else if (info instanceof com.bradevio.allarex.model.MessageOnline)
                {
                    com.bradevio.allarex.model.MessageOnline messageOnLine = (com.bradevio.allarex.model.MessageOnline) info;
                    CameraDevice cameraInfo = getCameraInfoBySrcId(messageOnLine.getDeviceId());
                    CLLog.d("DeviceComponents", "onDeviceStatusChanged status:" + status + ",srcId:" + messageOnLine.getDeviceId() + ",info:" + cameraInfo);
                    if (cameraInfo != null)
                    {
                        cameraInfo.setOnline(true);
                        if (cameraInfo.isDoorbellOrLowIpc())
                        {
                            cameraInfo.setDormant(false);
                        }
                        CLLog.i("DeviceComponents", "bellWakeUp onCameraOnline name = " + cameraInfo.getName());
                        if (callback != null)
                        {
                            callback.onLineDevice(cameraInfo);
                        }
                        updateRelayInfo(cameraInfo, messageOnLine.getIp(), messageOnLine.getPort());
                        if (requestContextRef != null && requestContextRef.get() != null)
                        {
                            DeviceDBUpdater.getInstance().updateCameraDB(requestContextRef.get(), cameraInfo);
                        }
                        lastUpdateTimes.put(messageOnLine.getDeviceId(), System.currentTimeMillis());
                    }
                }
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline)
            {
                // Offline also clears dormancy rather than setting it, and writes the camera to
                // the database. The status time is reset to null, so
                // queryCameraLastStatusUpdateTime asks again, and the camera is reported and
                // stamped only when a callback is set.
                if (info instanceof MessageOnline)
                {
                    MessageOnline messageOnLine = (MessageOnline) info;
                    CameraDevice cameraInfo = getCameraInfoBySrcId(messageOnLine.getDeviceId());
                    CLLog.d("DeviceComponents", "onDeviceStatusChanged status:" + status + ",srcId:" + messageOnLine.getDeviceId() + ",info:" + cameraInfo);
                    if (cameraInfo != null)
                    {
                        cameraInfo.setOnline(false);
                        if (cameraInfo.isDoorbellOrLowIpc())
                        {
                            cameraInfo.setDormant(false);
                        }
                        if (requestContextRef != null && requestContextRef.get() != null)
                        {
                            DeviceDBUpdater.getInstance().updateCameraDB(requestContextRef.get(), cameraInfo);
                        }
                    }

                    if (cameraInfo != null && callback != null)
                    {
                        cameraInfo.setLastStatusUpdateTime(null);
                        callback.offLineDevice(cameraInfo);
                        lastUpdateTimes.put(messageOnLine.getDeviceId(), System.currentTimeMillis());
                    }
                }
                else if (info instanceof com.bradevio.allarex.model.MessageOnline)
                {
                    com.bradevio.allarex.model.MessageOnline messageOnLine = (com.bradevio.allarex.model.MessageOnline) info;
                    CameraDevice cameraInfo = getCameraInfoBySrcId(messageOnLine.getDeviceId());
                    CLLog.d("DeviceComponents", "onDeviceStatusChanged status:" + status + ",srcId:" + messageOnLine.getDeviceId() + ",info:" + cameraInfo);
                    if (cameraInfo != null)
                    {
                        cameraInfo.setOnline(false);
                        if (cameraInfo.isDoorbellOrLowIpc())
                        {
                            cameraInfo.setDormant(false);
                        }
                        if (requestContextRef != null && requestContextRef.get() != null)
                        {
                            DeviceDBUpdater.getInstance().updateCameraDB(requestContextRef.get(), cameraInfo);
                        }
                    }

                    if (cameraInfo != null && callback != null)
                    {
                        cameraInfo.setLastStatusUpdateTime(null);
                        callback.offLineDevice(cameraInfo);
                        lastUpdateTimes.put(messageOnLine.getDeviceId(), System.currentTimeMillis());
                    }
                }
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusSleep)
            {
                // Sleep marks only doorbell or low-power cameras as dormant and offline. The
                // callback still gets the event for an unknown camera or another kind of camera.
                // Nothing happens without a callback or a device id, and no stamp is written on
                // this path.
                if (info instanceof MessageDoorbellActive)
                {
                    MessageDoorbellActive dba = (MessageDoorbellActive) info;
                    if (callback != null && !TextUtils.isEmpty(dba.getDeviceId()))
                    {
                        CameraDevice cameraInfo = getCameraInfoBySrcId(dba.getDeviceId());
                        if (cameraInfo != null && cameraInfo.isDoorbellOrLowIpc())
                        {
                            cameraInfo.setDormant(true);
                            cameraInfo.setOnline(false);
                        }
                        callback.doorbellSleepOn(dba.getDeviceId(), dba.getTimeStamp(), dba);
                    }
                }
                else if (info instanceof com.bradevio.allarex.model.MessageDoorbellActive)
                {
                    com.bradevio.allarex.model.MessageDoorbellActive dba = (com.bradevio.allarex.model.MessageDoorbellActive) info;
                    if (callback != null && !TextUtils.isEmpty(dba.getDeviceId()))
                    {
                        CameraDevice cameraInfo = getCameraInfoBySrcId(dba.getDeviceId());
                        if (cameraInfo != null && cameraInfo.isDoorbellOrLowIpc())
                        {
                            cameraInfo.setDormant(true);
                            cameraInfo.setOnline(false);
                        }
                        MessageDoorbellActive arg = new MessageDoorbellActive(dba.getDeviceId(), dba.getIp(), dba.getPort(), dba.getTimeStamp());
                        callback.doorbellSleepOn(dba.getDeviceId(), dba.getTimeStamp(), arg);
                    }
                }
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOn)
            {
                // Accepts a CameraInfo or a plain source id string; any other payload is ignored.
                // Status becomes 1, and a clone is reported.
                CameraDevice cameraInfo = null;
                if (info instanceof CameraInfo)
                {
                    cameraInfo = getCameraInfoBySrcId(((CameraInfo) info).getSrcId());
                }
                else if (info instanceof String)
                {
                    cameraInfo = getCameraInfoBySrcId(((String) info));
                }
                if (cameraInfo != null)
                {
                    cameraInfo.setDeviceStatus(1);
                    if (callback != null)
                    {
                        callback.turnOnDevice((CameraDevice) cameraInfo.clone());
                    }
                    lastUpdateTimes.put(cameraInfo.getSrcId(), System.currentTimeMillis());
                }
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOff)
            {
                // Mirror of turn on, with status 0 and turnOffDevice.
                CameraDevice cameraInfo = null;
                if (info instanceof CameraInfo)
                {
                    cameraInfo = getCameraInfoBySrcId(((CameraInfo) info).getSrcId());
                }
                else if (info instanceof String)
                {
                    cameraInfo = getCameraInfoBySrcId(((String) info));
                }
                if (cameraInfo != null)
                {
                    cameraInfo.setDeviceStatus(0);
                    if (callback != null)
                    {
                        callback.turnOffDevice((CameraDevice) cameraInfo.clone());
                    }
                    lastUpdateTimes.put(cameraInfo.getSrcId(), System.currentTimeMillis());
                }
            }
            else if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh)
            {
                // Only a non-null result from messageToUpdate is stamped and written to the
                // database; this path reports nothing to the callback.
                CameraDevice cameraInfo = DeviceComponentsExKt.messageToUpdate(cameraInfoList, info);
                if (cameraInfo != null)
                {
                    lastUpdateTimes.put(cameraInfo.getSrcId(), System.currentTimeMillis());
                    CLLog.i("DeviceComponents", "srcId = " + cameraInfo.getSrcId() + " currentTimeMillis = " + DateUtils.formatEventCurrentTime(System.currentTimeMillis()));
                    if (requestContextRef != null && requestContextRef.get() != null)
                    {
                        DeviceDBUpdater.getInstance().updateCameraDB(requestContextRef.get(), cameraInfo);
                    }
                }
            }
        }
    };

    /**
     * Removes every cached entry whose id matches ignoring case, then deletes the database row
     * while a context is held. The AP list is left alone.
     */
    public synchronized void removeCameraInfoBySrcId(String srcId)
    {
        CollectionsKt.removeAll(cameraInfoList, camera -> camera.getSrcId().equalsIgnoreCase(srcId));
        if (requestContextRef != null && requestContextRef.get() != null)
        {
            CameraInfoHelper.deleteCameraInfo(requestContextRef.get().getContentResolver(), srcId);
        }
    }

    /**
     * Empties only the AP list; the main cache stays.
     */
    public synchronized void removeAllApCameraInfo()
    {
        apCameraInfoList.clear();
    }

    /**
     * An empty or null id removes nothing; otherwise every AP entry whose id matches ignoring case
     * is removed.
     */
    public synchronized void removeApCameraInfo(String srcId)
    {
        if (!TextUtils.isEmpty(srcId))
        {
            CollectionsKt.removeAll(apCameraInfoList, camera -> camera.getSrcId().equalsIgnoreCase(srcId));
        }
    }

    /**
     * Private, so only the holder creates the instance. messageListener is a field initializer, so
     * it is already assigned when this body subscribes it.
     */
    private DeviceComponents()
    {
        CameraMessageManager.getInstance().registerMessageListener(messageListener);
    }

}
