/*
 * Requests timeline data for one camera from two sources: cloud recording sections and events
 * through CloudStorage, and SD card sections through a GetSDCardSectionListTask built in the
 * constructor. getTimelineIncrementData picks the source: a refresh asks the SD card task for the
 * rest of the day, otherwise cloud sections and events are queried over the last ten minutes.
 * Event queries chain a detail request for type 3 events and copy person ids onto those events.
 * Most response and error paths end in onRequestFinished, and destroy closes the SD card task.
 */
package com.priberio.main.timeline;

import android.util.Log;

import com.priberio.common.event.EventValidator;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.TimelineUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.v2.nhe.model.SectionInfo;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.nhe.model.TimelineSectionInfo;
import com.v4.nhe.component.storage.CloudStorage;

import java.util.ArrayList;
import java.util.List;

import app.timeline.NativeSectionInfo;

import org.json.JSONArray;

public class CLTimelineDataWorker {
    /**
     * Cloud client used for the event list, the event detail and the section list queries.
     */
    private CloudStorage timelineApi;
    /**
     * Owned by this worker and closed in destroy.
     */
    private GetSDCardSectionListTask sdCardTask;
    private CLXDeviceSession session;


    private CameraDevice cameraInfo;
    private String requestId = "";

    public interface TimelineMarker{

    }

    public CLTimelineDataWorker(CloudStorage timelineApi,
                                CLXDeviceSession session,
                                final CameraDevice cameraInfo,
                                TimelineMarker marker) {
        this.timelineApi = timelineApi;
        this.session = session;
        this.cameraInfo = cameraInfo;

        // Every callback of the SD card task, for data, completion or error, ends in
        // onRequestFinished; only the error path also logs the requested range.
        sdCardTask = new GetSDCardSectionListTask(cameraInfo.getSrcId(), new GetSDCardSectionListTask.SectionListCallback() {
            @Override
            public void onReceivedData(List<NativeSectionInfo> nativeSection, long timelineStartTime, long timelineEndTime, boolean isIncrement) {
                onRequestFinished();
            }

            @Override
            public void onCompleted(long timelineStartTime, long timelineEndTime, boolean isIncrement) {
                onRequestFinished();
            }

            @Override
            public void onError(long timelineStartTime, long timelineEndTime, boolean isIncrement) {
                onRequestFinished();
                CLLog.i("CLTimelineDataWorker", "requestTimelineSDCardData [" + cameraInfo.getSrcId() + "] onError \uff1a" + DateUtils.formatEventCurrentTime(timelineStartTime)
                        + " end = " + DateUtils.formatEventCurrentTime(timelineEndTime));
            }
        });
    }

    // No marker is kept, so this always yields null.
    private TimelineMarker onRequestFinished(){
         return null;
    }

    /**
     * Call when the worker is no longer needed, so the SD card task can release what it holds.
     */
    public void destroy() {
        sdCardTask.close();
    }

    /**
     * Both calls pass isIncrement true, so the bounds given here do not set the query window; each
     * request covers the ten minutes before its call.
     */
    public void doRequestTimelineDataIncrement(long timelineStartTime, long timelineEndTime, String did) {

        requestSections(timelineEndTime, app.ui5.DateUtils.getDayEndMark(timelineEndTime), true);
        requestEvents(timelineStartTime, app.ui5.DateUtils.getDayEndMark(timelineStartTime), did, true);
    }

    void requestEvents(long timelineStartTime, long timelineEndTime, String did, boolean isIncrement) {
        // Logs the call stack through a new Throwable so each log line shows which caller asked
        // for events.
        Log.i("requestTimelineEv", TimelineUtils.formatTime(timelineStartTime) + "---" + TimelineUtils.formatTime(timelineEndTime) + " isIncrement = " + isIncrement +
                "requestEvent Log.getStack = " + Log.getStackTraceString(new Throwable()));
        CLXTimeSection timeSection;
        if (isIncrement) {
            // Incremental requests ignore the given bounds and cover the ten minutes up to now: 10
            // * 60 * 1000 = 600000 ms, so with now at 1,000,000,000 the window is 999,400,000 to
            // 1,000,000,000.
            timeSection = new CLXTimeSection(System.currentTimeMillis() - (10  * 60 * 1000), System.currentTimeMillis());
        } else {
            timeSection = new CLXTimeSection(timelineStartTime, timelineEndTime);
        }
        queryEvents(timeSection, isIncrement);
    }

