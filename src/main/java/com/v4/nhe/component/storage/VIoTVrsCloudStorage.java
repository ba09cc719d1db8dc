/*
 * Serves cloud video storage requests for a device by calling an ICdn against the device's VRS and
 * CDS servers: timeline sections and events, thumbnails, descriptions, summaries, clips and
 * deletions. Most public methods check the listener and params on the caller's thread, then run on
 * a ThreadManager worker. When an appId is set, the worker fetches a shared token for the device
 * and puts it on that thread's own cdn before any server call. Server addresses come from
 * getRegionList, which caches each device's region list in the CloudManager region map, and from
 * getSelectRegionList, which clips those regions to a requested time window. Results from several
 * regions are merged: sections and events are paged until the caller's page size is filled,
 * description times are reduced to an earliest and latest value, and per-day summaries are joined
 * by date. With an empty appId every request uses the one shared cdn, whose token comes only from
 * setToken.
 */
package com.v4.nhe.component.storage;

import android.text.TextUtils;

import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTDeleteEventRequestParams;
import com.bradevio.cldevicedata.VIoTDeleteSectionRequestParams;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.VIoTGeneralRequestParams;
import com.bradevio.cldevicedata.VIoTMakeClipParams;
import com.bradevio.cldevicedata.VIoTMakeStreamParams;
import com.bradevio.cldevicedata.VIoTQueryClipParams;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.cldevicedata.VIoTRecentEventParams;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.cldevicedata.VIoTSectionSummaryParams;
import com.bradevio.cldevicedata.VIoTSectionThumbnailParams;
import com.bradevio.cldevicedata.VIoTVrsRecentEventParams;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.DeviceRegionResult;
import com.bradevio.clhttpclient.api.model.EventDetailEachDay;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventSummaryInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.SectionEveryDay;
import com.v2.nhe.model.SectionInfo;
import com.bradevio.clhttpclient.api.model.SectionSummaryInfo;
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult;
import com.bradevio.clhttpclient.api.model.ServerAddresses;
import com.bradevio.clhttpclient.api.model.ValidRegionInfo;
import com.bradevio.clhttpclient.api.model.cloud.ClipDescResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.clhttpclient.api.model.cloud.MakeClipResult;
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineEventResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineSectionResult;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.VideoEstimateUsageResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.CLOpenModule;
import com.v2.proxy.nhe.IOpenModule;
import com.v2.proxy.nhe.SharedTokenManager;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request methods report only through their listener; apart from videoEstimateUsage and the
 * synchronous parameter errors, that happens on a ThreadManager worker thread.
 */
public class VIoTVrsCloudStorage implements CloudStorage{

	private static final String TAG = "VIoTVrsCloudStorage";
	/**
	 * Shared cdn holding the token from setToken. Requests use it when appId is empty; the clip
	 * methods, transferVideo and videoEstimateUsage use it whatever the appId.
	 */
	private ICdn cdn;
	/**
	 * One cdn per worker thread. Requests that set a device's shared token use their thread's
	 * cdn, so a request on another thread cannot replace the token before it is used.
	 */
	private ThreadLocal<ICdn> cdns;
	/**
	 * Set together with productSecret by setProductKey; when non-empty, querySectionList and
	 * queryEventList attach both as JSON extra on the caller's params.
	 */
	private String productKey;
	private String productSecret;
	/**
	 * Factory for the shared cdn and for each thread's cdn; the cdns initializer reads this field
	 * when a thread first calls cdns.get().
	 */
	private IOpenModule openModule = null;
	/**
	 * A non-empty appId switches requests to per-thread cdns with per-device shared tokens and is
	 * passed to most VRS calls; an empty or null one keeps the shared cdn and its setToken token.
	 */
	private String appId;

	/**
	 * A shared cdn is created here; it carries the token from setToken. With an appId, each worker
	 * thread takes a cdn of its own for the shared token it fetches per device. An empty appId
	 * turns off the shared-token lookup in all requests.
	 */
	public VIoTVrsCloudStorage(String appId) {
		// openModule is assigned before cdns is built; the lambda below reads it only later, on
		// each thread's first cdns.get().
		openModule = CLOpenModule.createRequest(Dns.createInstance());
		cdn = openModule.createDeviceData().getCdn();
		// withInitial runs once per thread, so every worker thread builds its own cdn the first
		// time a request on it calls cdns.get() and reuses it afterwards.
		cdns = ThreadLocal.withInitial(() -> openModule.createDeviceData().getCdn());
		this.appId = appId;
	}

	@Override
	public void setToken(String token) {
		// Only the shared cdn gets this token; requests that pick cdns.get() put a
		// SharedTokenManager token on their thread's cdn instead.
		cdn.setShareToken(token);
	}

	@Override
	public void setProductKey(String productKey, String productSecret) {
		// Stored as given; an empty productKey means no extra is attached to later section or
		// event queries.
		this.productKey = productKey;
		this.productSecret = productSecret;
	}

	/**
	 * Copies a VRS event page into a timeline result, stamping every event with the given vrs and
	 * cds addresses. It reads the list as newest first: the first event gives the page's end time
	 * and the last one its start time. For events [a 100..200, b 50..80], endTime is 200 and
	 * startTime is 50, and the paging loops query the next page up to that start. A null response
	 * becomes null, which callers treat as a failed request.
	 */
	private GetTimelineDataListResult convertEventResult(TimelineEventResult result, String region, String cds_server){
		if(result == null) {
			CLLog.w(TAG, "data is null");
			return null;
		}
		GetTimelineDataListResult listResult = new GetTimelineDataListResult();
		listResult.setCode(result.getCode());
		listResult.setError(result.getMsg());
		if(result.getData() != null){

			List<EventInfo> events = new ArrayList<>();
			if(result.getData().getEventList() != null && result.getData().getEventList().size() > 0){
				for (int i = 0; i< result.getData().getEventList().size(); i++) {
					TimelineEventResult.BeanEvent BeanEvent = result.getData().getEventList().get(i);
					if(BeanEvent != null) {
						EventInfo event = new EventInfo();
						event.setEventId(BeanEvent.getEventId());
						event.setStartTime(BeanEvent.getStartTime());
						event.setEndTime(BeanEvent.getEndTime());
						event.setEventType(BeanEvent.getEventType());
						event.setPackageType(BeanEvent.getPackageType());
						event.setExtraInfo(BeanEvent.getExtraInfo());
						event.setPersonIds(BeanEvent.getPersonIds());
						event.setDownloadServer(cds_server);
						event.setVrsServer(region);
						event.setTag(BeanEvent.getTag());
						event.setAIInfos(BeanEvent.getVlLabels());
						event.setAiDescInfo(BeanEvent.getAiDescInfo());
						events.add(event);
						// Null entries are skipped, so a null at the first or last position leaves
						// endTime or startTime at its default.
						if (i == 0) {
							listResult.setEndTime(event.getEndTime());
						}
						if (i == result.getData().getEventList().size() - 1) {
							listResult.setStartTime(event.getStartTime());
						}
					}

				}
			}
			// isNext is carried over as hasMore; pageSize counts the server's list including null
			// entries, not just the converted events.
			listResult.setHasMore(result.getData().isNext());
			listResult.setPageSize(result.getData().getEventList() == null ? 0 : result.getData().getEventList().size());
			listResult.setEvents(events);
			listResult.setDownloadServer(region);
		}
		return listResult;
	}

