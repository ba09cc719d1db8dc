/*
 * Loads a camera's events for a time window and hands them to an EventDataCallback, along with
 * face lists, event deletion, AI label settings, the available time range and per-day summaries.
 * setCameraInfo picks an EventDataSource by camera kind. requestEventData turns a request type and
 * optional hour into a time span, and queryEventPage keeps calling the source and gathering pages
 * into one list. Results travel as messages through messageHandler to handlerCallback: codes 0, 1
 * or 4 carry the list, 2 marks completion and 3 a failure, and completion follows every posted
 * result and every error. The window start, optional end cap, load-more bound and hasMore are
 * shared fields, so the setters and setCameraInfo must run before the requests that read them, and
 * setEventDataListener must run before any result is handled.
 */
package com.vi.nhe.album;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.arcsoft.privarex.Privarex;
import com.priberio.common.event.EventValidator;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.GsonUtils2;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.example.widget.Calendar.view.CLCalendar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradevio.cldevicedata.VIoTGeneralRequestParams;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.clhttpclient.api.model.EventExistGroupByDay;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.album.ai.AiLabelRepository;
import com.vi.nhe.album.ai.CalendarUtilsKt;
import com.vi.nhe.album.ai.HourCache;
import cloud.obvara.CloudEventLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageModel implements EventAlbumModel {
    private static final String TAG = "MessageModel";
    /**
     * Request types double as message codes: handlerCallback passes the list to
     * onEventDataRefreshed for REFRESH_DATA, and to onEventDataLoadMore with false or true for
     * LOAD_MORE_DATA and LOAD_MORE_DATA_AFTER.
     */
    public static final int REFRESH_DATA = 0;
    public static final int LOAD_MORE_DATA = 1;
    public static final int LOAD_MORE_DATA_AFTER = 4;
    /**
     * Upper bound for load-more requests, stored one millisecond below the time given to
     * setLoadMoreStartTime.
     */
    private long loadMoreStartTime;
    /**
     * Start of the window, which defaults to the start-of-day value for the current time; hour
     * slices are measured from it, and a negative value makes requestEventData answer with an
     * empty list.
     */
    private long refreshStartTime = DateUtils.getStartTimeOfDay(System.currentTimeMillis());

    /**
     * A value above zero caps the window end in computeEndTime; -1 leaves it uncapped.
     */
    private long refreshEndTime = -1;

    private boolean filterFlag = false;

    public  MessageModel()

    {}

    public MessageModel(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    /**
     * Window end as of the last computeEndTime call, read by isValidEvent; requestEventData uses a
     * local of the same name instead.
     */
    private long endTime;
    /**
     * Set from the last page result before a result is posted, then read by handlerCallback for
     * completion messages and by requestEventData to refuse LOAD_MORE_DATA_AFTER.
     */
    private boolean hasMore;
    private EventDataCallback eventDataListener;

    private CameraDevice cameraInfo;
    /**
     * Chosen by setCameraInfo; face and delete calls, and the query step of requestEventData, are
     * skipped while it is null.
     */
    private EventDataSource requestModel;

    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // For code 2, obj says whether the request was a refresh, arg1 is the pull-summary
            // flag as 1 or 0 and arg2 the hour, while hasMore is read when the message is handled,
            // not when it was sent.
            switch (msg.what) {
                case REFRESH_DATA:
                    eventDataListener.onEventDataRefreshed((List<EventInfo>) msg.obj);
                    break;
                case LOAD_MORE_DATA:
                    eventDataListener.onEventDataLoadMore((List<EventInfo>) msg.obj, false);
                    break;
                case LOAD_MORE_DATA_AFTER:
                    eventDataListener.onEventDataLoadMore((List<EventInfo>) msg.obj, true);
                    break;
                case 2:// complete
                {
                    eventDataListener.onEventDataCompleted((Boolean) msg.obj, msg.arg1 == 1, hasMore, msg.arg2);
                }
                break;
                case 3:
                    eventDataListener.onEventDataFailed();
                    break;
            }
            return false;
        }
    };

    /**
     * postEventResult and postCompleted queue through this handler, so a data message is handled
     * before the completion message sent right after it.
     */
    private WeakCallbackHandler messageHandler = new WeakCallbackHandler(handlerCallback);

    {
        // Runs after the field initializers above, so endTime starts as the end of today's window,
        // capped at the current time.
        endTime = computeEndTime();
    }

    @Override
    public void setRefreshStartTime(long time) {
        refreshStartTime = time;
    }

    public long getRefreshStartTime() {
        return refreshStartTime;
    }

    @Override
    public void setRefreshEndTime(long time) {
        refreshEndTime = time;
    }

    /**
     * Fetches one page, then asks for the next page, moves to an earlier hour, or posts everything
     * gathered in infos. Every page of one request adds to the same infos list, so the listener
     * gets one accumulated list.
     */
    private void queryEventPage(int hour, List<EventInfo> infos, long startTime, long endTime, int pageSize, int eventType, List<String> customEventType, final int requestType, final boolean isRefreshPullSummary) {
        requestModel.queryEventList(startTime, endTime, pageSize, eventType, customEventType, filterFlag, new EventDataSource.EventListCallback() {
            @Override
            public void onResult(List<EventInfo> list, boolean moreResult) {
                // Marks this hour as answered in HourCache before deciding the next step.
                if (hour>=0){
                    HourCache.Companion.getINSTANCE().requestComplete(hour);
                }
                if (list != null) {
                    infos.addAll(list);
                }
                boolean hasMore = isHasMore(moreResult, list);

                // Outside hour mode, paging goes on only while the source reports more and fewer
                // than pageSize events are gathered: 40 of 100 with more reported asks again,
                // while 100 of 100 stops.
                boolean isRequestMore = moreResult && infos.size() < pageSize;
                // In hour mode the hour is paged until the source reports no more, because
                // isHasMore counts an empty page as more available.
                if ((hour>=0||isRequestMore)&&hasMore&&list!=null){
                    //[startTime, endTime]
                    if (list.isEmpty()){
                        //no data in this hour, request the hour before
                        if (hour>0&&!HourCache.Companion.getINSTANCE().hasRequested(hour-1)){
                            // The search for a non-empty hour steps back one hour at a time with a
                            // fresh list, stopping at hour 0 or at an hour HourCache already marks
                            // as requested.
                            requestEventData(requestType, eventType, customEventType, false, isRefreshPullSummary, hour-1);
                        }else {
                            MessageModel.this.hasMore = hasMore;
                            postEventResult(infos, requestType, isRefreshPullSummary, hour);
                        }
                    }else {
                        // The next page keeps startTime but ends one millisecond before the start
                        // of this page's last event, so that event is not fetched twice: a last
                        // start of 5000 gives an end of 4999.
                        long leftEndTime = list.get(list.size() - 1).getStartTime() - 1;
                        queryEventPage(hour,infos,startTime,leftEndTime,pageSize,eventType,customEventType,requestType,isRefreshPullSummary);
                    }
                }else {
                    MessageModel.this.hasMore = hasMore;
                    postEventResult(infos, requestType, isRefreshPullSummary, hour);
                }

            }

            @Override
            public void onError(NHEError nheError) {
                CLLog.i(TAG, "error = " + nheError.getErrorCode());
                // A failure is reported to the listener, then the request completes with no data.
                // hasMore is not updated and keeps its previous value.
                messageHandler.sendEmptyMessage(3);
                postCompleted(requestType, isRefreshPullSummary, hour);
            }
        });

    }

    /**
     * A non-null empty page counts as having more, so hour mode moves on: moreResult false with an
     * empty list gives true, and with a null list it stays false.
     */
    private boolean isHasMore(boolean moreResult, List<EventInfo> list) {
        boolean hasMore = moreResult;
        if (list != null && list.isEmpty()) {
            hasMore = true;
        }
        return hasMore;
    }
    /**
     * Takes one day after refreshStartTime minus 1 ms, caps it at now, then at refreshEndTime when
     * positive, and stores the result in the endTime field as well as returning it. With a 00:00
     * start and now at 14:30 the result is 14:30; with refreshEndTime at 12:00 it becomes 12:00.
     */
    private long computeEndTime() {
       endTime = refreshStartTime + TimeUnit.DAYS.toMillis(1) - 1;
        if (endTime > System.currentTimeMillis()){
           endTime = System.currentTimeMillis();
       }
        if (refreshEndTime > 0){
           endTime = Math.min(refreshEndTime,endTime);
       }
        return endTime;
    }
    private void postEventResult(List<EventInfo> list, int requestType, boolean isRefreshPullSummary, int hour) {
        Message message = messageHandler.obtainMessage();
        message.what = requestType;
        message.obj = list;
        messageHandler.sendMessage(message);
        postCompleted(requestType, isRefreshPullSummary, hour);
    }

    private void postCompleted(int requestType, boolean isRefreshPullSummary, int hour) {
        Message message = messageHandler.obtainMessage();
        message.what = 2;
        message.arg1 = isRefreshPullSummary ? 1 : 0;
        message.arg2 = hour;
        message.obj = (requestType == REFRESH_DATA);
        messageHandler.sendMessage(message);
    }

    @Override
    public void setLoadMoreStartTime(long time) {
        // Subtracting 1 ms keeps the event at the given time out of the next load-more page.
        loadMoreStartTime = time - 1;
    }

    @Override
    public void setEventDataListener(EventDataCallback eventDataListener) {
        this.eventDataListener = eventDataListener;
    }

    @Override
    public void getFaceList(final String ownerId) {
        if (requestModel != null) {
            requestModel.getFaceList(new OnResultListener<FacePicList>() {
                @Override
                public void onResult(FacePicList facePicList) {
                    if (facePicList.getData() != null) {
                        Type type = new TypeToken<HashMap<String, List<FacePicList.PicInfo>>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // data is read as a map from a string key to picture lists, then passed
                        // with that map to GsonUtils2.gsonToMap, and the listener receives that
                        // call's result.
                        HashMap<String, List<FacePicList.PicInfo>> mapData = gson.fromJson(facePicList.data, type);
                        mapData = GsonUtils2.gsonToMap(facePicList.data.toString(), mapData);
                        eventDataListener.onFaceListLoaded(mapData);
                    } else {
                        // Null data and request errors both end in onFaceListEmpty.
                        eventDataListener.onFaceListEmpty();
                    }
                }

                @Override
                public void onError(NHEError nheError) {
                    eventDataListener.onFaceListEmpty();
                }
            });
        }
    }

    @Override
    public void deleteEvents(List<EventInfo> eventInfos, final int eventType, final int imageType, final OnResultListener<CloudRequestResult> callback) {
        if (requestModel != null)
            requestModel.deleteEvents(eventInfos, new EventDataSource.DeleteCallback() {
                @Override
                public void onResult(int code, String msg) {
                    // The source's code and message are wrapped in a CloudRequestResult; with a
                    // null callback the result is dropped.
                    if (callback != null) {
                        CloudRequestResult cloudRequestResult = new CloudRequestResult();
                        cloudRequestResult.setCode(code);
                        cloudRequestResult.setError(msg);
                        callback.onResult(cloudRequestResult);
                    }
                }

                @Override
                public void onError(NHEError nheError) {
                    if (callback != null)
                        callback.onError(nheError);
                }
            });
    }


    @Override
    public void setCameraInfo(CameraDevice camera) {
        this.cameraInfo = camera;
        // Each call replaces the data source, which is built with this model; camera must not be
        // null, since it is dereferenced here.
        if (camera.isPrivarexDevice()) {
            requestModel = new CloudEventLoader(camera, this);
        } else if (camera.isSimIpc()) {
            requestModel = new MessageLocalRequestModel(camera, this);
        } else {
            requestModel = new MessageCloudRequestModel(camera, this);
        }
    }

    public boolean isValidEvent(EventInfo event) {
        // Checks against refreshStartTime and the endTime field as of the last computeEndTime
        // call.
        return EventValidator.isValid(event,cameraInfo,refreshStartTime,endTime);
    }

    @Override
    public void start() {
        // Only the first owned device is used; with none, nothing is requested and no listener
        // method is called.
        List cameraList = DeviceComponents.getInstance().getOwnDeviceList();
        if (null != cameraList && cameraList.size() > 0) {
            CameraDevice firstCamera = (CameraDevice) cameraList.get(0);
            setCameraInfo(firstCamera);
            // An eventType and hour of -1 with a null custom list ask for a refresh of the whole
            // window with page size 100.
            requestEventData(REFRESH_DATA, -1, null, false, false,-1);
        }
    }

    @Override
    public void requestCustomEventType(final OnResultListener<Void> callback) {
        ComponentProvider.getSettingInstance().getUserCanarySettings(SettingAttributeModel.AttributeId_AI_Label.getId(), new OnResultListener<String>() {
            @Override
            public void onResult(String settingValue) {
                // An empty setting value calls neither callback method.
                if (!TextUtils.isEmpty(settingValue)) {
                    try {
                        List<Pair<String, String>> pair = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(settingValue);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            // A missing key or value becomes an empty string; callback.onResult
                            // runs only after every element is stored, and a parsing exception
                            // skips it.
                            String key = jsonObject.optString("key", "");
                            String value = jsonObject.optString("value", "");
                            pair.add(new Pair<>(key, value));
                        }
                        AiLabelRepository.INSTANCE.setData(pair);
                        callback.onResult(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(NHEError nheError) {
                callback.onError(nheError);
            }
        });
    }


    @Override
    public void requestEventData(final int requestType, final int eventType, final List<String> customEventType, boolean isEventPush, final boolean isRefreshPullSummary, int hour) {
        // Without a camera there is no request and no callback.
        if (cameraInfo == null) {
            return;
        }
        // an empty custom type list or an unset start time yields no events
        if (customEventType != null && customEventType.isEmpty() || refreshStartTime < 0) {
            postEventResult(new ArrayList<EventInfo>(), requestType, isRefreshPullSummary, hour);
            return;
        }
        // && binds tighter than ||, so this rejects any unknown request type, and also
        // LOAD_MORE_DATA_AFTER without an hour once hasMore is false; both get an empty result
        // plus completion.
        if (requestType != REFRESH_DATA && requestType != LOAD_MORE_DATA
                && requestType != LOAD_MORE_DATA_AFTER || hour < 0 && requestType == LOAD_MORE_DATA_AFTER && !hasMore) {
            postEventResult(new ArrayList<EventInfo>(), requestType, isRefreshPullSummary, hour);
            return;
        }
        if (requestModel != null) {
            long startTime = refreshStartTime;
            // A refresh spans the window up to computeEndTime; every other type spans
            // refreshStartTime up to loadMoreStartTime.
            long endTime = requestType == REFRESH_DATA ? computeEndTime() : loadMoreStartTime ;
            // Page size is 1000 for pushes and 100 otherwise; hour mode below overrides it to 500.
            int size = isEventPush ? 1000 : 100;
            List<EventInfo> list = new ArrayList<EventInfo>();
            if(hour>=0){
                // Marks the hour as started; queryEventPage marks it complete when a page comes
                // back.
                HourCache.Companion.getINSTANCE().startRequest(hour);
                // Hour slices count from refreshStartTime: hour 14 with a midnight start covers
                // 14:00:00.000 to 14:59:59.999, cut at now if that is earlier.
                long hourStart = TimeUnit.HOURS.toMillis(1)*hour+refreshStartTime;
                startTime =  hourStart;
                endTime = Math.min(System.currentTimeMillis(),startTime+TimeUnit.HOURS.toMillis(1)-1);
                size = 500;
                queryEventPage(hour, list, startTime, endTime, size, eventType, customEventType, requestType, isRefreshPullSummary);
            }else {
                queryEventPage(hour, list, startTime, endTime, size, eventType, customEventType, requestType, isRefreshPullSummary);
            }
        }
    }


    @Override
    public void requestEventRange(final OnResultListener<Pair<Long, Long>> callback) {
        // Privarex cameras need no request: the range runs from the service days before now up to
        // now.
        if (cameraInfo.isPrivarexDevice()) {
            long endTime = System.currentTimeMillis();
            long startTime = endTime - TimeUnit.DAYS.toMillis(cameraInfo.getServiceDays());
            callback.onResult(new Pair<>(startTime, endTime));
            return;
        }
        VIoTGeneralRequestParams param = new VIoTGeneralRequestParams();
        param.setDeviceId(cameraInfo.getSrcId());
        param.setCloudDid(cameraInfo.getCloudDid());
        ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry(), cameraInfo.getShareId())
                .querySectionDesc(param, new OnResultListener<TimelineDescResult>() {
                    @Override
                    public void onResult(TimelineDescResult timelineDescResult) {
                        // Only a 200 response with data reaches the callback.
                        if (null != timelineDescResult && 200 == timelineDescResult.getCode()) {
                            if (null != timelineDescResult.getData()) {
                                long time = timelineDescResult.getData().getEarliestTime();
                                if (0 == time) {
                                    time = System.currentTimeMillis();
                                }
                                long endTime = System.currentTimeMillis();

                                // The range starts three hours before the earliest stored time, or
                                // three hours before now when that time is 0, and ends now.
                                long startTime = time - TimeUnit.HOURS.toMillis(3);
                                callback.onResult(new Pair<>(startTime, endTime));
                            }
                        }
                    }

                    @Override
                    public void onError(NHEError nheError) {

                    }
                });
    }

    @Override
    public void requestEventSummary(int eventType, final int pullCount, final String cameraId, String customEventType) {
        // Privarex days come from the service for the dates from the service days before today up
        // to today, formatted as yyyyMMdd strings.
        if (cameraInfo.isPrivarexDevice()) {
            CLCalendar.mSelectedDeviceId = cameraId;
            String endDate = DateUtils.formatYYYYMMDD(System.currentTimeMillis());
            String startDate = DateUtils.formatYYYYMMDD(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(cameraInfo.getServiceDays()));
            Privarex.getInstance().getEventExistGroupByDay(cameraId, "1,4", startDate, endDate, customEventType, new CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>>() {
                @Override
                public void onResponse(BaseServiceResponse<List<EventExistGroupByDay>> result) {
                    List<String> data = new ArrayList<>();
                    // A failed or empty response still stores an empty list and notifies the
                    // listener.
                    if (null != result && 200 == result.getCode() && null != result.getData()) {
                        for (EventExistGroupByDay e : result.getData()) {
                            if (e.isExist()) {
                                // Only days flagged as existing and given an eight-character date
                                // are converted and kept.
                                if (e.getDate() != null && e.getDate().length()==8){
                                    //yyyyMMdd
                                    data.add(CalendarUtilsKt.convertPrivarexDate(e.getDate()));
                                }
                            }
                        }
                    }
                    CLCalendar.eventMap.put(cameraId, data);
                    eventDataListener.onEventSummaryComplete();
                }
            });

        } else if (null != requestModel) {
            CLCalendar.mSelectedDeviceId = cameraId;
            requestModel.queryEventSummary(new EventDataSource.SummaryCallback() {
                @Override
                public void onResult(String cameraId, List<String> dateList) {
                    CLCalendar.eventMap.put(cameraId, dateList);
                    CLLog.d(TAG, "query event summary:" + GsonUtils2.toJson(dateList));
                    eventDataListener.onEventSummaryComplete();
                }

                @Override
                public void onError(NHEError nheError) {
                    // On error eventMap is left unchanged, but the listener is still told the
                    // summary is done.
                    CLLog.i(TAG, "queryEventSummary error code = " + nheError.getErrorCode() + ", msg = " + nheError.getMessage());
                    eventDataListener.onEventSummaryComplete();
                }
            });
        }

    }
}
