/*
 * Concrete binding for the video-talk control panel: it maps the layout's seven views, watches
 * five LiveData values on LivePlayViewModel and applies them as the visibility, enabled, selected
 * and text state of the switches. Changes become bits in mDirtyFlags under a lock: 0x1 to 0x10 for
 * the five LiveData slots, 0x20 for a new view model and 0x40 for a full invalidation.
 * requestRebind then leads to executeBindings, which takes and clears the bits, re-reads only the
 * affected values, re-registers their LiveData slots and updates only the views those bits touch.
 * Clicks on the microphone and speaker switches come back through _internalCallbackOnClick.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.priberio.commonbase.util.ViewUtils;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.mediaplay.intercom.TalkStatusListener;
import com.vi.nhe.page.live.LivePlayViewModel;
import binding.BR;
import ui.OnClickCallbackListener;

public class LayoutVideoTalkControlBindingImpl extends LayoutVideoTalkControlBinding implements OnClickCallbackListener.ClickCallback {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs to binding-array slots for views that have an ID but no expression: the status tip
     * goes to slot 5 and the hang-up button to slot 6, which match the casts in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_video_talk_status_tip, 5);
        sViewsWithIds.put(R.id.iv_hang_up, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are built once in the constructor, with source ids 2 and 1; those are the ids
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Starts with every bit set, so a pending-bindings check during construction reports work; the
     * constructor's invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutVideoTalkControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout, and slots 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private LayoutVideoTalkControlBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Five is the number of LiveData slots (0 to 4) that executeBindings registers and
        // onFieldChange dispatches. Slots follow the superclass parameter order: 6 is hang-up, 4
        // is the lens-facing switch, 3 is camera, 1 is microphone, 2 is speaker and 5 is the
        // status tip.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to find the bound views, now that the views are
        // mapped; views 5 and 6 were found by ID and are not touched.
        mboundView0.setTag(null);
        tvSystemCameraLensfacingSwitch.setTag(null);
        tvSystemCameraSwitch.setTag(null);
        tvSystemMicrophoneSwitch.setTag(null);
        tvSystemSpeakerSwitch.setTag(null);
        setRootTag(root);
        mCallback11 = new OnClickCallbackListener(this, 2);
        mCallback10 = new OnClickCallbackListener(this, 1);
        // Sets 0x40 so the first executeBindings installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: every mask tested in executeBindings includes 0x40, so
            // this single bit refreshes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the liveV2ViewModel variable is recognised; any other id returns false, which tells
        // the caller the variable was not handled.
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((com.vi.nhe.page.live.LivePlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveV2ViewModel(
            @Nullable com.vi.nhe.page.live.LivePlayViewModel LiveV2ViewModel) {
        // The field is written before the bit is set, so a rebind started by that bit reads the
        // new view model.
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized (this) {
            // Every value mask in executeBindings includes 0x20, so a new view model re-reads all
            // five values and moves each LiveData registration onto the new instance; only the
            // 0x40 listener block is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 microphone status, 1
        // talk status, 2 talk switch, 3 camera status, 4 voice value. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeLiveV2ViewModelSystemMicroPhoneStatus(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeLiveV2ViewModelVideoTalkStatus(
                        (androidx.lifecycle.LiveData<com.vi.nhe.mediaplay.intercom.TalkStatusListener.TalkStatus>) object,
                        fieldId);
            case 2:
                return onChangeLiveV2ViewModelVideoTalkSwitch(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeLiveV2ViewModelSystemCameraStatus(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeLiveV2ViewModelCurVoiceValue(
                        (androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveV2ViewModelSystemMicroPhoneStatus(
            androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelSystemMicroPhoneStatus,
            int fieldId) {
        // Only the whole-object notification BR._all sets the bit; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveV2ViewModelVideoTalkStatus(androidx.lifecycle.LiveData<com.vi.nhe.mediaplay.intercom.TalkStatusListener.TalkStatus> LiveV2ViewModelVideoTalkStatus,
            int fieldId) {
        // Bit 0x2 feeds two masks: 0x62 for the enabled state of the three switches and 0x6a for
        // the visibility of the lens-facing switch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveV2ViewModelVideoTalkSwitch(
            androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelVideoTalkSwitch,
            int fieldId) {
        // Bit 0x4 drives only the root panel's visibility, through mask 0x64.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveV2ViewModelSystemCameraStatus(
            androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelSystemCameraStatus,
            int fieldId) {
        // Bit 0x8 feeds mask 0x68 for the camera text and selection, and mask 0x6a for the
        // lens-facing switch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveV2ViewModelCurVoiceValue(
            androidx.lifecycle.LiveData<java.lang.Float> LiveV2ViewModelCurVoiceValue, int fieldId) {
        // Bit 0x10 drives the speaker text and selection through mask 0x70.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the same lock the setters use, so a change that arrives while
        // views are being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below uses the same instance even if the field
        // is replaced during the pass.
        LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
        LiveData<TalkStatusListener.TalkStatus> liveV2ViewModelVideoTalkStatus = null;
        TalkStatusListener.TalkStatus liveV2ViewModelVideoTalkStatusGetValue = null;
        boolean liveV2ViewModelVideoTalkStatusTalking = false;
        boolean liveV2ViewModelSystemMicroPhoneStatusBoolean = false;
        java.lang.String systemMicrophoneText = null;
        boolean liveV2ViewModelVideoTalkSwitchBoolean = false;
        boolean liveV2ViewModelSystemCameraStatusBoolean = false;
        java.lang.String systemCameraText = null;
        boolean liveV2ViewModelCurVoiceValueNotZero = false;
        java.lang.String systemSpeakerText = null;

        // 0x7f covers all seven trigger bits; each inner mask is one value's own bit plus 0x20 and
        // 0x40, so a value is re-read when it changed or when the whole binding must refresh.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Boolean> liveV2ViewModelSystemMicroPhoneStatus = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.systemMicroPhoneStatus
                    liveV2ViewModelSystemMicroPhoneStatus = liveV2ViewModel.getSystemMicroPhoneStatus();
                }
                // Registering null when there is no view model drops any earlier observer in slot
                // 0; safeUnbox then turns a missing or null value into false, which selects
                // close_system_microphone.
                updateLiveDataRegistration(0, liveV2ViewModelSystemMicroPhoneStatus);
                liveV2ViewModelSystemMicroPhoneStatusBoolean = safeUnbox(liveV2ViewModelSystemMicroPhoneStatus != null
                        ? liveV2ViewModelSystemMicroPhoneStatus.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= liveV2ViewModelSystemMicroPhoneStatusBoolean ? 0x4000L : 0x2000L;
                }
                systemMicrophoneText = tvSystemMicrophoneSwitch.getResources().getString(
                        liveV2ViewModelSystemMicroPhoneStatusBoolean ? R.string.open_system_microphone
                                : R.string.close_system_microphone);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.videoTalkStatus
                    liveV2ViewModelVideoTalkStatus = liveV2ViewModel.getVideoTalkStatus();
                }
                updateLiveDataRegistration(1, liveV2ViewModelVideoTalkStatus);
                if (liveV2ViewModelVideoTalkStatus != null) {
                    liveV2ViewModelVideoTalkStatusGetValue = liveV2ViewModelVideoTalkStatus.getValue();
                }
                // A null status, from a missing view model or a LiveData with no value yet, is not
                // STATUS_TALKING and counts as not talking.
                liveV2ViewModelVideoTalkStatusTalking = liveV2ViewModelVideoTalkStatusGetValue
                        == TalkStatusListener.TalkStatus.STATUS_TALKING;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> liveV2ViewModelVideoTalkSwitch = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.videoTalkSwitch
                    liveV2ViewModelVideoTalkSwitch = liveV2ViewModel.getVideoTalkSwitch();
                }
                updateLiveDataRegistration(2, liveV2ViewModelVideoTalkSwitch);
                liveV2ViewModelVideoTalkSwitchBoolean = safeUnbox(liveV2ViewModelVideoTalkSwitch != null
                        ? liveV2ViewModelVideoTalkSwitch.getValue() : null);
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                LiveData<java.lang.Boolean> liveV2ViewModelSystemCameraStatus = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.systemCameraStatus
                    liveV2ViewModelSystemCameraStatus = liveV2ViewModel.getSystemCameraStatus();
                }
                updateLiveDataRegistration(3, liveV2ViewModelSystemCameraStatus);
                liveV2ViewModelSystemCameraStatusBoolean = safeUnbox(liveV2ViewModelSystemCameraStatus != null
                        ? liveV2ViewModelSystemCameraStatus.getValue() : null);
                if ((dirtyFlags & 0x6aL) != 0) {
                    // 0x100 marks that the talk status is needed for the lens facing switch
                    if (liveV2ViewModelSystemCameraStatusBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= liveV2ViewModelSystemCameraStatusBoolean ? 0x400L : 0x200L;
                }
                // The text is built only under 0x68. When only the talk-status bit 0x2 brought
                // this block in, the camera value is read just for the lens-facing switch, and the
                // null text is never applied because the setText below also needs 0x68.
                systemCameraText = (dirtyFlags & 0x68L) != 0
                        ? tvSystemCameraSwitch.getResources().getString(liveV2ViewModelSystemCameraStatusBoolean
                                ? R.string.open_system_camera : R.string.close_system_camera)
                        : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Float> liveV2ViewModelCurVoiceValue = null;
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.curVoiceValue
                    liveV2ViewModelCurVoiceValue = liveV2ViewModel.getCurVoiceValue();
                }
                updateLiveDataRegistration(4, liveV2ViewModelCurVoiceValue);
                // Any value other than 0.0 counts as sound on; for example, a null value unboxes
                // to 0.0, so the speaker switch shows close_system_speaker and is not selected.
                liveV2ViewModelCurVoiceValueNotZero = safeUnbox(liveV2ViewModelCurVoiceValue != null
                        ? liveV2ViewModelCurVoiceValue.getValue() : null) != 0.0F;
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= liveV2ViewModelCurVoiceValueNotZero ? 0x1000L : 0x800L;
                }
                systemSpeakerText = tvSystemSpeakerSwitch.getResources().getString(
                        liveV2ViewModelCurVoiceValueNotZero ? R.string.open_system_speaker
                                : R.string.close_system_speaker);
            }
        }
        // Runs only when the camera is on. If the camera bit 0x8 changed alone, the 0x62 block
        // above was skipped and talking would still be false; this re-reads the talk status, so
        // flags of 0x8 with the camera on still show the lens switch during a talk.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<TalkStatusListener.TalkStatus> videoTalkStatus = liveV2ViewModel != null
                    ? liveV2ViewModel.getVideoTalkStatus() : liveV2ViewModelVideoTalkStatus;
            updateLiveDataRegistration(1, videoTalkStatus);
            liveV2ViewModelVideoTalkStatusTalking = (videoTalkStatus != null ? videoTalkStatus.getValue()
                    : liveV2ViewModelVideoTalkStatusGetValue) == TalkStatusListener.TalkStatus.STATUS_TALKING;
        }
        // Mask 0x6a: a change in camera status or talk status, a new view model, or a full
        // invalidation can change the lens switch; with the camera off the result is false and the
        // talk status is not read.
        long lensfacingFlags = dirtyFlags & 0x6aL;
        // the lens facing switch shows only while the camera is on and the talk is running
        boolean lensfacingVisible = lensfacingFlags != 0 && liveV2ViewModelSystemCameraStatusBoolean
                ? liveV2ViewModelVideoTalkStatusTalking : false;
        // Only invalidateAll sets 0x40, so touch interception and both click listeners are applied
        // on full invalidations and not on value changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.interceptTouchEvent(this.mboundView0, true);
            this.tvSystemMicrophoneSwitch.setOnClickListener(this.mCallback10);
            this.tvSystemSpeakerSwitch.setOnClickListener(this.mCallback11);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A missing view model or an unset talk-switch value unboxes to false before it
            // reaches the root panel.
            ViewUtils.setVisibleOrGone(this.mboundView0, liveV2ViewModelVideoTalkSwitchBoolean);
        }
        if (lensfacingFlags != 0) {
            ViewUtils.setVisibleOrGone(this.tvSystemCameraLensfacingSwitch, lensfacingVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // All three switches follow the same talking flag, so none can be used outside a
            // running talk; the lens-facing switch is handled only by its visibility above.
            this.tvSystemCameraSwitch.setEnabled(liveV2ViewModelVideoTalkStatusTalking);
            this.tvSystemMicrophoneSwitch.setEnabled(liveV2ViewModelVideoTalkStatusTalking);
            this.tvSystemSpeakerSwitch.setEnabled(liveV2ViewModelVideoTalkStatusTalking);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemCameraSwitch, systemCameraText);
            this.tvSystemCameraSwitch.setSelected(liveV2ViewModelSystemCameraStatusBoolean);
        }
        // The text and the selected state come from the same microphone value in one pass, so the
        // label and the selected look cannot disagree.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMicrophoneSwitch, systemMicrophoneText);
            this.tvSystemMicrophoneSwitch.setSelected(liveV2ViewModelSystemMicroPhoneStatusBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemSpeakerSwitch, systemSpeakerText);
            this.tvSystemSpeakerSwitch.setSelected(liveV2ViewModelCurVoiceValueNotZero);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0){
        switch(sourceId){
            // Source id 1 is mCallback10, which is set on the microphone switch.
            case 1:
            {
                // localize variables for thread safety
                // liveV2ViewModel
                com.vi.nhe.page.live.LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
                // A click that arrives before a view model is set is ignored.
                if (liveV2ViewModel != null) {
                    liveV2ViewModel.switchSystemMicroPhone();
                }
                break;
            }
            // Source id 2 is mCallback11, which is set on the speaker switch and calls switchMute.
            case 2:
            {
                // localize variables for thread safety
                // liveV2ViewModel
                com.vi.nhe.page.live.LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
                if (liveV2ViewModel != null) {
                    liveV2ViewModel.switchMute();
                }
                break;
            }
        }
    }
}