    void requestSections(long timelineStartTime, long timelineEndTime, boolean isIncrement) {
        CLXTimeSection timeSection;
        if (isIncrement) {
            // Same ten-minute window as requestEvents; the two calls read the clock separately, so
            // their windows can differ by a few milliseconds.
            timeSection = new CLXTimeSection(System.currentTimeMillis() - (10  * 60 * 1000), System.currentTimeMillis());
        } else {
            timeSection = new CLXTimeSection(timelineStartTime, timelineEndTime);
        }
        CLLog.d("CLTimelineDataWorker", String.format("requestTimelineSectionData:start=%s,end=%s,isIncrement=%s", timeSection.getStartTime(), timeSection.getEndTime(), isIncrement));
        querySections(timeSection, timelineStartTime, timelineEndTime, isIncrement);
    }

    /**
     * A refresh reads only the SD card, from timelineEndTime to the end of that day; otherwise the
     * cloud incremental path runs.
     */
    public void getTimelineIncrementData(long timelineStartTime, long timelineEndTime, String did, boolean isRefresh) {
        if (isRefresh) {
            requestTimelineSDCardData(timelineEndTime, app.ui5.DateUtils.getDayEndMark(timelineEndTime), true);
        } else {
            doRequestTimelineDataIncrement(timelineStartTime, timelineEndTime, did);
        }
    }

