/*
 * Keeps the one-call screen's views in step with a LiveCallViewModel. Setting the model, or a
 * change in any of its nine observed LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, re-registers each LiveData under a fixed local id, and updates only the views that depend
 * on them. Some values are read only under conditions worked out during the same pass:
 * privateShare only while showUI is true, and duplexEnable only while onePlay is true. The reply
 * controls depend on onePlay, duplexEnable and talk together.
 */
package com.priberio.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveCameraStatusUtil;
import app.live.LiveCallViewModel;

public class ActivityOneCallBindingImpl extends ActivityOneCallBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression, mapped to their slot in the bindings
        // array; slots 0 to 12 hold the bound views, so these take 13 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priberio.ipc.R.id.clxplayerview, 13);
        sViewsWithIds.put(com.priberio.ipc.R.id.thumb_image, 14);
        sViewsWithIds.put(com.priberio.ipc.R.id.time_tv, 15);
    }
    /**
     * Bits: 0x1 turnOn, 0x2 mute, 0x4 cameraName, 0x8 showUI, 0x10 privateShare, 0x20 showloading,
     * 0x40 duplexEnable, 0x80 onePlay, 0x100 talk, 0x200 the model itself, 0x400 invalidateAll.
     * Bits from 0x800 upward are set only on the local copy inside executeBindings, to record
     * which side of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Chronometer mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityOneCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: 13 bound views plus the 3 id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOneCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData fields this binding may observe, matching local field ids 0
        // to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.v2.nhe.player.CLXPlayerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Views with no public field are kept here; each setTag(null) clears the layout tag that
        // mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Chronometer) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.muteTv.setTag(null);
        this.progressBar.setTag(null);
        this.replyIv.setTag(null);
        this.replyLl.setTag(null);
        this.replyTv.setTag(null);
        this.ringTv.setTag(null);
        this.talkIv.setTag(null);
        this.talkLl.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings includes
                // 0x400, so this one bit covers all inputs.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x200 from setOneCallModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the oneCallModel variable; any other id returns false, so the caller
        // knows it was not handled here.
        if (8 == variableId) {
            setOneCallModel((LiveCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneCallModel(@Nullable LiveCallViewModel OneCallModel) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new model.
        this.mOneCallModel = OneCallModel;
        synchronized(this) {
            // 0x200 is part of every model-related mask (for example 0x601 and 0x7c0), so the next
            // pass re-reads and re-registers every LiveData from the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; ids 0 to 8 map to bits 0x1
        // through 0x100. A true result tells the base class the views need rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeOneCallModelTurnOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOneCallModelMute((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOneCallModelCameraName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOneCallModelShowUI((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOneCallModelPrivateShare((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeOneCallModelShowloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOneCallModelDuplexEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeOneCallModelOnePlay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeOneCallModelTalk((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneCallModelTurnOn(androidx.lifecycle.LiveData<java.lang.Boolean> OneCallModelTurnOn, int fieldId) {
        // fieldId 0 is a value change of the LiveData; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelMute(androidx.lifecycle.LiveData<java.lang.Boolean> OneCallModelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelCameraName(androidx.lifecycle.LiveData<java.lang.String> OneCallModelCameraName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelShowUI(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OneCallModelShowUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelPrivateShare(androidx.lifecycle.LiveData<java.lang.Boolean> OneCallModelPrivateShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelShowloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OneCallModelShowloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelDuplexEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OneCallModelDuplexEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelOnePlay(androidx.lifecycle.LiveData<java.lang.Boolean> OneCallModelOnePlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCallModelTalk(androidx.lifecycle.LiveData<java.lang.Boolean> OneCallModelTalk, int fieldId) {
        if (fieldId == 0) {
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
            // The bits are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCallViewModel oneCallModel = mOneCallModel;
        // Defaults used when the model or a LiveData is null; safeUnbox also turns a null Boolean
        // into false, so a missing model hides or disables the views that depend on these values.
        boolean turnOnValue = false;
        boolean notTurnOn = false;
        boolean muteValue = false;
        boolean reply = false;
        String oneCallModelCameraNameGetValue = null;
        boolean showUIValue = false;
        boolean showloadingValue = false;
        boolean onePlayValue = false;
        int muteTvTextColor = 0;
        LiveData<Boolean> oneCallModelTalk = null;
        Boolean oneCallModelTalkGetValue = null;
        boolean talkValue = false;
        boolean notTalk = false;
        boolean replyEnabled = false;
        boolean notPrivateShare = false;
        boolean duplexEnabled = false;
        int mboundView12TextColor = 0;
        boolean showReply = false;
        int replyTvTextColor = 0;

        // 0x7ff is every input bit from 0x1 to 0x400; with none set, this block computes nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> oneCallModelTurnOn = null;
                if (oneCallModel != null) {
                    // read OneCallModel.turnOn
                    oneCallModelTurnOn = oneCallModel.getTurnOn();
                }
                // Moves the observer to the current LiveData under local id 0 (bit 0x1); with a
                // null LiveData the old registration is dropped.
                updateLiveDataRegistration(0, oneCallModelTurnOn);
                turnOnValue = ViewDataBinding.safeUnbox(oneCallModelTurnOn != null ? oneCallModelTurnOn.getValue() : null);
                notTurnOn = !turnOnValue;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> oneCallModelMute = null;
                if (oneCallModel != null) {
                    // read OneCallModel.mute
                    oneCallModelMute = oneCallModel.getMute();
                }
                updateLiveDataRegistration(1, oneCallModelMute);
                muteValue = ViewDataBinding.safeUnbox(oneCallModelMute != null ? oneCallModelMute.getValue() : null);
            }
            // reply is a plain boolean, not a LiveData, so it is refreshed only for a new model or
            // invalidateAll (0x600).
            if ((dirtyFlags & 0x600L) != 0 && oneCallModel != null) {
                // read OneCallModel.reply
                reply = oneCallModel.isReply();
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> oneCallModelCameraName = null;
                if (oneCallModel != null) {
                    // read OneCallModel.cameraName
                    oneCallModelCameraName = oneCallModel.getCameraName();
                }
                updateLiveDataRegistration(2, oneCallModelCameraName);
                if (oneCallModelCameraName != null) {
                    oneCallModelCameraNameGetValue = oneCallModelCameraName.getValue();
                }
            }
            // 0x618 is showUI, privateShare, model or all, because showReply depends on both
            // values.
            if ((dirtyFlags & 0x618L) != 0) {
                LiveData<Boolean> oneCallModelShowUI = null;
                if (oneCallModel != null) {
                    // read OneCallModel.showUI
                    oneCallModelShowUI = oneCallModel.getShowUI();
                }
                updateLiveDataRegistration(3, oneCallModelShowUI);
                showUIValue = ViewDataBinding.safeUnbox(oneCallModelShowUI != null ? oneCallModelShowUI.getValue() : null);
                if ((dirtyFlags & 0x618L) != 0) {
                    // 0x400000 records showUI true, which lets privateShare be read below;
                    // 0x200000 records false.
                    if (showUIValue) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Boolean> oneCallModelShowloading = null;
                if (oneCallModel != null) {
                    // read OneCallModel.showloading
                    oneCallModelShowloading = oneCallModel.getShowloading();
                }
                updateLiveDataRegistration(5, oneCallModelShowloading);
                showloadingValue = ViewDataBinding.safeUnbox(oneCallModelShowloading != null ? oneCallModelShowloading.getValue() : null);
            }
            // 0x7c0 covers duplexEnable, onePlay, talk, model and all, because the reply state
            // below depends on all three values.
            if ((dirtyFlags & 0x7c0L) != 0) {
                LiveData<Boolean> oneCallModelOnePlay = null;
                if (oneCallModel != null) {
                    // read OneCallModel.onePlay
                    oneCallModelOnePlay = oneCallModel.getOnePlay();
                }
                updateLiveDataRegistration(7, oneCallModelOnePlay);
                onePlayValue = ViewDataBinding.safeUnbox(oneCallModelOnePlay != null ? oneCallModelOnePlay.getValue() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    dirtyFlags |= onePlayValue ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x7c0L) != 0) {
                    // 0x4000 (onePlay true) is the bit that allows duplexEnable to be read below.
                    dirtyFlags |= onePlayValue ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    // Example: onePlay true gives theme_txt_white; false gives color_4Dffffff.
                    muteTvTextColor = ViewDataBinding.getColorFromResource(muteTv,
                            onePlayValue ? R.color.theme_txt_white : R.color.color_4Dffffff);
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (oneCallModel != null) {
                    // read OneCallModel.talk
                    oneCallModelTalk = oneCallModel.getTalk();
                }
                updateLiveDataRegistration(8, oneCallModelTalk);
                if (oneCallModelTalk != null) {
                    oneCallModelTalkGetValue = oneCallModelTalk.getValue();
                }
                talkValue = ViewDataBinding.safeUnbox(oneCallModelTalkGetValue);
                // Both start as !talk; notTalk keeps it for showing mboundView12, while
                // replyEnabled is narrowed further below.
                replyEnabled = !talkValue;
                notTalk = replyEnabled;
            }
        }
        // privateShare is only read while the UI is shown
        if ((dirtyFlags & 0x400000L) != 0) {
            // When this block is skipped, notPrivateShare stays false, and showReply only uses it
            // when showUI is true.
            LiveData<Boolean> oneCallModelPrivateShare = null;
            if (oneCallModel != null) {
                // read OneCallModel.privateShare
                oneCallModelPrivateShare = oneCallModel.getPrivateShare();
            }
            updateLiveDataRegistration(4, oneCallModelPrivateShare);
            notPrivateShare = !ViewDataBinding.safeUnbox(oneCallModelPrivateShare != null ? oneCallModelPrivateShare.getValue() : null);
        }
        // duplexEnable is only read while onePlay is true
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> oneCallModelDuplexEnable = null;
            if (oneCallModel != null) {
                // read OneCallModel.duplexEnable
                oneCallModelDuplexEnable = oneCallModel.getDuplexEnable();
            }
            updateLiveDataRegistration(6, oneCallModelDuplexEnable);
            duplexEnabled = ViewDataBinding.safeUnbox(oneCallModelDuplexEnable != null ? oneCallModelDuplexEnable.getValue() : null);
        }
        if ((dirtyFlags & 0x7c0L) != 0) {
            // This makes duplexEnabled equal to onePlay AND duplexEnable. Example: onePlay false
            // with duplexEnable true gives false, so mboundView12 gets color_4Dffffff and
            // mboundView9 and talkIv are disabled.
            if (!onePlayValue) {
                duplexEnabled = false;
            }
            if ((dirtyFlags & 0x6c0L) != 0) {
                dirtyFlags |= duplexEnabled ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7c0L) != 0) {
                // 0x100000 (duplex true) causes talk to be read again below to decide
                // replyEnabled.
                dirtyFlags |= duplexEnabled ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6c0L) != 0) {
                mboundView12TextColor = ViewDataBinding.getColorFromResource(mboundView12,
                        duplexEnabled ? R.color.theme_txt_white : R.color.color_4Dffffff);
            }
        }
        else {
            // None of the inputs changed; these values go unused because every view update that
            // reads them checks 0x6c0 or 0x7c0.
            mboundView12TextColor = 0;
            duplexEnabled = false;
        }
        if ((dirtyFlags & 0x618L) != 0) {
            // showReply is showUI AND NOT privateShare. Example: showUI true with privateShare
            // true gives false, so replyLl is gone.
            showReply = showUIValue ? notPrivateShare : false;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (oneCallModel != null) {
                // read OneCallModel.talk
                oneCallModelTalk = oneCallModel.getTalk();
            }
            updateLiveDataRegistration(8, oneCallModelTalk);
            // If the talk LiveData is null, the value read earlier in this pass is used instead.
            talkValue = ViewDataBinding.safeUnbox(oneCallModelTalk != null ? oneCallModelTalk.getValue() : oneCallModelTalkGetValue);
            replyEnabled = !talkValue;
        }
        if ((dirtyFlags & 0x7c0L) != 0) {
            // The final replyEnabled is onePlay AND duplexEnable AND NOT talk. Example: onePlay
            // true, duplexEnable true and talk true give false, so replyIv is disabled and replyTv
            // gets color_4Dffffff.
            if (!duplexEnabled) {
                replyEnabled = false;
            }
            if ((dirtyFlags & 0x7c0L) != 0) {
                dirtyFlags |= replyEnabled ? 0x40000L : 0x20000L;
            }
            replyTvTextColor = ViewDataBinding.getColorFromResource(replyTv,
                    replyEnabled ? R.color.theme_txt_white : R.color.color_4Dffffff);
        }
        else {
            // Not applied, for the same reason as the duplex else branch above.
            replyTvTextColor = 0;
            replyEnabled = false;
        }

        // During talk, mboundView11 is shown and ViewUtils.setRecord gets talk with true;
        // otherwise mboundView12 is shown. The two views never show together.
        if ((dirtyFlags & 0x700L) != 0) {
                ViewUtils.setVisibleOrGone(this.mboundView11, talkValue);
                ViewUtils.setRecord(this.mboundView11, talkValue, true);
                ViewUtils.setVisibleOrGone(this.mboundView12, notTalk);
                LiveCameraStatusUtil.setSelect(this.talkIv, talkValue);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {
                this.mboundView12.setTextColor(mboundView12TextColor);
                LiveCameraStatusUtil.setEnable(this.mboundView9, duplexEnabled);
                LiveCameraStatusUtil.setEnable(this.talkIv, duplexEnabled);
        }
        // mboundView9 shows while turnOn is false, and talkIv shows while it is true.
        if ((dirtyFlags & 0x601L) != 0) {
                ViewUtils.setVisibleOrGone(this.mboundView9, notTurnOn);
                this.ringTv.setSelected(turnOnValue);
                ViewUtils.setVisibleOrGone(this.talkIv, turnOnValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                this.muteTv.setEnabled(onePlayValue);
                this.muteTv.setTextColor(muteTvTextColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                this.muteTv.setSelected(muteValue);
        }
        // 0x608 leaves out the privateShare bit because these four views depend only on showUI.
        if ((dirtyFlags & 0x608L) != 0) {
                ViewUtils.setVisibleOrGone(this.muteTv, showUIValue);
                ViewUtils.setVisibleOrGone(this.ringTv, showUIValue);
                ViewUtils.setVisibleOrGone(this.talkLl, showUIValue);
                ViewUtils.setVisibleOrGone(this.titleTv, showUIValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                ViewUtils.setVisibleOrGone(this.progressBar, showloadingValue);
        }
        if ((dirtyFlags & 0x7c0L) != 0) {
                this.replyIv.setEnabled(replyEnabled);
                this.replyTv.setTextColor(replyTvTextColor);
        }
        // reply is applied only for a new model or invalidateAll, since it is not observed.
        if ((dirtyFlags & 0x600L) != 0) {
                LiveCameraStatusUtil.setSelect(this.replyIv, reply);
        }
        if ((dirtyFlags & 0x618L) != 0) {
                ViewUtils.setVisibleOrGone(this.replyLl, showReply);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // A null LiveData or value passes null text to the adapter.
                TextViewBindingAdapter.setText(this.titleTv, oneCallModelCameraNameGetValue);
        }
    }
}
