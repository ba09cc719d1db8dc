/*
 * Keeps the portrait action-button row in step with a LiveViewModel. Each of nine LiveData
 * properties of the model is observed through a numbered local field, and a change to one sets a
 * single bit in mDirtyFlags. requestRebind schedules executeBindings, which takes and clears those
 * bits under the lock. It then re-reads only the properties whose bits, or the model and
 * full-refresh bits, are set, and pushes the results into the text, enabled, selected and
 * visibility state of the row's views. Two outputs need a second property only when a first one is
 * true, so the second property is read and observed only on that branch.
 */
package com.priberio.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Its mutable state is mDirtyFlags plus the inherited model reference. After construction every
 * read or write of mDirtyFlags happens inside synchronized(this), so bits set while a rebind is
 * running are not lost.
 */
public class NlPortraitActionButtonsLayoutBindingImpl extends NlPortraitActionButtonsLayoutBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by tag. The stored value is the
        // view's slot in the bindings array, so the bar-middle image lands at index 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priberio.ipc.R.id.iv_fullscreen_dh_player_bar_middle, 6);
    }

    public NlPortraitActionButtonsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 view slots. Tagged views go
        // in by their tag index, and the one id-mapped view goes in at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NlPortraitActionButtonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 8 in onFieldChange. The slots are passed in the parent's parameter order, not index
        // order: slot 2 is the text view, slot 0 the root LinearLayout and slot 1 the
        // RelativeLayout.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. The slot-6 image was
        // found by id, so its tag is left alone.
        this.cloudVideoDefinition.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSound.setTag(null);
        this.llRoot.setTag(null);
        this.nlCaptureIv.setTag(null);
        this.nlPRl.setTag(null);
        setRootTag(root);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 10 (0x400) rather than OR-ing it in. Every group mask in
                // executeBindings includes 0x400, so this one bit forces each property to be
                // re-read and each view to be updated.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so any nonzero dirty bit counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the livemodel variable. Any other id returns false, so the caller knows
        // the value was not taken. A value that is not a LiveViewModel fails the cast with a
        // ClassCastException.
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
            // Bit 9 (0x200) marks the model itself as replaced. Like bit 10 it is part of every
            // group mask, so a new model causes all properties to be re-read and each LiveData
            // registration to move to the new model's objects.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property id 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from 0
        // to 8. Each case forwards to a handler that sets bit 1 << id, so slot 3 sets 0x8. Unknown
        // ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelPortrait((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLivemodelLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLivemodelRecord((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLivemodelVideoDefinitionStr((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLivemodelMute((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLivemodelCamerainfo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLivemodelLandscapeBitrateShow((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeLivemodelRendering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLivemodelSpeed((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivemodelPortrait(androidx.lifecycle.MutableLiveData LivemodelPortrait, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData observer reports, counts as a
        // change. Returning true asks for a rebind. Each handler below follows the same pattern
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelRecord(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelVideoDefinitionStr(androidx.lifecycle.LiveData<java.lang.Integer> LivemodelVideoDefinitionStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelMute(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelCamerainfo(androidx.lifecycle.MutableLiveData LivemodelCamerainfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelLandscapeBitrateShow(androidx.lifecycle.MutableLiveData LivemodelLandscapeBitrateShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelRendering(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelRendering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelSpeed(androidx.lifecycle.LiveData<java.lang.Double> LivemodelSpeed, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // the bind therefore set fresh bits and trigger another pass instead of being wiped at the
        // end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to false, 0 or null, which is what the views receive when the model
        // or a LiveData is null. For example, a null model passes false for portrait to llRoot and
        // disables cloudVideoDefinition.
        boolean livemodelPortraitGetValue = false;
        com.priberio.main.newlive.LiveViewModel livemodel = mLivemodel;
        int liveModelVideoDefinitionStrGetValue = 0;
        boolean livemodelRecordGetValue = false;
        boolean livemodelMuteGetValue = false;
        boolean livemodelLandscapeBitrateShowGetValue = false;
        java.lang.Double livemodelSpeedGetValue = null;
        boolean liveModelLiveGetValue = false;
        com.v2.nhe.model.CameraInfo livemodelCamerainfoGetValue = null;
        boolean livemodelSpeedIsNormal = false;
        boolean liveModelCamerainfoIsPrivateShare = false;
        boolean livemodelCamerainfoNotPrivateShare = false;
        boolean livemodelLiveNotPrivateShare = false;
        boolean livemodelRenderingSpeedIsNormal = false;
        int livemodelLandscapeBitrateShowGetValue1 = 0;
        boolean livemodelRenderingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelPortrait = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelRecord = null;
        androidx.lifecycle.LiveData<java.lang.Integer> livemodelVideoDefinitionStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelMute = null;
        androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> livemodelCamerainfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelLandscapeBitrateShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelRendering = null;
        androidx.lifecycle.LiveData<java.lang.Double> livemodelSpeed = null;

        // 0x7ff covers bits 0 to 10: the property, model and full-refresh bits. The branch bits 11
        // to 16 are only set inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is its property's bit plus 0x200 and 0x400. For portrait, 0x601 =
            // 0x1 | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.portrait
                        livemodelPortrait = livemodel.getPortrait();
                    }
                    // Registering under slot 0 replaces whatever LiveData that slot observed
                    // before. Passing null leaves the slot observing nothing.
                    updateLiveDataRegistration(0, livemodelPortrait);


                    if (livemodelPortrait != null) {
                        // read livemodel.portrait.getValue()
                        livemodelPortraitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelPortrait.getValue());
                    }
            }
            // 0x622 also includes bit 5 (camerainfo). A change to the camera info therefore
            // re-reads live as well, because nlPRl's visibility depends on both.
            if ((dirtyFlags & 0x622L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.live
                        livemodelLive = livemodel.getLive();
                    }
                    updateLiveDataRegistration(1, livemodelLive);


                    if (livemodelLive != null) {
                        // read livemodel.live.getValue()
                        liveModelLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelLive.getValue());
                    }
                // Records which branch the conditional will take: 0x4000 when live is true, 0x2000
                // otherwise. Only the true branch needs the camera info, so only then is it read
                // and observed below.
                if((dirtyFlags & 0x622L) != 0) {
                    if(liveModelLiveGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.record
                        livemodelRecord = livemodel.getRecord();
                    }
                    updateLiveDataRegistration(2, livemodelRecord);


                    if (livemodelRecord != null) {
                        // read livemodel.record.getValue()
                        livemodelRecordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelRecord.getValue());
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.videoDefinitionStr
                        livemodelVideoDefinitionStr = livemodel.getVideoDefinitionStr();
                    }
                    updateLiveDataRegistration(3, livemodelVideoDefinitionStr);


                    if (livemodelVideoDefinitionStr != null) {
                        // read livemodel.videoDefinitionStr.getValue()
                        liveModelVideoDefinitionStrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelVideoDefinitionStr.getValue());
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.mute
                        livemodelMute = livemodel.getMute();
                    }
                    updateLiveDataRegistration(4, livemodelMute);


                    if (livemodelMute != null) {
                        // read livemodel.mute.getValue()
                        livemodelMuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelMute.getValue());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.landscapeBitrateShow
                        livemodelLandscapeBitrateShow = livemodel.getLandscapeBitrateShow();
                    }
                    updateLiveDataRegistration(6, livemodelLandscapeBitrateShow);


                    if (livemodelLandscapeBitrateShow != null) {
                        // read livemodel.landscapeBitrateShow.getValue()
                        livemodelLandscapeBitrateShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelLandscapeBitrateShow.getValue());
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(livemodelLandscapeBitrateShowGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read livemodel.landscapeBitrateShow.getValue() ? View.VISIBLE : View.INVISIBLE
                    livemodelLandscapeBitrateShowGetValue1 = ((livemodelLandscapeBitrateShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x780 includes bit 8 (speed), so a speed change re-evaluates rendering, which
            // decides whether speed matters at all.
            if ((dirtyFlags & 0x780L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.rendering
                        livemodelRendering = livemodel.getRendering();
                    }
                    updateLiveDataRegistration(7, livemodelRendering);


                    if (livemodelRendering != null) {
                        // read livemodel.rendering.getValue()
                        livemodelRenderingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelRendering.getValue());
                    }
                // Sets 0x10000 when rendering is true and 0x8000 otherwise. Speed is read and
                // observed only on the true branch.
                if((dirtyFlags & 0x780L) != 0) {
                    if(livemodelRenderingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
            // Runs only when live was true in this pass. It sits outside the 0x7ff block because
            // the bit was just set on the local copy.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.camerainfo
                        livemodelCamerainfo = livemodel.getCamerainfo();
                    }
                    updateLiveDataRegistration(5, livemodelCamerainfo);


                    if (livemodelCamerainfo != null) {
                        // read livemodel.camerainfo.getValue()
                        livemodelCamerainfoGetValue = livemodelCamerainfo.getValue();
                    }


                    // A null camera info leaves isPrivateShare false, so its negation is true.
                    // With live also true, nlPRl is then shown.
                    if (livemodelCamerainfoGetValue != null) {
                        // read livemodel.camerainfo.getValue().isPrivateShare()
                        liveModelCamerainfoIsPrivateShare = livemodelCamerainfoGetValue.isPrivateShare();
                    }


                    // read !livemodel.camerainfo.getValue().isPrivateShare()
                    livemodelCamerainfoNotPrivateShare = !liveModelCamerainfoIsPrivateShare;
            }
            if ((dirtyFlags & 0x10000L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.speed
                        livemodelSpeed = livemodel.getSpeed();
                    }
                    updateLiveDataRegistration(8, livemodelSpeed);


                    if (livemodelSpeed != null) {
                        // read livemodel.speed.getValue()
                        livemodelSpeedGetValue = livemodelSpeed.getValue();
                    }


                    // read safeUnbox(livemodel.speed.getValue()) == 1.0
                    livemodelSpeedIsNormal = androidx.databinding.ViewDataBinding.safeUnbox(livemodelSpeedGetValue) == 1.0;
            }
        if (((dirtyFlags & 0x622L) != 0)) {

                // read livemodel.live.getValue() ? !livemodel.camerainfo.getValue().isPrivateShare() : false
                livemodelLiveNotPrivateShare = ((liveModelLiveGetValue) ? (livemodelCamerainfoNotPrivateShare) : (false));
        }
        if (((dirtyFlags & 0x780L) != 0)) {

                // read livemodel.rendering.getValue() ? safeUnbox(livemodel.speed.getValue()) == 1.0 : false
                livemodelRenderingSpeedIsNormal = ((livemodelRenderingGetValue) ? (livemodelSpeedIsNormal) : (false));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // TextView.setText(int) treats its argument as a string resource id. The LiveData must
            // therefore carry a resource id, not a number to be displayed.
            this.cloudVideoDefinition.setText(liveModelVideoDefinitionStrGetValue);
        }
        // 0x680 is rendering plus the model and full-refresh bits. A change to speed alone does
        // not reach these three views.
        if ((dirtyFlags & 0x680L) != 0) {

            this.cloudVideoDefinition.setEnabled(livemodelRenderingGetValue);
            com.priberio.main.newlive.LiveCameraStatusUtil.setEnable(this.ivRecord, livemodelRenderingGetValue);
            com.priberio.main.newlive.LiveCameraStatusUtil.setEnable(this.nlCaptureIv, livemodelRenderingGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.cloudVideoDefinition.setVisibility(livemodelLandscapeBitrateShowGetValue1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.priberio.main.newlive.LiveCameraStatusUtil.setSelect(this.ivRecord, livemodelRecordGetValue);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            // ivSound's enabled state needs both rendering and normal speed, so it follows the
            // wider 0x780 mask.
            com.priberio.main.newlive.LiveCameraStatusUtil.setEnable(this.ivSound, livemodelRenderingSpeedIsNormal);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.priberio.main.newlive.LiveCameraStatusUtil.setSelect(this.ivSound, livemodelMuteGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.llRoot, livemodelPortraitGetValue);
        }
        if ((dirtyFlags & 0x622L) != 0) {

            // nlPRl shows only while live is true and the camera info is not a private share.
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.nlPRl, livemodelLiveNotPrivateShare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livemodel.portrait
        flag 1 (0x2L): livemodel.live
        flag 2 (0x4L): livemodel.record
        flag 3 (0x8L): livemodel.videoDefinitionStr
        flag 4 (0x10L): livemodel.mute
        flag 5 (0x20L): livemodel.camerainfo
        flag 6 (0x40L): livemodel.landscapeBitrateShow
        flag 7 (0x80L): livemodel.rendering
        flag 8 (0x100L): livemodel.speed
        flag 9 (0x200L): livemodel
        flag 10 (0x400L): null
        flag 11 (0x800L): livemodel.landscapeBitrateShow.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): livemodel.landscapeBitrateShow.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): livemodel.live.getValue() ? !livemodel.camerainfo.getValue().isPrivateShare() : false
        flag 14 (0x4000L): livemodel.live.getValue() ? !livemodel.camerainfo.getValue().isPrivateShare() : false
        flag 15 (0x8000L): livemodel.rendering.getValue() ? safeUnbox(livemodel.speed.getValue()) == 1.0 : false
        flag 16 (0x10000L): livemodel.rendering.getValue() ? safeUnbox(livemodel.speed.getValue()) == 1.0 : false
    flag mapping end*/
}
