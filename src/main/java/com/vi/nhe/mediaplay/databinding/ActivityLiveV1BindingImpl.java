/*
 * Binds a live-playback screen to a LiveV1ViewModel. It finds the root views and three included
 * sub-layouts, then reacts to eleven local fields: eight LiveData values of the view model and the
 * three included bindings. Those values become visibility changes and one cover-state call.
 * Changes are recorded as bits in mDirtyFlags by setLiveV2ViewModel, invalidateAll and the
 * onChange handlers. executeBindings then takes and clears those bits under the object lock and
 * rewrites only the views whose masks meet them, and the included bindings get the same view model
 * and lifecycle owner and are rebound at the end of each pass.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV1ViewModel;
import binding.BR;

public class ActivityLiveV1BindingImpl extends ActivityLiveV1Binding {

    /**
     * Tells mapBindings which included layouts live inside which view slots. Slot 1 hosts the
     * play-status layout, whose binding lands in slot 12. Slot 3 hosts the play-info layout (slot
     * 11) and slot 7 the landscape layout (slot 13). The capacity 25 matches the size of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 14 to 24, so views found only by id still land in the bindings
     * array that the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_v1_play_status"},
            new int[] {12},
            new int[] {R.layout.layout_live_v1_play_status});
        sIncludes.setIncludes(3, 
            new String[] {"layout_live_v1_play_info"},
            new int[] {11},
            new int[] {R.layout.layout_live_v1_play_info});
        sIncludes.setIncludes(7, 
            new String[] {"layout_live_landscape_v1"},
            new int[] {13},
            new int[] {R.layout.layout_live_landscape_v1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 14);
        sViewsWithIds.put(R.id.rl_player_download_progress, 15);
        sViewsWithIds.put(R.id.tv_player_download_tip, 16);
        sViewsWithIds.put(R.id.progress_player_download, 17);
        sViewsWithIds.put(R.id.view_cloud_progress, 18);
        sViewsWithIds.put(R.id.comp_live_title_bar, 19);
        sViewsWithIds.put(R.id.comp_play_bottom_view, 20);
        sViewsWithIds.put(R.id.fl_live_ad, 21);
        sViewsWithIds.put(R.id.iv_live_ad, 22);
        sViewsWithIds.put(R.id.iv_live_ad_close, 23);
        sViewsWithIds.put(R.id.comp_live_play_back, 24);
    }

    /**
     * Pending-work bits. 0x1 to 0x400 mirror local field ids 0 to 10 (bit = 1 << id), 0x800 marks
     * a new view model and 0x1000 a full refresh. Bits 0x2000 to 0x10000 are only set on the local
     * snapshot inside executeBindings. The field starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 25-slot array using the include and id
     * tables above; the private constructor then casts each slot to its view or binding type.
     */
    public ActivityLiveV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLiveV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local field ids, matching cases 0 to 10 in onFieldChange.
        // The order of the cast slots must match the superclass constructor's parameters, or the
        // casts or field assignments go wrong.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.vi.nhe.player.base.PlayerViewAdapter) bindings[2]
            , (com.vi.nhe.page.comp.playback.CompLivePlaybackV1) bindings[24]
            , (com.vi.nhe.page.comp.titlebar.CompLiveTitleBarV1) bindings[19]
            , (com.vi.nhe.page.comp.CompVerticalControlLayoutV1) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.priberio.common.ads.AdsImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.vi.nhe.page.comp.CompLiveVerticalActionLayoutV1) bindings[10]
            , (com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV1Binding) bindings[13]
            , (com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayInfoBinding) bindings[11]
            , (com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayStatusBinding) bindings[12]
            , (com.vi.nhe.page.comp.ptz.CompLivePTZControllerV1) bindings[9]
            , (com.example.layout.guideMaskLayout.GuideMaskLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.vi.nhe.advert.LivePlayCloudProgressLayout) bindings[18]
            , (com.vi.nhe.advert.LivePlayCloudCoverLayout) bindings[4]
            );
        // These views were located through their tags during mapBindings; the tags are cleared
        // once the fields hold the references.
        this.clBottomFunctionArea.setTag(null);
        this.clPlayArea.setTag(null);
        this.combPlayerView.setTag(null);
        this.flPlayActionLand.setTag(null);
        this.flPlayBottomAction.setTag(null);
        this.flPlayerCenterArea.setTag(null);
        this.flTitleBar.setTag(null);
        this.layoutBottomAction.setTag(null);
        // Links each included binding to this one as its container, so they are handled as
        // children of this binding.
        setContainedBinding(this.layoutLandscapeActionButtons);
        setContainedBinding(this.layoutPlayInfo);
        setContainedBinding(this.layoutPlayStatus);
        this.layoutPtzControl.setTag(null);
        this.liveGuideMask.setTag(null);
        this.viewPlayCover.setTag(null);
        // Ties the root view to this binding. The following invalidateAll schedules the first full
        // bind, so every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single full-refresh bit 0x1000, which every mask in
     * executeBindings contains, so the next pass recomputes all views. The included bindings are
     * invalidated too before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        layoutPlayInfo.invalidateAll();
        layoutPlayStatus.invalidateAll();
        layoutLandscapeActionButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or while any included binding has work of its
     * own. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlayInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutLandscapeActionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.liveV2ViewModel; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((LiveV1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x800 and requests a rebind. Bit 0x800 is in every mask of
     * executeBindings, so all LiveData are reread and re-registered from the new model. A null
     * model unregisters them and yields false, 0 or null inputs.
     */
    @Override
    public void setLiveV2ViewModel(@Nullable LiveV1ViewModel LiveV2ViewModel) {
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding, so their LiveData observation follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayInfo.setLifecycleOwner(lifecycleOwner);
        layoutPlayStatus.setLifecycleOwner(lifecycleOwner);
        layoutLandscapeActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler; the ids match those passed to
     * updateLiveDataRegistration, and ids 2, 5 and 8 belong to the included bindings. Unknown ids
     * return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelCloudShowTimeline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutLandscapeActionButtons((com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV1Binding) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 4 :
                return onChangeLiveV2ViewModelPlayStatus((androidx.lifecycle.LiveData<com.priberio.common.setting.PlayState>) object, fieldId);
            case 5 :
                return onChangeLayoutPlayInfo((com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayInfoBinding) object, fieldId);
            case 6 :
                return onChangeLiveV2ViewModelErrorCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLayoutPlayStatus((com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayStatusBinding) object, fieldId);
            case 9 :
                return onChangeLiveV2ViewModelLandscapeViewDisplayStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLiveV2ViewModelPtzPanelShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId and returns true only when fieldId is BR._all;
     * any other field id is ignored. Example: an errorCode change (id 6) sets 0x40.
     */
    private boolean onChangeLiveV2ViewModelIsLive(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCloudShowTimeline(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelCloudShowTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x20 and 0x100 from the included bindings appear in no mask of executeBindings.
     * They only make hasPendingBindings true and trigger a pass whose real work is the
     * executeBindingsOn calls at its end.
     */
    private boolean onChangeLayoutLandscapeActionButtons(com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV1Binding LayoutLandscapeActionButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPlayStatus(androidx.lifecycle.LiveData<com.priberio.common.setting.PlayState> LiveV2ViewModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayInfo(com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayInfoBinding LayoutPlayInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelErrorCode(androidx.lifecycle.LiveData<java.lang.Integer> LiveV2ViewModelErrorCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayStatus(com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayStatusBinding LayoutPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelLandscapeViewDisplayStatus(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelLandscapeViewDisplayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPtzPanelShow(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelPtzPanelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the pending bits under the lock, so changes that arrive during the pass
     * set fresh bits for the next one. It then rereads and re-observes only the LiveData whose
     * masks meet the snapshot, derives the visibility flags and writes only the matching views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model reference even if the setter runs
        // meanwhile.
        com.vi.nhe.page.live.LiveV1ViewModel liveV2ViewModel = mLiveV2ViewModel;
        com.priberio.devicecomponents.CameraDevice viewModelCameraInfoGetValue;
        java.lang.Integer viewModelErrorCodeGetValue;
        boolean isLive;
        boolean isNotComplete;
        boolean safeUnboxViewModelIsLandscape;
        boolean viewModelIsLandscapeBoolean01;
        boolean isPortrait;
        java.lang.Boolean viewModelPtzPanelShowGetValue1;
        boolean viewModelLandscapeViewDisplayStatusBoolean01;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorCode;
        boolean isTimeline;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPtzPanelShow;
        boolean viewModelPtzPanelShowGetValue;
        int intViewModelErrorCode;

        // 0x1edb covers every bit that feeds this binding's own views. The included-binding bits
        // 0x4, 0x20 and 0x100 are left out, so a change only inside an include takes the default
        // branch below.
        if ((dirtyFlags & 0x1edbL) != 0) {

                // 0x184b means full refresh, new model, errorCode, cameraInfo, cloudShowTimeline
                // or isLive. All four sources feed setShowNoVideoStatus, so they are read and
                // re-registered together.
                if ((dirtyFlags & 0x184bL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLive;
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCloudShowTimeline;
                    androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> viewModelCameraInfo;
                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.isLive
                        viewModelIsLive = liveV2ViewModel.isLive();
                        // read liveV2ViewModel.cloudShowTimeline
                        viewModelCloudShowTimeline = liveV2ViewModel.getCloudShowTimeline();
                        // read liveV2ViewModel.cameraInfo
                        viewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                        // read liveV2ViewModel.errorCode
                        viewModelErrorCode = liveV2ViewModel.getErrorCode();
                    }
                    else {
                        viewModelIsLive = null;
                        viewModelCloudShowTimeline = null;
                        viewModelCameraInfo = null;
                        viewModelErrorCode = null;
                    }
                    // Re-observes each source under the fixed id that onFieldChange dispatches on;
                    // a null LiveData, as with a null model, drops the observer for that id.
                    updateLiveDataRegistration(0, viewModelIsLive);
                    updateLiveDataRegistration(1, viewModelCloudShowTimeline);
                    updateLiveDataRegistration(3, viewModelCameraInfo);
                    updateLiveDataRegistration(6, viewModelErrorCode);

                    java.lang.Boolean viewModelIsLiveGetValue = viewModelIsLive != null ? viewModelIsLive.getValue() : null;
                    java.lang.Boolean viewModelCloudShowTimelineGetValue = viewModelCloudShowTimeline != null ? viewModelCloudShowTimeline.getValue() : null;
                    viewModelCameraInfoGetValue = viewModelCameraInfo != null ? viewModelCameraInfo.getValue() : null;
                    if (viewModelErrorCode != null) {
                        // read liveV2ViewModel.errorCode.getValue()
                        viewModelErrorCodeGetValue = viewModelErrorCode.getValue();
                    }
                    else {
                        viewModelErrorCodeGetValue = null;
                    }

                    // safeUnbox turns a missing value into false or 0, so an unset errorCode
                    // counts as 0 here.
                    isLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiveGetValue);
                    isTimeline = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCloudShowTimelineGetValue);
                    intViewModelErrorCode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorCodeGetValue);
                }
                else {
                    isLive = false;
                    isTimeline = false;
                    intViewModelErrorCode = 0;
                    viewModelCameraInfoGetValue = null;
                    viewModelErrorCode = null;
                    viewModelErrorCodeGetValue = null;
                }

                // 0x1850 includes the errorCode bit 0x40 as well as playStatus, because player
                // visibility depends on both.
                if ((dirtyFlags & 0x1850L) != 0) {
                    androidx.lifecycle.LiveData<com.priberio.common.setting.PlayState> viewModelPlayStatus;
                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.playStatus
                        viewModelPlayStatus = liveV2ViewModel.getPlayStatus();
                    }
                    else {
                        viewModelPlayStatus = null;
                    }
                    updateLiveDataRegistration(4, viewModelPlayStatus);

                    // read com.priberio.common.setting.PlayState.PLAY_STATE_COMPLETE
                    isNotComplete = (viewModelPlayStatus != null ? viewModelPlayStatus.getValue() : null)
                            != com.priberio.common.setting.PlayState.PLAY_STATE_COMPLETE;
                    // A missing play state also counts as not complete. The branch is recorded on
                    // the snapshot: 0x4000 makes the error code be read further down, while 0x2000
                    // skips that read, because a completed stream hides the player whatever the
                    // error code is.
                    if ((dirtyFlags & 0x1850L) != 0) {
                        if (isNotComplete) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                else {
                    isNotComplete = false;
                }

                // 0x1c80 adds the PTZ bit to the orientation bit because bottom-action visibility
                // combines both.
                if ((dirtyFlags & 0x1c80L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLandscape;
                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.isLandscape
                        viewModelIsLandscape = liveV2ViewModel.isLandscape();
                    }
                    else {
                        viewModelIsLandscape = null;
                    }
                    updateLiveDataRegistration(7, viewModelIsLandscape);

                    // A missing orientation value unboxes to false, so the screen is treated as
                    // portrait.
                    safeUnboxViewModelIsLandscape = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLandscape != null ? viewModelIsLandscape.getValue() : null);
                    viewModelIsLandscapeBoolean01 = !safeUnboxViewModelIsLandscape;
                    // Marks the portrait case with 0x10000 so the PTZ state is read below only
                    // when it matters; landscape gets 0x8000 and no PTZ read.
                    if ((dirtyFlags & 0x1c80L) != 0) {
                        if (viewModelIsLandscapeBoolean01) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // Computed only for a full refresh, a new model or an orientation change, not
                    // for a PTZ-only change; it equals viewModelIsLandscapeBoolean01.
                    if ((dirtyFlags & 0x1880L) != 0) {
                        isPortrait = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsLandscapeBoolean01));
                    }
                    else {
                        isPortrait = false;
                    }
                }
                else {
                    safeUnboxViewModelIsLandscape = false;
                    viewModelIsLandscapeBoolean01 = false;
                    isPortrait = false;
                }

                // A missing landscapeViewDisplayStatus unboxes to false, which hides the title bar
                // container below.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLandscapeViewDisplayStatus;
                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.landscapeViewDisplayStatus
                        viewModelLandscapeViewDisplayStatus = liveV2ViewModel.getLandscapeViewDisplayStatus();
                    }
                    else {
                        viewModelLandscapeViewDisplayStatus = null;
                    }
                    updateLiveDataRegistration(9, viewModelLandscapeViewDisplayStatus);

                    viewModelLandscapeViewDisplayStatusBoolean01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLandscapeViewDisplayStatus != null
                            ? viewModelLandscapeViewDisplayStatus.getValue() : null);
                }
                else {
                    viewModelLandscapeViewDisplayStatusBoolean01 = false;
                }

                // A missing PTZ value unboxes to false, which hides the PTZ controller below.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.ptzPanelShow
                        viewModelPtzPanelShow = liveV2ViewModel.getPtzPanelShow();
                    }
                    else {
                        viewModelPtzPanelShow = null;
                    }
                    updateLiveDataRegistration(10, viewModelPtzPanelShow);

                    if (viewModelPtzPanelShow != null) {
                        // read liveV2ViewModel.ptzPanelShow.getValue()
                        viewModelPtzPanelShowGetValue1 = viewModelPtzPanelShow.getValue();
                    }
                    else {
                        viewModelPtzPanelShowGetValue1 = null;
                    }
                    viewModelPtzPanelShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPtzPanelShowGetValue1);
                }
                else {
                    viewModelPtzPanelShowGetValue = false;
                    viewModelPtzPanelShowGetValue1 = null;
                    viewModelPtzPanelShow = null;
                }
        }
        else {
            // These defaults are never written to views: every mask used below is a subset of
            // 0x1edb, so with none of those bits set no view is touched.
            safeUnboxViewModelIsLandscape = false;
            viewModelIsLandscapeBoolean01 = false;
            isLive = false;
            isPortrait = false;
            isNotComplete = false;
            viewModelErrorCode = null;
            viewModelLandscapeViewDisplayStatusBoolean01 = false;
            viewModelCameraInfoGetValue = null;
            isTimeline = false;
            viewModelErrorCodeGetValue = null;
            viewModelPtzPanelShowGetValue = false;
            viewModelPtzPanelShowGetValue1 = null;
            viewModelPtzPanelShow = null;
            intViewModelErrorCode = 0;
        }

        boolean isNoError;
        // Runs only when playback is not complete. The error code is fetched here when the earlier
        // block was skipped, for example on a playStatus-only change. If the model is null, the
        // earlier value is kept. Example: error code 0 gives isNoError true, and 3 gives false.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.errorCode
                    viewModelErrorCode = liveV2ViewModel.getErrorCode();
                }
                updateLiveDataRegistration(6, viewModelErrorCode);

                intViewModelErrorCode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorCode != null ? viewModelErrorCode.getValue() : viewModelErrorCodeGetValue);
                isNoError = (intViewModelErrorCode) == (0);
        }
        else {
            isNoError = false;
        }

        boolean viewModelPtzPanelShowBoolean02;
        // Runs only in portrait. If the model is null, it falls back to the LiveData and value
        // read earlier, and a missing value unboxes to false.
        if ((dirtyFlags & 0x10000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPtzPanelShow1 = liveV2ViewModel != null ? liveV2ViewModel.getPtzPanelShow() : viewModelPtzPanelShow;
                updateLiveDataRegistration(10, viewModelPtzPanelShow1);

                viewModelPtzPanelShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPtzPanelShow1 != null ? viewModelPtzPanelShow1.getValue() : viewModelPtzPanelShowGetValue1);
                // read liveV2ViewModel.ptzPanelShow.getValue()!=0
                viewModelPtzPanelShowBoolean02 = !viewModelPtzPanelShowGetValue;
        }
        else {
            viewModelPtzPanelShowBoolean02 = false;
        }

        // the player is shown while playback is not complete and there is no error
        boolean isPlayerVisible = (dirtyFlags & 0x1850L) != 0 ? (isNotComplete ? isNoError : false) : false;
        // the bottom actions are shown in portrait while the PTZ panel is hidden
        boolean isBottomActionVisible = (dirtyFlags & 0x1c80L) != 0 ? (viewModelIsLandscapeBoolean01 ? viewModelPtzPanelShowBoolean02 : false) : false;

        // Portrait-only areas and the landscape button row swap on each orientation change:
        // portrait shows the first two and hides the row.
        if ((0x1880L & dirtyFlags) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.clBottomFunctionArea, isPortrait);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.flPlayBottomAction, isPortrait);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.layoutLandscapeActionButtons.getRoot(), safeUnboxViewModelIsLandscape);
        }
        // Shown only when the state is not PLAY_STATE_COMPLETE and the error code is 0, so a
        // nonzero code or completion hides it; unlike the other views this one goes through
        // setVisibleOrInvisible.
        if ((0x1850L & dirtyFlags) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrInvisible(this.combPlayerView, isPlayerVisible);
        }
        if ((0x1a00L & dirtyFlags) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.flTitleBar, viewModelLandscapeViewDisplayStatusBoolean01);
        }
        // Example: portrait with the PTZ panel hidden shows the bottom actions; portrait with the
        // panel shown, or any landscape state, hides them.
        if ((0x1c80L & dirtyFlags) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.layoutBottomAction, isBottomActionVisible);
        }
        // The included bindings are handed the model only on a new model or a full refresh, not on
        // individual LiveData changes.
        if ((0x1800L & dirtyFlags) != 0) {
            this.layoutLandscapeActionButtons.setLivemodel(liveV2ViewModel);
            this.layoutPlayInfo.setLiveV2ViewModel(liveV2ViewModel);
            this.layoutPlayStatus.setLiveV2ViewModel(liveV2ViewModel);
        }
        // The PTZ controller follows the PTZ flag directly, whatever the orientation.
        if ((0x1c00L & dirtyFlags) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.layoutPtzControl, viewModelPtzPanelShowGetValue);
        }
        // The cover gets all four inputs at once whenever any of them, the model or the
        // full-refresh bit changes; unboxing leaves the error code at 0 and the two flags false
        // when values are missing.
        if ((0x184bL & dirtyFlags) != 0) {
            com.vi.nhe.page.live.LiveV1Activity.setShowNoVideoStatus(this.viewPlayCover, intViewModelErrorCode, viewModelCameraInfoGetValue, isTimeline, isLive);
        }
        // The included bindings' pending work runs in this same pass, after the model was passed
        // to them above, so they bind against the current model.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutPlayInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutPlayStatus);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLandscapeActionButtons);
    }
}
