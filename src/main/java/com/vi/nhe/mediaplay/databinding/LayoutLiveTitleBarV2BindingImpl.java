/*
 * Keeps the live title bar views in step with a LivePlayViewModel by watching five of its LiveData
 * values and recomputing view visibility, the camera name and the settings icon. Setting the
 * model, or any watched LiveData reporting a change, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, reads only the values behind the
 * dirty bits, re-registers observers on the LiveData it reads, and pushes the results to the
 * views. Bits 0x1 to 0x40 are inputs, and larger bits are set inside executeBindings to choose
 * which conditional sub-expressions to evaluate. After construction, every read and write of
 * mDirtyFlags happens under synchronized(this).
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Concrete binding for the V2 live title bar. View references come from the bindings array built
 * in the constructor, and the LivePlayViewModel sits in mLiveV2ViewModel, which setLiveV2ViewModel
 * fills.
 */
public class LayoutLiveTitleBarV2BindingImpl extends LayoutLiveTitleBarV2Binding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings can still place them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // back_iv goes in slot 18 and time_tv in slot 19, which are the slots the constructor
        // passes to the parent for those two views.
        sViewsWithIds.put(R.id.back_iv, 18);
        sViewsWithIds.put(R.id.time_tv, 19);
    }
    // views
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
    /**
     * Container whose visibility follows the negation of isLive.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 through mboundView14 are each shown or hidden by whether playbackEventTypes
     * contains particular integers, as set at the end of executeBindings.
     */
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

    /**
     * mapBindings walks the root view into an array of 20 slots, indices 0 to 19, which the
     * private constructor then casts into typed view fields.
     */
    public LayoutLiveTitleBarV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutLiveTitleBarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, ids 0 to 4 in
        // onFieldChange. The order of the casts must match the parent constructor's parameter
        // order, or views will be assigned to the wrong fields.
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
        // Clears the tag each view carried in the layout, because mapBindings has already used it
        // to find the view.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a complete first bind, because the 0x40 bit it sets falls inside every mask
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. 0x40 is in
                // every mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x79), so every expression is
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether input or leftover, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than liveV2ViewModel, so the caller can tell that this layout
     * does not declare that variable.
     */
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
     * Replacing the model sets 0x20, which every mask includes, so all five LiveData values are
     * read again from the new model and their observers are re-registered on the next bind.
     */
    public void setLiveV2ViewModel(@Nullable com.vi.nhe.page.live.LivePlayViewModel LiveV2ViewModel) {
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the liveV2ViewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so slots 0 to 4 map to isLive, isRender, playbackEventTypes, cameraInfo and isLandscape.
        // A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelIsRender((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveV2ViewModelPlaybackEventTypes((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 4 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLive(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLive, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind follows.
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
    private boolean onChangeLiveV2ViewModelPlaybackEventTypes(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> LiveV2ViewModelPlaybackEventTypes, int fieldId) {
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
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in three stages: read the dirty inputs and register observers, evaluate the
        // conditional sub-expressions chosen by derived bits, then apply values to the views whose
        // masks are dirty.
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vi.nhe.page.live.LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelIsLive = null;
        java.lang.Boolean liveV2ViewModelIsLiveValue = null;
        boolean safeUnboxLiveV2ViewModelIsLive = false;
        boolean safeUnboxNotLiveV2ViewModelIsLive = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelIsRender = null;
        boolean safeUnboxLiveV2ViewModelIsRender = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> liveV2ViewModelPlaybackEventTypes = null;
        java.util.List<java.lang.Integer> playbackEventTypes = null;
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
        androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> liveV2ViewModelCameraInfo = null;
        com.priberio.devicecomponents.CameraDevice cameraInfo = null;
        boolean cameraInfoShowBattery = false;
        java.lang.String cameraInfoName = null;
        boolean cameraInfoPrivateShare = false;
        boolean cameraInfoNotPrivateShare = false;
        android.graphics.drawable.Drawable setIvDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelIsLandscape = null;
        java.lang.Boolean liveV2ViewModelIsLandscapeValue = null;
        boolean notLiveV2ViewModelIsLandscape = false;
        boolean safeUnboxNotLiveV2ViewModelIsLandscape = false;

        // 0x7f covers all seven input bits. If none is set, no values are read and no derived bits
        // are raised.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is invalidateAll | model | isLive, the inputs that affect mboundView4.
            if ((dirtyFlags & 0x61L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isLive
                    liveV2ViewModelIsLive = liveV2ViewModel.isLive();
                }
                // Slot 0 observes whatever LiveData the model returns now. Passing null drops the
                // observer held on any earlier one.
                updateLiveDataRegistration(0, liveV2ViewModelIsLive);
                if (liveV2ViewModelIsLive != null) {
                    // read liveV2ViewModel.isLive.getValue()
                    liveV2ViewModelIsLiveValue = liveV2ViewModelIsLive.getValue();
                }
                // safeUnbox turns a null value into false.
                safeUnboxLiveV2ViewModelIsLive = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLiveValue);
                // A null or false isLive gives true here, and that value drives mboundView4.
                safeUnboxNotLiveV2ViewModelIsLive = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxLiveV2ViewModelIsLive);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isRender
                    liveV2ViewModelIsRender = liveV2ViewModel.isRender();
                }
                updateLiveDataRegistration(1, liveV2ViewModelIsRender);
                // isRender is read and unboxed in one step, so a null LiveData or null value
                // counts as false and ll is hidden.
                safeUnboxLiveV2ViewModelIsRender = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsRender != null ? liveV2ViewModelIsRender.getValue() : null);
            }
            // 0x64 is invalidateAll | model | playbackEventTypes.
            if ((dirtyFlags & 0x64L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.playbackEventTypes
                    liveV2ViewModelPlaybackEventTypes = liveV2ViewModel.getPlaybackEventTypes();
                }
                updateLiveDataRegistration(2, liveV2ViewModelPlaybackEventTypes);
                if (liveV2ViewModelPlaybackEventTypes != null) {
                    // read liveV2ViewModel.playbackEventTypes.getValue()
                    playbackEventTypes = liveV2ViewModelPlaybackEventTypes.getValue();
                }
                // A null list leaves every contains flag false, which hides all the event icons.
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
                if((dirtyFlags & 0x64L) != 0) {
                    // Raises the bit for the branch still to be evaluated. For example, with list
                    // [38], 18 is absent, so 0x800000 is set and contains(38) is checked further
                    // down. With [18], that second check is skipped.
                    if(playbackEventTypesContains18) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // 19 present sets 0x4000. Otherwise 0x2000 is set so that contains(28) is
                    // checked later.
                    if(playbackEventTypesContains19) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // 4 present sets 0x40000000. Otherwise 0x20000000 is set so that contains(13)
                    // is checked later.
                    if(playbackEventTypesContains4) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // 0x79 is used because cameraInfo feeds the name, battery and icon (0x68) as well as
            // the red point, which also depends on isLive and isLandscape.
            if ((dirtyFlags & 0x79L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cameraInfo
                    liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                }
                updateLiveDataRegistration(3, liveV2ViewModelCameraInfo);
                if (liveV2ViewModelCameraInfo != null) {
                    // read liveV2ViewModel.cameraInfo.getValue()
                    cameraInfo = liveV2ViewModelCameraInfo.getValue();
                }
                // 0x68 is invalidateAll | model | cameraInfo, the inputs behind ivCharging, lbbv,
                // setIv's drawable and tvName.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (cameraInfo != null) {
                        cameraInfoShowBattery = cameraInfo.isShowBattery();
                        cameraInfoName = cameraInfo.getName();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        // When the battery is shown, 0x100 and 0x100000 are raised so that both
                        // battery-status comparisons are evaluated below.
                        if(cameraInfoShowBattery) {
                                dirtyFlags |= 0x100100L;
                        }
                        else {
                                dirtyFlags |= 0x80080L;
                        }
                    }
                }
                // privateShare is read whenever any red-point input changed, not only cameraInfo,
                // because the red point depends on it.
                if (cameraInfo != null) {
                    cameraInfoPrivateShare = cameraInfo.isPrivateShare();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(cameraInfoPrivateShare) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                cameraInfoNotPrivateShare = !cameraInfoPrivateShare;
                if((dirtyFlags & 0x79L) != 0) {
                    // A camera that is not privately shared raises 0x40000, which makes the block
                    // below read isLive for the red point.
                    if(cameraInfoNotPrivateShare) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // a privately shared camera shows the exit-share icon instead of the settings icon
                    setIvDrawable = cameraInfoPrivateShare ? AppCompatResources.getDrawable(setIv.getContext(), R.drawable.nl_exit_share_n) : AppCompatResources.getDrawable(setIv.getContext(), R.drawable.nl_setting_bg);
                }
            }
            // 0x70 is invalidateAll | model | isLandscape, the inputs that drive setIv's
            // visibility.
            if ((dirtyFlags & 0x70L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isLandscape
                    liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                }
                updateLiveDataRegistration(4, liveV2ViewModelIsLandscape);
                if (liveV2ViewModelIsLandscape != null) {
                    // read liveV2ViewModel.isLandscape.getValue()
                    liveV2ViewModelIsLandscapeValue = liveV2ViewModelIsLandscape.getValue();
                }
                // A null landscape value counts as false, so setIv is given true.
                notLiveV2ViewModelIsLandscape = !androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeValue);
                safeUnboxNotLiveV2ViewModelIsLandscape = androidx.databinding.ViewDataBinding.safeUnbox(notLiveV2ViewModelIsLandscape);
            }
        }
        // flags above 0x40L mark conditional sub-expressions that still have to be evaluated
        if ((dirtyFlags & 0x40000L) != 0) {
            // When only cameraInfo or isLandscape changed, the 0x61 block above did not run.
            // isLive is therefore read and registered here so that the red-point expression has a
            // current value.
            if (liveV2ViewModel != null) {
                liveV2ViewModelIsLive = liveV2ViewModel.isLive();
            }
            updateLiveDataRegistration(0, liveV2ViewModelIsLive);
            if (liveV2ViewModelIsLive != null) {
                liveV2ViewModelIsLiveValue = liveV2ViewModelIsLive.getValue();
            }
            safeUnboxLiveV2ViewModelIsLive = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLiveValue);
        }
        boolean playbackEventTypesContains38 = false;
        // contains(38) runs only when 18 was absent, because 18 alone already makes mboundView11
        // visible.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (playbackEventTypes != null) {
                playbackEventTypesContains38 = playbackEventTypes.contains(38);
            }
        }
        boolean cameraInfoBatteryStatusNEQ1 = false;
        boolean cameraInfoBatteryStatusEQ2 = false;
        // The battery status is read once and shared by both comparisons. A null cameraInfo leaves
        // it 0, which passes the != -1 test and fails the == 2 test.
        if ((dirtyFlags & 0x100100L) != 0) {
            int cameraInfoBatteryStatus = 0;
            if (cameraInfo != null) {
                cameraInfoBatteryStatus = cameraInfo.getBatteryStatus();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                cameraInfoBatteryStatusNEQ1 = cameraInfoBatteryStatus != -1;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                cameraInfoBatteryStatusEQ2 = cameraInfoBatteryStatus == 2;
            }
        }
        boolean playbackEventTypesContains13 = false;
        // contains(13) runs only when 4 was absent, because either one shows mboundView8.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (playbackEventTypes != null) {
                playbackEventTypesContains13 = playbackEventTypes.contains(13);
            }
        }
        boolean playbackEventTypesContains28 = false;
        // contains(28) runs only when 19 was absent, because either one shows mboundView10.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (playbackEventTypes != null) {
                playbackEventTypesContains28 = playbackEventTypes.contains(28);
            }
        }
        boolean showBatteryBatteryStatusNEQ1 = false;
        boolean showBatteryBatteryStatusEQ2 = false;
        if ((dirtyFlags & 0x68L) != 0) {
            // Both results are false unless showBattery is true. For example, showBattery true and
            // status 2 gives true for both. With status -1, both are false.
            showBatteryBatteryStatusNEQ1 = cameraInfoShowBattery ? cameraInfoBatteryStatusNEQ1 : false;
            showBatteryBatteryStatusEQ2 = cameraInfoShowBattery ? cameraInfoBatteryStatusEQ2 : false;
            if((dirtyFlags & 0x68L) != 0) {
                if(showBatteryBatteryStatusNEQ1) {
                        // A true status check raises 0x4000000, which asks for the battery percent
                        // to be read for lbbv.
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(showBatteryBatteryStatusEQ2) {
                        // A status of 2 raises 0x400, which asks for the battery percent to be
                        // read for ivCharging.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        boolean playbackEventTypesContains19Or28 = false;
        boolean playbackEventTypesContains18Or38 = false;
        boolean playbackEventTypesContains4Or13 = false;
        if ((dirtyFlags & 0x64L) != 0) {
            // These are short-circuit ORs: the second operand is false unless the derived bit
            // above caused it to be evaluated.
            playbackEventTypesContains19Or28 = playbackEventTypesContains19 ? true : playbackEventTypesContains28;
            playbackEventTypesContains18Or38 = playbackEventTypesContains18 ? true : playbackEventTypesContains38;
            playbackEventTypesContains4Or13 = playbackEventTypesContains4 ? true : playbackEventTypesContains13;
            if((dirtyFlags & 0x64L) != 0) {
                // If neither 19 nor 28 is present, 0x200000 is raised so that 124 is also tested
                // for mboundView10.
                if(playbackEventTypesContains19Or28) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                // If neither 18 nor 38 is present, 0x8000 is raised so that 125 is also tested for
                // mboundView11.
                if(playbackEventTypesContains18Or38) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean notPrivateShareAndIsLive = false;
        if ((dirtyFlags & 0x79L) != 0) {
            // This is true only for a camera that is not privately shared while isLive is true.
            // Only then does 0x100000000 ask for hasCameraUpdate.
            notPrivateShareAndIsLive = cameraInfoNotPrivateShare ? safeUnboxLiveV2ViewModelIsLive : false;
            if((dirtyFlags & 0x79L) != 0) {
                if(notPrivateShareAndIsLive) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        boolean playbackEventTypesContains125 = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (playbackEventTypes != null) {
                playbackEventTypesContains125 = playbackEventTypes.contains(125);
            }
        }
        boolean playbackEventTypesContains124 = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (playbackEventTypes != null) {
                playbackEventTypesContains124 = playbackEventTypes.contains(124);
            }
        }
        boolean safeUnboxCameraInfoHasCameraUpdate = false;
        // hasCameraUpdate is consulted only for a live camera that is not privately shared. A null
        // cameraInfo or null result counts as false.
        if ((dirtyFlags & 0x100000000L) != 0) {
            java.lang.Boolean cameraInfoHasCameraUpdate = null;
            // read liveV2ViewModel.cameraInfo.getValue().hasCameraUpdate()
            if (cameraInfo != null) {
                cameraInfoHasCameraUpdate = cameraInfo.hasCameraUpdate();
            }
            safeUnboxCameraInfoHasCameraUpdate = androidx.databinding.ViewDataBinding.safeUnbox(cameraInfoHasCameraUpdate);
        }
        boolean cameraInfoBatteryPercentNEQ1 = false;
        // 0x4000400 combines 0x4000000 (lbbv path) and 0x400 (ivCharging path), so the percent is
        // read once if either view needs it.
        if ((dirtyFlags & 0x4000400L) != 0) {
            int cameraInfoBatteryPercent = 0;
            if (cameraInfo != null) {
                cameraInfoBatteryPercent = cameraInfo.getBatteryPercent();
            }
            cameraInfoBatteryPercentNEQ1 = cameraInfoBatteryPercent != -1;
        }
        boolean ivChargingVisible = false;
        boolean lbbvVisible = false;
        if ((dirtyFlags & 0x68L) != 0) {
            // For example, showBattery true, status 2 and percent 80 makes ivCharging visible.
            // Status 2 with percent -1 hides both views. Status 1 with percent 80 shows lbbv only.
            ivChargingVisible = showBatteryBatteryStatusEQ2 ? cameraInfoBatteryPercentNEQ1 : false;
            lbbvVisible = showBatteryBatteryStatusNEQ1 ? cameraInfoBatteryPercentNEQ1 : false;
        }
        boolean mboundView10Visible = false;
        boolean mboundView11Visible = false;
        if ((dirtyFlags & 0x64L) != 0) {
            // For example, the list [124] shows mboundView10 through the third operand. The list
            // [18] shows mboundView11 without testing 38 or 125.
            mboundView10Visible = playbackEventTypesContains19Or28 ? true : playbackEventTypesContains124;
            mboundView11Visible = playbackEventTypesContains18Or38 ? true : playbackEventTypesContains125;
        }
        boolean hasCameraUpdateAndIsLive = false;
        if ((dirtyFlags & 0x79L) != 0) {
            // This chains not private, live and has an update. A true result raises 0x1000 so that
            // isLandscape is read below.
            hasCameraUpdateAndIsLive = notPrivateShareAndIsLive ? safeUnboxCameraInfoHasCameraUpdate : false;
            if((dirtyFlags & 0x79L) != 0) {
                if(hasCameraUpdateAndIsLive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // This mirrors the isLive reread above: if isLandscape was not dirty, its value is fetched
        // here so that the red point uses the current orientation.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (liveV2ViewModel != null) {
                liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
            }
            updateLiveDataRegistration(4, liveV2ViewModelIsLandscape);
            if (liveV2ViewModelIsLandscape != null) {
                liveV2ViewModelIsLandscapeValue = liveV2ViewModelIsLandscape.getValue();
            }
            notLiveV2ViewModelIsLandscape = !androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeValue);
        }
        boolean ivRedPointVisible = false;
        if ((dirtyFlags & 0x79L) != 0) {
            // For example, a live camera that is not privately shared and has an update shows the
            // red point only when isLandscape is false or null.
            ivRedPointVisible = hasCameraUpdateAndIsLive ? notLiveV2ViewModelIsLandscape : false;
        }
        // All four views depend only on cameraInfo, the model or invalidateAll, so they are
        // refreshed together.
        if ((dirtyFlags & 0x68L) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.ivCharging  , ivChargingVisible);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.lbbv  , lbbvVisible);
            ImageViewBindingAdapter.setImageDrawable(this.setIv, setIvDrawable);
            TextViewBindingAdapter.setText(this.tvName, cameraInfoName);
        }
        if ((dirtyFlags & 0x79L) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.ivRedPoint  , ivRedPointVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The ll container follows isRender directly.
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.ll, safeUnboxLiveV2ViewModelIsRender);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView10, mboundView11 and mboundView8 use the OR results above. The other icons
            // each test a single value from the list.
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView10, mboundView10Visible);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView11, mboundView11Visible);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView12, playbackEventTypesContains15);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView13, playbackEventTypesContains56);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView14, playbackEventTypesContains72);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView5, playbackEventTypesContains1);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView6, playbackEventTypesContains2);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView7, playbackEventTypesContains3);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView8, playbackEventTypesContains4Or13);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView9, playbackEventTypesContains57);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView4 is driven by the negation of isLive, so it gets true while the stream is
            // not live or isLive is null.
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView4, safeUnboxNotLiveV2ViewModelIsLive);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // setIv's visibility follows the negation of isLandscape, and its drawable is set
            // separately in the 0x68 block.
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.setIv, safeUnboxNotLiveV2ViewModelIsLandscape);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.isLive
        flag 1 (0x2L): liveV2ViewModel.isRender
        flag 2 (0x4L): liveV2ViewModel.playbackEventTypes
        flag 3 (0x8L): liveV2ViewModel.cameraInfo
        flag 4 (0x10L): liveV2ViewModel.isLandscape
        flag 5 (0x20L): liveV2ViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
