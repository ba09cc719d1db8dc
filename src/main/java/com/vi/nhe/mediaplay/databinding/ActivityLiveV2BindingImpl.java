/*
 * Turns LiveV2ViewModel LiveData values into visibility changes on the live-view screen and
 * forwards the model to its three included layout bindings. setLiveV2ViewModel, invalidateAll and
 * the LiveData callbacks in onFieldChange each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the LiveData whose bits are
 * set, and registers each LiveData in a fixed slot so its later changes come back through
 * onFieldChange. Two derived bits gate the reads that depend on other values. The bottom tab is
 * read only for multi-frame devices, and the error code only while play status is not complete.
 * mDirtyFlags is guarded by synchronizing on this object.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.priberio.common.setting.PlayState;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.page.live.LiveV2Activity;
import com.vi.nhe.page.live.LiveV2ViewModel;

import binding.BR;

public class ActivityLiveV2BindingImpl extends ActivityLiveV2Binding  {

    /**
     * Describes 23 view slots, the same count passed to mapBindings, and records which slots hold
     * layouts included under which parent slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 2 is flPlayerCenterArea. It hosts the play-info include in slot 7 and the
        // play-status include in slot 8, and the three arrays pair up by position.
        sIncludes.setIncludes(2, 
            new String[] {"layout_live_v2_play_info", "layout_live_v2_play_status"},
            new int[] {7, 8},
            new int[] {com.vi.nhe.mediaplay.R.layout.layout_live_v2_play_info, com.vi.nhe.mediaplay.R.layout.layout_live_v2_play_status});
        // Slot 5 is flPlayActionLand, which hosts the landscape buttons include in slot 9.
        sIncludes.setIncludes(5, 
            new String[] {"layout_live_landscape_v2"},
            new int[] {9},
            new int[] {com.vi.nhe.mediaplay.R.layout.layout_live_landscape_v2});
        // Maps view ids to slots 10 to 22. The constructor casts each slot to a fixed type, so a
        // slot number here must match its cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.cl_play_area, 10);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.rl_player_download_progress, 11);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_player_download_tip, 12);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.progress_player_download, 13);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.comp_live_title_bar, 14);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.comp_play_bottom_view, 15);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.fl_cloud, 16);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.fl_bottom_tab, 17);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.fl_bottom_tab_container, 18);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.layout_ptz_control, 19);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.layout_device_function_menu, 20);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.layout_playback, 21);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.iv_intelligent_red, 22);
    }

    /**
     * mapBindings walks the inflated tree from root and fills a 23-element array, indexed by slot,
     * that the private constructor unpacks.
     */
    public ActivityLiveV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 9 matches the slots 0 to 8 that onFieldChange handles. Each
     * bindings[i] is cast in the order the base constructor declares its parameters.
     */
    private ActivityLiveV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.vi.nhe.player.base.PlayerViewAdapter) bindings[1]
            , (com.vi.nhe.page.comp.titlebar.CompLiveTitleBarV2) bindings[14]
            , (com.vi.nhe.page.comp.CompVerticalControlLayoutV2) bindings[15]
            , (com.vi.nhe.page.comp.CompLiveBottomBarV2) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.vi.nhe.advert.LiveCloudV2Layout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (com.vi.nhe.page.comp.device.CompCameraAction) bindings[20]
            , (com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV2Binding) bindings[9]
            , (com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayInfoBinding) bindings[7]
            , (com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayStatusBinding) bindings[8]
            , (com.vi.nhe.page.comp.playback.CompLivePlaybackV2) bindings[21]
            , (com.vi.nhe.page.comp.ptz.CompLivePTZControllerV2) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that let mapBindings find these views, so the tag property is free once
        // the views are located.
        this.clBottomFunctionArea.setTag(null);
        this.combPlayerView.setTag(null);
        this.flPlayActionLand.setTag(null);
        this.flPlayBottomAction.setTag(null);
        this.flPlayerCenterArea.setTag(null);
        this.flTitleBar.setTag(null);
        // Links each included binding to this one, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.layoutLandscapeActionButtons);
        setContainedBinding(this.layoutPlayInfo);
        setContainedBinding(this.layoutPlayStatus);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so its assignment replaces the all-ones starting
        // value of mDirtyFlags with just the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it drops any pending bits. That is
                // harmless because 0x400 is part of every mask executeBindings tests (0x76d,
                // 0x605, 0x628, 0x640, 0x700, 0x600), so every block recomputes.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so each is invalidated too before the
        // single rebind request.
        layoutPlayInfo.invalidateAll();
        layoutPlayStatus.invalidateAll();
        layoutLandscapeActionButtons.invalidateAll();
        requestRebind();
    }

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
     * Returns false for any id other than the view model's, leaving state unchanged. A matching id
     * with an object of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in the 0x605, 0x628, 0x640, 0x700 and 0x600 masks, so a new model
            // recomputes every visibility and is pushed to the includes.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    /**
     * Propagates the owner to all three includes so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPlayInfo.setLifecycleOwner(lifecycleOwner);
        this.layoutPlayStatus.setLifecycleOwner(lifecycleOwner);
        this.layoutLandscapeActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelBottomTabSelected((androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab>) object, fieldId);
            case 1 :
                return onChangeLayoutLandscapeActionButtons((com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV2Binding) object, fieldId);
            case 2 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelPlayStatus((androidx.lifecycle.LiveData<com.priberio.common.setting.PlayState>) object, fieldId);
            case 4 :
                return onChangeLayoutPlayInfo((com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayInfoBinding) object, fieldId);
            case 5 :
                return onChangeLiveV2ViewModelErrorCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutPlayStatus((com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayStatusBinding) object, fieldId);
            case 8 :
                return onChangeLiveV2ViewModelLandscapeViewDisplayStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for the whole-object notification and returns true so a
     * rebind is requested; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeLiveV2ViewModelBottomTabSelected(androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab> LiveV2ViewModelBottomTabSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 only, which no executeBindings mask tests, so the pass updates the includes
     * without recomputing any of this binding's views.
     */
    private boolean onChangeLayoutLandscapeActionButtons(com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV2Binding LayoutLandscapeActionButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPlayStatus(androidx.lifecycle.LiveData<com.priberio.common.setting.PlayState> LiveV2ViewModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayInfo(com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayInfoBinding LayoutPlayInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelErrorCode(androidx.lifecycle.LiveData<java.lang.Integer> LiveV2ViewModelErrorCode, int fieldId) {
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
    private boolean onChangeLayoutPlayStatus(com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayStatusBinding LayoutPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelLandscapeViewDisplayStatus(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelLandscapeViewDisplayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so every block in this pass uses the same model even if the
        // setter runs concurrently.
        LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        // Each computed value starts false, so a block skipped because its bits are clear feeds
        // false into the combinations below.
        boolean liveV2ViewModelCameraInfoGetValueIsMultiFrameDevice = false;
        boolean liveV2ViewModelPlayStatusGetValueNotComplete = false;
        boolean safeUnboxLiveV2ViewModelIsLandscape = false;
        boolean notSafeUnboxLiveV2ViewModelIsLandscape = false;
        boolean safeUnboxLiveV2ViewModelLandscapeViewDisplayStatus = false;
        boolean liveV2ViewModelBottomTabSelectedGetValueNotNone = false;
        boolean safeUnboxLiveV2ViewModelErrorCodeIsZero = false;

        // 0x76d covers every flag that forces a LiveData read (bits 0, 2, 3, 5, 6, 8, 9, 10); the
        // include-only bits 1, 4 and 7 skip this whole section.
        if ((dirtyFlags & 0x76dL) != 0) {
            // Runs for bottomTabSelected, cameraInfo, model or invalidate-all changes, because all
            // of them affect the bottom-area result.
            if ((dirtyFlags & 0x605L) != 0) {
                LiveData<CameraDevice> liveV2ViewModelCameraInfo = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cameraInfo
                    liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                }
                // Re-points slot 2 to the current LiveData, or clears it when the model or its
                // LiveData is null, so the next cameraInfo change calls back into onFieldChange
                // case 2.
                updateLiveDataRegistration(2, liveV2ViewModelCameraInfo);

                CameraDevice liveV2ViewModelCameraInfoGetValue = null;
                if (liveV2ViewModelCameraInfo != null) {
                    // read liveV2ViewModel.cameraInfo.getValue()
                    liveV2ViewModelCameraInfoGetValue = liveV2ViewModelCameraInfo.getValue();
                }

                // A null model, LiveData or device leaves the flag false, which later makes the
                // bottom area visible.
                if (liveV2ViewModelCameraInfoGetValue != null) {
                    // read liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice()
                    liveV2ViewModelCameraInfoGetValueIsMultiFrameDevice = liveV2ViewModelCameraInfoGetValue.isMultiFrameDevice();
                }
                // Adds derived bit 14 or 13 to the local copy; only bit 14 (0x4000) opens the
                // bottom-tab read below.
                if(liveV2ViewModelCameraInfoGetValueIsMultiFrameDevice) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x628 covers playStatus, errorCode, model and invalidate-all, matching what the
            // player visibility depends on.
            if ((dirtyFlags & 0x628L) != 0) {
                LiveData<PlayState> liveV2ViewModelPlayStatus = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.playStatus
                    liveV2ViewModelPlayStatus = liveV2ViewModel.getPlayStatus();
                }
                updateLiveDataRegistration(3, liveV2ViewModelPlayStatus);

                PlayState liveV2ViewModelPlayStatusGetValue = null;
                if (liveV2ViewModelPlayStatus != null) {
                    // read liveV2ViewModel.playStatus.getValue()
                    liveV2ViewModelPlayStatusGetValue = liveV2ViewModelPlayStatus.getValue();
                }

                // read liveV2ViewModel.playStatus.getValue() != PlayState.PLAY_STATE_COMPLETE
                liveV2ViewModelPlayStatusGetValueNotComplete = liveV2ViewModelPlayStatusGetValue != PlayState.PLAY_STATE_COMPLETE;
                // A null status differs from PLAY_STATE_COMPLETE, so a missing value counts as not
                // complete and sets 0x1000, which enables the error-code read.
                if(liveV2ViewModelPlayStatusGetValueNotComplete) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x640 covers isLandscape, model and invalidate-all.
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<java.lang.Boolean> liveV2ViewModelIsLandscape = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isLandscape
                    liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                }
                updateLiveDataRegistration(6, liveV2ViewModelIsLandscape);

                java.lang.Boolean liveV2ViewModelIsLandscapeGetValue = null;
                if (liveV2ViewModelIsLandscape != null) {
                    // read liveV2ViewModel.isLandscape.getValue()
                    liveV2ViewModelIsLandscapeGetValue = liveV2ViewModelIsLandscape.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing landscape value means
                // portrait: the bottom views are shown and the landscape buttons hidden.
                safeUnboxLiveV2ViewModelIsLandscape = ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeGetValue);
                notSafeUnboxLiveV2ViewModelIsLandscape = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxLiveV2ViewModelIsLandscape));
            }
            // 0x700 covers landscapeViewDisplayStatus, model and invalidate-all.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<java.lang.Boolean> liveV2ViewModelLandscapeViewDisplayStatus = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.landscapeViewDisplayStatus
                    liveV2ViewModelLandscapeViewDisplayStatus = liveV2ViewModel.getLandscapeViewDisplayStatus();
                }
                updateLiveDataRegistration(8, liveV2ViewModelLandscapeViewDisplayStatus);

                java.lang.Boolean liveV2ViewModelLandscapeViewDisplayStatusGetValue = null;
                if (liveV2ViewModelLandscapeViewDisplayStatus != null) {
                    // read liveV2ViewModel.landscapeViewDisplayStatus.getValue()
                    liveV2ViewModelLandscapeViewDisplayStatusGetValue = liveV2ViewModelLandscapeViewDisplayStatus.getValue();
                }

                // A null value unboxes to false, which hides flTitleBar below.
                safeUnboxLiveV2ViewModelLandscapeViewDisplayStatus = ViewDataBinding.safeUnbox(liveV2ViewModelLandscapeViewDisplayStatusGetValue);
            }
        }

        // the bottom tab is only read for multi-frame devices
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<LiveV2ViewModel.BottomTab> liveV2ViewModelBottomTabSelected = null;
            if (liveV2ViewModel != null) {
                // read liveV2ViewModel.bottomTabSelected
                liveV2ViewModelBottomTabSelected = liveV2ViewModel.getBottomTabSelected();
            }
            // Slot 0 is registered only on this path, so bottomTabSelected callbacks come in only
            // after a pass that saw a multi-frame device.
            updateLiveDataRegistration(0, liveV2ViewModelBottomTabSelected);

            LiveV2ViewModel.BottomTab liveV2ViewModelBottomTabSelectedGetValue = null;
            if (liveV2ViewModelBottomTabSelected != null) {
                // read liveV2ViewModel.bottomTabSelected.getValue()
                liveV2ViewModelBottomTabSelectedGetValue = liveV2ViewModelBottomTabSelected.getValue();
            }

            // A null tab is not NONE, so it counts as a selected tab and shows the bottom area.
            liveV2ViewModelBottomTabSelectedGetValueNotNone = liveV2ViewModelBottomTabSelectedGetValue != LiveV2ViewModel.BottomTab.NONE;
        }

        // the error code is only read while playback is not complete
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<java.lang.Integer> liveV2ViewModelErrorCode = null;
            if (liveV2ViewModel != null) {
                // read liveV2ViewModel.errorCode
                liveV2ViewModelErrorCode = liveV2ViewModel.getErrorCode();
            }
            // Slot 5 is registered only while status is not complete, matching when the error code
            // affects the result.
            updateLiveDataRegistration(5, liveV2ViewModelErrorCode);

            java.lang.Integer liveV2ViewModelErrorCodeGetValue = null;
            if (liveV2ViewModelErrorCode != null) {
                // read liveV2ViewModel.errorCode.getValue()
                liveV2ViewModelErrorCodeGetValue = liveV2ViewModelErrorCode.getValue();
            }

            // A null error code unboxes to 0 and therefore counts as no error.
            safeUnboxLiveV2ViewModelErrorCodeIsZero = ViewDataBinding.safeUnbox(liveV2ViewModelErrorCodeGetValue) == 0;
        }

        boolean combPlayerViewVisible = false;
        if ((dirtyFlags & 0x628L) != 0) {
            // For example, a status other than complete with error 0 gives true. The same status
            // with error 3 gives false, and a complete status gives false without the error code
            // being read.
            combPlayerViewVisible = liveV2ViewModelPlayStatusGetValueNotComplete ? safeUnboxLiveV2ViewModelErrorCodeIsZero : false;
        }

        boolean bottomFunctionAreaVisible = false;
        if ((dirtyFlags & 0x605L) != 0) {
            // A non-multi-frame or unknown device always gives true. A multi-frame device gives
            // true only when the selected tab is not NONE.
            bottomFunctionAreaVisible = liveV2ViewModelCameraInfoGetValueIsMultiFrameDevice ? liveV2ViewModelBottomTabSelectedGetValueNotNone : true;
        }

        if ((dirtyFlags & 0x605L) != 0) {
            // The static LiveV2Activity helper receives the computed flag for
            // clBottomFunctionArea.
            LiveV2Activity.setTranslateAniVisibleOrGone(this.clBottomFunctionArea, bottomFunctionAreaVisible);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // clBottomFunctionArea was already set in the block above. When both blocks run in one
            // pass, as after invalidateAll or a model change, this landscape-based call is the one
            // applied last.
            ViewUtils.setVisibleOrGone(this.clBottomFunctionArea, notSafeUnboxLiveV2ViewModelIsLandscape);
            ViewUtils.setVisibleOrGone(this.flPlayBottomAction, notSafeUnboxLiveV2ViewModelIsLandscape);
            // The landscape buttons include is toggled through its root view, in the opposite
            // direction from the two portrait views above.
            ViewUtils.setVisibleOrGone(this.layoutLandscapeActionButtons.getRoot(), safeUnboxLiveV2ViewModelIsLandscape);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            // The player view uses setVisibleOrInvisible rather than setVisibleOrGone, unlike the
            // other views in this method.
            ViewUtils.setVisibleOrInvisible(this.combPlayerView, combPlayerViewVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewUtils.setVisibleOrGone(this.flTitleBar, safeUnboxLiveV2ViewModelLandscapeViewDisplayStatus);
        }
        // 0x600 is set only by a model change or invalidate-all, so the model is pushed into the
        // includes only then; the landscape binding's setter is named setLivemodel.
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutLandscapeActionButtons.setLivemodel(liveV2ViewModel);
            this.layoutPlayInfo.setLiveV2ViewModel(liveV2ViewModel);
            this.layoutPlayStatus.setLiveV2ViewModel(liveV2ViewModel);
        }
        // Runs every pass regardless of flags; each include performs only the work its own dirty
        // bits call for.
        executeBindingsOn(layoutPlayInfo);
        executeBindingsOn(layoutPlayStatus);
        executeBindingsOn(layoutLandscapeActionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.bottomTabSelected
        flag 1 (0x2L): layoutLandscapeActionButtons
        flag 2 (0x4L): liveV2ViewModel.cameraInfo
        flag 3 (0x8L): liveV2ViewModel.playStatus
        flag 4 (0x10L): layoutPlayInfo
        flag 5 (0x20L): liveV2ViewModel.errorCode
        flag 6 (0x40L): liveV2ViewModel.isLandscape
        flag 7 (0x80L): layoutPlayStatus
        flag 8 (0x100L): liveV2ViewModel.landscapeViewDisplayStatus
        flag 9 (0x200L): liveV2ViewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): liveV2ViewModel.playStatus.getValue() == PlayState.PLAY_STATE_COMPLETE
        flag 12 (0x1000L): liveV2ViewModel.playStatus.getValue() != PlayState.PLAY_STATE_COMPLETE
        flag 13 (0x2000L): !liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice()
        flag 14 (0x4000L): liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice()
    flag mapping end*/
}
