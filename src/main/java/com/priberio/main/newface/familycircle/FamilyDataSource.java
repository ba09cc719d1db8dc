/*
 * Loads face-event data for the family circle from cloud storage and the face component, and hands
 * the results to callbacks. One shared instance holds the CloudStorage given on first creation, a
 * Handler, and one request object that is reused by every event-list query. getSummaryList yields
 * the days that have face events, getFaceDateList splits a span of days into picture queries, and
 * getEventList runs a two-step query: an event list first, then details that attach person ids.
 * Most results are posted through the Handler, but queryFacePics calls its callback directly.
 */
package com.priberio.main.newface.familycircle;

import android.os.Handler;
import android.util.Log;

import com.priberio.common.util.GsonUtils2;
import com.priberio.common.util.DateUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.VIoTGeneralRequestParams;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.clhttpclient.api.model.EventDetailEachDay;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;
import face.FaceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class FamilyDataSource implements FamilyCircleModel {
    /**
     * new Handler() binds to the looper of the thread that builds the instance, so posted
     * callbacks run on that thread.
     */
    private Handler handler;
    /**
     * Shared by all getEventList calls; each call overwrites its ids, type, device and dids before
     * querying.
     */
    private VIoTQueryEventDetailParams eventParams;
    private static FamilyDataSource instance;
    private static CloudStorage storage;

    private FamilyDataSource() {
        this.handler = new Handler();
        this.eventParams = new VIoTQueryEventDetailParams();
    }

    /**
     * Double-checked locking builds the instance once. cloudStorage is stored only on that first
     * build, so later arguments are ignored until destroyInstance clears the instance.
     */
    public static FamilyDataSource getInstance( CloudStorage cloudStorage) {
        if (instance == null) {
            synchronized (FamilyDataSource.class) {
                if (instance == null) {
                    instance = new FamilyDataSource();
                    storage = cloudStorage;
                }
            }
        }
        return instance;
    }

    @Override
    public void destroyInstance() {
        // Only the instance is cleared; the static storage keeps its value until the next
        // getInstance replaces it.
        instance = null;
    }

    @Override
    public void getEventList(String deviceId, String shareId, long startTime, long endTime, int cloudDid, int webcamDid, ListCallback callback) {
        List<EventInfo> eventInfoList = new ArrayList<>();
        ArrayList<EventInfo> list = new ArrayList<>();
        final CLXTimeSection timeSection = new CLXTimeSection(startTime, endTime);
        VIoTEventRequestParams requestParams = new VIoTEventRequestParams();
        requestParams.setDeviceId(deviceId);
        requestParams.setShareId(shareId);
        requestParams.setPageSize(1000);
        requestParams.setFilterResult(false);
        requestParams.setEventType("3");
        requestParams.setTimeSection(timeSection);
        requestParams.setPackageType("65535");
        requestParams.setCloudDid(cloudDid);
        requestParams.setWebcamDid(webcamDid);
        storage.queryEventList(requestParams, new OnResultListener<GetTimelineDataListResult>() {
            @Override
            public void onError(NHEError error) {
                // eventInfoList is still empty here, so an error gives the callback an empty list
                // rather than onDataNotLoaded.
                handler.post(() -> callback.onDataLoaded((List) eventInfoList));
                Log.d("FamilyDataSource", "onError: code = " + error.getErrorCode() + " msg = " + error.getCause().getMessage());

            }

            @Override
            public void onResult(GetTimelineDataListResult result) {
                if (result == null || result.getEvents() == null) {
                    handler.post(() -> callback.onDataLoaded((List) eventInfoList));
                    return;
                }
                JSONArray jsonArray = new JSONArray();
                CLLog.i("FamilyDataSource", "startTime = " + DateUtils.formatEventCurrentTime(startTime) + " endTime = " + DateUtils.formatEventCurrentTime(endTime));
                for (EventInfo info : result.getEvents()) {
                    // keep only events lying entirely within the requested range
                    if (info.getStartTime() >= startTime && info.getStartTime() <= endTime
                            && info.getEndTime() >= startTime && info.getEndTime() <= endTime) {
                        CLLog.i("FamilyDataSource", "info startTime = " + DateUtils.formatEventCurrentTime(info.getStartTime()) + " info.getEndTime = " + DateUtils.formatEventCurrentTime(info.getEndTime()));
                        eventInfoList.add(info);
                        jsonArray.put(info.getEventId());
                    }
                }
                // The ids of the events kept above become the detail query, so only in-range
                // events are asked about.
                eventParams.setEventIds(jsonArray);
                eventParams.setEventType(3);
                eventParams.setDeviceId(deviceId);
                eventParams.setCloudDid(cloudDid);
                eventParams.setWebcamDid(webcamDid);
                storage.queryEventDetail(eventParams, new OnResultListener<EventDetailResult>() {
                    @Override
                    public void onResult(EventDetailResult result) {
                        if (result != null && result.getCode() == 200) {
                            List<EventDetailResult.BeanEventList> eventDetailList = result.getData().getEventDetail().getEventList();
                            // Keeps an event only if a detail record with the same id exists,
                            // copying that record's person ids onto it. The output keeps the order
                            // of eventInfoList, and each event is added at most once because of
                            // the break.
                            for (EventInfo info : eventInfoList) {
                                for (EventDetailResult.BeanEventList beanEventList : eventDetailList) {
                                    if (info.getEventId().equals(beanEventList.getFaceEvent().getEventId())) {
                                        info.setPeopleIds(beanEventList.getFaceEvent().getPersonIds());
                                        list.add(info);
                                        break;
                                    }
                                }
                            }
                            handler.post(() -> callback.onDataLoaded((List) list));
                        } else {
                            // list is filled only on a 200 response, so a failure or non-200 code
                            // delivers an empty list.
                            handler.post(() -> callback.onDataLoaded((List) list));
                        }
                    }

                    @Override
                    public void onError(NHEError error) {
                        handler.post(() -> callback.onDataLoaded((List) list));
                    }
                });
            }
        });
    }

    @Override
    public void getFaceDateList(String deviceId, int serviceDays, ArrayList<EventsEachDay> detailEachDayList, DateMapCallback callback) {
        // The last entry's date, read as yyyy?MM?dd by character position, sets serviceDays to the
        // number of calendar dates from that day through today. For example, a date three days
        // back at midnight, with now at noon, gives 3.5 days; integer division makes that 3, plus
        // 1 gives 4.
        if (detailEachDayList != null && detailEachDayList.size() > 0) {
            String dateStr = detailEachDayList.get(detailEachDayList.size() - 1).getDate();
            Calendar instance = Calendar.getInstance();
            instance.set(Integer.parseInt(dateStr.substring(0, 4)), Integer.parseInt(dateStr.substring(5, 7)) - 1, Integer.parseInt(dateStr.substring(8, 10)), 0, 0, 0);
            serviceDays = (int) ((System.currentTimeMillis() - instance.getTimeInMillis()) / (24 * 60 * 60 * 1000)) + 1;
        }
        long endTime = System.currentTimeMillis();
        long startTime;
        // For example, serviceDays = 17 gives mod = 2 and remainder = 3. That is two 7-date
        // chunks, then one 3-date chunk, 17 dates in all; with 0 nothing is queried.
        int mod = serviceDays / 7;
        int remainder = serviceDays % 7;
        Log.i("FamilyDataSource", "serviceDays = " + serviceDays);
        // query in chunks of seven days, going back from today
        for (int i = mod; i > 0; i--) {
            // A chunk of 7 dates runs from 6 days before endTime up to endTime.
            startTime = endTime - 6L * 24 * 60 * 60 * 1000;
            Log.i("FamilyDataSource", "----before-----" + "startTime----" + " = " + DateUtils.formatYYYYMMDD(startTime));
            // Each chunk is a separate request, so the callback may be invoked once per chunk.
            queryFacePics(deviceId, DateUtils.formatYYYYMMDD(startTime), DateUtils.formatYYYYMMDD(endTime), callback);
            // The next chunk ends the day before this one starts, so the date ranges neither
            // overlap nor leave gaps.
            endTime = startTime - 24 * 60 * 60 * 1000;
            Log.i("FamilyDataSource", "----after-----" + "endTime" + "----" + " = " + DateUtils.formatYYYYMMDD(endTime));
        }
        if (remainder != 0) {
            // The last chunk starts remainder - 1 days before the current end, so it spans remainder dates.
            startTime = endTime - (remainder - 1) * 24L * 60 * 60 * 1000;
            queryFacePics(deviceId, DateUtils.formatYYYYMMDD(startTime), DateUtils.formatYYYYMMDD(endTime), callback);
            Log.i("FamilyDataSource", "---mod !=0 ----" + "startTime" + " = " + DateUtils.formatYYYYMMDD(startTime));
            Log.i("FamilyDataSource", "---mod !=0 ----" + "endTime" + " = " + DateUtils.formatYYYYMMDD(endTime));
        }
    }

    @Override
    public void getFaceList(String deviceId, String fgUtUserId, ListCallback callback) {
        ComponentProvider.getFaceInstance().queryDeviceFaceList(deviceId, fgUtUserId, -1, "", new OnResultListener<GetDeviceFaceResult>() {
            @Override
            public void onResult(GetDeviceFaceResult result) {
                if (result.getData() != null && result.getData().getFaceList() != null) {
                    FaceManager.getInstance().putFaceListBySrcId(deviceId, result.getData().getFaceList());
                    handler.post(() -> callback.onDataLoaded((List) result.getData().getFaceList()));
                } else {
                    handler.post(() -> callback.onDataNotLoaded());
                }
            }

            @Override
            public void onError(NHEError error) {
                handler.post(() -> callback.onDataNotLoaded());
            }
        });
    }

    @Override
    public void getSummaryList(String deviceId, int cloudDid, int webcamDid, String timeZone, ListCallback callback) {
        VIoTGeneralRequestParams requestParams = new VIoTGeneralRequestParams();
        requestParams.setCloudDid(cloudDid);
        requestParams.setDeviceId(deviceId);
        requestParams.setTimeZone(timeZone);
        requestParams.setWebcamDid(webcamDid);
        storage.queryEventSummary(requestParams, new OnResultListener<GetEventSummaryResult>() {
            @Override
            public void onError(NHEError error) {
                handler.post(() -> callback.onDataNotLoaded());
            }

            @Override
            public void onResult(GetEventSummaryResult result) {
                // A day is added once, on its first detail of event type "3" with a positive
                // count. Days that have only other types, or zero counts, are skipped.
                ArrayList<EventsEachDay> detailEachDayList = new ArrayList<>();
                if (result != null && result.getData() != null) {
                    List<EventsEachDay> eventsEachDays = result.getData().getEventsEachDay();
                    if (eventsEachDays != null) {
                        for (EventsEachDay eventsEachDay : eventsEachDays) {
                            CLLog.i("FamilyDataSource", "day = " + eventsEachDay.getDate());
                            if (eventsEachDay.getEventDetailEachDay() != null) {
                                for (EventDetailEachDay eventDetailEachDay : eventsEachDay.getEventDetailEachDay()) {
                                    if (eventDetailEachDay.getEventType().equalsIgnoreCase(String.valueOf(3)) && eventDetailEachDay.getCount() > 0) {
                                        detailEachDayList.add(eventsEachDay);
                                        CLLog.i("FamilyDataSource", "detailEachDay day = " + eventsEachDay.getDate() + ",type = " + eventDetailEachDay.getEventType() + " count = " + eventDetailEachDay.getCount());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                CLLog.i("FamilyDataSource", "detailEachDay size = " + detailEachDayList.size());

                // Sent even when empty; only a transport error yields onDataNotLoaded.
                handler.post(() -> callback.onDataLoaded((List) detailEachDayList));

            }
        });
    }

    private void queryFacePics(String deviceId, String startTime, String endTime, DateMapCallback callback) {
        // The callbacks here are invoked directly rather than posted through the handler.
        ComponentProvider.getFaceInstance().queryFacePicList(deviceId, startTime, endTime, new OnResultListener<FacePicList>() {
            @Override
            public void onError(NHEError error) {
                callback.onDataNotLoaded();
            }

            @Override
            public void onResult(FacePicList result) {
                if (result.getData() != null) {
                    Type type = new TypeToken<HashMap<String, List<FacePicList.PicInfo>>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // The typed parse and the raw JSON string both go to GsonUtils2.gsonToMap, and
                    // its result decides the outcome.
                    HashMap map = GsonUtils2.gsonToMap(result.data.toString(), (HashMap) gson.fromJson(result.data, type));
                    // An empty map is reported as not loaded, just like missing data.
                    if (map.isEmpty()) {
                        callback.onDataNotLoaded();
                    } else {
                        callback.onDataLoaded(map);
                    }
                } else {
                    callback.onDataNotLoaded();
                }
            }
        });
    }

}