	/**
	 * Collects up to params.getPageSize() sections across the regions that overlap the requested
	 * window. For each region it asks for at most 100 sections or the number still missing, then
	 * walks backwards inside the region while the server reports more. It returns early once the
	 * page is full and more data remains. Apart from the synchronous checks, every path ends in
	 * exactly one onResult or onError call on the worker thread.
	 */
	@Override
	public void querySectionList(final VIoTSectionRequestParams params, final OnResultListener<GetTimelineDataListResult> result) {
		// A null listener throws on the caller's thread because there is no other way to report;
		// nothing is queued.
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (params == null) {
			CLLog.w(TAG, "querySectionList params cannot be null");
			// Null params are reported through the listener synchronously, still on the caller's
			// thread.
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				// An empty appId uses the shared cdn with the setToken token; otherwise this
				// worker thread's own cdn is used, and it receives the device's shared token
				// below.
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					// The token is looked up per device on every call; an empty result ends the
					// request with error 100002 before any server call.
					String token = SharedTokenManager.getSharedToken(params.getDeviceId(), appId, params.getThirdToken(), params.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "querySectionList getSharedToken is null");
						result.onError(new NHEError(100002, "querySectionList getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				if (!TextUtils.isEmpty(productKey)) {
					// The key and secret go into a new JSON object that is set as extra on the
					// caller's params object, which is changed in place.
					JSONObject extra = new JSONObject();
					try {
						extra.put("product_key", productKey);
						extra.put("product_secret", productSecret);
						params.setExtra(extra);
					} catch (JSONException e) {
						// A JSON failure is only printed; the query still runs without the extra.
						e.printStackTrace();
					}
				}

				// pageSize is the total wanted across all regions, not the size of one server
				// call.
				int pageSize = params.getPageSize();
				CLXTimeSection timeSection = params.getTimeSection();
				// The time section is checked on the worker after the token step, so a missing one
				// still costs a token lookup.
				if (timeSection == null) {
					CLLog.w(TAG, "querySectionList timeSection is null");
					result.onError(new NHEError(100000, "timeSection is null"));
					return;
				}
				CLLog.d(TAG, String.format("request section startTime:%s,endTime:%s,VIoTSectionRequestParams:%s",
						timeSection.getStartTime(), timeSection.getEndTime(), params));
				// Regions come back already clipped to the requested window; null or empty means
				// the window overlaps no known region, which yields error 100001.
				List<RegionInfo> regionInfos = getSelectRegionList(params.getDeviceId(), params.getWebcamDid(),timeSection.getStartTime(), timeSection.getEndTime());
				GetTimelineDataListResult resultEnd = null;
				if (regionInfos != null && regionInfos.size() > 0) {
					// resultEnd gathers sections from every region; its pageSize is kept equal to
					// the number of sections collected so far, which drives the per-call limit.
					resultEnd = new GetTimelineDataListResult();
					ArrayList<SectionInfo> mSections = new ArrayList<>();
					resultEnd.setSections(mSections);
					GetTimelineDataListResult getTimelineDataListResult = null;
					for (RegionInfo regionInfo : regionInfos) {
						CLLog.d(TAG, String.format("request regionInfo startTime:%s,endTime:%s", regionInfo.getStart_time(), regionInfo.getEnd_time()));
						// The per-call limit is min(100, pageSize minus sections collected): with
						// pageSize 250 and full pages returned, the calls ask for 100, 100 and
						// then 50.
						TimelineSectionResult regionResult = cdn.querySectionList(regionInfo.getVrs_server(), params.getShareId(), params.getCloudDid(), regionInfo.getStart_time(), regionInfo.getEnd_time(), 100 < pageSize - resultEnd.getPageSize() ? 100 : (int)(pageSize - resultEnd.getPageSize()), null);
						getTimelineDataListResult = convertSectionResult(regionResult, regionInfo.getVrs_server(), regionInfo.getCds_server());

						// Only a 200 response is merged; any other code or a null response leaves
						// this region out, and the last such result is kept for the error report
						// after the loop.
						if (getTimelineDataListResult != null && getTimelineDataListResult.getCode() == 200) {
							resultEnd.setCode(getTimelineDataListResult.getCode());
							resultEnd.setDescription(getTimelineDataListResult.getDescription());
							resultEnd.setDeviceId(getTimelineDataListResult.getDeviceId());
							resultEnd.setDownloadServer(getTimelineDataListResult.getDownloadServer());
							// Start and end times are overwritten by every merged region, so after
							// the loop they describe the last region merged, with startTime moved
							// back by its paging.
							resultEnd.setEndTime(getTimelineDataListResult.getEndTime());
							resultEnd.setStartTime(getTimelineDataListResult.getStartTime());
							resultEnd.getSections().addAll(getTimelineDataListResult.getSections());
							resultEnd.setPageSize(resultEnd.getSections().size());
							resultEnd.setHasMore(getTimelineDataListResult.isHasMore());
							if (resultEnd.isHasMore()) {
								// A full page with more data pending is returned at once;
								// resultEnd's start time marks where the next page would begin.
								if (resultEnd.getSections().size() == pageSize){
									result.onResult(resultEnd);
									return;
								}

								// Pages backwards within the region: each call spans from the
								// region's start up to the oldest start time of the previous page.
								// For a region 1000..5000 whose first page's oldest section starts
								// at 3000, the next call asks for 1000..3000.
								while (getTimelineDataListResult.isHasMore()) {
									long endTime = getTimelineDataListResult.getStartTime();
									long startTime = regionInfo.getStart_time();
									CLLog.d(TAG, "querySectionList startTime : " + startTime+ " , endTime : " + endTime);
									TimelineSectionResult regionResult2 = cdn.querySectionList(regionInfo.getVrs_server(), params.getShareId(), params.getCloudDid(), startTime, endTime, 100 < pageSize - resultEnd.getPageSize() ? 100 : (int)(pageSize - resultEnd.getPageSize()), null);
									getTimelineDataListResult = convertSectionResult(regionResult2, regionInfo.getVrs_server(),regionInfo.getCds_server());
									// A null or non-200 response ends paging of this region.
									if (getTimelineDataListResult == null) {
										break;
									}
									if (getTimelineDataListResult.getCode() != 200) {
										break;
									}
									resultEnd.getSections().addAll(getTimelineDataListResult.getSections());
									resultEnd.setPageSize(resultEnd.getSections().size());
									resultEnd.setHasMore(getTimelineDataListResult.isHasMore());
									// startTime follows the oldest section gathered, so it marks
									// the boundary reached so far.
									resultEnd.setStartTime(getTimelineDataListResult.getStartTime());
									// Returning here needs both a full count and more data on the
									// server; otherwise paging goes on until hasMore is false.
									if (resultEnd.isHasMore() && resultEnd.getSections().size() == pageSize) {
										result.onResult(resultEnd);
										return;
									}
								}
							}
						}
					}
					// With nothing collected, only the last response is checked: null gives
					// 100002, a non-200 code is passed on, and a 200 gives an empty result.
					if (resultEnd.getSections().isEmpty()) {
						if (getTimelineDataListResult == null) {
							result.onError(new NHEError(100002, "timeline section response error"));
						} else if (getTimelineDataListResult.getCode() != 200) {
							result.onError(new NHEError(getTimelineDataListResult.getCode(), getTimelineDataListResult.getError()));
						} else {
							result.onResult(resultEnd);
						}
						return;
					}
					// Once anything was collected it is returned, even if other regions failed.
					result.onResult(resultEnd);
				}else {
					CLLog.w(TAG, String.format("querySectionList Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]",
							params.getDeviceId(), timeSection.getStartTime(), timeSection.getEndTime()));
					result.onError(new NHEError(100001, "Selected time not in regions"));
				}
			}
		});

	}

	/**
	 * Same conversion as convertEventResult, for section pages: the first section gives the page's
	 * end time and the last one its start time. Each section's region field gets the cds address
	 * and its vrs field the vrs address; a null response becomes null.
	 */
	private GetTimelineDataListResult convertSectionResult(TimelineSectionResult result, String region, String cds_server){
		if(result == null) {
			CLLog.w(TAG, "data is null");
			return null;
		}
		GetTimelineDataListResult listResult = new GetTimelineDataListResult();
		listResult.setCode(result.getCode());
		listResult.setError(result.getMsg());
		if(result.getData() != null){
			List<SectionInfo> sections = new ArrayList<>();
			if(result.getData().getSections() != null && result.getData().getSections().size() > 0){
				for (int i = 0; i< result.getData().getSections().size(); i++) {
					TimelineSectionResult.BeanSection BeanSection = result.getData().getSections().get(i);
					if (BeanSection != null) {
						com.bradevio.clhttpclient.api.model.SectionInfo section = new com.bradevio.clhttpclient.api.model.SectionInfo();
						section.setStartTime(BeanSection.getStartTime());
						section.setEndTime(BeanSection.getEndTime());
						section.setSectionId(BeanSection.getSectionId());
						section.setRegion(cds_server);
						section.setVrsServer(region);
						sections.add(section);
						if (i == 0) {
							listResult.setEndTime(section.getEndTime());
						}
						if (i == result.getData().getSections().size() - 1) {
							listResult.setStartTime(section.getStartTime());
						}
					}

				}
			}
			listResult.setHasMore(result.getData().isNext());
			listResult.setPageSize(result.getData().getSections() == null ? 0 : result.getData().getSections().size());
			listResult.setSections(sections);
			listResult.setDownloadServer(region);
		}
		return listResult;
	}

	@Override
	public void querySDSectionList(VIoTSectionRequestParams sectionRequestParams, OnResultListener<GetTimelineDataListResult> result) {

	}

	/**
	 * Works like querySectionList for events, passing the caller's event, package, face, person
	 * and key filters unchanged on every call. A non-null params region bypasses the region lookup
	 * entirely.
	 */
	@Override
	public void queryEventList(final VIoTEventRequestParams params, final OnResultListener<GetTimelineDataListResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (params == null) {
			CLLog.w(TAG, "queryEventList params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(params.getDeviceId(), appId, params.getThirdToken(), params.isEnterprise());
					if(TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryEventList getSharedToken is null");
						result.onError(new NHEError(100002, "queryEventList getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				if (!TextUtils.isEmpty(productKey)) {
					JSONObject extra = new JSONObject();
					try {
						extra.put("product_key", productKey);
						extra.put("product_secret", productSecret);
						params.setExtra(extra);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				int pageSize = params.getPageSize();
				CLXTimeSection timeSection = params.getTimeSection();
				if (timeSection == null) {
					CLLog.w(TAG, "queryEventList timeSection is null");
					result.onError(new NHEError(100000, "timeSection is null"));
					return;
				}
				List<RegionInfo> regionInfos;
				// With no region given, the device's regions are looked up and clipped to the
				// window; a given region becomes one RegionInfo covering the whole time section.
				if (params.getRegion() == null) {
					regionInfos = getSelectRegionList(params.getDeviceId(),params.getWebcamDid(), timeSection.getStartTime(), timeSection.getEndTime());
				} else {
					regionInfos = new ArrayList<>();
					// The given address fills the region, cds url, cds, vrs and vrm fields alike,
					// with edge support off; the time section is used without clipping to now or
					// to any region.
					RegionInfo regionInfo = new RegionInfo(params.getRegion(), params.getRegion(), timeSection.getStartTime(),
							timeSection.getEndTime(), params.getRegion(), params.getRegion(), params.getRegion(), false);
					regionInfos.add(regionInfo);
				}
				GetTimelineDataListResult resultEnd = null;
				if (regionInfos != null && regionInfos.size() > 0){
					resultEnd = new GetTimelineDataListResult();
					ArrayList<EventInfo> mEvents = new ArrayList<>();
					resultEnd.setEvents(mEvents);
					GetTimelineDataListResult getTimelineDataListResult = null;
					for (RegionInfo regionInfo: regionInfos) {
						// Same limit rule as querySectionList, min(100, pageSize minus events
						// collected); pageSize 30 asks for 30 in the first call.
						TimelineEventResult regionResult = cdn.queryEventList(regionInfo.getVrs_server(), params.getShareId(),
								params.getCloudDid(), regionInfo.getStart_time(), regionInfo.getEnd_time(), 100 < pageSize - resultEnd.getPageSize() ? 100 : (int)(pageSize - resultEnd.getPageSize()),
								params.getEventType(), params.getPackageType(), params.getFaceType(),
								params.getPersonIdArray(), params.isNeedKeyInfo(), params.getKeys(), params.getPersonRelation(),null);

						getTimelineDataListResult = convertEventResult(regionResult, regionInfo.getVrs_server(), regionInfo.getCds_server());
						if (getTimelineDataListResult != null && getTimelineDataListResult.getCode() == 200) {
							resultEnd.setCode(getTimelineDataListResult.getCode());
							resultEnd.setDescription(getTimelineDataListResult.getDescription());
							resultEnd.setDeviceId(getTimelineDataListResult.getDeviceId());
							resultEnd.setDownloadServer(getTimelineDataListResult.getDownloadServer());
							resultEnd.setEndTime(getTimelineDataListResult.getEndTime());
							resultEnd.setStartTime(getTimelineDataListResult.getStartTime());
							resultEnd.getEvents().addAll(getTimelineDataListResult.getEvents());
							resultEnd.setPageSize(resultEnd.getEvents().size());
							resultEnd.setHasMore(getTimelineDataListResult.isHasMore());
							if (resultEnd.isHasMore()) {
								if (resultEnd.getEvents().size() == pageSize) {
									result.onResult(resultEnd);
									return;
								}
								// Same backward paging as querySectionList, ending on hasMore
								// false, on a null or non-200 page, or on a full page with more
								// pending.
								while (getTimelineDataListResult.isHasMore()) {
									long startTime = regionInfo.getStart_time();
									long endTime = getTimelineDataListResult.getStartTime();
									CLLog.d(TAG, "queryEventList startTime : " + startTime + " , endTime : " + endTime);
									TimelineEventResult regionResult2 = cdn.queryEventList(regionInfo.getVrs_server(), params.getShareId(),
											params.getCloudDid(), startTime, endTime, 100 < pageSize - resultEnd.getPageSize() ? 100 : (int)(pageSize - resultEnd.getPageSize()),
											params.getEventType(), params.getPackageType(), params.getFaceType(), params.getPersonIdArray(), params.isNeedKeyInfo(),
											params.getKeys(), params.getPersonRelation(), null);
									getTimelineDataListResult = convertEventResult(regionResult2, regionInfo.getVrs_server(), regionInfo.getCds_server());
									if (getTimelineDataListResult == null) {
										break;
									}
									if (getTimelineDataListResult.getCode() != 200) {
										break;
									}
									resultEnd.getEvents().addAll(getTimelineDataListResult.getEvents());
									resultEnd.setPageSize(resultEnd.getEvents().size());
									resultEnd.setHasMore(getTimelineDataListResult.isHasMore());
									resultEnd.setStartTime(getTimelineDataListResult.getStartTime());
									if (resultEnd.isHasMore() && resultEnd.getEvents().size() == pageSize) {
										result.onResult(resultEnd);
										return;
									}
								}
							}
						}
					}
					// Empty-outcome handling mirrors querySectionList: only the last region's
					// response decides between an error and an empty success.
					if (resultEnd.getEvents().isEmpty()) {
						if (getTimelineDataListResult == null) {
							result.onError(new NHEError(100002, "timeline event response error"));
						}else if (getTimelineDataListResult.getCode() != 200){
							result.onError(new NHEError(getTimelineDataListResult.getCode(), getTimelineDataListResult.getError()));
						}else {
							result.onResult(resultEnd);
						}
						return;
					}
					result.onResult(resultEnd);
				}else {
					CLLog.w(TAG,String.format("queryEventList Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]",
							params.getDeviceId(),timeSection.getStartTime(),timeSection.getEndTime()));
					result.onError(new NHEError(100001,"Selected time not in regions"));
				}
			}
		});
	}

	/**
	 * Fetches thumbnails for up to 10 events, grouped by vrs server, in repeated rounds. Each
	 * round queries every server that still has pending events, calls onResult with that round's
	 * successes, then sleeps; a server is dropped once a response lists no error events. After the
	 * last round, onFailure receives the error events of the final round, if any. The listener can
	 * thus get several onResult and onError calls for one request.
	 */
	@Override
	public void queryEventsThumbnail(final VIoTQueryEventThumbnailParams params,
			final OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		// A cloudDid of 0 is rejected the same way as null params.
		if (params == null || params.getCloudDid() == 0) {
			CLLog.w(TAG, "queryEventsThumbnail params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}
		// The 10-event limit is checked before anything is queued, with error 100004.
		if (params.getEvents().size() > 10) {
			CLLog.w(TAG, "queryEventsThumbnail params events size should <= 10");
			result.onError(new NHEError(100004, "params events size should <= 10"));
			return;
		}
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(params.getDeviceId(), appId, params.getThirdToken(), params.isEnterprise());
					if(TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryEventsThumbnail getSharedToken is null");
						result.onError(new NHEError(100002, "queryEventDetail getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				// Groups the events by vrs server in input order; all events for one server go to
				// the cdn in a single batch call.
				Map<String, List<VIoTQueryEventThumbnailParams.Events>> map = new HashMap<>();
				for (VIoTQueryEventThumbnailParams.Events event : params.getEvents()) {
					List<VIoTQueryEventThumbnailParams.Events> eventsList = map.get(event.getVrsServer());
					if (eventsList == null) {
						eventsList = new ArrayList<>();
						eventsList.add(event);
						map.put(event.getVrsServer(), eventsList);
					} else {
						eventsList.add(event);
					}
				}
				// A negative retry count means 6 retries. The loop runs at most retry + 1 rounds,
				// so retry 0 gives one round and a negative value up to 7.
				int retry = params.getRetry() < 0 ? 6 : params.getRetry();
				List<EventThumbnailBatchResult.ErrorEvents> errorEvents = new ArrayList<>();

				// The loop also stops early once every server has been removed from the map.
				for (int i = 0; i < retry + 1 && !map.isEmpty(); i++) {
					List<EventThumbnailBatchResult.SuccessEvents> successEventsList = new ArrayList<>();
					// iterate over a copy, finished servers are removed from the map inside the loop
					for (String vrsServer : new ArrayList<>(map.keySet())) {
						List<VIoTQueryEventThumbnailParams.Events> eventsList = map.get(vrsServer);
						EventThumbnailBatchResult detailResult = cdn.queryBatchEventThumbnail(vrsServer, appId, params.getCloudDid(),
								eventsList, null);
						// A null response, or one without data, reports onError 100002 but keeps
						// the server in the map, so its events are tried again next round.
						if (detailResult != null && detailResult.getData() != null) {
							// A non-200 code is reported through onError with the server's code;
							// the server likewise stays for the next round.
							if (detailResult.getCode() != 200){
								CLLog.d(TAG, "queryEventsThumbnail onError: " + detailResult.getCode());
								result.onError(new NHEError(detailResult.getCode(), detailResult.getMsg()));
							} else {
								successEventsList.addAll(detailResult.getData().getSuccessEvents());
								// Each success removes the first pending event with the same id,
								// so only events still unresolved are sent in the next round.
								for (EventThumbnailBatchResult.SuccessEvents success : detailResult.getData().getSuccessEvents()) {
									for (VIoTQueryEventThumbnailParams.Events event: eventsList) {
										if (success.getEventId().equals(event.getEventId())) {
											eventsList.remove(event);
											break;
										}
									}
								}
								map.put(vrsServer, eventsList);
								// A response without error events finishes the server. Otherwise
								// its events remain pending, and only in the final round (i ==
								// retry) are the error events kept for onFailure.
								if (detailResult.getData().getErrorEvents() == null || detailResult.getData().getErrorEvents().isEmpty()) {
									map.remove(vrsServer);
								} else {
									if (i == retry) {
										errorEvents.addAll(detailResult.getData().getErrorEvents());
									}
								}
							}
						} else {
							CLLog.w(TAG, "queryEventsThumbnail onError");
							result.onError(new NHEError(100002, "queryEventDetail error"));
						}
						CLLog.d(TAG, "queryEventsThumbnail for loop end : " + vrsServer);
					}
					CLLog.d(TAG, "queryEventsThumbnail onResult");
					// onResult fires once per round, even with an empty list when every call
					// failed.
					result.onResult(successEventsList);
					try {
						// Waits timer seconds between rounds, or 2000 ms when timer is 0 or less;
						// timer 3 gives 3000 ms. The wait also follows the last round, which
						// delays onFailure.
						Thread.sleep(params.getTimer() <= 0 ? 2 * 1000 : params.getTimer() * 1000L);
					} catch (InterruptedException e) {
						// An interrupt only cuts the wait short; the rounds continue.
						e.printStackTrace();
					}
				}
				// onFailure is skipped when the final round had no error events, including when
				// all servers finished earlier.
				if (!errorEvents.isEmpty()) {
					CLLog.w(TAG, "queryEventsThumbnail onFailure");
					result.onFailure(errorEvents);
				}
			}
		});
	}

	@Override
	public void querySDEventList(VIoTEventRequestParams eventRequestParams, OnResultListener<GetTimelineDataListResult> result) {

	}

	/**
	 * Asks every distinct vrs server of the device for the given event ids and joins the answers.
	 * The first successful response is the base, and the event lists of later successes are
	 * appended to it.
	 */
	@Override
	public void queryEventDetail(final VIoTQueryEventDetailParams params, final OnResultListener<EventDetailResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (params == null || params.getCloudDid() == 0) {
			CLLog.w(TAG, "params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(params.getDeviceId(), appId, params.getThirdToken(), params.isEnterprise());
					if(TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryEventDetail getSharedToken is null");
						result.onError(new NHEError(100002, "queryEventDetail getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(params.getDeviceId(), params.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					Map<String, RegionInfo> regionInfoMap = new HashMap<>();
					for (RegionInfo regionInfo : regionInfos) {
						// Keeps one region per vrs server, the first in list order, and skips
						// empty addresses; servers are then visited in HashMap order.
						if (regionInfoMap.get(regionInfo.getVrs_server()) == null && !TextUtils.isEmpty(regionInfo.getVrs_server())) {
							regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
						}
					}
					EventDetailResult detailResultReal = null;
					EventDetailResult detailResult = null;
					for (String region : regionInfoMap.keySet()) {
						detailResult = cdn.queryEventDetail(region, appId, params.getCloudDid(), params.getEventIds(),
								params.getEventType(), null);
						if (detailResult != null && detailResult.getCode() == 200 && detailResult.getData() != null) {
							if (detailResultReal == null) {
								detailResultReal = detailResult;
							} else {
								// Only the event list grows; every other field comes from the
								// first successful response.
								detailResultReal.getData().getEventDetail().getEventList().addAll(detailResult.getData().getEventDetail().getEventList());
							}
						}
					}
					// With no success, the last response tried decides the error: 100002 when it
					// was null, which also covers an empty server map.
					if (detailResultReal == null) {
						if (detailResult == null) {
							result.onError(new NHEError(100002, "queryEventDetail error"));
						}else {
							result.onError(new NHEError(detailResult.getCode(), detailResult.getMsg()));
						}
						return;
					}
					result.onResult(detailResultReal);
				}else {
					result.onError(new NHEError(100001, "regions is null"));
					CLLog.w(TAG, String.format("queryEventDetail regions is null, srcId = [%s]", params.getDeviceId()));
				}
			}
		});

	}

	/**
	 * Fetches one section thumbnail, scaled to the given width and height, from the vrs server of
	 * the first region whose range contains params.getStartTime().
	 */
	@Override
	public void querySectionThumbnail(final VIoTSectionThumbnailParams params,
			final OnResultListener<SectionThumbnailResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		// Here the device id is also required, since it drives both the token and the region
		// lookup.
		if (params == null || params.getCloudDid() == 0 || TextUtils.isEmpty(params.getDeviceId())) {
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(params.getDeviceId(), appId, params.getThirdToken(), params.isEnterprise());
					if(TextUtils.isEmpty(token)) {
						CLLog.d(TAG, "querySectionList getSharedToken is null");
						result.onError(new NHEError(100002, "querySectionList getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(params.getDeviceId(), params.getWebcamDid());
				if (regionInfos == null || regionInfos.isEmpty()) {
					result.onError(new NHEError(-1, "region is null"));
					CLLog.e(TAG, "getRecentEvents, Selected time not in regions");
					return;
				}
				String serverAddre = "";
				for (RegionInfo regionInfo : regionInfos) {
					// An end time of 0 marks an open region, so a region 1000..0 matches any start
					// time from 1000 on. Regions are tested in list order and the first match
					// wins.
					if (params.getStartTime() >= regionInfo.getStart_time() && (regionInfo.getEnd_time() == 0 || params.getStartTime() <= regionInfo.getEnd_time())) {
						serverAddre = regionInfo.getVrs_server();
						break;
					}
				}
				// No covering region, or one with an empty vrs address, ends with error -1.
				if (TextUtils.isEmpty(serverAddre)) {
					result.onError(new NHEError(-1, "region is null"));
					CLLog.e(TAG, "getRecentEvents, Selected time not in regions");
					return;
				}
				SectionThumbnailResult resultData = cdn.querySectionThumbnail(serverAddre, appId, params.getCloudDid(),
						params.getStartTime(), params.getWidth(), params.getHeight());
				if (resultData != null) {
					// Both 200 and 0 count as success here.
					if (resultData.getCode() == 200 || resultData.getCode() == 0) {
						result.onResult(resultData);
					} else {
						result.onError(new NHEError(resultData.getCode(), resultData.getMsg()));
					}
				} else {
					result.onError(new NHEError(100002, "result is null"));
				}
			}
		});
	}

	/**
	 * Asks the cloud to transfer the recorded range in chunks of just under 30 minutes, one cdn
	 * call per chunk. It goes through the shared cdn with the token passed explicitly. Only the
	 * first callback from any chunk reaches the caller.
	 */
	@Override
	public void transferVideo(final VIoTMakeStreamParams params, final OnResultListener<NHEBaseModel> result) {
		// Throws on a null listener or null params rather than calling back.
		checkParameter(result, params);
		// A start after the end is rejected through the listener with -1.
		if (params.getStartTime() > params.getEndTime()) {
			CLLog.w(TAG, "transferVideo startTime should less than endTime");
			result.onError(new NHEError(-1, "startTime should less than endTime"));
			return;
		}
		// A start of 0 or less is rejected; the end needs no check of its own since it is at least
		// the start.
		if (params.getStartTime() <= 0) {
			CLLog.w(TAG, "transferVideo startTime or endTime can not less than 0");
			result.onError(new NHEError(-1, "startTime or endTime can not less than 0"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				// With an appId the device's shared token is used; otherwise the logged-in user's
				// token from VIoTUserInfoCenter is used.
				String token = "";
				if (!TextUtils.isEmpty(appId)) {
					token = SharedTokenManager.getSharedToken(params.getDeviceId(), appId, params.getThirdToken(), params.isEnterprise());
					if(TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "transferVideo getSharedToken is null");
						result.onError(new NHEError(100002, "transferVideo getSharedToken is null"));
						return;
					}
				} else {
					token = VIoTUserInfoCenter.getInstance().getToken();
				}

				long startTime = params.getStartTime();
				// only the first response of all the chunks is delivered to the caller
				final Boolean[] doNext = {false};
				while (startTime < params.getEndTime()) {
					// Each chunk spans at most 30*60*1000 - 1000 = 1,799,000 ms. For
					// 1,000,000..4,000,000 the chunks are 1,000,000..2,799,000 and
					// 2,799,000..4,000,000, each starting at the previous chunk's end.
					long endTime = Math.min(startTime + 30 * 60 * 1000 - 1000, params.getEndTime());
					cdn.transferVideo(params.getStoreMode(), params.getMode(), token, params.getDeviceId(), String.valueOf(params.getWebcamDid()), String.valueOf(params.getCloudDid()), params.getDeviceName(), startTime, endTime, params.getJson(), new OnResultListener<NHEBaseModel>() {
						@Override
						public void onError(NHEError error) {
							if (!doNext[0]) {
								doNext[0] = true;
								result.onError(error);
								CLLog.w(TAG, "transferVideo error :" + error.getMessage());
							}
						}
						@Override
						public void onResult(NHEBaseModel data) {
							if (!doNext[0]) {
								doNext[0] = true;
								result.onResult(data);
							}
						}
					});
					startTime = endTime;
				}
			}
		});
	}

	/**
	 * Lists clips through the shared cdn with no token step. On the worker, whatever the cdn
	 * returns, null included, goes to onResult and never to onError.
	 */
	@Override
	public void queryClipList(final VIoTQueryClipParams clipParams, final OnResultListener<ClipListResult> result) {
		checkParameter(result, clipParams);
		if (clipParams.getStartTime() > clipParams.getEndTime()) {
			CLLog.w(TAG, "queryClipList startTime should less than endTime");
			result.onError(new NHEError(-1, "startTime should less than endTime"));
			return;
		}
		if (clipParams.getStartTime() <= 0) {
			CLLog.w(TAG, "queryClipList startTime or endTime can not less than 0");
			result.onError(new NHEError(-1, "startTime or endTime can not less than 0"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ClipListResult listResult = cdn.queryClipList(clipParams.getDid(), clipParams.getPageSize(),
						clipParams.getStartTime(), clipParams.getEndTime());
				if (result != null) {
					result.onResult(listResult);
				}
			}
		});
	}

	/**
	 * Passing the listener as both arguments makes checkParameter test only the listener; clipIds
	 * goes to the cdn unchecked.
	 */
	@Override
	public void deleteClip(final List<Integer> clipIds, final OnResultListener<NHEBaseModel> result) {
		checkParameter(result, result);

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				// Runs on the shared cdn; the cdn's response is delivered as it is.
				NHEBaseModel delClipResult = cdn.deleteClip(clipIds);
				if (result != null) {
					result.onResult(delClipResult);
				}
			}
		});
	}

	@Override
	public void renameClip(final int clipId, final String newName, final OnResultListener<NHEBaseModel> result) {
		// Only the listener is checked; clipId and newName are passed through to the shared cdn.
		checkParameter(result, result);
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				NHEBaseModel changeNameClip = cdn.renameClip(clipId, newName);
				if (result != null) {
					result.onResult(changeNameClip);
				}
			}
		});
	}

	/**
	 * Creates a clip for each region overlapping the window, so the listener receives one onResult
	 * per region.
	 */
	@Override
	public void makeClip(final VIoTMakeClipParams clipParams, final OnResultListener<MakeClipResult> result) {
		checkParameter(result, clipParams);
		if (clipParams.getStartTime() > clipParams.getEndTime()) {
			CLLog.w(TAG, "makeClip startTime should less than endTime");
			result.onError(new NHEError(-1, "startTime should less than endTime"));
			return;
		}
		if (clipParams.getStartTime() <= 0) {
			CLLog.w(TAG, "makeClip startTime or endTime can not less than 0");
			result.onError(new NHEError(-1, "startTime or endTime can not less than 0"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String token = "";
				if (!TextUtils.isEmpty(appId)) {
					// Token choice is the same as in transferVideo; the token is passed to each
					// makeClip call explicitly.
					token = SharedTokenManager.getSharedToken(clipParams.getDeviceId(), appId, clipParams.getThirdToken(), clipParams.isEnterprise());
					if(TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "makeClip getSharedToken is null");
						result.onError(new NHEError(100002, "makeClip getSharedToken is null"));
						return;
					}
				} else {
					token = VIoTUserInfoCenter.getInstance().getToken();
				}
				// The clip params' did serves as the webcam did for the region lookup.
				List<RegionInfo> regionInfos = getSelectRegionList(clipParams.getDeviceId(), clipParams.getDid(), clipParams.getStartTime(), clipParams.getEndTime());
				if (regionInfos != null && regionInfos.size() > 0) {
					MakeClipResult makeClipResult = null;
					for (RegionInfo regionInfo : regionInfos) {
						// Each call covers that region's clipped window, not the full requested
						// range.
						makeClipResult = cdn.makeClip(token, clipParams.getDid(), regionInfo.getStart_time(),
								regionInfo.getEnd_time(), clipParams.getFileName(), clipParams.isSync());
						if (result != null) {
							result.onResult(makeClipResult);
						}
					}
				}else {
					CLLog.w(TAG, String.format("makeClip Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]",
							clipParams.getDeviceId(), clipParams.getStartTime(), clipParams.getEndTime()));
					result.onError(new NHEError(100001, "Selected time not in regions"));
				}
			}
		});
	}

	@Override
	public void queryClipDesc(final List<Integer> clipIds, final List<String> keys, final OnResultListener<ClipDescResult> result) {
		// Only the listener is checked; clipIds and keys are passed to the shared cdn as given.
		checkParameter(result, result);

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ClipDescResult clipDescResult = cdn.queryClipDesc(clipIds, keys);
				if (result != null) {
					result.onResult(clipDescResult);
				}
			}
		});
	}

	/**
	 * Gets recent events for a comma-separated list of device ids. The first id supplies the
	 * shared token and the region list. Regions are tried in order, and the first one whose cds
	 * server returns devices wins.
	 */
	@Override
	public void queryRecentEvents(final VIoTRecentEventParams recentEventParams, final OnResultListener<List<RecentDeviceList>> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		// An empty id string is rejected before queuing.
		if (recentEventParams == null || TextUtils.isEmpty(recentEventParams.getDeviceIds())) {
			CLLog.w(TAG, "queryRecentEvents params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				// For "a,b,c" the first id is "a"; the full string still goes to each request.
				String srcId = recentEventParams.getDeviceIds().split(",")[0];
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(srcId, appId, recentEventParams.getThirdToken(), recentEventParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryRecentEvents getSharedToken is null");
						result.onError(new NHEError(100002, "getRecentEvents getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(srcId, recentEventParams.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					for (RegionInfo regionInfo : regionInfos) {
						GetRecentEventListResult eventListResult = cdn.getRecentEventList(recentEventParams.getDeviceIds(),
								recentEventParams.getChannelId(), recentEventParams.getEventNum(), recentEventParams.getEventType(),
								regionInfo.getCds_server(), null);
						// A region counts only when it returns at least one device; each device
						// gets that region's cds server as its download server.
						if (eventListResult != null && eventListResult.getDevices() != null && eventListResult.getDevices().size() > 0) {
							for (RecentDeviceList recentDeviceList : eventListResult.getDevices()) {
								recentDeviceList.setDownloadServer(regionInfo.getCds_server());
							}
							result.onResult(eventListResult.getDevices());
							return;
						}
					}
					// If every region was empty or failed, the result is 100002.
					result.onError(new NHEError(100002, "result is null"));
				}else {
					result.onError(new NHEError(-1, "region is null"));
					CLLog.w(TAG, String.format("queryRecentEvents, Selected time not in regions, srcId = [%s]", recentEventParams.getDeviceIds().split(",")[0]));
				}
			}
		});
	}

	/**
	 * Works like queryRecentEvents for a single source id: it asks each region's vrs server in
	 * order and returns the first response with a non-empty event list, tagged with that server's
	 * address.
	 */
	@Override
	public void queryVrsRecentEvents(final VIoTVrsRecentEventParams recentEventParams, final OnResultListener<RecentEventListResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (recentEventParams == null || TextUtils.isEmpty(recentEventParams.getSrcId())) {
			CLLog.w(TAG, "queryRecentEvents params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				String srcId = recentEventParams.getSrcId();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(srcId, appId, recentEventParams.getThirdToken(), recentEventParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryRecentEvents getSharedToken is null");
						result.onError(new NHEError(100002, "getRecentEvents getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(srcId, recentEventParams.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					for (RegionInfo regionInfo : regionInfos) {
						RecentEventListResult eventListResult = cdn.queryVrsRecentEventList(regionInfo.getVrs_server(), appId,
                                recentEventParams.getCloudDid(), recentEventParams.getEventTypes(), recentEventParams.getPackageType(),
                                recentEventParams.getPageSize(), null);
						if (eventListResult != null && eventListResult.getData() != null && eventListResult.getData().getEventList().size() > 0) {
							eventListResult.getData().setRegion(regionInfo.getVrs_server());
							result.onResult(eventListResult);
							return;
						}
					}
					result.onError(new NHEError(100002, "result is null"));
				} else {
					result.onError(new NHEError(-1, "region is null"));
					CLLog.w(TAG, String.format("queryRecentEvents, Selected time not in regions, srcId = [%s]", recentEventParams.getSrcId()));
				}
			}
		});
	}

	/**
	 * Asks each distinct vrs server for the device's earliest and latest event times and reduces
	 * them to the overall earliest and latest, ignoring zero values. For server A at 500..900 and
	 * server B at 300..0, the result is 300..900.
	 */
	@Override
	public void queryEventDesc(final VIoTGeneralRequestParams eventParams, final OnResultListener<TimelineDescResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (eventParams == null || eventParams.getCloudDid() == 0 || TextUtils.isEmpty(eventParams.getDeviceId())) {
			CLLog.w(TAG, "queryEventDesc params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(eventParams.getDeviceId(), appId, eventParams.getThirdToken(), eventParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryEventDesc getSharedToken is null");
						result.onError(new NHEError(100002, "queryEventDesc getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(eventParams.getDeviceId(), eventParams.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					Map<String, RegionInfo> regionInfoMap = new HashMap<>();
					for (RegionInfo regionInfo: regionInfos) {
						if (regionInfoMap.get(regionInfo.getVrs_server()) == null && !TextUtils.isEmpty(regionInfo.getVrs_server())) {
							regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
						}
					}
					// The combined result starts as a 200 success with zero times; zero marks a
					// time not yet seen.
					TimelineDescResult listResult = new TimelineDescResult();
					listResult.setData(new TimelineDescResult.BeanData());
					listResult.setCode(200);
					listResult.setMsg("success");

					TimelineDescResult descResult = null;
					for (String region : regionInfoMap.keySet()) {
						descResult = cdn.queryEventDesc(region, appId, eventParams.getCloudDid(),true, null);
						if (descResult != null && descResult.getCode() == 200) {
							// A 200 response without data is treated as having zero times.
							if (descResult.getData() == null) {
								descResult.setData(new TimelineDescResult.BeanData());
							}
							long earliestTime = descResult.getData().getEarliestTime();
							if (earliestTime != 0) {
								listResult.getData().setEarliestTime(listResult.getData().getEarliestTime() == 0 ?
										earliestTime : Math.min(earliestTime, listResult.getData().getEarliestTime()));
							}
							long latestTime = descResult.getData().getLatestTime();
							if (latestTime != 0) {
								listResult.getData().setLatestTime(listResult.getData().getLatestTime() == 0 ?
										latestTime : Math.max(latestTime, listResult.getData().getLatestTime()));
							}
						}
					}
					// If both times are still zero, no server reported one: the last response
					// tried gives the error, or a 200 from it gives the empty success.
					if (listResult.getData().getEarliestTime() == 0 && listResult.getData().getLatestTime() == 0) {
						if (descResult == null) {
							result.onError(new NHEError(100002, "queryEventDesc error"));
						}else if (descResult.getCode() != 200){
							result.onError(new NHEError(descResult.getCode(), descResult.getMsg()));
						}else {
							result.onResult(listResult);
						}
					} else {
						result.onResult(listResult);
					}
				} else {
					result.onError(new NHEError(100001, "regions is null"));
					CLLog.w(TAG, String.format("queryEventDesc regions is null, srcId = [%s]", eventParams.getDeviceId()));
				}
			}
		} );
	}

	/**
	 * Same merge as queryEventDesc, applied to section times from querySectionDesc.
	 */
	@Override
	public void querySectionDesc(final VIoTGeneralRequestParams cldBaseParams, final OnResultListener<TimelineDescResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (cldBaseParams == null || cldBaseParams.getCloudDid() == 0 || TextUtils.isEmpty(cldBaseParams.getDeviceId())) {
			CLLog.w(TAG, "querySectionDesc params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(cldBaseParams.getDeviceId(), appId, cldBaseParams.getThirdToken(), cldBaseParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "querySectionDesc getSharedToken is null");
						result.onError(new NHEError(100002, "querySectionDesc getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(cldBaseParams.getDeviceId(), cldBaseParams.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					Map<String, RegionInfo> regionInfoMap = new HashMap<>();
					for (RegionInfo regionInfo: regionInfos) {
						if (regionInfoMap.get(regionInfo.getVrs_server()) == null && !TextUtils.isEmpty(regionInfo.getVrs_server())) {
							regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
						}
					}
					TimelineDescResult listResult = new TimelineDescResult();
					listResult.setData(new TimelineDescResult.BeanData());
					listResult.setCode(200);
					listResult.setMsg("success");

					TimelineDescResult descResult = null;
					for (String region : regionInfoMap.keySet()) {
						descResult = cdn.querySectionDesc(region, appId, cldBaseParams.getCloudDid(),true, null);
						if (descResult != null && descResult.getCode() == 200) {
							if (descResult.getData() == null) {
								descResult.setData(new TimelineDescResult.BeanData());
							}
							long earliestTime = descResult.getData().getEarliestTime();
							if (earliestTime != 0) {
								listResult.getData().setEarliestTime(listResult.getData().getEarliestTime() == 0 ?
										earliestTime : Math.min(earliestTime, listResult.getData().getEarliestTime()));
							}
							long latestTime = descResult.getData().getLatestTime();
							if (latestTime != 0) {
								listResult.getData().setLatestTime(listResult.getData().getLatestTime() == 0 ?
										latestTime : Math.max(latestTime, listResult.getData().getLatestTime()));
							}
						}
					}
					if (listResult.getData().getEarliestTime() == 0 && listResult.getData().getLatestTime() == 0) {
						if (descResult == null) {
							result.onError(new NHEError(100002, "querySectionDesc error"));
						}else if (descResult.getCode() != 200){
							result.onError(new NHEError(descResult.getCode(), descResult.getMsg()));
						}else {
							result.onResult(listResult);
						}
					} else {
						result.onResult(listResult);
					}
				} else {
					result.onError(new NHEError(100001, "regions is null"));
					CLLog.w(TAG, String.format("querySectionDesc regions is null, srcId = [%s]", cldBaseParams.getDeviceId()));
				}
			}
		} );
	}

	/**
	 * Builds a per-day event summary across the device's whole history. Regions are grouped by vrs
	 * server into one span each, and that span is queried in 30-day windows. The days from all
	 * servers are merged by date, and finally the counts within each day are summed per event
	 * type.
	 */
	@Override
	public void queryEventSummary(final VIoTGeneralRequestParams cldBaseParams, final OnResultListener<GetEventSummaryResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (cldBaseParams == null || TextUtils.isEmpty(cldBaseParams.getDeviceId()) || cldBaseParams.getCloudDid() == 0) {
			CLLog.w(TAG, "queryEventSummary params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(cldBaseParams.getDeviceId(), appId, cldBaseParams.getThirdToken(), cldBaseParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "queryEventSummary getSharedToken is null");
						result.onError(new NHEError(100002, "queryEventSummary getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}

				List<RegionInfo> regionInfos = getRegionList(cldBaseParams.getDeviceId(), cldBaseParams.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					List<RegionInfo> regions = new ArrayList<>();
					for (RegionInfo regionInfo : regionInfos) {
						if (!TextUtils.isEmpty(regionInfo.getVrs_server())){
							// The clones are edited below, so the RegionInfo objects held in the
							// region cache stay unchanged; regions without a vrs address are
							// dropped.
							regions.add(regionInfo.clone());
						}
					}
					// merge the time ranges of regions that share a vrs server
					Map<String, RegionInfo> regionInfoMap = new HashMap<>();
					for (RegionInfo regionInfo: regions) {
						// An open region is treated as ending now.
						if (regionInfo.getEnd_time() == 0) {
							regionInfo.setEnd_time(System.currentTimeMillis());
						}
						RegionInfo info = regionInfoMap.get(regionInfo.getVrs_server());
						// A later region on the same server widens the stored span and replaces
						// it: A 1000..3000 followed by A 2000..5000 gives 1000..5000.
						if (info != null) {
							if (info.getEnd_time() == 0) {
								info.setEnd_time(System.currentTimeMillis());
							}
							regionInfo.setStart_time(info.getStart_time() < regionInfo.getStart_time() ? info.getStart_time() : regionInfo.getStart_time());
							regionInfo.setEnd_time(info.getEnd_time() > regionInfo.getEnd_time() ? info.getEnd_time() : regionInfo.getEnd_time());
						}
						if (!TextUtils.isEmpty(regionInfo.getVrs_server())) {
							regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
						}
					}
					GetEventSummaryResult listResult = new GetEventSummaryResult();
					GetEventSummaryResult summaryResult = null;
					listResult.setData(new EventSummaryInfo());
					// Servers are visited in HashMap order, so when two servers report the same
					// date, the day entry belongs to the server seen first.
					for (String region : regionInfoMap.keySet()) {
						RegionInfo regionInfo = regionInfoMap.get(region);
						// split into requests of at most 30 days, newest first
						List<RegionInfo> regionInfoList = new ArrayList<>();
						// A span of up to 30 days (2,592,000,000 ms) is sent as one request.
						if (regionInfo.getEnd_time() - regionInfo.getStart_time() <= 30 * 24 * 60 * 60 * 1000L) {
							regionInfoList.add(regionInfo);
						}else {
							long endTime = regionInfo.getEnd_time();
							// Longer spans are cut from the end backwards in 30-day steps: start
							// 10d and end 70d give the windows 40d..70d and 10d..40d. A step that
							// goes below zero is clamped to the span start.
							while (endTime - regionInfo.getStart_time() > 0) {
								RegionInfo regionInfoNew = regionInfo.clone();
								regionInfoNew.setEnd_time(endTime);
								endTime = endTime - 30 * 24 * 60 * 60 * 1000L;
								regionInfoNew.setStart_time(endTime < 0 ? regionInfo.getStart_time() : endTime);
								regionInfoList.add(regionInfoNew);
							}
						}

						GetEventSummaryResult summaryResultEnd = null;
						for (RegionInfo regionInfoNew : regionInfoList) {
							long startTime = regionInfoNew.getStart_time();
							long endTime = regionInfoNew.getEnd_time();
							summaryResult = cdn.queryEventSummary(region, appId, cldBaseParams.getCloudDid(),
									startTime, endTime, cldBaseParams.getTimeZone(), null);
							// Only successful windows count; their days are appended to the first
							// successful window's list.
							if (summaryResult != null && summaryResult.getCode() == 200 && summaryResult.getData() != null) {
								if (summaryResultEnd == null) {
									summaryResultEnd = summaryResult;
								}else {
									summaryResultEnd.getData().getEventsEachDay().addAll(summaryResult.getData().getEventsEachDay());
								}
							}
						}
						// A server with no successful window contributes nothing.
						if (summaryResultEnd == null) {
							continue;
						}
						EventSummaryInfo eventSummaryInfo = summaryResultEnd.getData();
						// Device id, region and query time come from the last server merged.
						listResult.getData().setDeviceId(eventSummaryInfo.getDeviceId());
						listResult.getData().setRegion(eventSummaryInfo.getRegion());
						listResult.getData().setQueryTime(eventSummaryInfo.getQueryTime());
						// When either side has no days yet, the server's days are appended as they
						// are.
						if (listResult.getData().getEventsEachDay().size() == 0 || (eventSummaryInfo.getEventsEachDay() == null || eventSummaryInfo.getEventsEachDay().size() == 0)) {
							if (eventSummaryInfo.getEventsEachDay() != null) {
								listResult.getData().getEventsEachDay().addAll(eventSummaryInfo.getEventsEachDay());
							}
						} else {
							// days already present get their details appended, new days are added
							List<EventsEachDay> eventsEachDays = new ArrayList<>();
							// Each incoming day is matched by date. A match gets its details
							// appended, and continue för moves on to the next incoming day.
							// Unmatched days are held aside and added after the scan, so incoming
							// days are never matched against each other.
							för:for (int i = 0; i < eventSummaryInfo.getEventsEachDay().size(); i++) {
								EventsEachDay eventsEachDay = eventSummaryInfo.getEventsEachDay().get(i);
								if (eventsEachDay != null) {
									for (int j = 0; j < listResult.getData().getEventsEachDay().size(); j++) {
										EventsEachDay eventsEachDayEnd = listResult.getData().getEventsEachDay().get(j);
										if (eventsEachDayEnd != null && TextUtils.equals(eventsEachDayEnd.getDate(), eventsEachDay.getDate())) {
											eventsEachDayEnd.getEventDetailEachDay().addAll(eventsEachDay.getEventDetailEachDay());
											continue för;
										}
									}
									eventsEachDays.add(eventsEachDay);
								}
							}
							listResult.getData().getEventsEachDay().addAll(eventsEachDays);


						}
					}

					// A non-empty merged list is normalised in place before onResult; an empty one
					// goes to the error choice below.
					List<EventsEachDay> eventsEachDays = listResult.getData().getEventsEachDay();
					if (eventsEachDays != null && eventsEachDays.size() != 0) {
						// sum the counts per event type within each day
						for (EventsEachDay eventsEachDay : eventsEachDays){
							List<EventDetailEachDay> eventDetailEachDays = eventsEachDay.getEventDetailEachDay();
							if (eventDetailEachDays != null && eventDetailEachDays.size() != 0) {
								// A day with motion 2, person 1 and motion 3 becomes motion 5 and
								// person 1; the new order follows the HashMap keys.
								HashMap<String, Integer> hashMap = new HashMap<>();
								int count;
								for (int i = 0; i < eventDetailEachDays.size(); i++) {
									String eventType = eventDetailEachDays.get(i).getEventType();
									count = eventDetailEachDays.get(i).getCount();
									if (hashMap.containsKey(eventType)) {
										hashMap.put(eventType, hashMap.get(eventType) + count);
									} else {
										hashMap.put(eventType, count);
									}
								}
								// The day's own list is cleared and refilled, so the summed
								// entries replace the raw ones inside listResult.
								eventDetailEachDays.clear();
								EventDetailEachDay eventDetailEachDayNew;
								for (String key: hashMap.keySet()) {
									eventDetailEachDayNew = new EventDetailEachDay();
									eventDetailEachDayNew.setEventType(key);
									eventDetailEachDayNew.setCount(hashMap.get(key));
									eventDetailEachDays.add(eventDetailEachDayNew);
								}
							}
						}
					} else {
						// With no days at all, the last window response decides: 100002 for null,
						// its own code for a failure, or an empty success.
						if (summaryResult == null) {
							result.onError(new NHEError(100002, "queryEventSummary error"));
						}else if (summaryResult.getCode() != 200){
							result.onError(new NHEError(summaryResult.getCode(), summaryResult.getError()));
						}else {
							result.onResult(listResult);
						}
						return;
					}
					result.onResult(listResult);
				}else {
					result.onError(new NHEError(100001, "Selected time not in regions"));
					CLLog.w(TAG, String.format("queryEventSummary regions is null, srcId = [%s]", cldBaseParams.getDeviceId()));
				}
			}
		});
	}

	/**
	 * Builds a per-day section summary for the requested window, using regions clipped to it.
	 * Spans per vrs server are merged as in queryEventSummary and split into windows of one day,
	 * or of 30 days when the time unit is "d". Days from different servers are joined by date.
	 */
	@Override
	public void querySectionSummary(final VIoTSectionSummaryParams sectionSummaryParams, final OnResultListener<GetSectionSummaryResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (sectionSummaryParams == null || TextUtils.isEmpty(sectionSummaryParams.getDeviceId())) {
			CLLog.w(TAG, "querySectionSummary params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();

				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(sectionSummaryParams.getDeviceId(), appId, sectionSummaryParams.getThirdToken(), sectionSummaryParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "querySectionSummary getSharedToken is null");
						result.onError(new NHEError(100002, "querySectionSummary getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}

				List<RegionInfo> regionInfos = getSelectRegionList(sectionSummaryParams.getDeviceId(),sectionSummaryParams.getWebcamDid(), sectionSummaryParams.getStartTime(), sectionSummaryParams.getEndTime());
				if (regionInfos != null && regionInfos.size() > 0) {
					List<RegionInfo> regions = new ArrayList<>();
					for (RegionInfo regionInfo : regionInfos) {
						// All clipped regions are cloned, including those without a vrs address,
						// which are then left out of the map.
						regions.add(regionInfo.clone());
					}
					// merge the time ranges of regions that share a vrs server
					Map<String, RegionInfo> regionInfoMap = new HashMap<>();
					for (RegionInfo regionInfo: regions) {
						if (regionInfo.getEnd_time() == 0) {
							regionInfo.setEnd_time(System.currentTimeMillis());
						}
						RegionInfo info = regionInfoMap.get(regionInfo.getVrs_server());
						if (info != null) {
							if (info.getEnd_time() == 0) {
								info.setEnd_time(System.currentTimeMillis());
							}
							regionInfo.setStart_time(info.getStart_time() < regionInfo.getStart_time() ? info.getStart_time() : regionInfo.getStart_time());
							regionInfo.setEnd_time(info.getEnd_time() > regionInfo.getEnd_time() ? info.getEnd_time() : regionInfo.getEnd_time());
						}
						if (!TextUtils.isEmpty(regionInfo.getVrs_server())) {
							regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
						}
					}
					// One day is 86,400,000 ms; a unit of "d", in either case, allows 30 days per
					// request.
					long historyTime = 86400 * 1000L;
					if (sectionSummaryParams.getTimeUnit().equalsIgnoreCase("d")) {
						historyTime = 30 * 24 * 60 * 60 * 1000L;
					}
					GetSectionSummaryResult listResult = new GetSectionSummaryResult();
					listResult.setData(new SectionSummaryInfo());
					GetSectionSummaryResult summaryResult = null;

					// Servers are visited in HashMap order; the first one to report a date owns
					// that day entry.
					for (String region : regionInfoMap.keySet()) {
						RegionInfo regionInfo = regionInfoMap.get(region);
						// split into requests of at most historyTime, newest first
						List<RegionInfo> regionInfoList = new ArrayList<>();
						if (regionInfo.getEnd_time() - regionInfo.getStart_time() <= historyTime) {
							regionInfoList.add(regionInfo);
						}else {
							long endTime = regionInfo.getEnd_time();
							while (endTime - regionInfo.getStart_time() > 0) {
								RegionInfo regionInfoNew = regionInfo.clone();
								regionInfoNew.setEnd_time(endTime);
								endTime = endTime - historyTime;
								regionInfoNew.setStart_time(endTime < 0 ? regionInfo.getStart_time() : endTime);
								regionInfoList.add(regionInfoNew);
							}
						}

						GetSectionSummaryResult summaryResultEnd = null;
						for (RegionInfo regionInfoNew : regionInfoList) {
							long startTime = regionInfoNew.getStart_time();
							long endTime = regionInfoNew.getEnd_time();
							// The time unit is forwarded with each window request.
							summaryResult = cdn.querySectionSummary(region, appId, sectionSummaryParams.getCloudDid(),
									startTime, endTime, sectionSummaryParams.getTimeZone(), sectionSummaryParams.getTimeUnit(),null);
							if (summaryResult != null && summaryResult.getCode() == 200 && summaryResult.getData() != null) {
								if (summaryResultEnd == null) {
									summaryResultEnd = summaryResult;
								}else {
									summaryResultEnd.getData().getSectionEachDay().addAll(summaryResult.getData().getSectionEachDay());
								}
							}
						}
						if (summaryResultEnd == null) {
							continue;
						}

						SectionSummaryInfo sectionSummaryInfo = summaryResultEnd.getData();
						listResult.getData().setDeviceId(sectionSummaryInfo.getDeviceId());
						listResult.getData().setRegion(sectionSummaryInfo.getRegion());
						if (listResult.getData().getSectionEachDay().size() == 0 || (sectionSummaryInfo.getSectionEachDay() == null || sectionSummaryInfo.getSectionEachDay().size() == 0)) {
							if (sectionSummaryInfo.getSectionEachDay() != null) {
								listResult.getData().getSectionEachDay().addAll(sectionSummaryInfo.getSectionEachDay());
							}
						} else {
							// days already present are marked as having data if either has, new days are added
							List<SectionEveryDay> sectionEveryDays = new ArrayList<>();
							för:for (int i = 0; i < sectionSummaryInfo.getSectionEachDay().size(); i++) {
								SectionEveryDay sectionEveryDay = sectionSummaryInfo.getSectionEachDay().get(i);
								if (sectionEveryDay != null) {
									for (int j = 0; j < listResult.getData().getSectionEachDay().size(); j++) {
										SectionEveryDay sectionEveryDayEnd = listResult.getData().getSectionEachDay().get(j);
										if (sectionEveryDayEnd != null && TextUtils.equals(sectionEveryDayEnd.getDate(), sectionEveryDay.getDate())) {
											// A day present on both sides has data when either
											// says so: false and true give true.
											sectionEveryDayEnd.setHasData(sectionEveryDayEnd.isHasData() || sectionEveryDay.isHasData());
											continue för;
										}
									}
									sectionEveryDays.add(sectionEveryDay);
								}
							}
							listResult.getData().getSectionEachDay().addAll(sectionEveryDays);
						}
					}

					// The error choice is the same as in queryEventSummary when no day was
					// collected.
					if (listResult.getData().getSectionEachDay().isEmpty()) {
						if (summaryResult == null) {
							result.onError(new NHEError(100002, "querySectionSummary error"));
						}else if (summaryResult.getCode() != 200){
							result.onError(new NHEError(summaryResult.getCode(), summaryResult.getError()));
						}else {
							result.onResult(listResult);
						}
					} else {
						result.onResult(listResult);
					}
				} else {
					result.onError(new NHEError(100001, "Selected time not in regions"));
					CLLog.w(TAG, String.format("querySectionSummary regions is null, srcId = [%s]", sectionSummaryParams.getDeviceId()));
				}
			}
		});
	}

	/**
	 * Runs on the caller's thread and hands the listener straight to the shared cdn. The appId
	 * argument is the one sent, not the field.
	 */
	@Override
	public void videoEstimateUsage(String appId, String deviceId, long start_time, long end_time, final OnResultListener<VideoEstimateUsageResult> listener) {
		// Only the listener is checked here.
		checkParameter(listener, listener);
		if (start_time > end_time) {
			listener.onError(new NHEError(-1, "startTime should less than endTime"));
			return;
		}
		if (start_time <= 0) {
			listener.onError(new NHEError(-1, "startTime or endTime can not less than 0"));
			return;
		}
		cdn.videoEstimateUsage(appId, deviceId, start_time, end_time, listener);
	}

	/**
	 * Deletes the listed events with one cdn call per vrs server, each call carrying that server's
	 * event ids.
	 */
	@Override
	public void deleteEvents(final VIoTDeleteEventRequestParams eventRequestParams, final OnResultListener<CloudRequestResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		// A null or empty event list is rejected before queuing.
		if (eventRequestParams == null || eventRequestParams.getLists() == null || eventRequestParams.getLists().size() == 0) {
			CLLog.w(TAG, "deleteEvents params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}

		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();
				List<EventInfo> lists = eventRequestParams.getLists();
				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(eventRequestParams.getDeviceId(), appId, eventRequestParams.getThirdToken(), eventRequestParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "deleteEvents getSharedToken is null");
						CLLog.d(TAG, "deleteEvents getSharedToken is null");
						result.onError(new NHEError(100002, "deleteEvents getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				long startTime = System.currentTimeMillis();
				long endTime = -1;

				// group the event ids by vrs server
				Map<String, List<Long>> groups = new HashMap<>();
				for (int i = 0; i < lists.size(); i++) {
					String region = lists.get(i).getVrsServer();
					String eventId = lists.get(i).getEventId();
					long start = lists.get(i).getStartTime();
					long end = lists.get(i).getEndTime();
					startTime = start < startTime ? start : startTime;
					endTime = end > endTime ? end : endTime;
					List<Long> idList = groups.get(region);
					if (idList == null) {
						idList = new ArrayList<>();
					}
					// An id that doesn't parse as a long is left out silently; its server still
					// gets an entry, possibly with an empty id list.
					try {
						idList.add(Long.valueOf(eventId));
					}catch (Exception e){

					}
					groups.put(region, idList);
				}

				CloudRequestResult resultData = new CloudRequestResult();
				Set<Map.Entry<String, List<Long>>> entries = groups.entrySet();
				// Servers are processed in HashMap order, and the first null or non-200 response
				// stops the loop; deletions already sent to earlier servers are not undone.
				for (Map.Entry<String, List<Long>> entry : entries) {
					String region = entry.getKey();
					List<Long> idList = entry.getValue();

					JSONArray jsonArray = new JSONArray(idList);
					resultData = cdn.deleteEvents(region, appId, eventRequestParams.getCloudDid(), jsonArray, null);

					if (resultData == null) {
						CLLog.w(TAG, "deleteEvents delete events error");
						result.onError(new NHEError(100002, "delete events error"));
						return;
					}
					if (resultData.getCode() != 200) {
						result.onError(new NHEError(resultData.getCode(), resultData.getError()));
						return;
					}
				}
				// On success the last server's response is returned.
				result.onResult(resultData);
			}
		});
	}

	/**
	 * Deletes sections in a window of at most one day on every distinct vrs server that overlaps
	 * it. It then returns the earliest start and latest end of the detect-section delete times the
	 * servers report.
	 */
	@Override
	public void deleteSection(final VIoTDeleteSectionRequestParams timelineRequestParams, final OnResultListener<SectionDeleteResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		// Negative times are rejected; 0 is allowed.
		if (timelineRequestParams == null || TextUtils.isEmpty(timelineRequestParams.getDeviceId())
				|| timelineRequestParams.getStartTime() < 0 || timelineRequestParams.getEndTime() < 0) {
			CLLog.w(TAG, "deleteSection params cannot be null");
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}
		// The span may be at most 86,400,000 ms, so exactly one day still passes.
		if(timelineRequestParams.getEndTime() - timelineRequestParams.getStartTime() > 24 * 60 * 60 * 1000L){
			result.onError(new NHEError(100000, "endTime - startTime should be less than 1 day"));
			return;
		}
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();

				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(timelineRequestParams.getDeviceId(), appId, timelineRequestParams.getThirdToken(), timelineRequestParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.w(TAG, "deleteSection getSharedToken is null");
						result.onError(new NHEError(100002, "deleteSection getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getSelectRegionList(timelineRequestParams.getDeviceId(),timelineRequestParams.getWebcamDid(), timelineRequestParams.getStartTime(), timelineRequestParams.getEndTime());
				if (regionInfos != null && regionInfos.size() > 0) {
					Map<String, RegionInfo> regionInfoMap = new HashMap<>();
					for (RegionInfo regionInfo : regionInfos) {
						if (regionInfoMap.get(regionInfo.getVrs_server()) == null && !TextUtils.isEmpty(regionInfo.getVrs_server())) {
							regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
						}
					}

					SectionDeleteResult sectionDeleteResult = new SectionDeleteResult();
					SectionDeleteResult.DataBean dataBean = new SectionDeleteResult.DataBean();
					long deleteStartTime = 0;
					long deleteEndTime = 0;
					for (String region : regionInfoMap.keySet()) {
						// isDetectTimeNotDelete is forwarded unchanged to every server.
						sectionDeleteResult = cdn.deleteSection(region, appId,
								timelineRequestParams.getCloudDid(), timelineRequestParams.getStartTime(),
								timelineRequestParams.getEndTime(), timelineRequestParams.isDetectTimeNotDelete(),null);
						// The first null or non-200 response stops the loop and is reported;
						// servers already done keep their deletions.
						if (sectionDeleteResult == null) {
							CLLog.w(TAG, "deleteSection delete section error");
							result.onError(new NHEError(100002, "delete section error"));
							return;
						}
						if (sectionDeleteResult.getCode() != 200) {
							result.onError(new NHEError(sectionDeleteResult.getCode(), sectionDeleteResult.getError()));
							return;
						}

						// Servers reporting no delete time are left out of the merge.
						if (sectionDeleteResult.getData() == null || sectionDeleteResult.getData().getDetectSectionDeleteTime() == null) {
							continue;
						}

						// 0 means unset: spans 200..400 and 100..300 merge to 100..400.
						deleteStartTime = deleteStartTime == 0 ? sectionDeleteResult.getData().getDetectSectionDeleteTime().getStartTime()
								: Math.min(deleteStartTime, sectionDeleteResult.getData().getDetectSectionDeleteTime().getStartTime());
						deleteEndTime = deleteEndTime == 0 ? sectionDeleteResult.getData().getDetectSectionDeleteTime().getEndTime()
								: Math.max(deleteEndTime, sectionDeleteResult.getData().getDetectSectionDeleteTime().getEndTime());
					}

					SectionDeleteResult.DetectSectionDeleteTime deleteTime = new SectionDeleteResult.DetectSectionDeleteTime();
					deleteTime.setStartTime(deleteStartTime);
					deleteTime.setEndTime(deleteEndTime);
					dataBean.setDetectSectionDeleteTime(deleteTime);
					// The last response is returned with its data replaced by the merged span;
					// with no server in the map, it is a fresh empty result.
					sectionDeleteResult.setData(dataBean);
					result.onResult(sectionDeleteResult);
				} else {
					CLLog.w(TAG, String.format("deleteSection Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]",
							timelineRequestParams.getDeviceId(), timelineRequestParams.getStartTime(), timelineRequestParams.getEndTime()));
					result.onError(new NHEError(100001, "Selected time not in regions"));
				}
			}
		});
	}

	/**
	 * Deletes all cloud data of the device on each region's vrs server, passing 0 for both times.
	 */
	@Override
	public void deleteWhole(final VIoTGeneralRequestParams generalRequestParams, final OnResultListener<CloudRequestResult> result) {
		if (result == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (generalRequestParams == null || TextUtils.isEmpty(generalRequestParams.getDeviceId())
				|| generalRequestParams.getCloudDid() <= 0 ) {
			result.onError(new NHEError(100000, "params cannot be null"));
			return;
		}
		ThreadManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ICdn cdn = TextUtils.isEmpty(appId) ? VIoTVrsCloudStorage.this.cdn : cdns.get();

				if (!TextUtils.isEmpty(appId)) {
					String token = SharedTokenManager.getSharedToken(generalRequestParams.getDeviceId(), appId, generalRequestParams.getThirdToken(), generalRequestParams.isEnterprise());
					if (TextUtils.isEmpty(token)) {
						CLLog.d(TAG, "deleteWhole getSharedToken is null");
						result.onError(new NHEError(100002, "deleteWhole getSharedToken is null"));
						return;
					}
					cdn.setShareToken(token);
				}
				List<RegionInfo> regionInfos = getRegionList(generalRequestParams.getDeviceId(), generalRequestParams.getWebcamDid());
				if (regionInfos != null && regionInfos.size() > 0) {
					CloudRequestResult requestResult = new CloudRequestResult();
					// Regions are not deduplicated here, so a server listed in two regions is
					// called twice.
					for (RegionInfo regionInfo : regionInfos) {
						if (regionInfo == null || TextUtils.isEmpty(regionInfo.getVrs_server())) {
							continue;
						}
						String region = regionInfo.getVrs_server();
						requestResult = cdn.deleteWhole(region, String.valueOf(generalRequestParams.getCloudDid()), 0, 0, null);

						// The first null or non-200 response ends the request with an error.
						if (requestResult == null) {
							result.onError(new NHEError(100002, "delete whole error"));
							return;
						}
						if (requestResult.getCode() != 200) {
							result.onError(new NHEError(requestResult.getCode(), requestResult.getError()));
							return;
						}
					}
					// Returns the last response, or an empty result when no region had a vrs
					// address.
					result.onResult(requestResult);
				} else {
					result.onError(new NHEError(100001, "Selected time not in regions"));
				}
			}
		});
	}

	/**
	 * Returns the device's region list, preferring an unexpired, non-empty cached list in
	 * CloudManager's region map; otherwise it fetches the list with getRegionListV2 and caches the
	 * new one. The method is synchronized on this object, so lookups from different worker threads
	 * run one at a time. If the fetch fails, an expired cached list, when present, is returned as
	 * it is.
	 */
	private synchronized List<RegionInfo> getRegionList(String devId,final int webcamDid) {
		// With an appId this is the calling thread's cdn, which already holds the token set by the
		// request.
		ICdn cdn = TextUtils.isEmpty(appId) ? this.cdn : cdns.get();
		// An empty device id returns null, which callers report as no regions.
		if (TextUtils.isEmpty(devId)) {
			CLLog.w(TAG, "getRegionListSync device is:" + devId);
			return null;
		}
		List<RegionInfo> netRegionList = null;
		// 获取当前是否存在缓存
		Map<String, ValidRegionInfo> validRegionInfoMap = CloudManager.getInstance().getVrsRegionMap();
		// A null map counts as no cache entry.
		boolean isContained = (validRegionInfoMap != null) && validRegionInfoMap.containsKey(devId);
		boolean isNeedGetRegion = true;
		if (isContained) {
			//有缓存
			ValidRegionInfo regionInfo = validRegionInfoMap.get(devId);
			boolean isRegionInfoExpired = true;
			if (regionInfo != null) {
				netRegionList = regionInfo.getRegionInfos();
				isRegionInfoExpired = regionInfo.isExpired();
			}
			//缓存不为空，且未过期
			if (netRegionList != null && !netRegionList.isEmpty() && !isRegionInfoExpired) {
				isNeedGetRegion = false;
			}
		}
		CLLog.d(TAG, String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s", devId, isContained, isNeedGetRegion));
		//如果缓存不存在或过期，从后台下载。
		if (isNeedGetRegion) {
			// Reached when there is no entry, the entry is null, its list is empty, or it has
			// expired.
			DeviceRegionResult regionList = cdn.getRegionListV2(devId, webcamDid, 0);
			boolean isNull = true;

			if (regionList != null && regionList.getData() != null) {
				// The new cache entry is stamped with the fetch time.
				ValidRegionInfo validRegionInfo = new ValidRegionInfo(System.currentTimeMillis());
				netRegionList = new ArrayList<>();
				for (DeviceRegionResult.BeanData beanData : regionList.getData()) {
					// Entries without server addresses are dropped. If none remain, an empty list
					// is cached, and the next call fetches again because an empty cached list is
					// never used.
					if (beanData.getServerAddresses() != null) {
						ServerAddresses serverAddresses = beanData.getServerAddresses();
						// The cds server fills both the cds url and cds server fields; supportEdge
						// is true only for the value 1.
						netRegionList.add(new RegionInfo(beanData.getRegion(),
								serverAddresses.getCdsServer(), beanData.getStartTime(),
								beanData.getEndTime(), serverAddresses.getCdsServer(),
								serverAddresses.getVrsServer(), serverAddresses.getVrmServer(),
								beanData.getSupportEdge() == 1));
					}
				}
				validRegionInfo.setRegionInfos(netRegionList);
				validRegionInfoMap.put(devId, validRegionInfo);
				isNull = false;
			}
			CLLog.d(TAG, String.format("getRegionListSync from server:%s,isEmpty:%s,", devId, isNull));
		}
		return netRegionList;
	}

	/**
	 * Clips the device's regions to startTime..endTime and returns them newest first, each with
	 * its own clipped range. It treats the region list as ordered newest first: index 0 is the
	 * latest region and the last entry holds the earliest start. An endTime of -1 means no upper
	 * bound.
	 */
	private synchronized List<RegionInfo> getSelectRegionList(String deviceId,final int webcamDid,final long startTime, final long endTime) {
		// A start that is not before the end is rejected, unless the end is open (-1).
		if (startTime >= endTime && endTime != -1) {
			CLLog.w(TAG, String.format("getSelectRegionList, input start end time illegal, start=[%s], end=[%s]",
					startTime, endTime));
			return null;
		}

		long startTimeReal;
		long endTimeReal;
		List<RegionInfo> regionInfoList = getRegionList(deviceId, webcamDid);
		if (regionInfoList == null || regionInfoList.isEmpty()) {
			CLLog.w(TAG, "getSelectRegionList, region list is null");
			return null;
		}
		List<RegionInfo> mRegionInfos = new ArrayList<>();
		// With an open end or a single region, only index 0 is used.
		if (endTime == -1 || regionInfoList.size() == 1) {
			// A null first entry yields an empty list, which callers treat like no regions.
			if (regionInfoList.get(0) != null) {
				RegionInfo temp = regionInfoList.get(0).clone();
				// An open region ends now, or at endTime when that is earlier.
				if (0 == temp.getEnd_time()) {
					long end = System.currentTimeMillis();
					temp.setEnd_time(endTime != -1 && end > endTime ? endTime : end);
				} else {
					// A closed region keeps its end unless endTime is earlier: end 5000 with
					// endTime 4000 gives 4000, and with -1 it stays 5000.
					temp.setEnd_time(endTime == -1 || endTime > temp.getEnd_time() ? temp.getEnd_time() : endTime);
				}
				// The start is raised to the region's start if the request starts earlier.
				temp.setStart_time(startTime < temp.getStart_time() ? temp.getStart_time() : startTime);
				mRegionInfos.add(temp);
				CLLog.w(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s", temp.toString(), endTime));
			}
			return mRegionInfos;
		} else {
			// With several regions, the start is raised to the earliest region start and the end
			// is capped at now.
			startTimeReal = startTime < regionInfoList.get(regionInfoList.size()-1).getStart_time() ? regionInfoList.get(regionInfoList.size()-1).getStart_time() : startTime;
			endTimeReal   = endTime > System.currentTimeMillis() ? System.currentTimeMillis() : endTime;
		}

		int startTimeIndex   = -1;
		int startTimeRecord  = -1;
		long startTimeRecordDiffDelta = -1;
		int endTimeIndex   	 = -2;
		int endTimeRecord    = -2;
		long endTimeRecordDiffDelta = -1;
		for (int i = 0; i < regionInfoList.size(); i++) {
			// look for the region containing endTimeReal, else remember the region with the latest end before it
			RegionInfo tempInfo = regionInfoList.get(i);
			long tempStartTime  = tempInfo.getStart_time();
			long tempEndTime    = tempInfo.getEnd_time();
			tempEndTime = (0 == tempEndTime ? System.currentTimeMillis() : tempEndTime);

			if (endTimeReal >= tempStartTime && endTimeReal <= tempEndTime) {
				//能从region列表中直接找到，endTime对应的region
				endTimeIndex = i;
				break;
			} else if (endTimeReal > tempEndTime) {
				// This is the fallback when no region contains the end: the region with the latest
				// end before it. For endTimeReal 9000 and regions ending at 7000 and 8000, the one
				// ending at 8000 is picked.
				if (endTimeRecordDiffDelta < 0 || endTimeRecordDiffDelta < tempEndTime) {
					endTimeRecordDiffDelta = tempEndTime;
					endTimeRecord = i;
				}
			}
		}
		for (int i = regionInfoList.size() - 1; i >= 0 ; i--) {
			// look for the region containing startTimeReal, else remember the region with the earliest start after it
			RegionInfo tempInfo = regionInfoList.get(i);
			long tempStartTime  = tempInfo.getStart_time();
			long tempEndTime    = tempInfo.getEnd_time();
			tempEndTime = 0 == tempEndTime ? System.currentTimeMillis() : tempEndTime;
			if (startTimeReal >= tempStartTime && startTimeReal <= tempEndTime) {
				//能从region列表中直接找到，startTime对应的region
				startTimeIndex  = i;
				break;
			} else if (startTimeReal < tempStartTime) {
				// This is the fallback for the start: the region with the earliest start after it.
				// Regions starting at 3000 and 4000 with startTimeReal 2500 give the one starting
				// at 3000.
				if (startTimeRecordDiffDelta < 0 || startTimeRecordDiffDelta > tempStartTime) {
					startTimeRecordDiffDelta = tempStartTime;
					startTimeRecord = i;
				}
			}
		}
		startTimeIndex  = startTimeIndex < 0 ? startTimeRecord: startTimeIndex;
		endTimeIndex    = endTimeIndex < 0 ? endTimeRecord: endTimeIndex;
		// Returns null when either end falls outside every region and no fallback region was
		// found.
		if (startTimeIndex < 0 || endTimeIndex < 0) {
			return null;
		}
		// One region holds both ends, and it is returned with the range
		// startTimeReal..endTimeReal; a region 1000..9000 asked for 2000..5000 gives 2000..5000.
		if (endTimeIndex == startTimeIndex) {
			//当前只有一个合适的cds, 里面有 startTime, endTIme
			String cdsUrl = regionInfoList.get(startTimeIndex).getCds_url();
			String region = regionInfoList.get(startTimeIndex).getRegion();
			String cdsServer = regionInfoList.get(startTimeIndex).getCds_server();
			String vrsServer = regionInfoList.get(startTimeIndex).getVrs_server();
			String vrmServer = regionInfoList.get(startTimeIndex).getVrmServer();
			boolean supportEdge =regionInfoList.get(startTimeIndex).isSupportEdge();
			mRegionInfos.add(new RegionInfo(region, cdsUrl,startTimeReal, endTimeReal, cdsServer, vrsServer, vrmServer, supportEdge));
		} else if (startTimeIndex > endTimeIndex){
			//当前可能有至少2个合适的cds
			for (int i = endTimeIndex; i <= startTimeIndex ; i++) {
				// the region at startTimeIndex starts at startTimeReal, the one at endTimeIndex ends at endTimeReal,
				// the regions in between are added unchanged
				if (i == startTimeIndex) {
					long tempStartTime  = startTimeReal;
					long tempEndTime = regionInfoList.get(i).getEnd_time();
					String cdsUrl = regionInfoList.get(i).getCds_url();
					String region = regionInfoList.get(i).getRegion();
					String cdsServer = regionInfoList.get(i).getCds_server();
					String vrsServer = regionInfoList.get(i).getVrs_server();
					String vrmServer = regionInfoList.get(i).getVrmServer();
					boolean supportEdge = regionInfoList.get(i).isSupportEdge();
					mRegionInfos.add(new RegionInfo(region, cdsUrl, tempStartTime, tempEndTime, cdsServer, vrsServer, vrmServer, supportEdge));
				} else if (i == endTimeIndex) {
					long tempStartTime  = regionInfoList.get(i).getStart_time();
					long tempEndTime = endTimeReal;
					String cdsUrl = regionInfoList.get(i).getCds_url();
					String region = regionInfoList.get(i).getRegion();
					String cdsServer = regionInfoList.get(i).getCds_server();
					String vrsServer = regionInfoList.get(i).getVrs_server();
					String vrmServer = regionInfoList.get(i).getVrmServer();
					boolean supportEdge = regionInfoList.get(i).isSupportEdge();
					mRegionInfos.add(new RegionInfo(region, cdsUrl, tempStartTime, tempEndTime, cdsServer, vrsServer, vrmServer, supportEdge));
				} else {
					long tempStartTime  = regionInfoList.get(i).getStart_time();
					long tempEndTime = regionInfoList.get(i).getEnd_time();
					String cdsUrl = regionInfoList.get(i).getCds_url();
					String region = regionInfoList.get(i).getRegion();
					String cdsServer = regionInfoList.get(i).getCds_server();
					String vrsServer = regionInfoList.get(i).getVrs_server();
					String vrmServer = regionInfoList.get(i).getVrmServer();
					boolean supportEdge = regionInfoList.get(i).isSupportEdge();
					mRegionInfos.add(new RegionInfo(region, cdsUrl, tempStartTime, tempEndTime, cdsServer, vrsServer, vrmServer, supportEdge));
				}
			}
		}
		// If the end region sits at a higher index than the start region, neither branch adds
		// anything and an empty list is returned.
		return mRegionInfos;
	}

	/**
	 * Throws InvalidParameterException for a null listener or null params; callers that pass the
	 * listener twice check only the listener.
	 */
	private void checkParameter(OnResultListener<?> listener, Object params) {
		if (listener == null) {
			throw new InvalidParameterException("listener can not be null");
		}
		if (params == null) {
			throw new InvalidParameterException("param can not be null");
		}
	}
}
