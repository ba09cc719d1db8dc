/*
 * Binds a playback panel layout to a live view model and keeps its views in step with up to ten
 * LiveData sources of that model. A LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags and lets the base class schedule a rebind. executeBindings then takes and clears the
 * flags, reads only the values those bits affect, and updates the timeline, event list, notices,
 * tab bar and panel visibility. Clicks on the two switch icons go through OnClickCallbackListener
 * ids 1 and 2 into _internalCallbackOnClick, which calls switchTimelineAndEventList on the view
 * model. mDirtyFlags is shared across threads and is only touched inside synchronized(this).
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BR;
import ui.OnClickCallbackListener;
import com.priberio.common.setting.VideoStorage;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV2Activity;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.page.live.LivePlayViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements ClickCallback so the two OnClickCallbackListener instances created in the constructor
 * can route clicks back here by numeric source id.
 */
public class LayoutLiveV2PlaybackBindingImpl extends LayoutLiveV2PlaybackBinding implements OnClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x800.
     * Bits 0x1 to 0x200 each stand for one observed LiveData and equal 1 shifted by its
     * localFieldId; for example, id 5 (cameraInfo) gives 0x20. 0x400 marks a new view model and
     * 0x800 a full rebind. Higher bits are only set on the local copy inside executeBindings, to
     * record which side of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    /**
     * Attached to ivTimeAxis with source id 2, while mCallback8 goes on ivEventList with id 1.
     * Both end in the same view model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Root view at slot 0, which LiveV2Activity.setDelayVisibleOrGone shows or hides according to
     * the selected bottom tab.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2. It is enabled only while the cloud timeline flag is on.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Slot 8. It is shown only when the SD card is abnormal and the video mode is SD.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Slot 9. It holds the timeline and is shown when either the cloud or the SD timeline may be
     * displayed.
     */
    @NonNull
    private final LinearLayout mboundView9;

    static {
        sIncludes = null;
        // Views found only by id get slots 12 to 17. They are handed to the base class but no
        // binding logic in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_playback_top_bar, 12);
        sViewsWithIds.put(R.id.iv_date_left, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.iv_date_right, 15);
        sViewsWithIds.put(R.id.iv_timeline_filter, 16);
        sViewsWithIds.put(R.id.tv_timeline_time, 17);
    }

    public LayoutLiveV2PlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, covering indices 0 to 17 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutLiveV2PlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields. It matches cases 0 to 9 in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (com.vi.nhe.page.live.widget.CalendarEventListView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.vi.nhe.page.comp.CompPlaybackVerticalActionLayoutV2) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vi.nhe.page.live.widget.timeline.NewGrayTimeline) bindings[10]
            , (com.example.widget.RoundSquareTabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tags that mapBindings used to find each view, so later tag reads on
        // these views start from null.
        this.calendarEventListView.setTag(null);
        this.ivEventList.setTag(null);
        this.ivTimeAxis.setTag(null);
        this.llNoService.setTag(null);
        this.llPlaybackTabContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.timelineView.setTag(null);
        this.tlPlaybackTab.setTag(null);
        this.tvBuyCloudService.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickCallbackListener(this, 2);
        mCallback8 = new OnClickCallbackListener(this, 1);
        // Must run after both callbacks exist, because the first executeBindings sees bit 0x800
        // and attaches them to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every top-level mask in executeBindings includes 0x800,
                // so the next pass re-reads every value and re-applies every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the shared field is checked. The derived high bits live in the local copy in
            // executeBindings and never reach mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // liveV2ViewModel is the only variable this layout accepts. Any other id returns false so
        // the caller knows it was not handled.
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((com.vi.nhe.page.live.LiveV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveV2ViewModel(@Nullable com.vi.nhe.page.live.LiveV2ViewModel LiveV2ViewModel) {
        // The field is written before bit 0x400 is set, so the scheduled pass reads the new model.
        // Every top-level mask includes 0x400, so all LiveData registrations move to the new
        // model's sources.
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells outer observers of this binding that the variable changed, separately from
        // requesting the rebind.
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Unknown ids return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelCloudEventChangeList((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelSdShowTimeline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveV2ViewModelCloudSectionChangeList((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelBottomTabSelected((androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab>) object, fieldId);
            case 4 :
                return onChangeLiveV2ViewModelCloudShowTimeline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 6 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLiveV2ViewModelVideoMode((androidx.lifecycle.LiveData<com.priberio.common.setting.VideoStorage>) object, fieldId);
            case 8 :
                return onChangeLiveV2ViewModelSdEventChangeList((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 9 :
                return onChangeLiveV2ViewModelSdSectionChangeList((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which is what a LiveData emission reports) sets the bit.
     * Returning true lets the base class request a rebind. Other field ids return false and are
     * ignored.
     */
    private boolean onChangeLiveV2ViewModelCloudEventChangeList(androidx.lifecycle.LiveData<?> LiveV2ViewModelCloudEventChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for sdShowTimeline at bit 0x2. The remaining handlers map
     * ids 2 to 9 to bits 0x4 to 0x200 in the same way.
     */
    private boolean onChangeLiveV2ViewModelSdShowTimeline(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelSdShowTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCloudSectionChangeList(androidx.lifecycle.LiveData<?> LiveV2ViewModelCloudSectionChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelBottomTabSelected(androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab> LiveV2ViewModelBottomTabSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCloudShowTimeline(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelCloudShowTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelVideoMode(androidx.lifecycle.LiveData<com.priberio.common.setting.VideoStorage> LiveV2ViewModelVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelSdEventChangeList(androidx.lifecycle.LiveData<?> LiveV2ViewModelSdEventChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelSdSectionChangeList(androidx.lifecycle.LiveData<?> LiveV2ViewModelSdSectionChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from ivEventList and id 2 from ivTimeAxis. Both cases make the same
        // call, so either icon toggles between the timeline and the event list.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.vi.nhe.page.live.LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
                // liveV2ViewModel != null
                boolean liveV2ViewModelJavaLangObjectNull = false;



                // The field is read once into a local so a concurrent setLiveV2ViewModel cannot
                // swap it between the null check and the call. With no model set, the click does
                // nothing.
                liveV2ViewModelJavaLangObjectNull = (liveV2ViewModel) != (null);
                if (liveV2ViewModelJavaLangObjectNull) {



                    liveV2ViewModel.switchTimelineAndEventList();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.vi.nhe.page.live.LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
                // liveV2ViewModel != null
                boolean liveV2ViewModelJavaLangObjectNull = false;



                liveV2ViewModelJavaLangObjectNull = (liveV2ViewModel) != (null);
                if (liveV2ViewModelJavaLangObjectNull) {



                    liveV2ViewModel.switchTimelineAndEventList();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        CopyOnWriteArrayList liveV2ViewModelCloudEventChangeListGetValue = null;
        CopyOnWriteArrayList liveV2ViewModelCloudSectionChangeListGetValue = null;
        CopyOnWriteArrayList liveV2ViewModelSdEventChangeListGetValue = null;
        CopyOnWriteArrayList liveV2ViewModelSdSectionChangeListGetValue = null;
        boolean liveV2ViewModelIsCloudServiceEnableWithDefaultPkg = false;
        boolean noCloudService = false;
        boolean playbackTabSelected = false;
        boolean cloudShowTimelineOn = false;
        boolean cloudShowTimelineOff = false;
        LiveData liveV2ViewModelCameraInfo = null;
        CameraDevice liveV2ViewModelCameraInfoGetValue = null;
        boolean notPrivateShare = false;
        boolean notSimIpc = false;
        boolean sdCardNormal = false;
        boolean sdCardAbnormal = false;
        int playbackShowDelay = 0;
        boolean notLandscape = false;

        // 0xfff covers the ten LiveData bits plus the model and full-rebind bits, so nothing in
        // this block runs for a pass with no base bit set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xf05 covers the cloud event list (0x1), cloud section list (0x4), SD event list
            // (0x100) and SD section list (0x200). All four are fetched together because
            // refreshTimelineData at the end takes all four at once.
            if ((dirtyFlags & 0xf05L) != 0) {
                LiveData liveV2ViewModelCloudEventChangeList = null;
                LiveData liveV2ViewModelCloudSectionChangeList = null;
                LiveData liveV2ViewModelSdEventChangeList = null;
                LiveData liveV2ViewModelSdSectionChangeList = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cloudEventChangeList
                    liveV2ViewModelCloudEventChangeList = liveV2ViewModel.getCloudEventChangeList();
                    // read liveV2ViewModel.cloudSectionChangeList
                    liveV2ViewModelCloudSectionChangeList = liveV2ViewModel.getCloudSectionChangeList();
                    // read liveV2ViewModel.sdEventChangeList
                    liveV2ViewModelSdEventChangeList = liveV2ViewModel.getSdEventChangeList();
                    // read liveV2ViewModel.sdSectionChangeList
                    liveV2ViewModelSdSectionChangeList = liveV2ViewModel.getSdSectionChangeList();
                }
                // Each registration swaps the observer for that id to the given LiveData, or drops
                // it when null. This is what routes later emissions back into onFieldChange.
                updateLiveDataRegistration(0, liveV2ViewModelCloudEventChangeList);
                updateLiveDataRegistration(2, liveV2ViewModelCloudSectionChangeList);
                updateLiveDataRegistration(8, liveV2ViewModelSdEventChangeList);
                updateLiveDataRegistration(9, liveV2ViewModelSdSectionChangeList);
                if (liveV2ViewModelCloudEventChangeList != null) {
                    // getValue may be null before anything is posted. The null is then passed
                    // through to refreshTimelineData unchanged.
                    liveV2ViewModelCloudEventChangeListGetValue = (CopyOnWriteArrayList) liveV2ViewModelCloudEventChangeList.getValue();
                }
                if (liveV2ViewModelCloudSectionChangeList != null) {
                    liveV2ViewModelCloudSectionChangeListGetValue = (CopyOnWriteArrayList) liveV2ViewModelCloudSectionChangeList.getValue();
                }
                if (liveV2ViewModelSdEventChangeList != null) {
                    liveV2ViewModelSdEventChangeListGetValue = (CopyOnWriteArrayList) liveV2ViewModelSdEventChangeList.getValue();
                }
                if (liveV2ViewModelSdSectionChangeList != null) {
                    liveV2ViewModelSdSectionChangeListGetValue = (CopyOnWriteArrayList) liveV2ViewModelSdSectionChangeList.getValue();
                }
            }
            // 0xc80 adds videoMode (0x80) to the model and full-rebind bits. The cloud-service
            // flag is read here so the no-service notice can be decided.
            long noServiceDirtyFlags = dirtyFlags & 0xc80L;
            if (noServiceDirtyFlags != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isCloudServiceEnableWithDefaultPkg()
                    liveV2ViewModelIsCloudServiceEnableWithDefaultPkg = liveV2ViewModel.isCloudServiceEnableWithDefaultPkg();
                }
                // With no model the service flag stays false, so noCloudService is true. Derived
                // bit 0x800000000 records that case for the video-mode read below.
                noCloudService = !liveV2ViewModelIsCloudServiceEnableWithDefaultPkg;
                if (noServiceDirtyFlags != 0) {
                    dirtyFlags |= noCloudService ? 0x800000000L : 0x400000000L;
                }
            }
            // 0xc28 adds bottomTabSelected (0x8) and cameraInfo (0x20), because the panel's show
            // delay depends on the camera.
            if ((dirtyFlags & 0xc28L) != 0) {
                LiveData liveV2ViewModelBottomTabSelected = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.bottomTabSelected
                    liveV2ViewModelBottomTabSelected = liveV2ViewModel.getBottomTabSelected();
                }
                updateLiveDataRegistration(3, liveV2ViewModelBottomTabSelected);
                // True only when the value equals PLAYBACK. A null LiveData or a null value both
                // give false, which keeps the panel hidden.
                playbackTabSelected = (liveV2ViewModelBottomTabSelected != null
                        ? (LiveV2ViewModel.BottomTab) liveV2ViewModelBottomTabSelected.getValue() : null)
                        == LiveV2ViewModel.BottomTab.PLAYBACK;
            }
            // 0xcb2 covers sdShowTimeline, cloudShowTimeline, cameraInfo and videoMode. Any of
            // these can change which timeline or event list is on screen.
            long cloudTimelineDirtyFlags = dirtyFlags & 0xcb2L;
            if (cloudTimelineDirtyFlags != 0) {
                LiveData liveV2ViewModelCloudShowTimeline = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cloudShowTimeline
                    liveV2ViewModelCloudShowTimeline = liveV2ViewModel.getCloudShowTimeline();
                }
                updateLiveDataRegistration(4, liveV2ViewModelCloudShowTimeline);
                // safeUnbox turns a null Boolean into false, so a missing value means the cloud
                // timeline is off.
                cloudShowTimelineOn = ViewDataBinding.safeUnbox(liveV2ViewModelCloudShowTimeline != null
                        ? (Boolean) liveV2ViewModelCloudShowTimeline.getValue() : null);
                if (cloudTimelineDirtyFlags != 0) {
                    // Derived bits 0x8000 (on) and 0x20000000 (off, set just below) tell the next
                    // stage whether the video mode must be read to decide the cloud views.
                    dirtyFlags |= cloudShowTimelineOn ? 0x8000L : 0x4000L;
                }
                cloudShowTimelineOff = !cloudShowTimelineOn;
                if ((dirtyFlags & 0xcb2L) != 0) {
                    dirtyFlags |= cloudShowTimelineOff ? 0x20000000L : 0x10000000L;
                }
            }
            // 0xca8 covers bottomTab, cameraInfo and videoMode, which are all the consumers of the
            // camera value in this block.
            if ((dirtyFlags & 0xca8L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cameraInfo
                    liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                }
                updateLiveDataRegistration(5, liveV2ViewModelCameraInfo);
                if (liveV2ViewModelCameraInfo != null) {
                    liveV2ViewModelCameraInfoGetValue = (CameraDevice) liveV2ViewModelCameraInfo.getValue();
                }
                // With a null device both flags stay false, so the playback tab bar and the
                // buy-cloud-service view are both shown.
                if ((dirtyFlags & 0xc20L) != 0) {
                    boolean privateShare = false;
                    boolean simIpc = false;
                    if (liveV2ViewModelCameraInfoGetValue != null) {
                        privateShare = liveV2ViewModelCameraInfoGetValue.isPrivateShare();
                        simIpc = liveV2ViewModelCameraInfoGetValue.isSimIpc();
                    }
                    notPrivateShare = !privateShare;
                    notSimIpc = !simIpc;
                }
                // With a null device sdCardNormal stays false, so the card counts as abnormal. Bit
                // 0x8000000000 then forces the video mode read to check for SD mode.
                long sdCardDirtyFlags = dirtyFlags & 0xca0L;
                if (sdCardDirtyFlags != 0) {
                    if (liveV2ViewModelCameraInfoGetValue != null) {
                        sdCardNormal = liveV2ViewModelCameraInfoGetValue.isSdCardNormal();
                    }
                    sdCardAbnormal = !sdCardNormal;
                    if (sdCardDirtyFlags != 0) {
                        dirtyFlags |= sdCardAbnormal ? 0x8000000000L : 0x4000000000L;
                    }
                }
                // The show delay only matters when the bottom tab or camera changed (mask 0xc28).
                // For example, a multi-frame device gives 500 and any other device, or none, gives
                // 0.
                long delayDirtyFlags = dirtyFlags & 0xc28L;
                if (delayDirtyFlags != 0) {
                    boolean multiFrameDevice = false;
                    if (liveV2ViewModelCameraInfoGetValue != null) {
                        multiFrameDevice = liveV2ViewModelCameraInfoGetValue.isMultiFrameDevice();
                    }
                    if (delayDirtyFlags != 0) {
                        dirtyFlags |= multiFrameDevice ? 0x80000000000L : 0x40000000000L;
                    }
                    // multi-frame devices show the playback layout with a delay
                    playbackShowDelay = multiFrameDevice ? 500 : 0;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData liveV2ViewModelIsLandscape = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isLandscape
                    liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                }
                updateLiveDataRegistration(6, liveV2ViewModelIsLandscape);
                // A null landscape value unboxes to false, so notLandscape is true and the tab
                // container stays visible.
                notLandscape = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscape != null
                        ? (Boolean) liveV2ViewModelIsLandscape.getValue() : null)));
            }
        }

        LiveData liveV2ViewModelVideoMode = null;
        VideoStorage liveV2ViewModelVideoModeGetValue = null;
        boolean isCloudMode = false;
        boolean isSdMode = false;
        // 0x8820008000 is cloud timeline on, cloud timeline off, no cloud service, or SD card
        // abnormal. Video mode is read only when one of these decisions needs it.
        if ((dirtyFlags & 0x8820008000L) != 0) {
            if (liveV2ViewModel != null) {
                // read liveV2ViewModel.videoMode
                liveV2ViewModelVideoMode = liveV2ViewModel.getVideoMode();
            }
            updateLiveDataRegistration(7, liveV2ViewModelVideoMode);
            if (liveV2ViewModelVideoMode != null) {
                liveV2ViewModelVideoModeGetValue = (VideoStorage) liveV2ViewModelVideoMode.getValue();
            }
            // Requires one of the cloud-timeline or no-service bits. In the SD-card-only case
            // isCloudMode stays false without comparing the mode.
            isCloudMode = (dirtyFlags & 0x820008000L) != 0 && liveV2ViewModelVideoModeGetValue == VideoStorage.CLOUD;
            // isSdMode is set here only for the abnormal-card case. The timeline path computes it
            // again further down when needed.
            if ((dirtyFlags & 0x8000000000L) != 0) {
                isSdMode = liveV2ViewModelVideoModeGetValue == VideoStorage.SD;
            }
        }

        boolean cloudTimelineShown = false;
        boolean cloudEventListShown = false;
        if ((dirtyFlags & 0xcb2L) != 0) {
            // For example, cloudShowTimeline true with mode CLOUD gives a shown timeline and a
            // hidden event list, while mode SD leaves both cloud views hidden.
            cloudTimelineShown = cloudShowTimelineOn ? isCloudMode : false;
            cloudEventListShown = cloudShowTimelineOff ? isCloudMode : false;
            if ((dirtyFlags & 0xc92L) != 0) {
                // Bits 0x80000/0x40000 and 0x200000/0x100000 record whether the cloud timeline is
                // shown, and 0x2000000/0x1000000 and 0x200000000000/0x100000000000 do the same for
                // the cloud event list. Later masks test these bits.
                dirtyFlags |= cloudTimelineShown ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xcb2L) != 0) {
                dirtyFlags |= cloudTimelineShown ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xc92L) != 0) {
                dirtyFlags |= cloudEventListShown ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xcb2L) != 0) {
                dirtyFlags |= cloudEventListShown ? 0x200000000000L : 0x100000000000L;
            }
        }
        // && binds tighter than ?:, so this reads ((bits dirty && noCloudService) ? isCloudMode :
        // false). The notice appears only in CLOUD mode without service.
        boolean showNoService = (dirtyFlags & 0xc80L) != 0 && noCloudService ? isCloudMode : false;
        boolean sdCardAbnormalInSdMode = false;
        if ((dirtyFlags & 0xca0L) != 0) {
            // The SD card notice needs both an abnormal card and SD mode.
            sdCardAbnormalInSdMode = sdCardAbnormal ? isSdMode : false;
        }

        LiveData liveV2ViewModelSdShowTimeline = null;
        Boolean liveV2ViewModelSdShowTimelineGetValue = null;
        boolean sdShowTimelineOn = false;
        boolean sdShowTimelineOff = false;
        // 0x200001240000 is cloud timeline shown or not shown, or cloud event list shown or not
        // shown. Each of these leads to either a service check or an SD fallback.
        if ((dirtyFlags & 0x200001240000L) != 0) {
            // Re-reads the service flag when a cloud view is shown. The earlier read only happens
            // under 0xc80, so a change to cloudShowTimeline alone would otherwise leave the flag
            // false.
            if ((dirtyFlags & 0x200000200000L) != 0 && liveV2ViewModel != null) {
                liveV2ViewModelIsCloudServiceEnableWithDefaultPkg = liveV2ViewModel.isCloudServiceEnableWithDefaultPkg();
            }
            // sdShowTimeline is read when a cloud view is not shown (0x40000 or 0x1000000), since
            // the SD views can only appear in that case.
            if ((dirtyFlags & 0x1040000L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.sdShowTimeline
                    liveV2ViewModelSdShowTimeline = liveV2ViewModel.getSdShowTimeline();
                }
                updateLiveDataRegistration(1, liveV2ViewModelSdShowTimeline);
                if (liveV2ViewModelSdShowTimeline != null) {
                    liveV2ViewModelSdShowTimelineGetValue = (Boolean) liveV2ViewModelSdShowTimeline.getValue();
                }
                sdShowTimelineOn = ViewDataBinding.safeUnbox(liveV2ViewModelSdShowTimelineGetValue);
                if ((dirtyFlags & 0x4040000L) != 0) {
                    // 0x200000000 means the SD timeline is on and 0x100000000 that it is off. Both
                    // are later read by the video-mode check at mask 0x20200000000.
                    dirtyFlags |= sdShowTimelineOn ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    sdShowTimelineOff = !sdShowTimelineOn;
                    if ((dirtyFlags & 0x41000000L) != 0) {
                        dirtyFlags |= sdShowTimelineOff ? 0x20000000000L : 0x10000000000L;
                    }
                }
            }
        }

        long serviceDirtyFlags = dirtyFlags & 0xcb2L;
        boolean cloudTimelineWithService = false;
        boolean cloudEventListWithService = false;
        if (serviceDirtyFlags != 0) {
            // A cloud view counts only if cloud service is enabled. Otherwise derived bits
            // 0x4000000 or 0x40000000 send the logic to the SD fallback below.
            cloudTimelineWithService = cloudTimelineShown ? liveV2ViewModelIsCloudServiceEnableWithDefaultPkg : false;
            cloudEventListWithService = cloudEventListShown ? liveV2ViewModelIsCloudServiceEnableWithDefaultPkg : false;
            if (serviceDirtyFlags != 0) {
                dirtyFlags |= cloudTimelineWithService ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xcb2L) != 0) {
                dirtyFlags |= cloudEventListWithService ? 0x80000000L : 0x40000000L;
            }
        }
        // Runs when a cloud view was chosen but service is disabled. It re-reads sdShowTimeline,
        // falling back to any value already read when the model is null.
        if ((dirtyFlags & 0x44000000L) != 0) {
            if (liveV2ViewModel != null) {
                liveV2ViewModelSdShowTimeline = liveV2ViewModel.getSdShowTimeline();
            }
            updateLiveDataRegistration(1, liveV2ViewModelSdShowTimeline);
            sdShowTimelineOn = ViewDataBinding.safeUnbox(liveV2ViewModelSdShowTimeline != null
                    ? (Boolean) liveV2ViewModelSdShowTimeline.getValue() : liveV2ViewModelSdShowTimelineGetValue);
            if ((dirtyFlags & 0x4040000L) != 0) {
                dirtyFlags |= sdShowTimelineOn ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                sdShowTimelineOff = !sdShowTimelineOn;
                if ((dirtyFlags & 0x41000000L) != 0) {
                    dirtyFlags |= sdShowTimelineOff ? 0x20000000000L : 0x10000000000L;
                }
            }
        }
        // Either SD timeline state (0x200000000 on, 0x20000000000 off) needs the video mode to
        // decide whether SD views apply.
        if ((dirtyFlags & 0x20200000000L) != 0) {
            LiveData videoModeData = liveV2ViewModel != null ? liveV2ViewModel.getVideoMode() : liveV2ViewModelVideoMode;
            updateLiveDataRegistration(7, videoModeData);
            isSdMode = (videoModeData != null ? (VideoStorage) videoModeData.getValue() : liveV2ViewModelVideoModeGetValue) == VideoStorage.SD;
        }

        boolean sdTimelineShown = false;
        if ((dirtyFlags & 0x4040000L) != 0) {
            // For example, sdShowTimeline true with mode SD shows the SD timeline, while mode
            // CLOUD leaves it false.
            sdTimelineShown = sdShowTimelineOn ? isSdMode : false;
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= sdTimelineShown ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= sdTimelineShown ? 0x2000000000L : 0x1000000000L;
            }
        }
        boolean sdEventListShown = false;
        if ((dirtyFlags & 0x41000000L) != 0) {
            // The SD event list is shown when the SD timeline flag is off and the mode is SD.
            sdEventListShown = sdShowTimelineOff ? isSdMode : false;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= sdEventListShown ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= sdEventListShown ? 0x800000L : 0x400000L;
            }
        }
        boolean liveV2ViewModelIsShowTimelineEventSwitchIcon = false;
        // The switch-icon setting is read only when an SD event list (0x2000) or SD timeline
        // (0x2000000000) is shown, because only then do the icons depend on it.
        if ((dirtyFlags & 0x2000002000L) != 0 && liveV2ViewModel != null) {
            // read liveV2ViewModel.isShowTimelineEventSwitchIcon()
            liveV2ViewModelIsShowTimelineEventSwitchIcon = liveV2ViewModel.isShowTimelineEventSwitchIcon();
        }
        // The card state is re-read when an SD timeline (0x20000) or SD event list (0x800000) is
        // shown, because the earlier read only ran under mask 0xca0.
        if ((dirtyFlags & 0x820000L) != 0) {
            if (liveV2ViewModel != null) {
                liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
            }
            updateLiveDataRegistration(5, liveV2ViewModelCameraInfo);
            if (liveV2ViewModelCameraInfo != null) {
                liveV2ViewModelCameraInfoGetValue = (CameraDevice) liveV2ViewModelCameraInfo.getValue();
            }
            if (liveV2ViewModelCameraInfoGetValue != null) {
                sdCardNormal = liveV2ViewModelCameraInfoGetValue.isSdCardNormal();
            }
        }

        // Each SD visibility is gated on the bit of the branch that computed it. For example,
        // ivEventList shows for the SD event list only if the switch icon is enabled.
        boolean ivEventListVisible = (dirtyFlags & 0x1000000L) != 0 && sdEventListShown ? liveV2ViewModelIsShowTimelineEventSwitchIcon : false;
        boolean sdTimelineWithCard = (dirtyFlags & 0x4000000L) != 0 && sdTimelineShown ? sdCardNormal : false;
        boolean sdEventListWithCard = (dirtyFlags & 0x40000000L) != 0 && sdEventListShown ? sdCardNormal : false;
        boolean ivTimeAxisVisible = (dirtyFlags & 0x40000L) != 0 && sdTimelineShown ? liveV2ViewModelIsShowTimelineEventSwitchIcon : false;
        long switchIconDirtyFlags = dirtyFlags & 0xc92L;
        if (switchIconDirtyFlags != 0) {
            // A shown cloud timeline or cloud event list always makes its switch icon visible,
            // whatever the SD setting says.
            if (cloudTimelineShown) {
                ivTimeAxisVisible = true;
            }
            if (cloudEventListShown) {
                ivEventListVisible = true;
            }
        } else {
            ivEventListVisible = false;
            ivTimeAxisVisible = false;
        }
        long layoutDirtyFlags = dirtyFlags & 0xcb2L;
        boolean timelineLayoutVisible = false;
        boolean eventListLayoutVisible = false;
        if (layoutDirtyFlags != 0) {
            // For example, with mode SD, the SD timeline on, a normal card and the cloud timeline
            // off, the cloud side is false and the SD timeline with card gives true.
            timelineLayoutVisible = cloudTimelineWithService ? true : sdTimelineWithCard;
            eventListLayoutVisible = cloudEventListWithService ? true : sdEventListWithCard;
        }

        if (layoutDirtyFlags != 0) {
            ViewUtils.setVisibleOrGone(this.calendarEventListView, eventListLayoutVisible);
            ViewUtils.setVisibleOrGone(this.mboundView9, timelineLayoutVisible);
        }
        // Listeners are attached only on a full rebind. A new view model (0x400) needs no
        // re-attach because the callbacks read mLiveV2ViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivEventList.setOnClickListener(mCallback8);
            this.ivTimeAxis.setOnClickListener(mCallback9);
        }
        if (switchIconDirtyFlags != 0) {
            ViewUtils.setVisibleOrGone(this.ivEventList, ivEventListVisible);
            ViewUtils.setVisibleOrGone(this.ivTimeAxis, ivTimeAxisVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewUtils.setVisibleOrGone(this.llNoService, showNoService);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewUtils.setVisibleOrGone(this.llPlaybackTabContainer, notLandscape);
        }
        if ((dirtyFlags & 0xc28L) != 0) {
            // The panel is shown only when the PLAYBACK tab is selected, using the
            // device-dependent delay computed above.
            LiveV2Activity.setDelayVisibleOrGone(this.mboundView0, playbackTabSelected, playbackShowDelay);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Uses the raw cloudShowTimeline value, not the mode-filtered one, so it tracks the
            // flag even outside CLOUD mode.
            this.mboundView2.setEnabled(cloudShowTimelineOn);
        }
        if ((dirtyFlags & 0xca0L) != 0) {
            ViewUtils.setVisibleOrGone(this.mboundView8, sdCardAbnormalInSdMode);
        }
        if ((dirtyFlags & 0xf05L) != 0) {
            // All four lists go to the timeline together, and any of them may be null.
            LiveV2Activity.refreshTimelineData(this.timelineView, liveV2ViewModelCloudSectionChangeListGetValue, liveV2ViewModelCloudEventChangeListGetValue, liveV2ViewModelSdSectionChangeListGetValue, liveV2ViewModelSdEventChangeListGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The tab bar is hidden for SIM devices, and the buy-cloud-service view is hidden for
            // private shares.
            ViewUtils.setVisibleOrGone(this.tlPlaybackTab, notSimIpc);
            ViewUtils.setVisibleOrGone(this.tvBuyCloudService, notPrivateShare);
        }
    }
}
