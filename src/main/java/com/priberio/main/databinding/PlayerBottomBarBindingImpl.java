/*
 * Keeps a player bottom bar's views in step with a LiveViewModel. Each LiveData the model exposes
 * is observed, and a change sets one bit in a shared dirty mask and asks for a rebind.
 * executeBindings takes and clears that mask, recomputes only the values whose bits are set, and
 * pushes visibility, enabled state, selection, text, colors and drawables into the views. Values
 * from the camera's CameraDevice, from rendering state and from build configuration decide which
 * further LiveData are read at all. Two buttons send their clicks through PositionClickListener
 * back into the model, and the constructor's invalidateAll makes the first pass bind everything.
 */
package com.priberio.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priberio.devicecomponents.CameraDevice;
import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveCameraStatusUtil;
import com.priberio.main.newlive.LiveViewModel;
import com.priberio.commonbase.util.ViewUtils;

import app.common.AppBuildConfig;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickCallback so the two PositionClickListener instances can report which button was
 * pressed by its position id.
 */
public class PlayerBottomBarBindingImpl extends PlayerBottomBarBinding implements PositionClickListener.ClickCallback {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression of their own to their slot in the bindings
     * array, so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_golive goes into slot 28, the last of the 29 slots, and is passed to the superclass
        // as one of its named views.
        sViewsWithIds.put(R.id.ll_golive, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Label whose text switches between the short and long focus strings with binocularFocusType,
     * and whose color and enabled state follow rendering.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView12;
    /**
     * Shown only while duplex is true, and duplex is also passed to ViewUtils.setRecord on every
     * duplex change.
     */
    @NonNull
    private final Chronometer mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final TextView mboundView23;
    /**
     * Receives the negation of live for its visibility, the reverse of mboundView1.
     */
    @NonNull
    private final ConstraintLayout mboundView24;
    @NonNull
    private final TextView mboundView26;
    /**
     * Shows the playback speed; unlike the other labels it uses white and its own alternate color
     * resource.
     */
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    /**
     * Image beside mboundView10 that shows the short or long focus drawable.
     */
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 and mCallback2 are attached to mboundView19 and mboundView20 only on full
     * invalidation, and both lead to the same model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Finds the 29 views of the inflated root in one pass, then hands the resulting array to the
     * private constructor.
     */
    public PlayerBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PlayerBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 given to the superclass is the number of local observable slots, one per LiveData
        // index 0 to 12 used by updateLiveDataRegistration and onFieldChange; each indexed cast
        // must match the slot its view was mapped to.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.priberio.main.newlive.widget.UMExpandLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to locate views, so they are not
        // treated as binding tags later.
        this.alarmIv.setTag(null);
        this.alarmLl.setTag(null);
        this.bottomLl.setTag(null);
        this.ivSingleTalk.setTag(null);
        this.llBinocularFocus.setTag(null);
        this.llSpeed.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Chronometer) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.ptzLl.setTag(null);
        this.singleTalkLl.setTag(null);
        this.sosIv.setTag(null);
        this.sosLl.setTag(null);
        this.talkLl.setTag(null);
        this.whiteLight.setTag(null);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Flags everything dirty so the first pass sets every view, including the talk label and
        // click listeners that only a full invalidation sets.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 14 alone; every mask tested in executeBindings includes
     * that bit, so the next pass recomputes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers means a flag set by another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the livemodel variable; any other id leaves state unchanged and
     * returns false so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the livemodel variable
        if (6 == variableId) {
            setLivemodel((com.priberio.main.newlive.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 13, so a rebind that reads the flag also sees the new
     * model. Every model-derived mask includes bit 13, so a new model recomputes all those values;
     * a null model leaves each LiveData slot unregistered at the next pass and the views get the
     * false, zero or null defaults.
     */
    @Override
    public void setLivemodel(@Nullable com.priberio.main.newlive.LiveViewModel Livemodel) {
        this.mLivemodel = Livemodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of the binding itself that property 6 changed, then schedules the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings, and each slot
     * sets its own dirty bit, from 0x1 for duplex up to 0x1000 for speed. An unknown slot returns
     * false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelDuplex((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLivemodelSingleX((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLivemodelAlarm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLivemodelDuplexEnable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLivemodelCamerainfo((MutableLiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 5 :
                return onChangeLivemodelSingleXEnable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLivemodelWhiteLightStatus((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLivemodelPortrait((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLivemodelLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLivemodelTimelineCloudMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLivemodelBinocularFocusType((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeLivemodelRendering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeLivemodelSpeed((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, marks duplex dirty; returning true tells
     * the superclass a rebind is needed. The handlers below follow the same pattern, each with the
     * next bit.
     */
    private boolean onChangeLivemodelDuplex(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelDuplex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the selected state of the single talk button.
     */
    private boolean onChangeLivemodelSingleX(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelSingleX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the selected state of alarmIv.
     */
    private boolean onChangeLivemodelAlarm(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0x6808, so it re-reads rendering before duplexEnable is consulted.
     */
    private boolean onChangeLivemodelDuplexEnable(MutableLiveData<java.lang.Boolean> LivemodelDuplexEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives every value read from the CameraDevice: talk, alarm, white light and
     * binocular support.
     */
    private boolean onChangeLivemodelCamerainfo(MutableLiveData<com.priberio.devicecomponents.CameraDevice> Livemodelcamerainfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of mask 0x6820, so it re-reads rendering before singleXEnable is consulted.
     */
    private boolean onChangeLivemodelSingleXEnable(MutableLiveData<java.lang.Boolean> LivemodelSingleXEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelWhiteLightStatus(MutableLiveData<java.lang.Integer> LivemodelWhiteLightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelPortrait(MutableLiveData<java.lang.Boolean> LivemodelPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes both the live and not-live containers and the binocular focus row, whose
     * mask 0x6110 includes it.
     */
    private boolean onChangeLivemodelLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelTimelineCloudMode(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelTimelineCloudMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes the focus text and drawable together.
     */
    private boolean onChangeLivemodelBinocularFocusType(MutableLiveData<java.lang.Integer> LivemodelBinocularFocusType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of masks 0x6800, 0x6808 and 0x6820, so a rendering change also
     * re-evaluates the duplex and single talk enabled states.
     */
    private boolean onChangeLivemodelRendering(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelRendering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 pairs with bits 13 and 14 in mask 0x7000, the only mask here that reaches above
     * 0x6xxx.
     */
    private boolean onChangeLivemodelSpeed(androidx.lifecycle.LiveData<java.lang.Double> LivemodelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock; a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost. The local copy also gains
        // higher bits below that record which side a condition took and gate later reads.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps the whole pass on one instance even if setLivemodel runs
        // meanwhile.
        LiveViewModel livemodel = mLivemodel;
        LiveData<Boolean> LivemodelLive = null;
        Boolean livemodelLiveGetValue = null;
        CameraDevice livemodelCamerainfoGetValue = null;
        // Locals keep these defaults when their block is skipped; each view update at the end is
        // guarded by the same mask as the block that computes its value, so a default is only
        // pushed when it was really recomputed.
        boolean duplex = false;
        boolean notDuplex = false;
        boolean singleX = false;
        boolean alarm = false;
        boolean showPTZ = false;
        boolean supportThirdAlarm = false;
        boolean noFullDuplexTalk = false;
        boolean supportAcoustoOpticAlarmFeature = false;
        boolean supportFullDuplexTalk = false;
        boolean supportWhiteLight = false;
        boolean supportBinocular = false;
        boolean whiteLightOn = false;
        boolean portrait = false;
        boolean live = false;
        boolean notLive = false;
        boolean timelineCloudMode = false;
        boolean rendering = false;
        String focusText = null;
        Drawable focusDrawable = null;
        String speedText = null;
        int colorMboundView4 = 0;
        int colorMboundView7 = 0;
        int colorMboundView10 = 0;
        int colorMboundView20 = 0;
        int colorMboundView23 = 0;
        int colorMboundView26 = 0;
        int colorMboundView27 = 0;

        // bits 0-12: livemodel observables, bit 13: livemodel variable, bit 14: invalidate all
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Duplex is read when its own bit, the model bit or the full-invalidation bit is set,
            // and this 0x6000-plus-one-field-bit pattern repeats for each LiveData below.
            // updateLiveDataRegistration points slot 0 at the current LiveData, or drops it when
            // the model is null.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Boolean> LivemodelDuplex = null;
                if (livemodel != null) {
                    // read livemodel.duplex
                    LivemodelDuplex = livemodel.getDuplex();
                }
                updateLiveDataRegistration(0, LivemodelDuplex);

                // safeUnbox turns a null value into false, so an unset duplex reads as off and
                // notDuplex as true.
                duplex = ViewDataBinding.safeUnbox(LivemodelDuplex != null ? LivemodelDuplex.getValue() : null);
                // read safeUnbox(!livemodel.duplex.getValue())
                notDuplex = ViewDataBinding.safeUnbox(!duplex);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Boolean> LivemodelSingleX = null;
                if (livemodel != null) {
                    // read livemodel.singleX
                    LivemodelSingleX = livemodel.getSingleX();
                }
                updateLiveDataRegistration(1, LivemodelSingleX);

                // A null singleX value unboxes to false and leaves the button unselected.
                singleX = ViewDataBinding.safeUnbox(LivemodelSingleX != null ? LivemodelSingleX.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> LivemodelAlarm = null;
                if (livemodel != null) {
                    // read livemodel.alarm
                    LivemodelAlarm = livemodel.getAlarm();
                }
                updateLiveDataRegistration(2, LivemodelAlarm);

                // A null alarm value unboxes to false and leaves alarmIv unselected.
                alarm = ViewDataBinding.safeUnbox(LivemodelAlarm != null ? LivemodelAlarm.getValue() : null);
            }
            // showPTZ and supportThirdAlarm come from plain getters, not LiveData, so they refresh
            // only when a new model is set or on full invalidation.
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (livemodel != null) {
                        // read livemodel.showPTZ
                        showPTZ = livemodel.isShowPTZ();
                        // read livemodel.supportThirdAlarm
                        supportThirdAlarm = livemodel.isSupportThirdAlarm();
                    }
            }
            // Camera info is read on a camera change and also on a live change, because the
            // binocular focus row depends on both; the camera-only values inside are limited to
            // mask 0x6010.
            if ((dirtyFlags & 0x6110L) != 0) {
                LiveData<CameraDevice> LivemodelCamerainfo = null;
                if (livemodel != null) {
                    // read livemodel.camerainfo
                    LivemodelCamerainfo = livemodel.getCamerainfo();
                }
                updateLiveDataRegistration(4, LivemodelCamerainfo);

                // A null model or a null camera value leaves every support flag false, which hides
                // every optional feature row.
                if (LivemodelCamerainfo != null) {
                    // read livemodel.camerainfo.getValue()
                    livemodelCamerainfoGetValue = LivemodelCamerainfo.getValue();
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (livemodelCamerainfoGetValue != null) {
                        supportAcoustoOpticAlarmFeature = livemodelCamerainfoGetValue.isSupportAcoustoOpticAlarmFeature();
                        supportFullDuplexTalk = livemodelCamerainfoGetValue.isSupportFullDuplexTalk();
                        supportWhiteLight = livemodelCamerainfoGetValue.isSupportWhiteLight();
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {
                        // These high bits exist only in the local copy and record which side a
                        // condition took: 0x10000000000 later allows reading isPrivateShare, and
                        // 0x40000000000000 allows reading hasSpeaker.
                        if(supportAcoustoOpticAlarmFeature) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    noFullDuplexTalk = !supportFullDuplexTalk;
                    if ((dirtyFlags & 0x6010L) != 0) {
                        if(noFullDuplexTalk) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }
                if (livemodelCamerainfoGetValue != null) {
                    // read camerainfo.isSupportBinocular()
                    supportBinocular = livemodelCamerainfoGetValue.isSupportBinocular();
                }
                // A binocular camera sets 0x40000000, which later re-reads live so the focus row
                // can appear only on a live, binocular camera.
                if ((dirtyFlags & 0x6110L) != 0) {
                    if(supportBinocular) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Only a status of exactly 1 selects the white light button; null unboxes to 0, so an
            // unset status reads as off, as does any other number such as 2.
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<Integer> LivemodelWhiteLightStatus = null;
                if (livemodel != null) {
                    // read livemodel.whiteLightStatus
                    LivemodelWhiteLightStatus = livemodel.getWhiteLightStatus();
                }
                updateLiveDataRegistration(6, LivemodelWhiteLightStatus);

                // read safeUnbox(livemodel.whiteLightStatus.getValue()) == 1
                whiteLightOn = ViewDataBinding.safeUnbox(LivemodelWhiteLightStatus != null ? LivemodelWhiteLightStatus.getValue() : null) == 1;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Boolean> LivemodelPortrait = null;
                if (livemodel != null) {
                    // read livemodel.portrait
                    LivemodelPortrait = livemodel.getPortrait();
                }
                updateLiveDataRegistration(7, LivemodelPortrait);

                // read safeUnbox(livemodel.portrait.getValue())
                portrait = ViewDataBinding.safeUnbox(LivemodelPortrait != null ? LivemodelPortrait.getValue() : null);
            }
            // The raw Boolean is kept in livemodelLiveGetValue so the binocular read further down
            // can fall back to it.
            if ((dirtyFlags & 0x6100L) != 0) {
                if (livemodel != null) {
                    // read livemodel.live
                    LivemodelLive = livemodel.getLive();
                }
                updateLiveDataRegistration(8, LivemodelLive);

                if (LivemodelLive != null) {
                    // read livemodel.live.getValue()
                    livemodelLiveGetValue = LivemodelLive.getValue();
                }
                // An unset live value unboxes to false, which hides mboundView1 and shows
                // mboundView24.
                live = ViewDataBinding.safeUnbox(livemodelLiveGetValue);
                // read safeUnbox(!safeUnbox(livemodel.live.getValue()))
                notLive = ViewDataBinding.safeUnbox(!live);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<Boolean> LivemodelTimelineCloudMode = null;
                if (livemodel != null) {
                    // read livemodel.timelineCloudMode
                    LivemodelTimelineCloudMode = livemodel.getTimelineCloudMode();
                }
                updateLiveDataRegistration(9, LivemodelTimelineCloudMode);

                // read safeUnbox(livemodel.timelineCloudMode.getValue())
                timelineCloudMode = ViewDataBinding.safeUnbox(LivemodelTimelineCloudMode != null ? LivemodelTimelineCloudMode.getValue() : null);
            }
            // A focus type of 0, or an unset one, which unboxes to 0, picks the short focus text
            // and drawable; any other value, for example 1, picks the long focus ones.
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<Integer> LivemodelBinocularFocusType = null;
                if (livemodel != null) {
                    // read livemodel.binocularFocusType
                    LivemodelBinocularFocusType = livemodel.getBinocularFocusType();
                }
                updateLiveDataRegistration(10, LivemodelBinocularFocusType);

                // read safeUnbox(livemodel.binocularFocusType.getValue()) == 0
                boolean binocularFocusTypeGetValue0 = ViewDataBinding.safeUnbox(LivemodelBinocularFocusType != null ? LivemodelBinocularFocusType.getValue() : null) == 0;
                if ((dirtyFlags & 0x6400L) != 0) {
                    if(binocularFocusTypeGetValue0) {
                            dirtyFlags |= 0x4000100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000080000L;
                    }
                }
                // Resources and context come from the target views themselves, so no separate
                // Context is needed.
                focusText = mboundView10.getResources().getString(binocularFocusTypeGetValue0 ? R.string.short_focus : R.string.long_focus);
                focusDrawable = (binocularFocusTypeGetValue0) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.image_media_short_focus)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.image_media_long_focus));
            }
            // Rendering is read whenever rendering, duplexEnable or singleXEnable changes, since
            // both enable flags are cleared while nothing is rendering.
            if ((dirtyFlags & 0x6828L) != 0) {
                LiveData<Boolean> LivemodelRendering = null;
                if (livemodel != null) {
                    // read livemodel.rendering
                    LivemodelRendering = livemodel.getRendering();
                }
                updateLiveDataRegistration(11, LivemodelRendering);

                rendering = ViewDataBinding.safeUnbox(LivemodelRendering != null ? LivemodelRendering.getValue() : null);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if(rendering) {
                            dirtyFlags |= 0x11141010010000L;
                    }
                    else {
                            dirtyFlags |= 0x88A0808008000L;
                    }
                }
                // Only a true rendering sets 0x100000000, the bit that allows singleXEnable to be
                // read; 0x400000000 below plays the same role for duplexEnable. With rendering
                // false neither LiveData is read in this pass.
                if ((dirtyFlags & 0x6820L) != 0) {
                    if(rendering) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x6808L) != 0) {
                    if(rendering) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // While rendering is true the labels get color_999999, and mboundView26 gets
                // white; otherwise each gets its alternate resource, and the views are also
                // disabled at the update step.
                if ((dirtyFlags & 0x6800L) != 0) {
                    colorMboundView7 = ((rendering) ? (getColorFromResource(mboundView7, R.color.color_999999)) : (getColorFromResource(mboundView7, R.color.color_4D999999)));
                    colorMboundView20 = ((rendering) ? (getColorFromResource(mboundView20, R.color.color_999999)) : (getColorFromResource(mboundView20, R.color.color_4D999999)));
                    colorMboundView27 = ((rendering) ? (getColorFromResource(mboundView27, R.color.color_999999)) : (getColorFromResource(mboundView27, R.color.color_4D999999)));
                    colorMboundView10 = ((rendering) ? (getColorFromResource(mboundView10, R.color.color_999999)) : (getColorFromResource(mboundView10, R.color.color_4D999999)));
                    colorMboundView23 = ((rendering) ? (getColorFromResource(mboundView23, R.color.color_999999)) : (getColorFromResource(mboundView23, R.color.color_4D999999)));
                    colorMboundView26 = ((rendering) ? (getColorFromResource(mboundView26, R.color.white)) : (getColorFromResource(mboundView26, R.color.color_4Dffffff)));
                    colorMboundView4 = ((rendering) ? (getColorFromResource(mboundView4, R.color.color_999999)) : (getColorFromResource(mboundView4, R.color.color_4D999999)));
                }
            }
            // Speed is prefixed with x using Double's own string form, so 1.5 becomes x1.5 and 2.0
            // becomes x2.0.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<Double> LivemodelSpeed = null;
                if (livemodel != null) {
                    // read livemodel.speed
                    LivemodelSpeed = livemodel.getSpeed();
                }
                updateLiveDataRegistration(12, LivemodelSpeed);

                Double speedGetValue = null;
                if (LivemodelSpeed != null) {
                    // read livemodel.speed.getValue()
                    speedGetValue = LivemodelSpeed.getValue();
                }
                // read ("x") + (livemodel.speed.getValue())
                speedText = ("x") + (speedGetValue);
            }
        }
        // Build configuration does not change while the app runs, so these checks are made only on
        // full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                if(AppBuildConfig.isBluebirdOrEn()) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if((AppBuildConfig.isBluebirdOrEn()) || (AppBuildConfig.isBluebirdCamgo())) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if(((AppBuildConfig.isBluebirdOrEn()) || (AppBuildConfig.isBluebirdCamgo())) || (AppBuildConfig.isHisense())) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        boolean hasSpeaker = false;
        // hasSpeaker is only asked of the camera when full duplex talk is not supported, through
        // the bit set at the noFullDuplexTalk check.
        if ((dirtyFlags & 0x40000000000000L) != 0 && livemodelCamerainfoGetValue != null) {
            // read camerainfo.hasSpeaker()
            hasSpeaker = livemodelCamerainfoGetValue.hasSpeaker();
        }

        boolean duplexEnable = false;
        // duplexEnable is read, and slot 3 re-registered, only when rendering was true in this
        // pass.
        if ((dirtyFlags & 0x400000000L) != 0) {
            LiveData<Boolean> LivemodelDuplexEnable = null;
            if (livemodel != null) {
                // read livemodel.duplexEnable
                LivemodelDuplexEnable = livemodel.getDuplexEnable();
            }
            updateLiveDataRegistration(3, LivemodelDuplexEnable);

            duplexEnable = ViewDataBinding.safeUnbox(LivemodelDuplexEnable != null ? LivemodelDuplexEnable.getValue() : null);
        }

        boolean singleXEnable = false;
        // singleXEnable is read, and slot 5 re-registered, only when rendering was true in this
        // pass.
        if ((dirtyFlags & 0x100000000L) != 0) {
            LiveData<Boolean> LivemodelSingleXEnable = null;
            if (livemodel != null) {
                // read livemodel.singleXEnable
                LivemodelSingleXEnable = livemodel.getSingleXEnable();
            }
            updateLiveDataRegistration(5, LivemodelSingleXEnable);

            singleXEnable = ViewDataBinding.safeUnbox(LivemodelSingleXEnable != null ? LivemodelSingleXEnable.getValue() : null);
        }

        // Re-reads live for a binocular camera even when live itself did not change, so a camera
        // update alone still yields the current live state for the focus row.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (livemodel != null) {
                    // read livemodel.live
                    LivemodelLive = livemodel.getLive();
                }
                updateLiveDataRegistration(8, LivemodelLive);

                // read safeUnbox(livemodel.live.getValue())
                live = ViewDataBinding.safeUnbox(LivemodelLive != null ? LivemodelLive.getValue() : livemodelLiveGetValue);
        }

        boolean notPrivateShare = false;
        // isPrivateShare is consulted only when the camera supports the acousto-optic alarm
        // feature.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // read !camerainfo.isPrivateShare()
            notPrivateShare = !(livemodelCamerainfoGetValue != null ? livemodelCamerainfoGetValue.isPrivateShare() : false);
        }

        boolean binocularFocusVisible = false;
        // The focus row shows only for a binocular camera that is live; for example
        // supportBinocular true with live false hides it.
        if ((dirtyFlags & 0x6110L) != 0) {
            // read supportBinocular ? safeUnbox(livemodel.live.getValue()) : false
            binocularFocusVisible = supportBinocular ? live : false;
        }

        int colorMboundView17 = 0;
        // While not rendering, single talk is shown disabled whatever singleXEnable holds, and its
        // label mboundView17 takes the alternate color.
        if ((dirtyFlags & 0x6820L) != 0) {
            if (!rendering) {
                singleXEnable = false;
            }
            if ((dirtyFlags & 0x6820L) != 0) {
                if(singleXEnable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            colorMboundView17 = getColorFromResource(mboundView17, singleXEnable ? R.color.color_999999 : R.color.color_4D999999);
        }
        else {
            singleXEnable = false;
        }

        int colorMboundView14 = 0;
        // Same rule for the duplex talk button mboundView12 and its label mboundView14: no
        // rendering means disabled and the alternate color.
        if ((dirtyFlags & 0x6808L) != 0) {
            if (!rendering) {
                duplexEnable = false;
            }
            if ((dirtyFlags & 0x6808L) != 0) {
                if(duplexEnable) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            colorMboundView14 = getColorFromResource(mboundView14, duplexEnable ? R.color.color_999999 : R.color.color_4D999999);
        }
        else {
            duplexEnable = false;
        }

        // The alarm row needs both the acousto-optic feature and a non-private share, and single
        // talk is dropped whenever full duplex talk is supported.
        if ((dirtyFlags & 0x6010L) != 0) {
            if (!supportAcoustoOpticAlarmFeature) {
                notPrivateShare = false;
            }
            if (!noFullDuplexTalk) {
                hasSpeaker = false;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if(hasSpeaker) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            notPrivateShare = false;
            hasSpeaker = false;
        }

        // single talk needs a speaker, no full duplex talk and a microphone
        boolean singleTalkVisible = (dirtyFlags & 0x4000000L) != 0 && livemodelCamerainfoGetValue != null ? livemodelCamerainfoGetValue.hasMicrophone() : false;
        // For example, a camera without full duplex talk but with speaker and microphone shows
        // singleTalkLl and hides talkLl; the same camera with full duplex talk shows talkLl and
        // hides singleTalkLl. A pass without bit 0x10 forces the value false, but the update that
        // uses it is skipped too.
        if ((dirtyFlags & 0x6010L) == 0 || !hasSpeaker) {
            singleTalkVisible = false;
        }

        // Rendering drives the enabled state of the controls: image buttons go through
        // LiveCameraStatusUtil.setEnable, and labels get setEnabled plus the color chosen above.
        if ((dirtyFlags & 0x6800L) != 0) {
            LiveCameraStatusUtil.setEnable(alarmIv, rendering);
            mboundView10.setTextColor(colorMboundView10);
            this.mboundView10.setEnabled(rendering);
            LiveCameraStatusUtil.setEnable(mboundView19, rendering);
            this.mboundView20.setTextColor(colorMboundView20);
            LiveCameraStatusUtil.setEnable(mboundView22, rendering);
            this.mboundView23.setTextColor(colorMboundView23);
            this.mboundView23.setEnabled(rendering);
            mboundView26.setEnabled(rendering);
            mboundView26.setTextColor(colorMboundView26);
            mboundView27.setEnabled(rendering);
            mboundView27.setTextColor(colorMboundView27);
            this.mboundView4.setTextColor(colorMboundView4);
            this.mboundView4.setEnabled(rendering);
            this.mboundView7.setTextColor(colorMboundView7);
            mboundView7.setEnabled(rendering);
            LiveCameraStatusUtil.setEnable(mboundView9, rendering);
            LiveCameraStatusUtil.setEnable(sosIv, rendering);
        }
        // Selection state marks toggles that are on: alarm here, and singleX, duplex and
        // whiteLightOn below.
        if ((dirtyFlags & 0x6004L) != 0) {
            LiveCameraStatusUtil.setSelect(alarmIv, alarm);
        }
        // Rows for optional camera features are shown or removed through
        // ViewUtils.setVisibleOrGone whenever camera info changes.
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewUtils.setVisibleOrGone(alarmLl, notPrivateShare);
            ViewUtils.setVisibleOrGone(singleTalkLl, singleTalkVisible);
            ViewUtils.setVisibleOrGone(talkLl, supportFullDuplexTalk);
            ViewUtils.setVisibleOrGone(whiteLight, supportWhiteLight);
        }
        // bottomLl follows portrait.
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewUtils.setVisibleOrGone(bottomLl, portrait);
        }
        if ((dirtyFlags & 0x6820L) != 0) {
                LiveCameraStatusUtil.setEnable(ivSingleTalk, singleXEnable);
            this.mboundView17.setTextColor(colorMboundView17);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                LiveCameraStatusUtil.setSelect(ivSingleTalk, singleX);
        }
        if ((dirtyFlags & 0x6110L) != 0) {
                ViewUtils.setVisibleOrGone(llBinocularFocus, binocularFocusVisible);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                ViewUtils.setVisibleOrGone(llSpeed, timelineCloudMode);
        }
        // mboundView1 gets live and mboundView24 gets its negation.
        if ((dirtyFlags & 0x6100L) != 0) {
                ViewUtils.setVisibleOrGone(mboundView1, live);
                ViewUtils.setVisibleOrGone(mboundView24, notLive);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                TextViewBindingAdapter.setText(mboundView10, focusText);
                ImageViewBindingAdapter.setImageDrawable(mboundView9, focusDrawable);
        }
        if ((dirtyFlags & 0x6808L) != 0) {
            LiveCameraStatusUtil.setEnable(mboundView12, duplexEnable);
            mboundView14.setTextColor(colorMboundView14);
        }
        // Duplex switches between the timer mboundView13 and the label mboundView14, and also
        // selects the duplex button.
        if ((dirtyFlags & 0x6001L) != 0) {
                LiveCameraStatusUtil.setSelect(mboundView12, duplex);
                ViewUtils.setVisibleOrGone(mboundView13, duplex);
                ViewUtils.setRecord(mboundView13, duplex, false);
                ViewUtils.setVisibleOrGone(mboundView14, notDuplex);
        }
        // A build-configuration check picks between the press-to-talk and audio talk strings;
        // clicks on mboundView19 report id 1 and clicks on mboundView20 report id 2.
        if ((dirtyFlags & 0x4000L) != 0) {
                TextViewBindingAdapter.setText(mboundView17, (AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) ? mboundView17.getResources().getString(R.string.live_press_talk) : mboundView17.getResources().getString(R.string.livePlayer_audioTalk));
                mboundView19.setOnClickListener(mCallback1);
                mboundView20.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                LiveCameraStatusUtil.setSelect(mboundView22, whiteLightOn);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                TextViewBindingAdapter.setText(mboundView26, speedText);
        }
        // PTZ and SOS rows follow the non-LiveData model flags read under mask 0x6000.
        if ((dirtyFlags & 0x6000L) != 0) {
                ViewUtils.setVisibleOrGone(ptzLl, showPTZ);
                ViewUtils.setVisibleOrGone(sosLl, supportThirdAlarm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call showPTZArea on the model, and a click with no model does nothing. The
        // model is copied to a local first so a concurrent setLivemodel(null) between the check
        // and the call cannot cause a NullPointerException.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                com.priberio.main.newlive.LiveViewModel livemodel = mLivemodel;

                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {

                    livemodel.showPTZArea();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                com.priberio.main.newlive.LiveViewModel livemodel = mLivemodel;

                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {

                    livemodel.showPTZArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
