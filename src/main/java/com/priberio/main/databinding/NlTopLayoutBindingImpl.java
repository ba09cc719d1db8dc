/*
 * Binds one LiveViewModel to a live-view top bar, keeping icon visibility, the settings drawable,
 * the charging and battery views, the red point, the time text and the camera name in step with
 * the model's LiveData. setLivemodel, invalidateAll and the LiveData observers (through
 * onFieldChange) only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits under the lock and recomputes only the expressions whose inputs changed. Within that
 * pass, further bits, kept only in a local copy, record which side of each condition was taken, so
 * dependent values are read only when a branch needs them. The two constructors run once and must
 * end with invalidateAll so the first pass binds every view.
 */
package com.priberio.main.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;
import com.example.widget.ListBellBatteryView;

import java.util.List;

public class NlTopLayoutBindingImpl extends NlTopLayoutBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores back_iv at index 19
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 19);
    }
    /**
     * The mboundView fields hold views without ids that still carry expressions; the number in
     * each name is that view's index in the bindings array, and executeBindings only toggles their
     * visibility.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, indices 0 to 19, which the
     * private constructor unpacks.
     */
    public NlTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the count of observable slots, matching localFieldId 0 to 7 in
     * onFieldChange and the slots used in updateLiveDataRegistration.
     */
    private NlTopLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 8
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.example.widget.ListBellBatteryView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags the layout used to mark bound views, so after mapping those tags are not
        // left on the views.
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
        this.timeTv.setTag(null);
        this.tvName.setTag(null);
        // setRootTag must come after all views are unpacked; invalidateAll then marks everything
        // dirty so the first executeBindings sets every bound view, even with no model yet.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * 0x200 is part of every 0x3xx mask tested in executeBindings, so one bit forces a full
     * recompute; plain assignment is enough because it subsumes any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever a change has been recorded but executeBindings has not yet consumed it,
     * because executeBindings zeroes mDirtyFlags as its first step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "livemodel" variable
        if (6 == variableId) {
            setLivemodel((com.priberio.main.newlive.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivemodel(@Nullable com.priberio.main.newlive.LiveViewModel Livemodel) {
        this.mLivemodel = Livemodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelShowTopTimeArea((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLivemodelTypes((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeLivemodelCamerainfo((androidx.lifecycle.MutableLiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 3 :
                return onChangeLivemodelCameraName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLivemodelTopTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLivemodelPortrait((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLivemodelNoVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLivemodelLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, a change of the LiveData's whole value, and
     * ORs in its own bit (here 0x1); returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeLivemodelShowTopTimeArea(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelShowTopTimeArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelTypes(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> LivemodelTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds several masks (0x304, 0x324), so a new CameraDevice value re-evaluates the
     * settings drawable, the battery views and the red point.
     */
    private boolean onChangeLivemodelCamerainfo(androidx.lifecycle.MutableLiveData<com.priberio.devicecomponents.CameraDevice> LivemodelCamerainfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelCameraName(androidx.lifecycle.LiveData<java.lang.String> LivemodelCameraName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelTopTimeText(androidx.lifecycle.LiveData<java.lang.String> LivemodelTopTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelPortrait(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LivemodelPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelNoVideo(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelNoVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x3c0, which also re-reads noVideo, because the view it drives depends
     * on both values.
     */
    private boolean onChangeLivemodelLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a LiveData change that arrives while
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setLivemodel call during this pass does not mix two models
        // within one evaluation.
        LiveViewModel livemodel = mLivemodel;
        boolean livemodelTypesGetValueRef1 = false;
        boolean livemodelTypesGetValueRef2 = false;
        boolean livemodelTypesGetValueRef3 = false;
        boolean livemodelTypesGetValueRef4 = false;
        boolean livemodelTypesGetValueRef15 = false;
        boolean livemodelTypesGetValueRef18 = false;
        boolean livemodelTypesGetValueRef19 = false;
        boolean livemodelTypesGetValueRef56 = false;
        boolean livemodelTypesGetValueRef57 = false;
        boolean livemodelTypesGetValueRef72 = false;
        List<Integer> livemodelTypesGetValue = null;
        boolean livemodelShowTopTimeAreaGetValueBoolean = false;
        LiveData<CameraDevice> livemodelCamerainfo = null;
        CameraDevice livemodelCamerainfoGetValue = null;
        boolean livemodelCamerainfoGetValueIsShowBattery = false;
        boolean notPrivateShare = false;
        Drawable setIvDrawable = null;
        String livemodelCameraNameGetValue = null;
        String livemodelTopTimeTextGetValue = null;
        LiveData<Boolean> livemodelPortrait = null;
        Boolean livemodelPortraitGetValue = null;
        boolean livemodelPortraitGetValueBoolean = false;
        boolean notLive = false;

        // 0x3ff covers the eight LiveData bits plus the variable and invalidate bits; if none are
        // set, the first stage computes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<Boolean> livemodelShowTopTimeArea = null;
                    if (livemodel != null) {
                        livemodelShowTopTimeArea = livemodel.getShowTopTimeArea();
                    }
                    // Slot 0 now observes the current model's LiveData, so its changes come back
                    // through onFieldChange with localFieldId 0; with a null model the slot gets
                    // null.
                    updateLiveDataRegistration(0, livemodelShowTopTimeArea);

                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // LiveData hides the time area.
                    livemodelShowTopTimeAreaGetValueBoolean = ViewDataBinding.safeUnbox(livemodelShowTopTimeArea != null ? livemodelShowTopTimeArea.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<List<Integer>> livemodelTypes = null;
                    if (livemodel != null) {
                        livemodelTypes = livemodel.getTypes();
                    }
                    updateLiveDataRegistration(1, livemodelTypes);

                    if (livemodelTypes != null) {
                        livemodelTypesGetValue = livemodelTypes.getValue();
                    }

                    // A null list leaves every contains flag false, which hides all ten type
                    // icons.
                    if (livemodelTypesGetValue != null) {
                        livemodelTypesGetValueRef2 = livemodelTypesGetValue.contains(2);
                        livemodelTypesGetValueRef72 = livemodelTypesGetValue.contains(72);
                        livemodelTypesGetValueRef57 = livemodelTypesGetValue.contains(57);
                        livemodelTypesGetValueRef56 = livemodelTypesGetValue.contains(56);
                        livemodelTypesGetValueRef19 = livemodelTypesGetValue.contains(19);
                        livemodelTypesGetValueRef15 = livemodelTypesGetValue.contains(15);
                        livemodelTypesGetValueRef18 = livemodelTypesGetValue.contains(18);
                        livemodelTypesGetValueRef1 = livemodelTypesGetValue.contains(1);
                        livemodelTypesGetValueRef3 = livemodelTypesGetValue.contains(3);
                        livemodelTypesGetValueRef4 = livemodelTypesGetValue.contains(4);
                    }

                // These bits record which side of each "or" was taken; a bit such as 0x1000000,
                // set when 19 is absent, later allows the contains(28) check. With 19 present, 28
                // is never looked up.
                if((dirtyFlags & 0x302L) != 0) {
                    if(livemodelTypesGetValueRef19) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(livemodelTypesGetValueRef18) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(livemodelTypesGetValueRef4) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Mask 0x324 includes the portrait bit 0x20, because the red point combines camerainfo
            // with portrait; camerainfo is fetched here for both uses.
            if ((dirtyFlags & 0x324L) != 0) {
                    if (livemodel != null) {
                        livemodelCamerainfo = livemodel.getCamerainfo();
                    }
                    updateLiveDataRegistration(2, livemodelCamerainfo);

                    if (livemodelCamerainfo != null) {
                        livemodelCamerainfoGetValue = livemodelCamerainfo.getValue();
                    }

                    boolean livemodelCamerainfoGetValueIsPrivateShare = false;
                    // A null CameraDevice counts as not a private share.
                    if (livemodelCamerainfoGetValue != null) {
                        livemodelCamerainfoGetValueIsPrivateShare = livemodelCamerainfoGetValue.isPrivateShare();
                    }

                if((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= livemodelCamerainfoGetValueIsPrivateShare ? 0x20000L : 0x10000L;
                }
                // A private share shows the exit-share drawable on setIv; otherwise the settings
                // drawable. Either way it is resolved with setIv's own context.
                if((dirtyFlags & 0x304L) != 0) {
                    Context setIvContext;
                    int setIvDrawableId;
                    if(livemodelCamerainfoGetValueIsPrivateShare) {
                        setIvContext = setIv.getContext();
                        setIvDrawableId = R.drawable.nl_exit_share_n;
                    }
                    else {
                        setIvContext = setIv.getContext();
                        setIvDrawableId = R.drawable.nl_setting_bg;
                    }
                    setIvDrawable = AppCompatResources.getDrawable(setIvContext, setIvDrawableId);
                }
                notPrivateShare = !livemodelCamerainfoGetValueIsPrivateShare;
                // 0x2000, set when not a private share, lets the next stage read portrait even if
                // the portrait block at 0x320 was skipped.
                if((dirtyFlags & 0x324L) != 0) {
                    if(!livemodelCamerainfoGetValueIsPrivateShare) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0xa00000 enables both battery-status checks below; 0x500000 marks them skipped,
                // so batteryStatus is only read for devices that show a battery.
                if((dirtyFlags & 0x304L) != 0) {
                    if (livemodelCamerainfoGetValue != null) {
                        livemodelCamerainfoGetValueIsShowBattery = livemodelCamerainfoGetValue.isShowBattery();
                    }
                    if(livemodelCamerainfoGetValueIsShowBattery) {
                            dirtyFlags |= 0xa00000L;
                    }
                    else {
                            dirtyFlags |= 0x500000L;
                    }
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<String> livemodelCameraName = null;
                    if (livemodel != null) {
                        livemodelCameraName = livemodel.getCameraName();
                    }
                    updateLiveDataRegistration(3, livemodelCameraName);

                    if (livemodelCameraName != null) {
                        livemodelCameraNameGetValue = livemodelCameraName.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData<String> livemodelTopTimeText = null;
                    if (livemodel != null) {
                        livemodelTopTimeText = livemodel.getTopTimeText();
                    }
                    updateLiveDataRegistration(4, livemodelTopTimeText);

                    if (livemodelTopTimeText != null) {
                        livemodelTopTimeTextGetValue = livemodelTopTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (livemodel != null) {
                        livemodelPortrait = livemodel.getPortrait();
                    }
                    updateLiveDataRegistration(5, livemodelPortrait);

                    if (livemodelPortrait != null) {
                        livemodelPortraitGetValue = livemodelPortrait.getValue();
                    }

                    livemodelPortraitGetValueBoolean = ViewDataBinding.safeUnbox(livemodelPortraitGetValue);
            }
            if ((dirtyFlags & 0x3c0L) != 0) {
                    LiveData<Boolean> livemodelLive = null;
                    if (livemodel != null) {
                        livemodelLive = livemodel.getLive();
                    }
                    updateLiveDataRegistration(7, livemodelLive);

                    boolean livemodelLiveGetValueBoolean = ViewDataBinding.safeUnbox(livemodelLive != null ? livemodelLive.getValue() : null);
                    notLive = !livemodelLiveGetValueBoolean;
                if((dirtyFlags & 0x3c0L) != 0) {
                    dirtyFlags |= !livemodelLiveGetValueBoolean ? 0x80000000L : 0x40000000L;
                }
            }
        }

        // These second lookups run only when the first number of each pair was absent, e.g. types
        // [13] with no 4 sets 0x4000000, then contains(13) is true and types4Or13 becomes true.
        boolean livemodelTypesGetValueRef13 = false;
        if ((dirtyFlags & 0x4000000L) != 0 && livemodelTypesGetValue != null) {
            livemodelTypesGetValueRef13 = livemodelTypesGetValue.contains(13);
        }
        boolean livemodelTypesGetValueRef28 = false;
        if ((dirtyFlags & 0x1000000L) != 0 && livemodelTypesGetValue != null) {
            livemodelTypesGetValueRef28 = livemodelTypesGetValue.contains(28);
        }
        boolean livemodelTypesGetValueRef38 = false;
        if ((dirtyFlags & 0x100000000L) != 0 && livemodelTypesGetValue != null) {
            livemodelTypesGetValueRef38 = livemodelTypesGetValue.contains(38);
        }

        boolean batteryStatusNotNegative = false;
        boolean batteryStatusEq2 = false;
        boolean notNoVideo = false;
        // 0x80a02000 joins three triggers: not live (0x80000000), show battery (0xa00000) and not
        // a private share (0x2000).
        if ((dirtyFlags & 0x80a02000L) != 0) {
            if ((dirtyFlags & 0xa00000L) != 0) {
                    if (livemodel != null) {
                        livemodelCamerainfo = livemodel.getCamerainfo();
                    }
                    updateLiveDataRegistration(2, livemodelCamerainfo);
                    if (livemodelCamerainfo != null) {
                        livemodelCamerainfoGetValue = livemodelCamerainfo.getValue();
                    }
                    int batteryStatus = 0;
                    if (livemodelCamerainfoGetValue != null) {
                        batteryStatus = livemodelCamerainfoGetValue.getBatteryStatus();
                    }
                    // Status 2 is only tested when 0x200000 is set; a null device gives
                    // batteryStatus 0, so both results are false unless the device reports
                    // something else.
                    batteryStatusEq2 = (dirtyFlags & 0x200000L) != 0 && batteryStatus == 2;
                    if ((dirtyFlags & 0x800000L) != 0) {
                        batteryStatusNotNegative = batteryStatus != -1;
                    }
            }
            // If only camerainfo changed (bit 0x4), the portrait block above was skipped, yet
            // portraitNotPrivateShare still needs the portrait value, so it is read again here and
            // slot 5 re-registered.
            if ((dirtyFlags & 0x2000L) != 0) {
                    LiveData<Boolean> portraitLiveData = livemodel != null ? livemodel.getPortrait() : livemodelPortrait;
                    updateLiveDataRegistration(5, portraitLiveData);
                    livemodelPortraitGetValueBoolean = ViewDataBinding.safeUnbox(portraitLiveData != null ? portraitLiveData.getValue() : livemodelPortraitGetValue);
            }
            // noVideo is only read and observed when the stream is not live, since the view it
            // drives is hidden whenever live is true.
            if ((dirtyFlags & 0x80000000L) != 0) {
                    LiveData<Boolean> livemodelNoVideo = null;
                    if (livemodel != null) {
                        livemodelNoVideo = livemodel.getNoVideo();
                    }
                    updateLiveDataRegistration(6, livemodelNoVideo);
                    notNoVideo = !ViewDataBinding.safeUnbox(livemodelNoVideo != null ? livemodelNoVideo.getValue() : null);
            }
        }

        // portrait and not a private share
        boolean portraitNotPrivateShare = false;
        // The result also sets 0x20000000 or 0x10000000; only the former lets hasCameraUpdate be
        // read below.
        if ((dirtyFlags & 0x324L) != 0) {
            portraitNotPrivateShare = notPrivateShare ? livemodelPortraitGetValueBoolean : false;
            if ((dirtyFlags & 0x324L) != 0) {
                dirtyFlags |= portraitNotPrivateShare ? 0x20000000L : 0x10000000L;
            }
        }
        // Both battery results are forced false when the device hides its battery, and when
        // camerainfo was not re-evaluated at all.
        if ((dirtyFlags & 0x304L) != 0) {
            if (!livemodelCamerainfoGetValueIsShowBattery) {
                batteryStatusEq2 = false;
            }
            if (!livemodelCamerainfoGetValueIsShowBattery) {
                batteryStatusNotNegative = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                dirtyFlags |= batteryStatusEq2 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                dirtyFlags |= batteryStatusNotNegative ? 0x80000L : 0x40000L;
            }
        }
        else {
            batteryStatusNotNegative = false;
            batteryStatusEq2 = false;
        }

        boolean types18Or38 = false;
        boolean types19Or28 = false;
        boolean types4Or13 = false;
        if ((dirtyFlags & 0x302L) != 0) {
            types18Or38 = livemodelTypesGetValueRef18 || livemodelTypesGetValueRef38;
            types19Or28 = livemodelTypesGetValueRef19 || livemodelTypesGetValueRef28;
            types4Or13 = livemodelTypesGetValueRef4 || livemodelTypesGetValueRef13;
        }
        boolean notLiveAndNotNoVideo = false;
        if ((dirtyFlags & 0x3c0L) != 0) {
            notLiveAndNotNoVideo = notLive ? notNoVideo : false;
        }

        boolean batteryPercentKnown = false;
        boolean livemodelCamerainfoHasCameraUpdateBoolean = false;
        // 0x20080800 means status 2 (0x800), status not -1 (0x80000) or portrait and not a private
        // share (0x20000000); only these cases need the CameraDevice again.
        if ((dirtyFlags & 0x20080800L) != 0) {
            if (livemodel != null) {
                livemodelCamerainfo = livemodel.getCamerainfo();
            }
            updateLiveDataRegistration(2, livemodelCamerainfo);
            if (livemodelCamerainfo != null) {
                livemodelCamerainfoGetValue = livemodelCamerainfo.getValue();
            }
            if ((dirtyFlags & 0x80800L) != 0) {
                int batteryPercent = 0;
                if (livemodelCamerainfoGetValue != null) {
                    batteryPercent = livemodelCamerainfoGetValue.getBatteryPercent();
                }
                // -1 is treated as an unknown percentage, e.g. batteryPercent 80 gives true, -1
                // gives false.
                batteryPercentKnown = batteryPercent != -1;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                livemodelCamerainfoHasCameraUpdateBoolean = ViewDataBinding.safeUnbox(livemodelCamerainfoGetValue != null ? livemodelCamerainfoGetValue.hasCameraUpdate() : null);
            }
        }

        // showCharging reads batteryPercentKnown before it is narrowed on the next lines;
        // ivCharging shows only for status 2 with a known percent, e.g. status 2 with 55 shows it,
        // while status 2 with -1 hides it.
        boolean showCharging = false;
        if ((dirtyFlags & 0x304L) != 0) {
            showCharging = batteryStatusEq2 ? batteryPercentKnown : false;
            // After this, batteryPercentKnown drives lbbv and is true only if the battery is
            // shown, the status is not -1 and the percent is not -1.
            if (!batteryStatusNotNegative) {
                batteryPercentKnown = false;
            }
        }
        else {
            batteryPercentKnown = false;
        }

        // hasCameraUpdate only counts in portrait without a private share; bit 0x8000 then enables
        // the battery-threshold check below.
        if ((dirtyFlags & 0x324L) != 0) {
            if (!portraitNotPrivateShare) {
                livemodelCamerainfoHasCameraUpdateBoolean = false;
            }
            if ((dirtyFlags & 0x324L) != 0) {
                if (livemodelCamerainfoHasCameraUpdateBoolean) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            livemodelCamerainfoHasCameraUpdateBoolean = false;
        }

        boolean batteryEnoughToUpdate = false;
        // A strict comparison: with batteryPercent 50 and minBatteryPercentToUpdate 50, the
        // battery is not enough, which sets 0x400000000 and falls back to the doorbell test.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<CameraDevice> camerainfoLiveData = livemodel != null ? livemodel.getCamerainfo() : livemodelCamerainfo;
            updateLiveDataRegistration(2, camerainfoLiveData);
            if (camerainfoLiveData != null) {
                livemodelCamerainfoGetValue = camerainfoLiveData.getValue();
            }
            int minBatteryPercentToUpdate = 0;
            int batteryPercent = 0;
            if (livemodelCamerainfoGetValue != null) {
                minBatteryPercentToUpdate = livemodelCamerainfoGetValue.getMinBatteryPercentToUpdate();
                batteryPercent = livemodelCamerainfoGetValue.getBatteryPercent();
            }
            // A null device leaves both values 0, and 0 > 0 is false.
            batteryEnoughToUpdate = batteryPercent > minBatteryPercentToUpdate;
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= batteryEnoughToUpdate ? 0x800000000L : 0x400000000L;
            }
        }

        // red point: update available and the battery allows it (or the device is not a doorbell / low-power camera)
        boolean showRedPoint = (dirtyFlags & 0x400000000L) != 0 ? !(livemodelCamerainfoGetValue != null ? livemodelCamerainfoGetValue.isDoorbellOrLowIpc() : false) : false;
        // After these steps the red point is shown only in portrait, not a private share, with an
        // update available, and either enough battery or a device that is not doorbell or
        // low-power; e.g. 30% against a minimum of 50 shows it only for such a device.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (batteryEnoughToUpdate) {
                showRedPoint = true;
            }
        }
        else {
            showRedPoint = false;
        }
        // Clears the red point whenever camerainfo was not re-evaluated or no update applies, so a
        // value built from skipped blocks is never used.
        if ((dirtyFlags & 0x324L) == 0 || !livemodelCamerainfoHasCameraUpdateBoolean) {
            showRedPoint = false;
        }

        // setIv's drawable changes only with camerainfo (0x304), but its visibility follows
        // portrait further down (0x320).
        if ((dirtyFlags & 0x304L) != 0) {
            ViewUtils.setVisibleOrGone(this.ivCharging, showCharging);
            ViewUtils.setVisibleOrGone(this.lbbv, batteryPercentKnown);
            ImageViewBindingAdapter.setImageDrawable(this.setIv, setIvDrawable);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            ViewUtils.setVisibleOrGone(this.ivRedPoint, showRedPoint);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewUtils.setVisibleOrGone(this.ll, livemodelShowTopTimeAreaGetValueBoolean);
        }
        // Two views stand for number pairs: mboundView10 for 19 or 28, mboundView11 for 18 or 38,
        // mboundView8 for 4 or 13; each other icon maps to one number, e.g. types [1, 72] shows
        // only mboundView5 and mboundView14.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewUtils.setVisibleOrGone(this.mboundView10, types19Or28);
            ViewUtils.setVisibleOrGone(this.mboundView11, types18Or38);
            ViewUtils.setVisibleOrGone(this.mboundView12, livemodelTypesGetValueRef15);
            ViewUtils.setVisibleOrGone(this.mboundView13, livemodelTypesGetValueRef56);
            ViewUtils.setVisibleOrGone(this.mboundView14, livemodelTypesGetValueRef72);
            ViewUtils.setVisibleOrGone(this.mboundView5, livemodelTypesGetValueRef1);
            ViewUtils.setVisibleOrGone(this.mboundView6, livemodelTypesGetValueRef2);
            ViewUtils.setVisibleOrGone(this.mboundView7, livemodelTypesGetValueRef3);
            ViewUtils.setVisibleOrGone(this.mboundView8, types4Or13);
            ViewUtils.setVisibleOrGone(this.mboundView9, livemodelTypesGetValueRef57);
        }
        // The LinearLayout mboundView4 shows only when the stream is neither live nor flagged as
        // having no video.
        if ((dirtyFlags & 0x3c0L) != 0) {
            ViewUtils.setVisibleOrGone(this.mboundView4, notLiveAndNotNoVideo);
        }
        // setIv shows only in portrait; a null portrait value hides it through safeUnbox.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewUtils.setVisibleOrGone(this.setIv, livemodelPortraitGetValueBoolean);
        }
        // The text adapters receive the LiveData value as is, so a null value reaches the TextView
        // as null.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, livemodelTopTimeTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, livemodelCameraNameGetValue);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x200; bits above
     * 0x3ff are only ever set in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
