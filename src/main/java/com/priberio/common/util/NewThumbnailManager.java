/*
 * Caches event thumbnails from two sources and passes each new result to registered listeners. For
 * cloud events, requestThumbnailAsync splits the list into batches of ten and skips events whose
 * URL is already cached. It then asks cloud storage for the rest, stores the returned file URLs
 * and hands each successful batch to the CloudEventListeners. For SD card events, a worker thread
 * asks the device session for each uncached event id, and the images come back through a
 * FullRelayProxy callback that decodes them, keeps them in a memory-bounded LRU cache and notifies
 * the SdEventListeners. That callback is registered only while at least one SD listener exists.
 */
package com.priberio.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.console.CLXSessionConsole;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewThumbnailManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static NewThumbnailManager instance = new NewThumbnailManager();

    // map<EventId, thumbnail Url>
    private Map<String,String> thumbnailCache;

    /**
     * Null listeners are ignored but duplicates are kept, so a listener added twice is called
     * twice for each batch.
     */
    private List<CloudEventListener> thumbnailListeners;

    /**
     * Its size controls the relay registration: going from empty to one entry registers
     * fullRelayCallback, and becoming empty again unregisters it.
     */
    private List<SdEventListener> sdEventListeners;

    /**
     * Keyed by event id; both the capacity and each entry's size are counted in kilobytes.
     */
    private LruCache<String, Bitmap> sdEventBitmapCache;

    private FullRelayProxy.FullRelayProxyCallback fullRelayCallback = new FullRelayProxy.FullRelayProxyCallback() {
        @Override
        public void onMessage(int typeId, int identity, String sessionId, byte[] bytes) {
            // Only messages of type 34 that carry a payload are handled, and the sessionId
            // argument is parsed as a JSON object holding the device and event ids; absent keys
            // become empty strings through optString.
            if(typeId == 34 && bytes != null) {
                try {
                    JSONObject jsonObject = new JSONObject(sessionId);
                    String deviceId = jsonObject.optString("device_id");
                    String eventId = jsonObject.optString("event_id");
                    // decodeByteArray returns null for bytes it cannot decode; nothing is cached
                    // then, but listeners are still called with a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if(bitmap != null) {
                        sdEventBitmapCache.put(eventId, bitmap);
                    }

                    dispatchSdEvent(deviceId, eventId, bitmap);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCommon(String msg) {
        }

        @Override
        public void onAudioTalkStatusChanged(String deviceId, int status) {

        }
    };

    private NewThumbnailManager(){
        thumbnailCache = new ConcurrentHashMap<>();
        thumbnailListeners = new ArrayList<>();
        sdEventListeners = new ArrayList<>();

        // Get the maximum available memory
        final long maxMemory = Runtime.getRuntime().maxMemory() / 1024;
        // Use 1/8 of this as a cache
        final int cacheSize = (int) (maxMemory / 8);
        // Worked example: with a 256 MB heap limit, maxMemory is 262144 KB and cacheSize is 32768
        // KB, so about 32 MB of bitmaps are held before the least recently used ones are evicted.
        sdEventBitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmapSizeKb(key, bitmap);
            }
            // Calculate Bitmap size, and cache based on it
            private int bitmapSizeKb(String eventId, Bitmap bitmap) {
                // Worked example: a 1080x720 ARGB_8888 bitmap is 3110400 bytes, which counts as
                // 3037 KB; a bitmap under 1 KB counts as 0 because of integer division.
                return bitmap.getByteCount() / 1024;
            }

        };
    }

    public static NewThumbnailManager getInstance() {
        return instance;
    }

    public void addThumbnailRefreshListener(CloudEventListener listener){
        if(listener != null){
            thumbnailListeners.add(listener);
        }
    }

    /**
     * Registration happens only when the list grows from zero to one, so later additions reuse the
     * same relay callback.
     */
    public void addThumbnailSdEventRefreshListener(SdEventListener listener){
        if(listener != null){
            sdEventListeners.add(listener);
            if(sdEventListeners.size() == 1) {
                FullRelayProxy.getInstance().addFullRelayCallback(fullRelayCallback);
            }
        }
    }

    /**
     * Returns null for an event that was never fetched or has been evicted.
     */
    public Bitmap getSdEventThumbnailCache(String key) {
        return sdEventBitmapCache.get(key);
    }

    /**
     * Unknown ids yield an empty string rather than null.
     */
    public String getThumbnailCache(String eventId){
        String url = thumbnailCache.get(eventId);
        if(url == null)
            return "";
        else
            return url;
    }

    /**
     * Null or empty URLs are never stored; a null eventId with a real URL would throw
     * NullPointerException, because ConcurrentHashMap rejects null keys.
     */
    public void putThumbnailCache(String eventId, String url){
        if(TextUtils.isEmpty(url)){
            return;
        }

        thumbnailCache.put(eventId, url);
    }

    public void removeThumbnailRefreshListener(CloudEventListener listener){
        if(listener != null){
            thumbnailListeners.remove(listener);
        }
    }

    /**
     * Removing a listener that was never added still unregisters the relay callback if the list is
     * empty afterwards.
     */
    public void removeThumbnailSdEventRefreshListener(SdEventListener listener){
        if(listener != null){
            sdEventListeners.remove(listener);
            if(sdEventListeners.isEmpty()) {
                FullRelayProxy.getInstance().removeFullRelayCallback(fullRelayCallback);
            }
        }
    }

    /**
     * eventIds must not be null, and a null cameraInfo makes the call do nothing. The cache is
     * checked on the caller's thread and the queries run on a ThreadManager worker. Images arrive
     * later through fullRelayCallback, so only registered SdEventListeners learn of them.
     */
    public void requestSdEventThumbnailAsync(CameraInfo cameraInfo, List<String> eventIds){
        if(cameraInfo == null) return;
        List<String> needQueryIDs = new ArrayList<>();
        for (String eventId : eventIds) {
            Bitmap bitmap = sdEventBitmapCache.get(eventId);
            if(bitmap == null) {
                needQueryIDs.add(eventId);
            }
        }
        if(!needQueryIDs.isEmpty()){
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // One session is built per call and reused for every missing id, with one
                    // querySDCardEventThumbnail request sent per id.
                    CLXSessionConsole console = new CLXDeviceSession(cameraInfo);
                    for (int i = 0; i < needQueryIDs.size(); i++) {
                        console.getStreamSession(false, false, false).querySDCardEventThumbnail(
                                cameraInfo.getSrcId(), 1, needQueryIDs.get(i));
                    }
                }
            });
        }
    }

    /**
     * only for cloud, queried in batches of ten events
     * @param accountNumericID cloud device id
     * @param deviceNumericID webcam id
     */
    public void requestThumbnailAsync(boolean isShareDevice, String ownerId, int accountNumericID, int deviceNumericID, List<VIoTQueryEventThumbnailParams.Events> events) {
        int size = events.size();
        int countStep = 10;
        // Worked example: for 23 events, 23 % 10 is 3, so totalCount is 23 / 10 + 1 = 3; for 20
        // events it is exactly 2; for an empty list it is 0 and no request is made.
        int totalCount = size % countStep == 0 ? size / countStep : size / countStep + 1;
        for (int i = 0; i < totalCount; i++) {
            int startIndex = i * countStep;
            // For 23 events the three batches cover indices [0,10), [10,20) and [20,23), with
            // Math.min capping the last at the list size.
            int endIndex = Math.min((i + 1) * countStep, size);
            // subList is a view on events, but each batch is copied into needQuery before
            // queryThumbnailBatch returns.
            queryThumbnailBatch(isShareDevice, ownerId, accountNumericID, deviceNumericID, events.subList(startIndex, endIndex));
        }
    }

    private void queryThumbnailBatch(boolean isShareDevice, String ownerId, int accountNumericID, int deviceNumericID, List<VIoTQueryEventThumbnailParams.Events> events) {
        List<VIoTQueryEventThumbnailParams.Events> needQuery = new ArrayList<>();

        for (VIoTQueryEventThumbnailParams.Events e:events
             ) {
            String url = thumbnailCache.get(e.getEventId());
            // An empty cached URL counts as missing, so that event is queried again.
            if( url == null  || url.isEmpty()){
                needQuery.add(e);
            }
        }

        if(!needQuery.isEmpty()) {
            // If no CloudStorage instance is returned, the whole batch is skipped without any
            // callback.
            CloudStorage cloudStorage =
                    ComponentProvider.newCloudStorageInstance(isShareDevice, ownerId);
            if (cloudStorage != null) {
                VIoTQueryEventThumbnailParams params = new VIoTQueryEventThumbnailParams();
                params.setCloudDid(accountNumericID);//cloudDid
                params.setWebcamDid(deviceNumericID); //webCamDid
                params.setEvents(needQuery);
                params.setRetry(6);//retry
                params.setTimer(2);//timer
                cloudStorage.queryEventsThumbnail(params, new OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>,List<EventThumbnailBatchResult.ErrorEvents>>() {

                    // Errors and per-event failures are ignored, so those events stay uncached and
                    // are requested again on the next call.
                    @Override
                    public void onError(NHEError error) {
                    }

                    @Override
                    public void onResult(List<EventThumbnailBatchResult.SuccessEvents> result) {
                        if(result != null && !result.isEmpty()) {
                            for (EventThumbnailBatchResult.SuccessEvents event:result
                                 ) {
                                // URLs are cached before listeners are notified, so a listener can
                                // already read them through getThumbnailCache.
                                thumbnailCache.put(event.getEventId(), event.getFileUrl());
                            }
                            NewThumbnailManager.this.dispatchCloudEvent(result);
                        }
                    }

                    @Override
                    public void onFailure(List<EventThumbnailBatchResult.ErrorEvents> result) {
                    }
                });
            }
        }
    }

    public interface CloudEventListener{
        void onCloudEventReceive(List<EventThumbnailBatchResult.SuccessEvents> successEvents);
    }

    /**
     * Listeners are called in the order they were added, each with the same result list.
     */
    private void dispatchCloudEvent(List<EventThumbnailBatchResult.SuccessEvents> successEvents){
        for (CloudEventListener listener:thumbnailListeners
             ) {
            listener.onCloudEventReceive(successEvents);
        }
    }

    public interface SdEventListener{
        void onSDEventReceive(String deviceId, String eventId, Bitmap bitmap);
    }

    /**
     * Called from the relay callback with the bitmap that was just cached, or with null when
     * decoding failed.
     */
    private void dispatchSdEvent(String deviceId, String eventId, Bitmap bitmap){
        for (SdEventListener listener:sdEventListeners
        ) {
            listener.onSDEventReceive(deviceId, eventId, bitmap);
        }
    }
}