    /**
     * Get the camera SD card timeline list
     */
    public void requestTimelineSDCardData(long timelineStartTime, long timelineEndTime, boolean isRefresh) {
        // With no camera the request is skipped and only logged.
        if (cameraInfo == null) {
            CLLog.i("CLTimelineDataWorker", "mCameraInfo is null ");
            return;
        }

        CLLog.i("CLTimelineDataWorker", "requestTimelineSDCardData start = " + DateUtils.formatEventCurrentTime(timelineStartTime) + " end = " + DateUtils.formatEventCurrentTime(timelineEndTime));

        sdCardTask.getSDCardSectionList(timelineStartTime, timelineEndTime, 2,  isRefresh);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Builds the event query from the camera's source id, cloud id and numeric did, then filters
     * the reply and, when face events are present, chains a detail query.
     */
    private void queryEvents(CLXTimeSection timeSection, boolean isIncrement) {
        VIoTEventRequestParams requestParams = new VIoTEventRequestParams();
        requestParams.setDeviceId(cameraInfo.getSrcId());
        requestParams.setFilterResult(false);
        requestParams.setTimeSection(timeSection);

        requestParams.setCloudDid(cameraInfo.getCloudDid());
        requestParams.setPackageType("65535");
        // parseInt throws NumberFormatException if the camera's did is not a decimal integer,
        // before any request is sent.
        requestParams.setWebcamDid(Integer.parseInt(cameraInfo.getDid()));
        timelineApi.queryEventList(requestParams, new OnResultListener<GetTimelineDataListResult>() {
            @Override
            public void onResult(GetTimelineDataListResult result) {
                // A null result or null event list ends this callback with nothing done,
                // onRequestFinished included.
                if (result != null && result.getEvents() != null) {
                    CLLog.d("CLTimelineDataWorker", "requestTimelineEventData GetTimelineDataListResult is not null, size is " + result.getEvents().size());
                    List<TimelineEventInfo> timeList = new ArrayList<>();
                    List<EventInfo> faceEventList = new ArrayList<>();
                    final JSONArray array = new JSONArray();
                    CLLog.d("TAGTAG", "data size 0---" + result.getEvents().size());
                    for (EventInfo eventInfo : result.getEvents()) {
                        // Events are kept only if EventValidator accepts them for this camera and
                        // the same window the query used.
                        boolean isVaildEvent = EventValidator.isValid(eventInfo, cameraInfo, timeSection.getStartTime(), timeSection.getEndTime());
                        if (isVaildEvent) {
                            TimelineEventInfo info = new TimelineEventInfo(eventInfo, eventInfo.getRealServer());
                            // Type 3 events go to two places: their ids into the JSON array sent
                            // with the detail query, and the EventInfo objects into faceEventList
                            // so the reply can be matched back to them.
                            if (info.getTimelineEventInfoEventType() == 3) {
                                array.put(eventInfo.getEventId());
                                faceEventList.add(eventInfo);
                            }
                            timeList.add(info);
                        }
                    }
                    CLLog.d("TAGTAG", "data size XXX---" + timeList.size());
                    // The detail query is sent only when at least one type 3 event passed the
                    // filter; otherwise the callback finishes at once.
                    if (faceEventList.size() > 0) {
                        VIoTQueryEventDetailParams params = new VIoTQueryEventDetailParams();
                        params.setEventType(3);
                        params.setDeviceId(cameraInfo.getSrcId());
                        params.setCloudDid(cameraInfo.getCloudDid());
                        params.setEventIds(array);

                        params.setWebcamDid(Integer.parseInt(cameraInfo.getDid()));

                        timelineApi.queryEventDetail(params, new OnResultListener<EventDetailResult>() {
                            @Override
                            public void onError(NHEError nheError) {

                                onRequestFinished();
                                result.isHasMore();
                            }

                            @Override
                            public void onResult(EventDetailResult eventDetailResult) {
                                // Person ids are copied only for a reply with code 200; any other
                                // code or a null reply still reaches onRequestFinished.
                                if (eventDetailResult != null && eventDetailResult.getCode() == 200) {
                                    for (EventDetailResult.BeanEventList eventDetailResultEvent : eventDetailResult.getData().getEventDetail().getEventList()) {
                                        for (EventInfo eventInfo : faceEventList) {
                                            // Matching is by event id ignoring case; the break
                                            // stops at the first match, so if faceEventList holds
                                            // the same id twice only its first copy gets the
                                            // person ids.
                                            if (eventDetailResultEvent.getFaceEvent().getEventId().equalsIgnoreCase(eventInfo.getEventId())) {
                                                eventInfo.setPeopleIds(eventDetailResultEvent.getFaceEvent().getPersonIds());
                                                CLLog.i("CLTimelineDataWorker",
                                                        "226-----face getFaceEvent getPersonIds = " + eventDetailResultEvent.getFaceEvent().getPersonIds());
                                                break;
                                            }
                                        }
                                    }
                                }
                                onRequestFinished();
                            }
                        });
                    } else {
                        onRequestFinished();
                        result.isHasMore();
                    }
                }
            }

            @Override
            public void onError(NHEError nheError) {
                onRequestFinished();
            }
        });
    }

    /**
     * Queries cloud recording sections for the window and wraps each returned SectionInfo, with
     * its region, in a TimelineSectionInfo.
     */
    private void querySections(CLXTimeSection timeSection, final long startTime,
                               final long endTime, final boolean isIncrement) {
        VIoTSectionRequestParams requestParams = new VIoTSectionRequestParams();
        requestParams.setDeviceId(cameraInfo.getSrcId());
        requestParams.setTimeSection(timeSection);

        requestParams.setCloudDid(cameraInfo.getCloudDid());
        // Same parseInt rule as queryEvents: a non-numeric did throws here before the query is
        // sent.
        requestParams.setWebcamDid(Integer.parseInt(cameraInfo.getDid()));

        CLLog.i("CLTimelineDataWorker", "requestSection startTime = " + DateUtils.formatEventCurrentTime(timeSection.getStartTime()) + " endTime = " + DateUtils.formatEventCurrentTime(timeSection.getEndTime()));
        timelineApi.querySectionList(requestParams, new OnResultListener<GetTimelineDataListResult>() {
            @Override
            public void onResult(GetTimelineDataListResult result) {
                // This callback needs a non-null result, since its start and end times are read
                // for logging before the section list is checked.
                CLLog.i("CLTimelineDataWorker", "requestSection startTime after = " + DateUtils.formatEventCurrentTime(result.getStartTime()) + " endTime = " + DateUtils.formatEventCurrentTime(result.getEndTime())
                +" RstartTime" + DateUtils.formatEventCurrentTime(timeSection.getStartTime()) + " RendTime = " + DateUtils.formatEventCurrentTime(timeSection.getEndTime()));
                List<TimelineSectionInfo> sectionInfos = new ArrayList<>();
                // A null section list takes the else branch; both branches end in
                // onRequestFinished.
                if (result.getSections() != null) {
                    CLLog.d("CLTimelineDataWorker", "requestTimelineSectionData GetTimelineDataListResult is not null, size is " + result.getSections().size());
                    for (SectionInfo sectionInfo : result.getSections()) {
                        TimelineSectionInfo timelineSectionInfo = new TimelineSectionInfo(sectionInfo, sectionInfo.getRegion());
                        sectionInfos.add(timelineSectionInfo);
                    }
                    onRequestFinished();
                } else {
                    CLLog.d("CLTimelineDataWorker", "requestTimelineSectionData GetTimelineDataListResult is null");
                    onRequestFinished();
                }
            }

            @Override
            public void onError(NHEError nheError) {
                onRequestFinished();
            }
        });
    }
}
