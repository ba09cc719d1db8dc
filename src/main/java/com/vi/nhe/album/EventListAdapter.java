/*
 * Feeds a RecyclerView with camera event rows taken from one of three lists: every loaded event,
 * events matching the current type filter, or those further narrowed by a comma-separated person
 * id string. The filterType and personId fields decide which list the count, item lookup,
 * selection and thumbnail-refresh methods read, so they change through setFilterType, setPersonId
 * and p before the list is redrawn. appendData merges pages into allEvents newest first and
 * re-runs the filters, while the MessageListView listener is told which empty or non-empty state
 * to show. In hour mode a shared HourCache adds leading, trailing and padding rows and shifts
 * positions by one; otherwise one footer row follows the events.
 */
package com.vi.nhe.album;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.TrackingFacade;
import appcontext.AppContextHolder;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.GuideDialogs;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.NewThumbnailManager;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;
import com.vi.nhe.album.ai.AiEventHolders;
import com.vi.nhe.album.ai.AiEventViewHolder;
import com.vi.nhe.album.ai.HourCache;
import app.common.AppBuildConfig;
import app.ui5.EventTypeMapper;
import files.FileNameUtils;
import app.image.ImageLoaderProvider;
import app.router.RouterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;

public class EventListAdapter extends RecyclerView.Adapter {
    /**
     * Load-more states: setLoadState stores one of these, isLoading and canLoadMore read them, and
     * outside hour mode NOMORE turns the last row into the ads row instead of the load-more
     * footer.
     */
    private static final int LOAD_MORE_STATE_READY = 1;
    private static final int LOAD_MORE_STATE_LOADING = 2;
    private static final int LOAD_MORE_STATE_NOMORE = 3;

    /**
     * Every loaded event, re-sorted newest first by appendData on each page; it is the displayed
     * list when filterType is -1.
     */
    private ArrayList<EventInfo> allEvents;
    /**
     * Events whose type equals filterType; applyTypeFilter only appends, so full refilters clear
     * it first.
     */
    private ArrayList<EventInfo> typeEvents;
    /**
     * Subset of typeEvents whose people ids match personId; count, lookup and selection read it
     * only when filterType is 3 and personId is non-empty.
     */
    private ArrayList<EventInfo> personEvents;
    private ArrayList<EventInfo> selectedEvents;
    /**
     * Adapter positions parallel to selectedEvents, used on rebind to restore checkbox state; the
     * click handlers and selectAllItem keep both lists in step.
     */
    private ArrayList<Integer> selectedPositions;
    private Activity activity;
    private boolean isEdit;
    private String personId;
    /**
     * -1 means no type filter; any other value is compared with EventInfo.getEventType.
     */
    private int filterType = -1;
    private MessageListView listener;
    /**
     * Starts READY, so the load-more footer stays hidden until the owner sets another state.
     */
    private int loadState = LOAD_MORE_STATE_READY;
    private CloudStorage cloudStorage;
    private CameraDevice targetCamera;
    private ImageView selectAllView;
    private boolean useCompactHolder;
    private EventEmbedCallback embedCallback;

    /**
     * Lets the host fill the ads footer container each time that row is bound.
     */
    interface EventEmbedCallback {
        void loadEventEmbedAdvert(ViewGroup container);
    }

    EventListAdapter(Activity activity, CameraDevice cameraInfo, MessageListView listener) {
        this(activity, cameraInfo, listener, false);
    }

