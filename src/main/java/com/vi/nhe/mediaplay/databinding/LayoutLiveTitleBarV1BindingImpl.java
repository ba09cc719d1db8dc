/*
 * Keeps the live-player title bar in step with five LiveData values from LivePlayViewModel: the
 * live flag, the render flag, a list of playback event type codes, the camera record and the
 * landscape flag. Each LiveData is watched through a numbered registration. When one of them
 * fires, onFieldChange sets its bit in mDirtyFlags and a rebind is requested. executeBindings then
 * snapshots and clears those bits and re-reads only the values whose bits are set. It pushes text,
 * drawables and visible/gone states to the views, and replacing the view model or calling
 * invalidateAll forces every value to be read again.
 */
package com.vi.nhe.mediaplay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import binding.BR;

import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LivePlayViewModel;

import java.util.List;

/**
 * Binds the single liveV2ViewModel variable. The 20 views of the inflated layout are looked up
 * once in the constructor and kept for the life of the binding.
 */
public class LayoutLiveTitleBarV1BindingImpl extends LayoutLiveTitleBarV1Binding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots, so mapBindings still
     * places back_iv and time_tv at indices 18 and 19 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 18);
        sViewsWithIds.put(R.id.time_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutLiveTitleBarV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 20-slot array. The private constructor
        // then casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutLiveTitleBarV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observed fields, matching local ids 0 to
        // 4 in updateLiveDataRegistration and onFieldChange. Each cast must match the view type at
        // its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.example.widget.ListBellBatteryView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find each bound view. Every view cached in an
        // mboundView field below goes through the same step right after it is stored.
        this.clRoot.setTag(null);
        this.ivCharging.setTag(null);
        this.ivRedPoint.setTag(null);
        this.lbbv.setTag(null);
        this.ll.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.setIv.setTag(null);
        this.tvName.setTag(null);
        // Ties the binding to the root view first. invalidateAll then schedules a full first pass,
        // so the views get values before any LiveData fires.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x40, the full-refresh bit. Every read mask in
     * executeBindings includes 0x40, so the next pass re-reads all five LiveData values through
     * the current view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Because mDirtyFlags starts at -1, a binding counts
     * as pending even before the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.liveV2ViewModel is accepted. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((com.vi.nhe.page.live.LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, which every read mask includes, so all LiveData are
     * fetched again from the new instance. Their observers are swapped in executeBindings. With a
     * null model every value reads as false, yet mboundView4 and setIv still show because they use
     * negated flags.
     */
    @Override
    public void setLiveV2ViewModel(@Nullable com.vi.nhe.page.live.LivePlayViewModel LiveV2ViewModel) {
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 isLive, 1 isRender, 2
     * playback event types, 3 camera info, 4 isLandscape. An unknown slot returns false, so no
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelIsRender((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveV2ViewModelPlaybackEventTypes((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a BR._all notification, which is how a LiveData change arrives.
     * Returning true lets the base class schedule a rebind. The next four handlers follow the same
     * pattern with bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeLiveV2ViewModelIsRender(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsRender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPlaybackEventTypes(androidx.lifecycle.LiveData<java.lang.Object> LiveV2ViewModelPlaybackEventTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData<java.lang.Object> LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The low bits 0x1 to 0x40 are change bits for isLive, isRender, playback types, camera info,
     * isLandscape, the view model and full refresh. The higher bits are set only inside this
     * method. They record which side of a condition was taken, so an operand such as contains(38)
     * is read only when the branch that needs it applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
        LiveData<Boolean> liveV2ViewModelIsLive = null;
        Boolean liveV2ViewModelIsLiveValue = null;
        boolean isLive = false;
        boolean notLive = false;
        boolean isRender = false;
        List<Integer> playbackEventTypes = null;
        boolean playbackEventTypesContains1 = false;
        boolean playbackEventTypesContains2 = false;
        boolean playbackEventTypesContains3 = false;
        boolean playbackEventTypesContains4 = false;
        boolean playbackEventTypesContains15 = false;
        boolean playbackEventTypesContains18 = false;
        boolean playbackEventTypesContains19 = false;
        boolean playbackEventTypesContains56 = false;
        boolean playbackEventTypesContains57 = false;
        boolean playbackEventTypesContains72 = false;
        CameraDevice cameraInfoData = null;
        boolean cameraInfoIsShowBattery = false;
        String cameraInfoName = null;
        boolean cameraInfoIsNotPrivateShare = false;
        Drawable setIvDrawable = null;
        LiveData<Boolean> liveV2ViewModelIsLandscape = null;
        Boolean liveV2ViewModelIsLandscapeValue = null;
        boolean notLandscape = false;
        boolean setIvVisible = false;

        // 0x7f covers every change bit. Each inner mask names the bits one value depends on; for
        // example, 0x61 is isLive plus view model plus full refresh.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        if (liveV2ViewModel != null) {
                            // read LiveV2ViewModel.isLive
                            liveV2ViewModelIsLive = liveV2ViewModel.isLive();
                        }
                    // Registering slot 0 moves the observer to whichever LiveData the current
                    // model returns and drops the previous one. With a null model the slot is
                    // registered with null.
                    updateLiveDataRegistration(0, liveV2ViewModelIsLive);

                    if (liveV2ViewModelIsLive != null) {
                        // read LiveV2ViewModel.isLive.getValue()
                        liveV2ViewModelIsLiveValue = liveV2ViewModelIsLive.getValue();
                    }

                    // read safeUnbox(LiveV2ViewModel.isLive.getValue())
                    isLive = ViewDataBinding.safeUnbox(liveV2ViewModelIsLiveValue);
                    // read safeUnbox(!safeUnbox(LiveV2ViewModel.isLive.getValue()))
                    notLive = ViewDataBinding.safeUnbox(!isLive);
                }
                // isRender alone drives the ll container. A null LiveData or a null value unboxes
                // to false, so ll is gone.
                if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<Boolean> liveV2ViewModelIsRender = null;
                        if (liveV2ViewModel != null) {
                            // read LiveV2ViewModel.isRender
                            liveV2ViewModelIsRender = liveV2ViewModel.isRender();
                        }
                    updateLiveDataRegistration(1, liveV2ViewModelIsRender);

                    // read safeUnbox(LiveV2ViewModel.isRender.getValue())
                    isRender = ViewDataBinding.safeUnbox(liveV2ViewModelIsRender != null ? liveV2ViewModelIsRender.getValue() : null);
                }
                // Codes are compared as Integer values through contains. A null list leaves every
                // contains result false, which hides all event icons.
                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<List<Integer>> liveV2ViewModelPlaybackEventTypes = null;
                        if (liveV2ViewModel != null) {
                            // read LiveV2ViewModel.getPlaybackEventTypes()
                            liveV2ViewModelPlaybackEventTypes = liveV2ViewModel.getPlaybackEventTypes();
                        }
                    updateLiveDataRegistration(2, liveV2ViewModelPlaybackEventTypes);

                    if (liveV2ViewModelPlaybackEventTypes != null) {
                        // read LiveV2ViewModel.getPlaybackEventTypes().getValue()
                        playbackEventTypes = liveV2ViewModelPlaybackEventTypes.getValue();
                    }

                    if (playbackEventTypes != null) {
                        playbackEventTypesContains18 = playbackEventTypes.contains(18);
                        playbackEventTypesContains72 = playbackEventTypes.contains(72);
                        playbackEventTypesContains2 = playbackEventTypes.contains(2);
                        playbackEventTypesContains57 = playbackEventTypes.contains(57);
                        playbackEventTypesContains1 = playbackEventTypes.contains(1);
                        playbackEventTypesContains19 = playbackEventTypes.contains(19);
                        playbackEventTypesContains3 = playbackEventTypes.contains(3);
                        playbackEventTypesContains15 = playbackEventTypes.contains(15);
                        playbackEventTypesContains4 = playbackEventTypes.contains(4);
                        playbackEventTypesContains56 = playbackEventTypes.contains(56);
                    }
                    // For codes 18, 19 and 4 one of two branch bits is set each time. The partner
                    // code of each later OR (38, 28, 13) is then looked up only when the first
                    // code is absent.
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (playbackEventTypesContains18) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (playbackEventTypesContains19) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (playbackEventTypesContains4) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // The camera record is fetched under 0x79 because the red point also depends on
                // isLive and isLandscape. The name, battery and drawable work below is limited to
                // camera or model changes (0x68).
                if ((dirtyFlags & 0x79L) != 0) {
                    LiveData<CameraDevice> cameraInfo = null;
                        if (liveV2ViewModel != null) {
                            // read LiveV2ViewModel.getCameraInfo()
                            cameraInfo = liveV2ViewModel.getCameraInfo();
                        }
                    updateLiveDataRegistration(3, cameraInfo);

                    if (cameraInfo != null) {
                        // read LiveV2ViewModel.getCameraInfo().getValue()
                        cameraInfoData = cameraInfo.getValue();
                    }

                    if ((dirtyFlags & 0x68L) != 0) {

                        if (cameraInfoData != null) {
                            // read LiveV2ViewModel.getCameraInfo().getValue().isShowBattery
                            cameraInfoIsShowBattery = cameraInfoData.isShowBattery();
                            // read LiveV2ViewModel.getCameraInfo().getValue().name
                            cameraInfoName = cameraInfoData.getName();
                        }
                        // When the battery is shown, 0x100100 enables the battery-status read
                        // further down. Otherwise 0x80080 is set and that read is skipped.
                        if ((dirtyFlags & 0x68L) != 0) {
                            if (cameraInfoIsShowBattery) {
                                    dirtyFlags |= 0x100100L;
                            }
                            else {
                                    dirtyFlags |= 0x80080L;
                            }
                        }
                    }

                    // isPrivateShare is read under the wider 0x79 mask because the red point needs
                    // it even when only isLive or isLandscape changed. With no camera record it
                    // stays false.
                    boolean cameraInfoIsPrivateShare = false;
                    if (cameraInfoData != null) {
                        // read LiveV2ViewModel.getCameraInfo().getValue().isPrivateShare
                        cameraInfoIsPrivateShare = cameraInfoData.isPrivateShare();
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                            dirtyFlags |= cameraInfoIsPrivateShare ? 0x10000000L : 0x8000000L;
                    }
                    // read !LiveV2ViewModel.getCameraInfo().getValue().isPrivateShare
                    cameraInfoIsNotPrivateShare = !cameraInfoIsPrivateShare;
                    // When the camera is not private-shared, bit 0x40000 makes isLive be read
                    // below even if only camera info changed, because the red point needs both
                    // values.
                    if ((dirtyFlags & 0x79L) != 0) {
                        if (cameraInfoIsNotPrivateShare) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // setIv gets one of two drawables depending on the private-share flag. With no
                    // camera record the flag stays false, so the settings background is used.
                    if ((dirtyFlags & 0x68L) != 0) {
                        // read LiveV2ViewModel.getCameraInfo().getValue().isPrivateShare ? R.drawable.nl_exit_share_n : R.drawable.nl_setting_bg
                        if (cameraInfoIsPrivateShare) {
                            setIvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(setIv.getContext(), R.drawable.nl_exit_share_n);
                        }
                        else {
                            setIvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(setIv.getContext(), R.drawable.nl_setting_bg);
                        }
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (liveV2ViewModel != null) {
                            // read LiveV2ViewModel.isLandscape
                            liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                        }
                    updateLiveDataRegistration(4, liveV2ViewModelIsLandscape);

                    if (liveV2ViewModelIsLandscape != null) {
                        // read LiveV2ViewModel.isLandscape.getValue()
                        liveV2ViewModelIsLandscapeValue = liveV2ViewModelIsLandscape.getValue();
                    }

                    // read !safeUnbox(LiveV2ViewModel.isLandscape.getValue())
                    notLandscape = !ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeValue);
                    // setIv is visible only in portrait. A missing isLandscape value unboxes to
                    // false, so setIv shows.
                    setIvVisible = ViewDataBinding.safeUnbox(notLandscape);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {
                // Covers a pass where isLive did not change (0x61 clear) but the red point still
                // needs its value. If isLive was already read above, the same LiveData is read and
                // registered again.
                if (liveV2ViewModel != null) {
                    // read LiveV2ViewModel.isLive
                    liveV2ViewModelIsLive = liveV2ViewModel.isLive();
                }
            updateLiveDataRegistration(0, liveV2ViewModelIsLive);

                if (liveV2ViewModelIsLive != null) {
                    // read LiveV2ViewModel.isLive.getValue()
                    liveV2ViewModelIsLiveValue = liveV2ViewModelIsLive.getValue();
                }

                // read safeUnbox(LiveV2ViewModel.isLive.getValue())
                isLive = ViewDataBinding.safeUnbox(liveV2ViewModelIsLiveValue);
        }
        boolean playbackEventTypesContains38 = false;
        // contains(38) is consulted only when 18 is absent, which bit 0x800000 signals.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (playbackEventTypes != null) {
                    // read LiveV2ViewModel.getPlaybackEventTypes().getValue().contains(38)
                    playbackEventTypesContains38 = playbackEventTypes.contains(38);
                }
        }
        boolean cameraInfoBatteryStatusValid = false;
        boolean cameraInfoBatteryCharging = false;
        // Battery status is read only when showBattery is true, and both the 0x100 and 0x100000
        // bits are set together in that case. For example, status 2 gives valid true and charging
        // true, while status -1 gives both false.
        if ((dirtyFlags & 0x100100L) != 0) {
                int cameraInfoBatteryStatus = 0;
                if (cameraInfoData != null) {
                    // read LiveV2ViewModel.getCameraInfo().getValue().batteryStatus
                    cameraInfoBatteryStatus = cameraInfoData.getBatteryStatus();
                }
                // read LiveV2ViewModel.getCameraInfo().getValue().batteryStatus != -1
                cameraInfoBatteryStatusValid = (dirtyFlags & 0x100L) != 0 && cameraInfoBatteryStatus != -1;
                // read LiveV2ViewModel.getCameraInfo().getValue().batteryStatus == 2
                cameraInfoBatteryCharging = (dirtyFlags & 0x100000L) != 0 && cameraInfoBatteryStatus == 2;
        }
        boolean playbackEventTypesContains13 = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (playbackEventTypes != null) {
                    // read LiveV2ViewModel.getPlaybackEventTypes().getValue().contains(13)
                    playbackEventTypesContains13 = playbackEventTypes.contains(13);
                }
        }
        boolean playbackEventTypesContains28 = false;
        if ((dirtyFlags & 0x2000L) != 0) {
                if (playbackEventTypes != null) {
                    // read LiveV2ViewModel.getPlaybackEventTypes().getValue().contains(28)
                    playbackEventTypesContains28 = playbackEventTypes.contains(28);
                }
        }
        // The branch bits chosen here decide whether battery percent is read below. Outside a
        // camera or model change, the else branch forces both battery flags to false.
        if ((dirtyFlags & 0x68L) != 0) {
                // battery flags only count while the battery is shown
                if (!cameraInfoIsShowBattery) {
                    cameraInfoBatteryStatusValid = false;
                }
                if (!cameraInfoIsShowBattery) {
                    cameraInfoBatteryCharging = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        dirtyFlags |= cameraInfoBatteryStatusValid ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        dirtyFlags |= cameraInfoBatteryCharging ? 0x400L : 0x200L;
                }
        }
        else {
                cameraInfoBatteryStatusValid = false;
                cameraInfoBatteryCharging = false;
        }
        boolean playbackEventTypesContains19OrContains28 = false;
        boolean playbackEventTypesContains18OrContains38 = false;
        boolean playbackEventTypesContains4OrContains13 = false;
        // Three OR pairs feed the event icons: 19 or 28, 18 or 38, and 4 or 13. A second code is
        // read only when its first code is absent, and the outcome of the first two pairs sets
        // bits for the further fallback codes 124 and 125.
        if ((dirtyFlags & 0x64L) != 0) {
                playbackEventTypesContains19OrContains28 = playbackEventTypesContains19 || playbackEventTypesContains28;
                playbackEventTypesContains18OrContains38 = playbackEventTypesContains18 || playbackEventTypesContains38;
                playbackEventTypesContains4OrContains13 = playbackEventTypesContains4 || playbackEventTypesContains13;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (playbackEventTypesContains19OrContains28) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (playbackEventTypesContains18OrContains38) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // The red point first requires a live stream and a camera that is not private-shared. The
        // outcome picks bit 0x100000000 so that hasCameraUpdate is read only when both hold.
        boolean liveAndNotPrivateShare = false;
        if ((dirtyFlags & 0x79L) != 0) {
                // read !LiveV2ViewModel.getCameraInfo().getValue().isPrivateShare && safeUnbox(LiveV2ViewModel.isLive.getValue())
                liveAndNotPrivateShare = cameraInfoIsNotPrivateShare && isLive;
                if ((dirtyFlags & 0x79L) != 0) {
                    if (liveAndNotPrivateShare) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }
        boolean playbackEventTypesContains125 = false;
        // 125 is checked only when neither 18 nor 38 is present (bit 0x8000). 124 is checked below
        // on the same pattern when neither 19 nor 28 is present (bit 0x200000).
        if ((dirtyFlags & 0x8000L) != 0) {
                if (playbackEventTypes != null) {
                    // read LiveV2ViewModel.getPlaybackEventTypes().getValue().contains(125)
                    playbackEventTypesContains125 = playbackEventTypes.contains(125);
                }
        }
        boolean playbackEventTypesContains124 = false;
        if ((dirtyFlags & 0x200000L) != 0) {
                if (playbackEventTypes != null) {
                    // read LiveV2ViewModel.getPlaybackEventTypes().getValue().contains(124)
                    playbackEventTypesContains124 = playbackEventTypes.contains(124);
                }
        }
        boolean cameraInfoHasCameraUpdate = false;
        // hasCameraUpdate yields a Boolean, and a null result unboxes to false.
        if ((dirtyFlags & 0x100000000L) != 0) {
                Boolean cameraInfoHasCameraUpdateValue = null;
                if (cameraInfoData != null) {
                    // read LiveV2ViewModel.getCameraInfo().getValue().hasCameraUpdate
                    cameraInfoHasCameraUpdateValue = cameraInfoData.hasCameraUpdate();
                }
                cameraInfoHasCameraUpdate = ViewDataBinding.safeUnbox(cameraInfoHasCameraUpdateValue);
        }
        boolean cameraInfoBatteryPercentValid = false;
        // Battery percent is read when the status is valid or charging, and -1 means no reading.
        // For example, showBattery true, status 1 and percent 60 shows lbbv but not ivCharging;
        // percent -1 hides both.
        if ((dirtyFlags & 0x4000400L) != 0) {
                int cameraInfoBatteryPercent = 0;
                if (cameraInfoData != null) {
                    // read LiveV2ViewModel.getCameraInfo().getValue().batteryPercent
                    cameraInfoBatteryPercent = cameraInfoData.getBatteryPercent();
                }
                // read LiveV2ViewModel.getCameraInfo().getValue().batteryPercent != -1
                cameraInfoBatteryPercentValid = cameraInfoBatteryPercent != -1;
        }
        boolean ivChargingVisible = false;
        boolean lbbvVisible = false;
        // lbbv needs a shown battery, a status other than -1 and a valid percent. ivCharging needs
        // the same but with status exactly 2.
        if ((dirtyFlags & 0x68L) != 0) {
                ivChargingVisible = cameraInfoBatteryCharging ? cameraInfoBatteryPercentValid : false;
                lbbvVisible = cameraInfoBatteryStatusValid ? cameraInfoBatteryPercentValid : false;
        }
        boolean mboundView10Visible = false;
        boolean mboundView11Visible = false;
        // For example, the list [124] holds neither 19 nor 28, so bit 0x200000 is set,
        // contains(124) is true and mboundView10 shows. The list [19] shows it without checking
        // 124.
        if ((dirtyFlags & 0x64L) != 0) {
                mboundView10Visible = playbackEventTypesContains19OrContains28 ? true : playbackEventTypesContains124;
                mboundView11Visible = playbackEventTypesContains18OrContains38 ? true : playbackEventTypesContains125;
        }
        // The update flag is cleared unless the stream is live and not private-shared. A surviving
        // true sets bit 0x1000, which requests isLandscape below.
        if ((dirtyFlags & 0x79L) != 0) {
                if (!liveAndNotPrivateShare) {
                    cameraInfoHasCameraUpdate = false;
                }
                if ((dirtyFlags & 0x79L) != 0) {
                        dirtyFlags |= cameraInfoHasCameraUpdate ? 0x1000L : 0x800L;
                }
        }
        else {
                cameraInfoHasCameraUpdate = false;
        }
        // Re-reads isLandscape when the red point may show. This covers passes where isLandscape
        // itself did not change, and it registers slot 4 again.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (liveV2ViewModel != null) {
                    // read LiveV2ViewModel.isLandscape
                    liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                }
            updateLiveDataRegistration(4, liveV2ViewModelIsLandscape);

                if (liveV2ViewModelIsLandscape != null) {
                    // read LiveV2ViewModel.isLandscape.getValue()
                    liveV2ViewModelIsLandscapeValue = liveV2ViewModelIsLandscape.getValue();
                }

                // read !safeUnbox(LiveV2ViewModel.isLandscape.getValue())
                notLandscape = !ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeValue);
        }
        // The red point shows only when the stream is live, the camera is not shared, an update
        // exists and the screen is portrait. For example, live, unshared and updatable in
        // landscape leaves it gone.
        boolean ivRedPointVisible = (dirtyFlags & 0x79L) != 0 ? (cameraInfoHasCameraUpdate ? notLandscape : false) : false;
        // batch finished

        if ((dirtyFlags & 0x68L) != 0) {
                // Each group of views is written only when its inputs changed, so a playback-list
                // update leaves the name, battery views and setIv drawable untouched.
                ViewUtils.setVisibleOrGone(this.ivCharging, ivChargingVisible);
                ViewUtils.setVisibleOrGone(this.lbbv, lbbvVisible);
                ImageViewBindingAdapter.setImageDrawable(this.setIv, setIvDrawable);
                TextViewBindingAdapter.setText(this.tvName, cameraInfoName);
        }
        if ((dirtyFlags & 0x79L) != 0) {
                ViewUtils.setVisibleOrGone(this.ivRedPoint, ivRedPointVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // ll follows isRender directly, so it is gone whenever the render value is false
                // or missing.
                ViewUtils.setVisibleOrGone(this.ll, isRender);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                ViewUtils.setVisibleOrGone(this.mboundView10, mboundView10Visible);
                ViewUtils.setVisibleOrGone(this.mboundView11, mboundView11Visible);
                // mboundView5 to 7, 9 and 12 to 14 each follow a single code. mboundView8, 10 and
                // 11 use the OR results computed above.
                ViewUtils.setVisibleOrGone(this.mboundView12, playbackEventTypesContains15);
                ViewUtils.setVisibleOrGone(this.mboundView13, playbackEventTypesContains56);
                ViewUtils.setVisibleOrGone(this.mboundView14, playbackEventTypesContains72);
                ViewUtils.setVisibleOrGone(this.mboundView5, playbackEventTypesContains1);
                ViewUtils.setVisibleOrGone(this.mboundView6, playbackEventTypesContains2);
                ViewUtils.setVisibleOrGone(this.mboundView7, playbackEventTypesContains3);
                ViewUtils.setVisibleOrGone(this.mboundView8, playbackEventTypesContains4OrContains13);
                ViewUtils.setVisibleOrGone(this.mboundView9, playbackEventTypesContains57);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // mboundView4 is the inverse of isLive, so it shows when the live value is false
                // or missing.
                ViewUtils.setVisibleOrGone(this.mboundView4, notLive);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // setIv visibility is written only when isLandscape or the model changed,
                // independently of its drawable.
                ViewUtils.setVisibleOrGone(this.setIv, setIvVisible);
        }
    }

}
