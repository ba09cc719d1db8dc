/*
 * Keeps a landscape live-view action bar in step with a LiveViewModel. It shows, hides, enables or
 * selects the record, talk, mute, PTZ, bitrate and playback-speed controls from the model's
 * LiveData values, the camera's capabilities and AppBuildConfig brand checks. Setting the model,
 * or any observed LiveData firing, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * writes the results to the views. Bits 0x1 to 0x8000 belong to the sixteen observed slots,
 * 0x10000 to the model and 0x20000 to invalidateAll; higher bits exist only inside
 * executeBindings, where they record which side of a condition was taken.
 */
package com.priberio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveCameraStatusUtil;
import com.priberio.main.newlive.LiveViewModel;
import com.example.widget.rockerView.RockerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.AppBuildConfig;

/**
 * Only the six unnamed LinearLayout containers are kept as fields here; every named view
 * (chRecordTime, ivDuplex, rvPtz and the rest) is passed to the superclass constructor, which
 * holds it.
 */
public class NlLandscapeActionButtonsLayoutBindingImpl extends NlLandscapeActionButtonsLayoutBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, keyed by their slot in the bindings
     * array; the only entry is cl_action_buttons, at slot 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_action_buttons, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * mboundView14 is shown only while live is false, through notLiveValue.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * mboundView16 depends only on AppBuildConfig brand checks, so it is bound only when the
     * invalidateAll bit 0x20000 is set.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * mboundView2 has three possible states: GONE, INVISIBLE or VISIBLE, taken from
     * bitratePanelVisibility. It is not visible unless the brand matches, the stream is live and
     * the camera is not a private share.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * mboundView6 is shown only when live is true and the camera reports isSupportFullDuplexTalk.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * mboundView9 is shown only when live is true, the camera lacks full-duplex talk, and the
     * camera has both a speaker and a microphone.
     */
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree into a 20-slot array, indices 0 to 19. The private
     * constructor then casts each slot to its view type.
     */
    public NlLandscapeActionButtonsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NlLandscapeActionButtonsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching local field ids 0 to 15 in onFieldChange.
        // Each cast below must match the slot index that the view holds in the layout, or a
        // ClassCastException results.
        super(bindingComponent, root, 16
            , (Chronometer) bindings[1]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (Chronometer) bindings[11]
            , (Chronometer) bindings[8]
            , (ImageView) bindings[4]
            , (RockerView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, which leaves
        // the view tag free for other code.
        this.chRecordTime.setTag(null);
        this.ivDuplex.setTag(null);
        this.ivGoLive.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSetMute.setTag(null);
        this.ivSingleLandscapeTalk.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.niLSingleTalkCh.setTag(null);
        this.niLTalkCh.setTag(null);
        this.nlLCaptureIv.setTag(null);
        this.rvPtz.setTag(null);
        this.tvBitratePlay.setTag(null);
        this.tvFastPlay.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
    // Forces a first full bind. Without it the views would keep their layout defaults until some
    // value changed.
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Every mask tested in
        // executeBindings includes 0x20000, so this one bit makes every view rebind.
        synchronized(this) {
                mDirtyFlags = 0x00020000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as long as any change or invalidate has been recorded that executeBindings
        // has not yet taken. This binding has no child bindings to consult.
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
        // Only variable id 6, the livemodel, is held by this binding. Any other id returns false
        // so the caller knows the variable was not consumed.
        if (6 == variableId) {
            setLivemodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivemodel(@Nullable LiveViewModel Livemodel) {
        // After 0x10000 is set, the next executeBindings re-reads and re-registers each of the new
        // model's LiveData, as far as the current conditions reach them.
        this.mLivemodel = Livemodel;
        synchronized(this) {
            mDirtyFlags |= 0x00010000L;
        }
        // notifyPropertyChanged(6) tells observers of this binding's own properties that livemodel
        // changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Invoked when an observed LiveData fires. localFieldId is the slot given to
        // updateLiveDataRegistration, so each case must stay paired with the same slot there; for
        // example, live registers as 7 and sets bit 0x80. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelDuplex((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLivemodelSingleX((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLivemodelMute((LiveData<Boolean>) object, fieldId);
            case 3 :
                // Slots 3, 4, 5, 6, 10 and 13 arrive typed as MutableLiveData, but they follow the same
                // one-bit-per-slot pattern as the LiveData slots.
                return onChangeLivemodelDuplexEnable((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeLivemodelCamerainfo((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLivemodelSingleXEnable((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLivemodelPortrait((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeLivemodelLive((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeLivemodelRecord((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeLivemodelVideoDefinitionStr((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeLivemodelLandscapeSpeedShow((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeLivemodelTimelineCloudMode((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeLivemodelIsGeneratePanoramic((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeLivemodelLandscapeBitrateShow((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeLivemodelRendering((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeLivemodelSpeed((LiveData<Double>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and requests no rebind.
        return false;
    }
    private boolean onChangeLivemodelDuplex(LiveData<Boolean> Livemodel, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored. Each
        // handler ORs in bit 1L shifted by its slot number, so slot 9 gives 0x200. Several changes
        // before one rebind therefore accumulate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelSingleX(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelMute(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelDuplexEnable(MutableLiveData Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelCamerainfo(MutableLiveData Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelSingleXEnable(MutableLiveData Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelPortrait(MutableLiveData Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelLive(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelRecord(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelVideoDefinitionStr(LiveData<Integer> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelLandscapeSpeedShow(MutableLiveData Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelTimelineCloudMode(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelIsGeneratePanoramic(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelLandscapeBitrateShow(MutableLiveData Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelRendering(LiveData<Boolean> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelSpeed(LiveData<Double> Livemodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so that a change arriving mid-bind sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model. A null model makes every
        // value fall back to false, 0 or null.
        LiveViewModel livemodel = mLivemodel;
        LiveData livemodelSpeedGet;
        Double livemodelSpeedGetValue;
        Boolean livemodelLiveGetValue;
        boolean muteValue;
        boolean notLive;
        boolean portraitValue;
        boolean singleXValue;
        boolean notPortrait;
        boolean recordValue;
        boolean duplexValue;
        boolean showPTZ;
        boolean recordBoolean;
        LiveData livemodelLiveGet;
        Boolean livemodelRenderingGetValue;
        boolean liveValue;
        String speedText;
        int videoDefinitionStr;
        LiveData livemodelRenderingGet;
        boolean renderingValue;
        boolean notLiveValue;

        // 0x3dfff covers every base bit except 0x2000 (landscapeBitrateShow). That bit is reached
        // later through the brand-derived bits.
        if ((dirtyFlags & 0x3dfffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData livemodelDuplexGet;
                if (livemodel != null) {
                    // read livemodel.duplex
                    livemodelDuplexGet = livemodel.getDuplex();
                } else {
                    livemodelDuplexGet = null;
                }
                // Registering slot 0 makes this binding observe the duplex LiveData, and a null
                // LiveData clears that slot. safeUnbox turns a null Boolean into false.
                updateLiveDataRegistration(0, livemodelDuplexGet);
                duplexValue = ViewDataBinding.safeUnbox(livemodelDuplexGet != null ? (Boolean) livemodelDuplexGet.getValue() : null);
            } else {
                duplexValue = false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData livemodelSingleXGet;
                if (livemodel != null) {
                    // read livemodel.singleX
                    livemodelSingleXGet = livemodel.getSingleX();
                } else {
                    livemodelSingleXGet = null;
                }
                updateLiveDataRegistration(1, livemodelSingleXGet);
                singleXValue = ViewDataBinding.safeUnbox(livemodelSingleXGet != null ? (Boolean) livemodelSingleXGet.getValue() : null);
            } else {
                singleXValue = false;
            }
            // showPTZ is a plain method result and is not observed. It is re-evaluated only when
            // live, the model or an invalidate is dirty.
            long showPtzFlags = dirtyFlags & 0x30080L;
            if (showPtzFlags != 0) {
                if (livemodel != null) {
                    // read livemodel.isShowPTZ()
                    showPTZ = livemodel.isShowPTZ();
                } else {
                    showPTZ = false;
                }
                if (showPtzFlags != 0) {
                    // 0x8000000 records that showPTZ is true. It reopens the live read further
                    // down, so showPtzAndLive always has a live value to combine with.
                    dirtyFlags |= showPTZ ? 0x8000000L : 0x4000000L;
                }
            } else {
                showPTZ = false;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData livemodelMuteGet;
                if (livemodel != null) {
                    // read livemodel.mute
                    livemodelMuteGet = livemodel.getMute();
                } else {
                    livemodelMuteGet = null;
                }
                updateLiveDataRegistration(2, livemodelMuteGet);
                muteValue = ViewDataBinding.safeUnbox(livemodelMuteGet != null ? (Boolean) livemodelMuteGet.getValue() : null);
            } else {
                muteValue = false;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData livemodelPortraitGet;
                if (livemodel != null) {
                    // read livemodel.portrait
                    livemodelPortraitGet = livemodel.getPortrait();
                } else {
                    livemodelPortraitGet = null;
                }
                updateLiveDataRegistration(6, livemodelPortraitGet);
                portraitValue = ViewDataBinding.safeUnbox(livemodelPortraitGet != null ? (Boolean) livemodelPortraitGet.getValue() : null);
                // notPortrait drives llRoot's visibility, while rvPtz receives portraitValue
                // itself.
                notPortrait = ViewDataBinding.safeUnbox(Boolean.valueOf(!portraitValue));
            } else {
                portraitValue = false;
                notPortrait = false;
            }
            // 0x35c90 gathers every base bit whose outputs depend on live: camerainfo, live,
            // LandscapeSpeedShow, timelineCloudMode, isGeneratePanoramic and Rendering, plus the
            // model and invalidate bits.
            if ((dirtyFlags & 0x35c90L) != 0) {
                if (livemodel != null) {
                    // read livemodel.live
                    livemodelLiveGet = livemodel.getLive();
                } else {
                    livemodelLiveGet = null;
                }
                updateLiveDataRegistration(7, livemodelLiveGet);
                if (livemodelLiveGet != null) {
                    // read livemodel.live.getValue()
                    livemodelLiveGetValue = (Boolean) livemodelLiveGet.getValue();
                } else {
                    livemodelLiveGetValue = null;
                }
                liveValue = ViewDataBinding.safeUnbox(livemodelLiveGetValue);
                // 0x800000 (live true) later forces a rendering read for PTZ enable; 0x400000
                // records false.
                if ((dirtyFlags & 0x35080L) != 0) {
                        if (liveValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                // When live is true, 0x200000000000 and 0x20000000 request camerainfo and its
                // full-duplex check for the talk panels. When live is false, those reads are
                // skipped and the talk panels stay hidden.
                if ((dirtyFlags & 0x30090L) != 0) {
                        if (liveValue) {
                                dirtyFlags |= 0x200020000000L;
                        }
                        else {
                                dirtyFlags |= 0x100010000000L;
                        }
                }
                long notLiveFlags = dirtyFlags & 0x30c80L;
                if (notLiveFlags != 0) {
                    notLive = !liveValue;
                    if (notLiveFlags != 0) {
                        // 0x80000000000 (not live) requests timelineCloudMode, because the speed
                        // panel can only show while not live.
                        dirtyFlags |= !liveValue ? 0x80000000000L : 0x40000000000L;
                    }
                    if ((dirtyFlags & 0x30080L) != 0) {
                        notLiveValue = ViewDataBinding.safeUnbox(Boolean.valueOf(notLive));
                    } else {
                        notLiveValue = false;
                    }
                } else {
                    notLiveValue = false;
                    notLive = false;
                }
            } else {
                livemodelLiveGet = null;
                livemodelLiveGetValue = null;
                liveValue = false;
                notLiveValue = false;
                notLive = false;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData livemodelRecordGet;
                if (livemodel != null) {
                    // read livemodel.record
                    livemodelRecordGet = livemodel.getRecord();
                } else {
                    livemodelRecordGet = null;
                }
                updateLiveDataRegistration(8, livemodelRecordGet);
                Boolean livemodelRecordGetValue;
                if (livemodelRecordGet != null) {
                    livemodelRecordGetValue = (Boolean) livemodelRecordGet.getValue();
                } else {
                    livemodelRecordGetValue = null;
                }
                recordValue = ViewDataBinding.safeUnbox(livemodelRecordGetValue);
                // recordBoolean keeps the raw Boolean for ViewUtils.setRecord, and recordValue is
                // the same value unboxed. Both end up false when the value is null.
                if (livemodelRecordGetValue != null) {
                    recordBoolean = livemodelRecordGetValue;
                } else {
                    recordBoolean = false;
                }
            } else {
                recordBoolean = false;
                recordValue = false;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData livemodelVideoDefinitionStrGet;
                if (livemodel != null) {
                    // read livemodel.videoDefinitionStr
                    livemodelVideoDefinitionStrGet = livemodel.getVideoDefinitionStr();
                } else {
                    livemodelVideoDefinitionStrGet = null;
                }
                updateLiveDataRegistration(9, livemodelVideoDefinitionStrGet);
                // The Integer is later passed to TextView.setText(int), so it is used as a string
                // resource id and not as text.
                videoDefinitionStr = ViewDataBinding.safeUnbox(livemodelVideoDefinitionStrGet != null
                        ? (Integer) livemodelVideoDefinitionStrGet.getValue() : null);
            } else {
                videoDefinitionStr = 0;
            }
            // 0x3c028 covers Rendering, speed, singleXEnable and duplexEnable. The enable states
            // of all four require rendering to be true.
            if ((dirtyFlags & 0x3c028L) != 0) {
                if (livemodel != null) {
                    // read livemodel.Rendering
                    livemodelRenderingGet = livemodel.getRendering();
                } else {
                    livemodelRenderingGet = null;
                }
                updateLiveDataRegistration(14, livemodelRenderingGet);
                if (livemodelRenderingGet != null) {
                    livemodelRenderingGetValue = (Boolean) livemodelRenderingGet.getValue();
                } else {
                    livemodelRenderingGetValue = null;
                }
                renderingValue = ViewDataBinding.safeUnbox(livemodelRenderingGetValue);
                // 0x200000000 (rendering true) later triggers the singleXEnable read, and
                // 0x800000000 below triggers the duplexEnable read.
                if ((dirtyFlags & 0x34020L) != 0) {
                        if (renderingValue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
                if ((dirtyFlags & 0x34008L) != 0) {
                        if (renderingValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                }
                // 0x80000000000000 (rendering true) later triggers the speed check that decides
                // whether mute is enabled.
                if ((dirtyFlags & 0x3c000L) != 0) {
                        if (renderingValue) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                }
            } else {
                livemodelRenderingGet = null;
                livemodelRenderingGetValue = null;
                renderingValue = false;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                if (livemodel != null) {
                    // read livemodel.speed
                    livemodelSpeedGet = livemodel.getSpeed();
                } else {
                    livemodelSpeedGet = null;
                }
                updateLiveDataRegistration(15, livemodelSpeedGet);
                if (livemodelSpeedGet != null) {
                    livemodelSpeedGetValue = (Double) livemodelSpeedGet.getValue();
                } else {
                    livemodelSpeedGetValue = null;
                }
                // The speed label is built by string concatenation; for example, a speed of 2.0
                // gives "x2.0".
                speedText = "x" + livemodelSpeedGetValue;
            } else {
                speedText = null;
                livemodelSpeedGet = null;
                livemodelSpeedGetValue = null;
            }
        } else {
            speedText = null;
            livemodelRenderingGetValue = null;
            livemodelSpeedGetValue = null;
            livemodelRenderingGet = null;
            livemodelLiveGet = null;
            livemodelLiveGetValue = null;
            livemodelSpeedGet = null;
            recordBoolean = false;
            videoDefinitionStr = 0;
            singleXValue = false;
            duplexValue = false;
            portraitValue = false;
            notPortrait = false;
            muteValue = false;
            notLiveValue = false;
            recordValue = false;
            liveValue = false;
            showPTZ = false;
            notLive = false;
            renderingValue = false;
        }

        // 0x32090 is camerainfo, live, landscapeBitrateShow, model or invalidate. The brand checks
        // run only then. 0x2000000 (brand matches) reopens the live read below, and the other
        // derived bits record the same checks.
        long brandFlags = dirtyFlags & 0x32090L;
        if (brandFlags != 0) {
            if (brandFlags != 0) {
                dirtyFlags |= AppBuildConfig.isBluebirdOrEn() ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x32090L) != 0) {
                dirtyFlags |= AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isBluebirdCamgo() ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x32090L) != 0) {
                dirtyFlags |= AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()
                        ? 0x2000000L : 0x1000000L;
            }
        }

        boolean timelineCloudMode;
        // This is a second chance to read live, reached when showPTZ is true or the brand matches,
        // and also a read of timelineCloudMode when live is false. Example: only
        // landscapeBitrateShow fires (0x2000), so the first block is skipped; if the brand
        // matches, 0x2000000 brings the live read in here.
        if ((dirtyFlags & 0x8000a000000L) != 0) {
            if ((dirtyFlags & 0xa000000L) != 0) {
                if (livemodel != null) {
                    // read livemodel.live
                    livemodelLiveGet = livemodel.getLive();
                }
                updateLiveDataRegistration(7, livemodelLiveGet);
                // If the LiveData reference is null, this falls back to any value already read. It
                // repeats the derived-bit updates so later blocks see the live-dependent bits.
                liveValue = ViewDataBinding.safeUnbox(livemodelLiveGet != null ? (Boolean) livemodelLiveGet.getValue() : livemodelLiveGetValue);
                if ((dirtyFlags & 0x35080L) != 0) {
                        if (liveValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                if ((dirtyFlags & 0x30090L) != 0) {
                        if (liveValue) {
                                dirtyFlags |= 0x200020000000L;
                        }
                        else {
                                dirtyFlags |= 0x100010000000L;
                        }
                }
            }
            // timelineCloudMode is only read when live is false, because only then can the speed
            // panel appear.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                LiveData livemodelTimelineCloudModeGet;
                if (livemodel != null) {
                    // read livemodel.timelineCloudMode
                    livemodelTimelineCloudModeGet = livemodel.getTimelineCloudMode();
                } else {
                    livemodelTimelineCloudModeGet = null;
                }
                updateLiveDataRegistration(11, livemodelTimelineCloudModeGet);
                timelineCloudMode = ViewDataBinding.safeUnbox(livemodelTimelineCloudModeGet != null
                        ? (Boolean) livemodelTimelineCloudModeGet.getValue() : null);
            } else {
                timelineCloudMode = false;
            }
        } else {
            timelineCloudMode = false;
        }

        long brandAndLiveFlags = dirtyFlags & 0x32090L;
        boolean brandAndLive;
        // brandAndLive equals live for the AppBuildConfig brands checked here and is false
        // otherwise. It gates the bitrate panel and, through 0x8000000000, the private-share read.
        if (brandAndLiveFlags != 0) {
            if (AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) {
                brandAndLive = liveValue;
            } else {
                brandAndLive = false;
            }
            if (brandAndLiveFlags != 0) {
                dirtyFlags |= brandAndLive ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            brandAndLive = false;
        }
        boolean showPtzAndLive;
        if ((dirtyFlags & 0x30080L) != 0) {
            // rvPtz is shown only when isShowPTZ and live are both true.
            showPtzAndLive = showPTZ ? liveValue : false;
        } else {
            showPtzAndLive = false;
        }
        long notLiveFlags = dirtyFlags & 0x30c80L;
        if (notLiveFlags != 0) {
            // This reduces timelineCloudMode to (not live AND timeline cloud mode). 0x80000000
            // then requests LandscapeSpeedShow.
            if (!notLive) {
                timelineCloudMode = false;
            }
            if (notLiveFlags != 0) {
                dirtyFlags |= timelineCloudMode ? 0x80000000L : 0x40000000L;
            }
        } else {
            timelineCloudMode = false;
        }

        CameraDevice cameraInfo;
        boolean noFullDuplexTalk;
        boolean notPrivateShare;
        int speedShowVisibility;
        boolean supportFullDuplexTalk;
        LiveData livemodelCamerainfoGet;
        // Camera info is read when live is true, for the talk panels, or when brandAndLive is
        // true, for the private-share check.
        if ((dirtyFlags & 0x2080a0800000L) != 0) {
            if ((dirtyFlags & 0x208020000000L) != 0) {
                if (livemodel != null) {
                    // read livemodel.camerainfo
                    livemodelCamerainfoGet = livemodel.getCamerainfo();
                } else {
                    livemodelCamerainfoGet = null;
                }
                updateLiveDataRegistration(4, livemodelCamerainfoGet);
                if (livemodelCamerainfoGet != null) {
                    cameraInfo = (CameraDevice) livemodelCamerainfoGet.getValue();
                } else {
                    cameraInfo = null;
                }
                // The full-duplex test runs only under the live-true bits. A missing CameraDevice
                // counts as no support.
                if ((dirtyFlags & 0x200020000000L) != 0) {
                    if (cameraInfo != null) {
                        supportFullDuplexTalk = cameraInfo.isSupportFullDuplexTalk();
                    } else {
                        supportFullDuplexTalk = false;
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        noFullDuplexTalk = !supportFullDuplexTalk;
                    } else {
                        noFullDuplexTalk = false;
                    }
                } else {
                    supportFullDuplexTalk = false;
                    noFullDuplexTalk = false;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    // notPrivateShare is true when the camera info is missing or isPrivateShare
                    // returns false.
                    notPrivateShare = !(cameraInfo != null ? cameraInfo.isPrivateShare() : false);
                } else {
                    notPrivateShare = false;
                }
            } else {
                livemodelCamerainfoGet = null;
                cameraInfo = null;
                supportFullDuplexTalk = false;
                noFullDuplexTalk = false;
                notPrivateShare = false;
            }
            long speedShowFlags = dirtyFlags & 0x80000000L;
            if (speedShowFlags != 0) {
                LiveData livemodelLandscapeSpeedShowGet;
                if (livemodel != null) {
                    // read livemodel.LandscapeSpeedShow
                    livemodelLandscapeSpeedShowGet = livemodel.getLandscapeSpeedShow();
                } else {
                    livemodelLandscapeSpeedShowGet = null;
                }
                updateLiveDataRegistration(10, livemodelLandscapeSpeedShowGet);
                boolean landscapeSpeedShow = ViewDataBinding.safeUnbox(livemodelLandscapeSpeedShowGet != null
                        ? (Boolean) livemodelLandscapeSpeedShowGet.getValue() : null);
                if (speedShowFlags != 0) {
                    dirtyFlags |= landscapeSpeedShow ? 0x2000000000L : 0x1000000000L;
                }
                // A false LandscapeSpeedShow gives View.INVISIBLE (4), which keeps the space; true
                // gives View.VISIBLE (0).
                if (!landscapeSpeedShow) {
                    speedShowVisibility = 4;
                } else {
                    speedShowVisibility = 0;
                }
            } else {
                speedShowVisibility = 0;
            }
            // 0x800000 (live true) forces a rendering read even when the first block skipped it.
            // Example: only live fires (0x80), mask 0x3c028 misses, and rendering is read here so
            // PTZ enable is correct.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (livemodel != null) {
                    // read livemodel.Rendering
                    livemodelRenderingGet = livemodel.getRendering();
                }
                updateLiveDataRegistration(14, livemodelRenderingGet);
                renderingValue = ViewDataBinding.safeUnbox(livemodelRenderingGet != null
                        ? (Boolean) livemodelRenderingGet.getValue() : livemodelRenderingGetValue);
                if ((dirtyFlags & 0x34020L) != 0) {
                        if (renderingValue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
                if ((dirtyFlags & 0x34008L) != 0) {
                        if (renderingValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                }
                if ((dirtyFlags & 0x3c000L) != 0) {
                        if (renderingValue) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                }
            }
        } else {
            livemodelCamerainfoGet = null;
            cameraInfo = null;
            supportFullDuplexTalk = false;
            noFullDuplexTalk = false;
            speedShowVisibility = 0;
            notPrivateShare = false;
        }

        long liveAndRenderingFlags = dirtyFlags & 0x35080L;
        boolean liveAndRendering;
        if (liveAndRenderingFlags != 0) {
            // 0x20000000000 (live and rendering both true) requests isGeneratePanoramic for PTZ
            // enable.
            if (liveValue) {
                liveAndRendering = renderingValue;
            } else {
                liveAndRendering = false;
            }
            if (liveAndRenderingFlags != 0) {
                dirtyFlags |= liveAndRendering ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            liveAndRendering = false;
        }
        long talkFlags = dirtyFlags & 0x30090L;
        if (talkFlags != 0) {
            // Talk panels appear only while live, so both talk values are forced false otherwise.
            // 0x800000000000 (no full duplex) then requests hasSpeaker.
            if (!liveValue) {
                supportFullDuplexTalk = false;
            }
            if (!liveValue) {
                noFullDuplexTalk = false;
            }
            if (talkFlags != 0) {
                dirtyFlags |= noFullDuplexTalk ? 0x800000000000L : 0x400000000000L;
            }
        } else {
            supportFullDuplexTalk = false;
            noFullDuplexTalk = false;
        }
        int speedPanelVisibility;
        if ((dirtyFlags & 0x30c80L) != 0) {
            // The speed panel is GONE (8) unless the stream is not live and in timeline cloud
            // mode; then it takes INVISIBLE or VISIBLE from LandscapeSpeedShow. Example: live
            // false, timeline true, speed-show false gives 4.
            speedPanelVisibility = !timelineCloudMode ? 8 : speedShowVisibility;
        } else {
            speedPanelVisibility = 0;
        }
        long bitrateFlags = dirtyFlags & 0x32090L;
        if (bitrateFlags != 0) {
            // Bitrate is shown only when brandAndLive is true and the camera is not a private
            // share. 0x80000 then requests landscapeBitrateShow.
            if (!brandAndLive) {
                notPrivateShare = false;
            }
            if (bitrateFlags != 0) {
                dirtyFlags |= notPrivateShare ? 0x80000L : 0x40000L;
            }
        } else {
            notPrivateShare = false;
        }

        boolean duplexEnableValue;
        boolean hasSpeaker;
        boolean singleXEnableValue;
        boolean notGeneratingPanoramic;
        int bitrateShowVisibility;
        boolean normalSpeed;
        // Each read in this block is guarded by one derived bit set above. The bits must be set
        // before this point, or these reads would be skipped.
        if ((dirtyFlags & 0x80820a00080000L) != 0) {
            if ((dirtyFlags & 0x800000000L) != 0) {
                LiveData livemodelDuplexEnableGet;
                if (livemodel != null) {
                    // read livemodel.duplexEnable
                    livemodelDuplexEnableGet = livemodel.getDuplexEnable();
                } else {
                    livemodelDuplexEnableGet = null;
                }
                updateLiveDataRegistration(3, livemodelDuplexEnableGet);
                duplexEnableValue = ViewDataBinding.safeUnbox(livemodelDuplexEnableGet != null
                        ? (Boolean) livemodelDuplexEnableGet.getValue() : null);
            } else {
                duplexEnableValue = false;
            }
            // camerainfo is re-read here only if an earlier block left the reference unset.
            // cameraInfo keeps an earlier value when the LiveData is null.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (livemodel != null) {
                    // read livemodel.camerainfo
                    livemodelCamerainfoGet = livemodel.getCamerainfo();
                }
                updateLiveDataRegistration(4, livemodelCamerainfoGet);
                if (livemodelCamerainfoGet != null) {
                    cameraInfo = (CameraDevice) livemodelCamerainfoGet.getValue();
                }
                if (cameraInfo != null) {
                    hasSpeaker = cameraInfo.hasSpeaker();
                } else {
                    hasSpeaker = false;
                }
            } else {
                hasSpeaker = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                LiveData livemodelSingleXEnableGet;
                if (livemodel != null) {
                    // read livemodel.singleXEnable
                    livemodelSingleXEnableGet = livemodel.getSingleXEnable();
                } else {
                    livemodelSingleXEnableGet = null;
                }
                updateLiveDataRegistration(5, livemodelSingleXEnableGet);
                singleXEnableValue = ViewDataBinding.safeUnbox(livemodelSingleXEnableGet != null
                        ? (Boolean) livemodelSingleXEnableGet.getValue() : null);
            } else {
                singleXEnableValue = false;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                LiveData livemodelIsGeneratePanoramicGet;
                if (livemodel != null) {
                    // read livemodel.isGeneratePanoramic
                    livemodelIsGeneratePanoramicGet = livemodel.isGeneratePanoramic();
                } else {
                    livemodelIsGeneratePanoramicGet = null;
                }
                updateLiveDataRegistration(12, livemodelIsGeneratePanoramicGet);
                // The PTZ control stays disabled while a panoramic image is being generated; a
                // null value counts as not generating.
                notGeneratingPanoramic = !ViewDataBinding.safeUnbox(livemodelIsGeneratePanoramicGet != null
                        ? (Boolean) livemodelIsGeneratePanoramicGet.getValue() : null);
            } else {
                notGeneratingPanoramic = false;
            }
            long bitrateShowFlags = dirtyFlags & 0x80000L;
            if (bitrateShowFlags != 0) {
                LiveData livemodelLandscapeBitrateShowGet;
                if (livemodel != null) {
                    // read livemodel.landscapeBitrateShow
                    livemodelLandscapeBitrateShowGet = livemodel.getLandscapeBitrateShow();
                } else {
                    livemodelLandscapeBitrateShowGet = null;
                }
                updateLiveDataRegistration(13, livemodelLandscapeBitrateShowGet);
                boolean landscapeBitrateShow = ViewDataBinding.safeUnbox(livemodelLandscapeBitrateShowGet != null
                        ? (Boolean) livemodelLandscapeBitrateShowGet.getValue() : null);
                if (bitrateShowFlags != 0) {
                    dirtyFlags |= landscapeBitrateShow ? 0x20000000000000L : 0x10000000000000L;
                }
                if (!landscapeBitrateShow) {
                    bitrateShowVisibility = 4;
                } else {
                    bitrateShowVisibility = 0;
                }
            } else {
                bitrateShowVisibility = 0;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                // read livemodel.speed
                LiveData speedLiveData = livemodel != null ? livemodel.getSpeed() : livemodelSpeedGet;
                updateLiveDataRegistration(15, speedLiveData);
                // Mute is enabled only at a speed of exactly 1.0. A null speed unboxes to 0.0 and
                // so counts as not normal.
                if (ViewDataBinding.safeUnbox(speedLiveData != null ? (Double) speedLiveData.getValue() : livemodelSpeedGetValue) == 1.0) {
                    normalSpeed = true;
                } else {
                    normalSpeed = false;
                }
            } else {
                normalSpeed = false;
            }
        } else {
            normalSpeed = false;
            bitrateShowVisibility = 0;
            hasSpeaker = false;
            singleXEnableValue = false;
            duplexEnableValue = false;
            notGeneratingPanoramic = false;
        }

        int bitratePanelVisibility;
        if ((dirtyFlags & 0x32090L) != 0) {
            // The panel is GONE unless notPrivateShare is true. Example: brand matches, live, not
            // a private share, and bitrate-show false gives INVISIBLE (4).
            bitratePanelVisibility = notPrivateShare ? bitrateShowVisibility : 8;
        } else {
            bitratePanelVisibility = 0;
        }
        // Single talk is enabled only when rendering is true and singleXEnable is true.
        boolean singleTalkEnabled = (dirtyFlags & 0x34020L) != 0 ? !renderingValue ? false : singleXEnableValue : false;
        boolean duplexEnabled;
        if ((dirtyFlags & 0x34008L) != 0) {
            duplexEnabled = !renderingValue ? false : duplexEnableValue;
        } else {
            duplexEnabled = false;
        }
        // PTZ is enabled only when the stream is live, rendering and not generating a panorama.
        boolean ptzEnabled = (dirtyFlags & 0x35080L) != 0 ? !liveAndRendering ? false : notGeneratingPanoramic : false;
        long speakerFlags = dirtyFlags & 0x30090L;
        if (speakerFlags != 0) {
            // hasSpeaker counts only while live without full-duplex support. 0x2000000000000 then
            // requests hasMicrophone.
            if (!noFullDuplexTalk) {
                hasSpeaker = false;
            }
            if (speakerFlags != 0) {
                dirtyFlags |= hasSpeaker ? 0x2000000000000L : 0x1000000000000L;
            }
        } else {
            hasSpeaker = false;
        }
        long muteFlags = dirtyFlags & 0x3c000L;
        boolean muteEnabled;
        if (muteFlags != 0) {
            muteEnabled = !renderingValue ? false : normalSpeed;
        } else {
            muteEnabled = false;
        }
        boolean hasMicrophone;
        // camerainfo is re-read if needed, so hasMicrophone comes from the current CameraDevice; a
        // missing device counts as no microphone.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // read livemodel.camerainfo
            LiveData cameraInfoLiveData = livemodel != null ? livemodel.getCamerainfo() : livemodelCamerainfoGet;
            updateLiveDataRegistration(4, cameraInfoLiveData);
            if (cameraInfoLiveData != null) {
                cameraInfo = (CameraDevice) cameraInfoLiveData.getValue();
            }
            if (cameraInfo != null) {
                hasMicrophone = cameraInfo.hasMicrophone();
            } else {
                hasMicrophone = false;
            }
        } else {
            hasMicrophone = false;
        }
        long talkPanelFlags = dirtyFlags & 0x30090L;
        // Clears hasMicrophone when the talk bits were not dirty or the speaker gate failed, so
        // that mboundView9 depends on this one value.
        if (talkPanelFlags == 0 || !hasSpeaker) {
            hasMicrophone = false;
        }

        // Each view is written only when its own mask is set, and these are the same masks that
        // guarded its inputs. A view is never written from a defaulted value that was not computed
        // in this pass.
        if ((dirtyFlags & 0x30100L) != 0) {
            ViewUtils.setVisibleOrGone(this.chRecordTime, recordValue);
            ViewUtils.setRecord(this.chRecordTime, recordBoolean, true);
            // ivGoLive and ivRecord are both selected while recording.
            LiveCameraStatusUtil.setSelect(this.ivGoLive, recordValue);
            LiveCameraStatusUtil.setSelect(this.ivRecord, recordValue);
        }
        if ((dirtyFlags & 0x34008L) != 0) {
            LiveCameraStatusUtil.setEnable(this.ivDuplex, duplexEnabled);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Duplex selects ivDuplex and shows niLTalkCh. Single talk does the same for
            // ivSingleLandscapeTalk and niLSingleTalkCh further down.
            LiveCameraStatusUtil.setSelect(this.ivDuplex, duplexValue);
            ViewUtils.setVisibleOrGone(this.niLTalkCh, duplexValue);
            ViewUtils.setRecord(this.niLTalkCh, duplexValue, true);
        }
        // 0x34000 is the rendering bit. The record, capture, bitrate and speed controls are
        // enabled only while rendering.
        if ((dirtyFlags & 0x34000L) != 0) {
            LiveCameraStatusUtil.setEnable(this.ivRecord, renderingValue);
            LiveCameraStatusUtil.setEnable(this.nlLCaptureIv, renderingValue);
            this.tvBitratePlay.setEnabled(renderingValue);
            this.tvFastPlay.setEnabled(renderingValue);
        }
        if (muteFlags != 0) {
            LiveCameraStatusUtil.setEnable(this.ivSetMute, muteEnabled);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            LiveCameraStatusUtil.setSelect(this.ivSetMute, muteValue);
        }
        if ((dirtyFlags & 0x34020L) != 0) {
            LiveCameraStatusUtil.setEnable(this.ivSingleLandscapeTalk, singleTalkEnabled);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            LiveCameraStatusUtil.setSelect(this.ivSingleLandscapeTalk, singleXValue);
            ViewUtils.setVisibleOrGone(this.niLSingleTalkCh, singleXValue);
            ViewUtils.setRecord(this.niLSingleTalkCh, singleXValue, true);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // llRoot is shown only in landscape.
            ViewUtils.setVisibleOrGone(this.llRoot, notPortrait);
            this.rvPtz.setPortrait(portraitValue);
        }
        if ((dirtyFlags & 0x30c80L) != 0) {
            this.mboundView12.setVisibility(speedPanelVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            ViewUtils.setVisibleOrGone(this.mboundView14, notLiveValue);
            ViewUtils.setVisibleOrGone(this.rvPtz, showPtzAndLive);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Shown for the AppBuildConfig brands checked here and hidden otherwise, so it is
            // bound only on invalidateAll.
            ViewUtils.setVisibleOrGone(this.mboundView16,
                    AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isBluebirdCamgo() ? true : AppBuildConfig.isHisense());
        }
        if ((dirtyFlags & 0x32090L) != 0) {
            this.mboundView2.setVisibility(bitratePanelVisibility);
        }
        if (talkPanelFlags != 0) {
            // mboundView6 and mboundView9 cannot both be visible: one needs full-duplex support
            // and the other needs its absence.
            ViewUtils.setVisibleOrGone(this.mboundView6, supportFullDuplexTalk);
            ViewUtils.setVisibleOrGone(this.mboundView9, hasMicrophone);
        }
        if ((dirtyFlags & 0x35080L) != 0) {
            this.rvPtz.setEnabled(ptzEnabled);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The int overload treats videoDefinitionStr as a string resource id.
            this.tvBitratePlay.setText(videoDefinitionStr);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // Receives the "x"-prefixed speed label built from the speed LiveData.
            TextViewBindingAdapter.setText(this.tvFastPlay, speedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