    /**
     * The cloud storage instance is built from the camera's entry flag and share id, the same way
     * setTargetCamera rebuilds it; cameraInfo is dereferenced here, so it must not be null.
     */
    EventListAdapter(Activity activity, CameraDevice cameraInfo, MessageListView listener, boolean useCompactHolder) {
        this.targetCamera = cameraInfo;
        allEvents = new ArrayList<>();
        typeEvents = new ArrayList<>();
        personEvents = new ArrayList<>();
        selectedEvents = new ArrayList<>();
        selectedPositions = new ArrayList<>();
        this.activity = activity;
        this.listener = listener;
        this.useCompactHolder = useCompactHolder;
        cloudStorage = ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry(), cameraInfo.getShareId());
    }

    /**
     * Stores personId without refiltering or redrawing; only when the id is cleared and the
     * unfiltered or type-filtered list has events does it tell the listener the list is non-empty.
     */
    void setPersonId(String personId) {
        this.personId = personId;
        if (TextUtils.isEmpty(personId) &&
                ((filterType == -1 && allEvents.size() > 0) || typeEvents.size() > 0)) {
            listener.onDeviceMessageNotEmpty();
        }
    }

    /**
     * Stores personId, rebuilds personEvents from the current typeEvents, reports empty or
     * non-empty and redraws; personId must be non-null because filterByPersonIds splits it.
     */
    void p(String personId) {
        this.personId = personId;
        filterByPersonIds();

        if (personEvents.size() == 0) {
            listener.onTargetTypeMessageEmpty();
        } else {
            listener.onDeviceMessageNotEmpty();
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the person ids of the pictures that match the event's people ids.
     * @param pictureList
     * @param event
     * @return person id list
     */
    public ArrayList<String> processPersonIds(List<FacePicList.PicInfo> pictureList, EventInfo event){
        // For each person id on the event, scans the pictures: a direct match on a picture's own
        // person id adds the event's id, a match inside a picture's comma-separated person list
        // adds that picture's person id, and either way the scan moves on to the next event id.
        // Example: event ids [a, b] and one picture with person id x and person list "b,c": a
        // matches nothing, b is found in the list, so the result is [x]. Null ids or pictures give
        // an empty list.
        ArrayList<String> list = new ArrayList<>();
        List<String> ids = event.getPeopleIds();
        if (ids != null && pictureList != null) {
            //traverse the event id list
            personLoop:
            for (String eventPersonId : ids) {
                for (FacePicList.PicInfo info : pictureList) {
                    if (TextUtils.isEmpty(info.getPersonId())) {
                        // A picture without its own person id is skipped entirely, so its person
                        // list is never checked either.
                        continue;
                    }
                    //event person id matches the picture's person id
                    if (info.getPersonId().equalsIgnoreCase(eventPersonId)
                            && !list.contains(info.getPersonId())) {
                        // The break ends the picture scan for this event id only; the outer loop
                        // continues with the next id.
                        list.add(eventPersonId);
                        break;
                    }

                    //event person id matches an id in the picture's person list
                    if (!TextUtils.isEmpty(info.getPersonList())) {
                        // List entries are compared case-sensitively and without trimming, unlike
                        // the case-insensitive direct match above.
                        String[] personList = info.getPersonList().split(",");
                        for (String s : personList) {
                            //match success
                            if (s.equals(eventPersonId)) {
                                if (!list.contains(info.getPersonId())) {
                                    list.add(info.getPersonId());
                                }
                                continue personLoop;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Rebuilds cloud storage for the new camera and empties allEvents; typeEvents, personEvents
     * and the selection are left as they are and nothing is redrawn here.
     */
    void setTargetCamera(CameraDevice cameraInfo) {
        this.targetCamera = cameraInfo;
        cloudStorage = null;
        cloudStorage = ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry(), targetCamera.getShareId());
        allEvents.clear();
    }

    public CameraDevice getTargetCamera() {
        return targetCamera;
    }

    /**
     * Only stores the state; footer visibility and the footer-versus-ads choice change on the next
     * bind, so callers notify afterwards.
     */
    void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public boolean isLoading() {
        return loadState == LOAD_MORE_STATE_LOADING;
    }

    public boolean canLoadMore() {
        return loadState != LOAD_MORE_STATE_NOMORE;
    }

    /**
     * Empties allEvents and typeEvents only; personEvents and the selection are untouched and no
     * redraw happens.
     */
    public void clearData() {
        allEvents.clear();
        typeEvents.clear();
    }

    /**
     * Adds the page, re-sorts all events and, when a type filter is set, appends only the new
     * page's matching events to typeEvents. Listener outcome: any events at all means not-empty,
     * then target-type-empty if the filtered list is still empty; no events with a filter or a
     * detect device means target-type-empty; otherwise device-empty.
     */
    void appendData(List<EventInfo> events, boolean isDetectDevice) {
        allEvents.addAll(events);
        Collections.sort(allEvents, new EventTimeComparator());

        if (allEvents.size() > 0) {
            listener.onDeviceMessageNotEmpty();
            if (filterType != -1) {
                applyTypeFilter(events);
                if (typeEvents.size() == 0) {
                    listener.onTargetTypeMessageEmpty();
                }
            }
        } else if (filterType != -1 || isDetectDevice){
            listener.onTargetTypeMessageEmpty();
        } else {
            listener.onDeviceMessageEmpty();
        }

        // While the select-all control is on, re-selecting covers the rows just appended, keeping
        // every shown event selected.
        if (selectAllView != null && selectAllView.isSelected()){
            selectAllItem(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Orders by start time, newest first: an event starting at 200 sorts before one at 100 because
     * compare(100-event, 200-event) returns 1. Comparing with == and > avoids the overflow that
     * subtracting two longs into an int could cause.
     */
    class EventTimeComparator implements Comparator<EventInfo> {
        public int compare(EventInfo left, EventInfo right) {
            if (right.getStartTime() == left.getStartTime()) {
                return 0;
            } else if (right.getStartTime() > left.getStartTime()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Appends matching events to typeEvents; an event id seen earlier in the same input list is
     * skipped, whether or not the first copy matched.
     */
    private void applyTypeFilter(List<EventInfo> events) {
        ArrayList<String> ids = new ArrayList<>();
        for (EventInfo event : events) {
            if (ids.contains(event.getEventId())) {
                continue;
            }
            if (event.getEventType() == filterType) {
                typeEvents.add(event);
            }
            ids.add(event.getEventId());
        }
        Collections.sort(typeEvents, new EventTimeComparator());

        // With filter 3 and a person id set, personEvents is rebuilt so it reflects the typeEvents
        // just extended.
        if (!TextUtils.isEmpty(personId) && filterType == 3) {
            filterByPersonIds();
        }
    }

    /**
     * Rebuilds personEvents from scratch: an event is kept when any of its people ids equals any
     * comma-separated entry of personId, ignoring case and surrounding spaces. Example: personId
     * "a, B" keeps an event whose people ids are ["b"]. The labelled continue stops one event
     * being added twice, and events with null people ids are skipped.
     */
    private void filterByPersonIds() {
        personEvents.clear();
        CLLog.i("MessageAdapter", "mPersonIdList = "+personId);
        String[] personIds = personId.split(",");
        eventLoop:
        for (EventInfo eventInfo : typeEvents) {
            if (eventInfo.getPeopleIds() == null) {
                continue;
            }
            for (String id : eventInfo.getPeopleIds()) {
                for (String s : personIds) {
                    CLLog.i("MessageAdapter", "eventInfo person = "+s);
                    if (id.trim().equalsIgnoreCase(s.trim())) {
                        CLLog.i("MessageAdapter", "eventInfo personIds = "+eventInfo.getPersonIds());
                        personEvents.add(eventInfo);
                        continue eventLoop;
                    }
                }
            }
        }
        Collections.sort(personEvents, new EventTimeComparator());
    }

    /**
     * Choosing the current value again returns at once, with no listener call or redraw.
     */
    void setFilterType(int filterType, boolean isDetectDevice) {
        if (this.filterType == filterType) {
            return;
        }
        this.filterType = filterType;
        // Clearing the filter on a non-detect device only reports the state of allEvents; other
        // cases refilter all of allEvents into a cleared typeEvents.
        if (filterType == -1 && !isDetectDevice) {
            if (allEvents.size() == 0) {
                listener.onDeviceMessageEmpty();
            } else {
                listener.onDeviceMessageNotEmpty();
            }
        } else {
            typeEvents.clear();
            applyTypeFilter(allEvents);
            if (typeEvents.size() == 0) {
                listener.onTargetTypeMessageEmpty();
            } else {
                listener.onDeviceMessageNotEmpty();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final EventInfo event = getItem(position);
        if (holder instanceof EmptyViewHolder) {
            ViewGroup.LayoutParams param = holder.itemView.getLayoutParams();
            if (param != null) {
                // The padding row takes its height from HourCache, filling space under the last
                // events in hour mode.
                param.height = HourCache.Companion.getINSTANCE().getFixHeight();
                holder.itemView.setLayoutParams(param);
            }
        } else if(holder instanceof EventViewHolder && event != null){
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            eventViewHolder.startTimeText.setText(eventViewHolder.getTimeStartStr(event.getStartTime(),
                    targetCamera.getTimeZone(AppContextHolder.Companion.getContext())));

            // An AiEventViewHolder binds its own content at the end, so the ratio and thumbnail
            // loading below are skipped for it.
            boolean isTimesquareStyle = holder instanceof AiEventViewHolder;
            if (!isTimesquareStyle) {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) eventViewHolder.thumbnail.getLayoutParams();
                param.dimensionRatio = "16:9";
                eventViewHolder.thumbnail.setLayoutParams(param);

                // The placeholder is passed as both placeholder and error image to the loader.
                int defaultImage = targetCamera.isDoorbell() ? R.drawable.image_common_placeholder_doorbellevent : R.drawable.image_common_placeholder_cameraevent;
                // Multi-frame and the named fake-camera devices stretch the image to fit; others
                // crop it to fill.
                ImageView.ScaleType scaleType = (targetCamera.isMultiFrameDevice()  || targetCamera.isPrivarexFakeCamera())? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP;
                // Thumbnail source is chosen by device kind first, then by build flavour.
                if (targetCamera.isPrivarexDevice()) {
                    ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(activity, event.getThumbnailUrl(), eventViewHolder.thumbnail, defaultImage, defaultImage, activity.getResources().getDimensionPixelSize(R.dimen.dp_8), true, scaleType);
                } else if (targetCamera.isSimIpc()) {
                    // SIM cameras use a bitmap cached by event id; without one the loader gets an
                    // empty url together with the placeholder.
                    Bitmap thumbnailBitmap = NewThumbnailManager.getInstance().getSdEventThumbnailCache(event.getEventId());
                    if (thumbnailBitmap != null) {
                        eventViewHolder.thumbnail.setImageBitmap(thumbnailBitmap);
                    } else {
                        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(activity, "", eventViewHolder.thumbnail, defaultImage, defaultImage, activity.getResources().getDimensionPixelSize(R.dimen.dp_8), true, scaleType);
                    }
                } else if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo() ||
                        AppBuildConfig.isHisense() || AppBuildConfig.isBoyKeep()) {
                    // These build flavours read the thumbnail url from the cache keyed by event
                    // id.
                    String thumbnailUrl = NewThumbnailManager.getInstance().getThumbnailCache(event.getEventId());
                    Log.d("MessageAdapter", "onBindViewHolder: url："+thumbnailUrl+",startTime:"+DateUtils.getFormatEventStartTime(event.getStartTime(),
                            targetCamera.getTimeZone(AppContextHolder.Companion.getContext())));

                    ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(activity, thumbnailUrl, eventViewHolder.thumbnail, defaultImage, defaultImage, activity.getResources().getDimensionPixelSize(R.dimen.dp_8), true, scaleType);
                } else {
                    // Other builds derive the url from the event and the camera's source, share
                    // and cloud ids.
                    String thumbnailUrl = SystemUtils.formatEventThumbnail(event,
                                    targetCamera.getSrcId(), targetCamera.getShareId(), targetCamera.getCloudDid());

                    Log.d("MessageAdapter", "onBindViewHolder: url："+thumbnailUrl+",startTime:"+DateUtils.getFormatEventStartTime(event.getStartTime(),
                            targetCamera.getTimeZone(AppContextHolder.Companion.getContext())));

                    ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(activity, thumbnailUrl, eventViewHolder.thumbnail, defaultImage, defaultImage, activity.getResources().getDimensionPixelSize(R.dimen.dp_8), true, scaleType);
                }
            }

            if (isEdit) {
                eventViewHolder.editCheckBox.setVisibility(View.VISIBLE);
            } else {
                eventViewHolder.editCheckBox.setVisibility(View.GONE);
            }

            // The download badge depends only on whether a file exists at the path built from the
            // event id and start time.
            File downloadedFile = new File(FileNameUtils.getFirstMP4Name(event.getEventId(), event.getStartTime()));
            if (downloadedFile.exists()) {
                //has downloaded
                eventViewHolder.downloadDoneIcon.setVisibility(View.VISIBLE);
            } else {
                //not download
                eventViewHolder.downloadDoneIcon.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind because holders are recycled; the isPressed
            // check limits it to real touches, so setChecked calls from the item click handler and
            // from rebinding do not change the selection a second time.
            eventViewHolder.editCheckBox.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {

                            if (isEdit && compoundButton.isPressed()) {
                                if (isChecked) {
                                    selectedEvents.add(event);
                                    // getAdapterPosition is read at click time, so it reflects the
                                    // row's current position, not the one at bind.
                                    selectedPositions.add(holder.getAdapterPosition());
                                } else {
                                    // Integer.valueOf makes remove delete the matching value
                                    // rather than the element at that index.
                                    selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
                                    selectedEvents.remove(event);
                                }
                                //delete and select all button status
                                listener.showDeleteAndSelectButtonStatus(
                                        selectedEvents.size() > 0,
                                        selectedEvents.size() == getRealItemCount());
                            }

                        }
                    }
            );

            // Clicks need an active network, otherwise the listener is told. In edit mode a click
            // toggles the checkbox and selection itself; otherwise it may show a guide dialog or
            // opens the event.
            eventViewHolder.itemView.setOnClickListener(view -> {
                if (NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
                    //edit
                    if (isEdit) {
                        boolean isChecked = eventViewHolder.editCheckBox.isChecked();
                        if (isChecked) {
                            eventViewHolder.editCheckBox.setChecked(false);
                            selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
                            selectedEvents.remove(event);
                        } else {
                            eventViewHolder.editCheckBox.setChecked(true);
                            selectedEvents.add(event);
                            selectedPositions.add(holder.getAdapterPosition());
                        }
                        //delete and select all button status
                        listener.showDeleteAndSelectButtonStatus(
                                selectedEvents.size() > 0,
                                selectedEvents.size() == getRealItemCount());
                        //view player
                    } else {
                        // When the guide dialog is shown the click stops here; openBuyCloud is the
                        // action handed to the dialog.
                        if (GuideDialogs.INSTANCE.showGuideDialog(eventViewHolder.itemView.getContext(), targetCamera, event.getTag(), this::openBuyCloud)){
                            return;
                        }
                        Bundle data = new Bundle();
                        data.putString(".EVENTID", event.getEventId());
                        data.putString(".src", targetCamera.getSrcId());
                        data.putLong(".starttime", event.getStartTime());
                        data.putLong(".endtime", event.getEndTime());
                        data.putString(".region", event.getRealServer());
                        data.putBoolean(".isEdge", event.isEdge());
                        // Only type 3 events carry the matched person ids, built from the
                        // listener's current picture list.
                        if (event.getEventType() == 3) {
                            data.putStringArrayList(".personid_list", processPersonIds(listener.getPicInfos(), event));
                        }
                        // The priberio and BoyKeep builds send multi-frame cameras to the live
                        // screen and others to the detail screen; every other build always uses
                        // the live screen.
                        String path = "";
                        if (AppBuildConfig.isPriberio()){
                            path = targetCamera.isMultiFrameDevice() ? "/event/LiveActivity" : "/main/MessageDetailActivity";
                        } else if (AppBuildConfig.isBoyKeep()){
                            path = targetCamera.isMultiFrameDevice() ? "/event/LiveActivity" : "/main/MessageDetailActivity";
                        } else {
                            path = "/event/LiveActivity";
                        }
                        RouterManager.getInstance().navigation(path, data);

                        // Tracking runs after navigation and reports the cached thumbnail id for
                        // the clicked event.
                        TrackingFacade tracker = TrackingFacade.INSTANCE;
                        tracker.traceEventClick(event.getEventId(), targetCamera.getSrcId());
                        String thumbnailId = NewThumbnailManager.getInstance().getThumbnailCache(event.getEventId());
                        tracker.ostrichLibraryPictureClick(event.getEventType(), targetCamera.getName(),targetCamera.getSrcId(), thumbnailId);
                    }
                } else {
                    listener.onNoNetWorkItemClick();
                }
            });
            eventViewHolder.typeIcon.setImageResource(eventViewHolder.getEventyIcon(event.getEventType()));

            // restore the checked state of selected items when the list is refreshed
            if (selectedPositions.contains(position) && isEdit) {
                eventViewHolder.editCheckBox.setChecked(true);
            } else {
                // Unselected or non-edit rows are unchecked so a recycled holder does not show an
                // earlier row's check; the listener ignores this because the box is not pressed.
                eventViewHolder.editCheckBox.setChecked(false);
            }

            if (isTimesquareStyle) {
                ((AiEventViewHolder) holder).onBindViewHolder(targetCamera, event);
            }
        } else {
            // The ads container is handed to the callback on every bind, and the return skips the
            // visibility handling meant for footers.
            if (holder instanceof AdsViewHolder) {
                if (embedCallback != null) embedCallback.loadEventEmbedAdvert(AdsViewHolder.getAdsContainer((AdsViewHolder) holder));
                return;
            }
            // The load-more footer is hidden only while READY, and shown while loading or in hour
            // mode.
            if (loadState == LOAD_MORE_STATE_READY && holder instanceof LoadMoreViewHolder) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin function the guide dialog expects; it opens the
     * buy-cloud page for the current camera.
     */
    private Unit openBuyCloud() {
        IWebService iWebService = (IWebService)RouterManager.getInstance().getProvider("/web/WebServiceImpl");
        iWebService.openBuyCloudPage(targetCamera, 0, 0, false);
        return Unit.INSTANCE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == ITEM_TYPE_EVENT) return 1;
                    if (type == TYPE_BOTTOM_FOOT) return 2;
                    if (type == TYPE_BOTTOM_ADS) return 2;
                    return 0;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The compact flag swaps in the AI holder for event rows; padding and load-more rows share
        // the same footer layout, and every unmatched type becomes a load-more holder.
        if (viewType == ITEM_TYPE_EVENT) {
            if (useCompactHolder) {
                return AiEventHolders.getHolder(parent);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_list, parent, false);
            return new EventViewHolder(view);
        }
        if (viewType == TYPE_BOTTOM_ADS) {
            View adsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_bottom_ads, parent, false);
            return new AdsViewHolder(adsView);
        }
        if (viewType == TYPE_BOTTOM_EMPTY) {
            //no business, just for ui compatibility
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_foot, parent, false));
        }
        View notice = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_foot, parent, false);
        return new LoadMoreViewHolder(notice);
    }

    /**
     * View type keys shared by getItemViewType, onCreateViewHolder and the span lookup; only their
     * distinctness matters.
     */
    private static final int TYPE_BOTTOM_FOOT = 0;
    private static final int ITEM_TYPE_EVENT = 1;
    private static final int TYPE_BOTTOM_ADS = 2;
    private static final int TYPE_BOTTOM_EMPTY = 3;

    @Override
    public int getItemViewType(int position) {
        if (HourCache.Companion.getINSTANCE().isHourMode()) {
            if (getItem(position) == null) {
                if (position + 1 == getItemCount() && HourCache.Companion.getINSTANCE().getFixHeight() != 0) {
                    return TYPE_BOTTOM_EMPTY;
                }
                return TYPE_BOTTOM_FOOT;
            } else {
                return ITEM_TYPE_EVENT;
            }
        } else {
            //First, determine whether it is the last item; the footer follows the events.
            if (position + 1 == getItemCount()) {
                //footer type depends on the load state
                return loadState == LOAD_MORE_STATE_NOMORE ? TYPE_BOTTOM_ADS : TYPE_BOTTOM_FOOT;
            } else {
                return ITEM_TYPE_EVENT;
            }
        }
    }

    /**
     * Returns the live list, which removeSelected, setEdit and selectAllItem clear in place.
     */
    ArrayList<EventInfo> getSelectedEvents() {
        return selectedEvents;
    }

    /**
     * Note that this is not the real size in the end, because we add a few controls such as load more such as the constant content.
     */
    @Override
    public int getItemCount() {
        // Extra rows: in hour mode one per side that can request more plus one padding row when
        // the fixed height is non-zero; otherwise one footer. An empty active list gives 0, so no
        // footer shows. Example: hour mode, both sides true, fixed height set, 10 events gives 13.
        int count = 0;
        if (HourCache.Companion.getINSTANCE().isHourMode()) {
            int before = HourCache.Companion.getINSTANCE().canRequestBefore() ? 1 : 0;
            int after = HourCache.Companion.getINSTANCE().canRequestAfter() ? 1 : 0;
            int bottomPaddingCount = (HourCache.Companion.getINSTANCE().getFixHeight() != 0) ?1 : 0;
            count = before + after + bottomPaddingCount;
        } else {
            count = 1;
        }
        if (filterType == -1) {
            count = (allEvents.size() != 0) ? (allEvents.size() + count) : 0;
        } else if (filterType == 3 && !TextUtils.isEmpty(personId)) {
            count = (personEvents.size() != 0) ? (personEvents.size() + count) : 0;
        } else {
            count = (typeEvents.size() != 0) ? (typeEvents.size() + count) : 0;
        }
        return count;
    }

    /**
     * Counts events in the active list only, without extra rows; select-all compares the selection
     * size against it.
     */
    public int getRealItemCount() {
        int realCount = 0;
        if (filterType == -1) {
            realCount = allEvents.size();
        } else if (filterType == 3 && !TextUtils.isEmpty(personId)) {
            realCount = personEvents.size();
        } else {
            realCount = typeEvents.size();
        }
        return realCount;
    }

    /**
     * Returns the active list itself, chosen by the same filter rules as getItemCount.
     */
    public List<EventInfo> getDatas() {
        List<EventInfo> list = null;
        if (filterType == -1) {
            list = allEvents;
        } else if (filterType == 3 && !TextUtils.isEmpty(personId)) {
            list = personEvents;
        } else {
            list = typeEvents;
        }
        return list;
    }

    /**
     * Same choice as getDatas, typed as ArrayList.
     */
    public ArrayList<EventInfo> getList() {
        ArrayList<EventInfo> list = null;
        if (filterType == -1) {
            list = allEvents;
        } else if (filterType == 3 && !TextUtils.isEmpty(personId)) {
            list = personEvents;
        } else {
            list = typeEvents;
        }
        return list;
    }

    /**
     * In hour mode with a request-after row, position 0 is that row, so positions shift down by
     * one: position 3 reads index 2. Positions past the active list return null, which is how
     * extra rows are recognised; the three branches are exclusive, so at most one list is read.
     */
    public EventInfo getItem(int position) {
        if (HourCache.Companion.getINSTANCE().isHourMode() && HourCache.Companion.getINSTANCE().canRequestAfter()) {
            position = position - 1;
        }
        if (position < 0) return null;
        EventInfo info = null;
        if (filterType == -1 && position < allEvents.size()) {
            info = allEvents.get(position);
        } else if (filterType == 3 && !TextUtils.isEmpty(personId) && position < personEvents.size()) {
            info = personEvents.get(position);
        } else if (filterType != -1 && (filterType != 3 || TextUtils.isEmpty(personId)) && position < typeEvents.size()) {
            info = typeEvents.get(position);
        }
        return info;
    }

    /**
     * Removes selected events by equality from all three lists so they vanish under any filter,
     * then resets selection and button state.
     */
    void removeSelected() {
        allEvents.removeAll(selectedEvents);
        typeEvents.removeAll(selectedEvents);
        personEvents.removeAll(selectedEvents);
        selectedEvents.clear();
        selectedPositions.clear();
        listener.showDeleteAndSelectButtonStatus(false, false);
        notifyDataSetChanged();
    }

    /**
     * For filters
     * @param isDetectDevice
     */
    void refreshEmptyState(boolean isDetectDevice) {
        // With filter 3 this only reports emptiness and never redraws.
        if (filterType == 3) {
            if ((TextUtils.isEmpty(personId) && typeEvents.size() == 0)
                    || (!TextUtils.isEmpty(personId) && personEvents.size() == 0)) {
                listener.onTargetTypeMessageEmpty();
            }
        } else {
            // Otherwise empty means both allEvents and typeEvents are empty; a non-empty case
            // redraws instead of calling the listener.
            if (allEvents.size() == 0 && typeEvents.size() == 0) {
                if (filterType == -1 && !isDetectDevice) {
                    listener.onDeviceMessageEmpty();
                } else {
                    listener.onTargetTypeMessageEmpty();
                }
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Matches the one-row shift applied in getItem.
     */
    private int getPositionOffset() {
        return HourCache.Companion.getINSTANCE().isHourMode() && HourCache.Companion.getINSTANCE().canRequestAfter() ? 1 : 0;
    }

    /**
     * Uses the last matching index in the active list plus the offset; with no match, position
     * stays 0 and row 0 is refreshed. eventId must not be null.
     */
    public void refreshThumbnail(String eventId) {
        int position = 0;
        if (filterType == -1) {
            for (int i = 0; i < allEvents.size(); i++) {
                if (eventId.equals(allEvents.get(i).getEventId())) position = i + getPositionOffset();
            }
        } else if (filterType == 3 && !TextUtils.isEmpty(personId)) {
            for (int i = 0; i < personEvents.size(); i++) {
                if (eventId.equals(personEvents.get(i).getEventId())) position = i + getPositionOffset();
            }
        } else if (filterType != -1) {
            for (int i = 0; i < typeEvents.size(); i++) {
                if (eventId.equals(typeEvents.get(i).getEventId())) position = i + getPositionOffset();
            }
        }
        notifyItemChanged(position);
    }

    /**
     * Positions are the adapter positions of the event rows, matching the rows bound in edit mode. Deselecting
     * passes false as the "all" state.
     */
    public void selectAllItem(boolean isSelected) {
        selectedPositions.clear();
        selectedEvents.clear();
        if (isSelected) {
            List<EventInfo> list = new ArrayList<>();
            if (filterType == -1) {
                list.addAll(allEvents);
            } else if (filterType == 3 && !TextUtils.isEmpty(personId)) {
                list.addAll(personEvents);
            } else if (filterType != -1) {
                list.addAll(typeEvents);
            }
            for (int i = 0; i < list.size(); i++) {
                selectedEvents.add(list.get(i));
                selectedPositions.add(i + getPositionOffset());
            }
        }
        //delete and select all button status
        listener.showDeleteAndSelectButtonStatus(
                selectedEvents.size() > 0,
                isSelected);
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode clears the selection; with an empty list 0 equals 0, so
     * select-all is reported as true.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        selectedPositions.clear();
        selectedEvents.clear();
        //delete and select all button status
        listener.showDeleteAndSelectButtonStatus(
                selectedEvents.size() > 0,
                selectedEvents.size() == getRealItemCount());
        notifyDataSetChanged();
    }

    public void setEventEmbedCallback(EventEmbedCallback callback) {
        embedCallback = callback;
    }

    /**
     * Only appendData reads this view, checking isSelected to extend the selection.
     */
    public void setSelectAllView(ImageView selectForeImg) {
        this.selectAllView = selectForeImg;
    }

    /**
     * Holds the views looked up from item_event_list by id; the adapter fills them in
     * onBindViewHolder.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        ImageView typeIcon;
        ImageView downloadDoneIcon;
        ImageView thumbnail;
        TextView startTimeText;
        CheckBox editCheckBox;

        public EventViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.iv_type);
            downloadDoneIcon = itemView.findViewById(R.id.iv_download_done);
            thumbnail = itemView.findViewById(R.id.siv_thumbnail);
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            editCheckBox = itemView.findViewById(R.id.iv_edit);
        }

        public int getEventyIcon(int eventType) {
            return EventTypeMapper.getEventTypeIcon(eventType);
        }

        public String getTimeStartStr(long startTime, TimeZone timeZone) {
            return DateUtils.getFormatEventStartTime(startTime, timeZone);
        }

    }

    /**
     * INVISIBLE keeps the row's space while showing nothing; its height is set during binding.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The container is reached through the static accessor when the ads row is bound.
     */
    static class AdsViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout adsContainer;
        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            adsContainer = itemView.findViewById(R.id.fl_event_bottom_ads);
        }
        static FrameLayout getAdsContainer(AdsViewHolder holder) {
            return holder.adsContainer;
        }
    }

    /**
     * Carries no fields; the adapter sets its visibility from loadState on each bind.
     */
    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
