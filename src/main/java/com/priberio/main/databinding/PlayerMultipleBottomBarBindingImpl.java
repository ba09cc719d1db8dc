/*
 * Concrete binding for player_multiple_bottom_bar that drives its views from a LiveViewModel.
 * setLivemodel and the LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then re-reads only the model values whose bits
 * are set. It re-registers observers on the model's five LiveData<Boolean> values and updates
 * visibility, selected state and text colors. Six PositionClickListeners carry source ids 1 to 6,
 * which _internalCallbackOnClick maps to the model's showPTZArea, showCameraControlArea and
 * showPlaybackControlArea methods.
 */
package com.priberio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui2.PositionClickListener;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveCameraStatusUtil;
import com.priberio.main.newlive.LiveViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class PlayerMultipleBottomBarBindingImpl extends PlayerMultipleBottomBarBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // device_ll and playback_ll carry IDs but no binding expressions, so they take slots 8 and
        // 9, after slots 0 to 7 used by the views with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_ll, 8);
        sViewsWithIds.put(R.id.playback_ll, 9);
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PlayerMultipleBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is bottomLl, 1 is ptzLl, 2 to 7 are the image and text views, 8 is deviceLl
        // and 9 is playbackLl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlayerMultipleBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: slots 0 to 4, which executeBindings fills with
        // updateLiveDataRegistration and onFieldChange switches on.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            );
        this.bottomLl.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ptzLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 6);
        // Together with mCallback8 just above, each listener carries a source id. Id 1 goes to
        // mboundView2, 2 to mboundView3, 3 to mboundView4, 4 to mboundView5, 5 to mboundView6 and
        // 6 to mboundView7, as assigned in executeBindings.
        mCallback6 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 5);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 1);
        // Runs last so every view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with bit 6 alone. Every group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x60, 0x70) includes 0x40. So a full
                // invalidation re-reads every value, re-registers all observers and reapplies
                // every view update, including the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // Id 6 is the one this binding accepts for the model, the same id it passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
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
        this.mLivemodel = Livemodel;
        synchronized(this) {
            // Bit 5 appears in every group mask except 0x40. So a new model, or null, makes all
            // five LiveData values be re-read and re-registered against it, and showPTZ be read
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateLiveDataRegistration, from 0 for
        // live through 4 for rendering. The matching handler sets that slot's dirty bit and
        // returns true so a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelLive((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLivemodelPortraitPTZAreaVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLivemodelCameraControllerAreaVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLivemodelPlaybackAreaVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLivemodelRendering((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivemodelLive(LiveData<Boolean> Livemodel_Live, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; any other id leaves the flags
        // alone and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelPortraitPTZAreaVisible(LiveData<Boolean> Livemodel_PortraitPTZAreaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelCameraControllerAreaVisible(LiveData<Boolean> Livemodel_CameraControllerAreaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelPlaybackAreaVisible(LiveData<Boolean> Livemodel_PlaybackAreaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelRendering(LiveData<Boolean> Livemodel_Rendering, int fieldId) {
        // Bit 0x10 marks rendering, which in executeBindings drives the three text colors.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a single pass works against one model even if
        // setLivemodel runs meanwhile.
        LiveViewModel livemodel = mLivemodel;
        Boolean livemodelLiveGetValue = null;
        LiveData<Boolean> livemodelPlaybackAreaVisible = null;
        Boolean livemodelRenderingGetValue = null;
        LiveData<Boolean> livemodelLive = null;
        int colorFromResourcemboundView7Rendering999999AndColorFromResourcemboundView7Rendering4D999999 = 0;
        int colorFromResourcemboundView5Rendering999999AndColorFromResourcemboundView5Rendering4D999999 = 0;
        LiveData<Boolean> livemodelCameraControllerAreaVisible = null;
        LiveData<Boolean> livemodelRendering = null;
        int colorFromResourcemboundView3Rendering999999AndColorFromResourcemboundView3Rendering4D999999 = 0;
        Boolean livemodelCameraControllerAreaVisibleGetValue = null;
        Boolean livemodelPlaybackAreaVisibleGetValue = null;
        Boolean livemodelPortraitPTZAreaVisibleGetValue = null;
        LiveData<Boolean> livemodelPortraitPTZAreaVisible = null;
        boolean livemodelLiveValue = false;
        boolean livemodelPortraitPTZAreaVisibleValue = false;
        boolean livemodelCameraControllerAreaVisibleValue = false;
        boolean livemodelPlaybackAreaVisibleValue = false;
        boolean livemodelRenderingValue = false;
        boolean livemodelShowPTZ = false;

        // 0x7f covers bits 0 to 6; with none of them set, no model value is read and every local
        // keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means live, model or initial. Example: if only live changes, the flags are 0x1,
            // so this group runs but the 0x62, 0x64, 0x68, 0x60 and 0x70 groups do not, and only
            // bottomLl's visibility is reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.live
                        livemodelLive = livemodel.getLive();
                    }
                    // Called even when livemodelLive is null, so the observer on a previous
                    // model's LiveData is replaced or dropped.
                    updateLiveDataRegistration(0, livemodelLive);


                    // getValue is read only when the LiveData exists; safeUnbox then maps null to
                    // false, so a null model or an unset value leaves livemodelLiveValue false.
                    if (livemodelLive != null) {
                        // read livemodel.live.getValue()
                        livemodelLiveGetValue = livemodelLive.getValue();
                    }


                    // read safeUnbox(livemodel.live.getValue())
                    livemodelLiveValue = ViewDataBinding.safeUnbox(livemodelLiveGetValue);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.portraitPTZAreaVisible
                        livemodelPortraitPTZAreaVisible = livemodel.getPortraitPTZAreaVisible();
                    }
                    updateLiveDataRegistration(1, livemodelPortraitPTZAreaVisible);


                    if (livemodelPortraitPTZAreaVisible != null) {
                        // read livemodel.portraitPTZAreaVisible.getValue()
                        livemodelPortraitPTZAreaVisibleGetValue = livemodelPortraitPTZAreaVisible.getValue();
                    }


                    // read safeUnbox(livemodel.portraitPTZAreaVisible.getValue())
                    livemodelPortraitPTZAreaVisibleValue = ViewDataBinding.safeUnbox(livemodelPortraitPTZAreaVisibleGetValue);
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.cameraControllerAreaVisible
                        livemodelCameraControllerAreaVisible = livemodel.getCameraControllerAreaVisible();
                    }
                    updateLiveDataRegistration(2, livemodelCameraControllerAreaVisible);


                    if (livemodelCameraControllerAreaVisible != null) {
                        // read livemodel.cameraControllerAreaVisible.getValue()
                        livemodelCameraControllerAreaVisibleGetValue = livemodelCameraControllerAreaVisible.getValue();
                    }


                    // read safeUnbox(livemodel.cameraControllerAreaVisible.getValue())
                    livemodelCameraControllerAreaVisibleValue = ViewDataBinding.safeUnbox(livemodelCameraControllerAreaVisibleGetValue);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.playbackAreaVisible
                        livemodelPlaybackAreaVisible = livemodel.getPlaybackAreaVisible();
                    }
                    updateLiveDataRegistration(3, livemodelPlaybackAreaVisible);


                    if (livemodelPlaybackAreaVisible != null) {
                        // read livemodel.playbackAreaVisible.getValue()
                        livemodelPlaybackAreaVisibleGetValue = livemodelPlaybackAreaVisible.getValue();
                    }


                    // read safeUnbox(livemodel.playbackAreaVisible.getValue())
                    livemodelPlaybackAreaVisibleValue = ViewDataBinding.safeUnbox(livemodelPlaybackAreaVisibleGetValue);
            }


                // showPTZ is read through a plain method rather than LiveData, so nothing observes
                // it. It is refreshed only when bit 5 or 6 is set, by setLivemodel or
                // invalidateAll.
                if((dirtyFlags & 0x60L) != 0) {
                        if(livemodel != null) {
                            // read livemodel.showPTZ
                            livemodelShowPTZ = livemodel.isShowPTZ();
                        }
                }
                // 0x70 means rendering, model or initial; the three text colors are computed only
                // inside this group.
                if((dirtyFlags & 0x70L) != 0) {

                        if (livemodel != null) {
                            // read livemodel.rendering
                            livemodelRendering = livemodel.getRendering();
                        }
                        updateLiveDataRegistration(4, livemodelRendering);


                        if (livemodelRendering != null) {
                            // read livemodel.rendering.getValue()
                            livemodelRenderingGetValue = livemodelRendering.getValue();
                        }


                        // read safeUnbox(livemodel.rendering.getValue())
                        livemodelRenderingValue = ViewDataBinding.safeUnbox(livemodelRenderingGetValue);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(livemodelRenderingValue) {
                                dirtyFlags |= 0x1500L;
                        }
                        else {
                                dirtyFlags |= 0xa80L;
                        }
                    }


                        // read safeUnbox(livemodel.rendering.getValue()) ? @color/color_999999 : @color/color_4D999999
                        colorFromResourcemboundView5Rendering999999AndColorFromResourcemboundView5Rendering4D999999 = livemodelRenderingValue ? ViewDataBinding.getColorFromResource(mboundView5, R.color.color_999999) : ViewDataBinding.getColorFromResource(mboundView5, R.color.color_4D999999);
                        // Each of mboundView3, mboundView5 and mboundView7 gets color_999999 when
                        // rendering is true and color_4D999999 when it is false or null, resolved
                        // through that view.
                        colorFromResourcemboundView7Rendering999999AndColorFromResourcemboundView7Rendering4D999999 = livemodelRenderingValue ? ViewDataBinding.getColorFromResource(mboundView7, R.color.color_999999) : ViewDataBinding.getColorFromResource(mboundView7, R.color.color_4D999999);
                        colorFromResourcemboundView3Rendering999999AndColorFromResourcemboundView3Rendering4D999999 = livemodelRenderingValue ? ViewDataBinding.getColorFromResource(mboundView3, R.color.color_999999) : ViewDataBinding.getColorFromResource(mboundView3, R.color.color_4D999999);
                }
        }
        // Each update block below uses the same mask as the read that feeds it, so it never
        // applies a default left over from a skipped read.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewUtils.setVisibleOrGone(this.bottomLl, livemodelLiveValue);
        }
        // Bit 6 is set only by the initial all-ones value and by invalidateAll. So listeners are
        // attached and mboundView4 is enabled on a full invalidation, never on a model or LiveData
        // change alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            // mboundView4 is passed a constant true, so its enabled state is not tied to any model
            // value.
            LiveCameraStatusUtil.setEnable(this.mboundView4, true);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The selected state of mboundView2 follows portraitPTZAreaVisible, receiving false
            // when the model or its value is null.
            LiveCameraStatusUtil.setSelect(this.mboundView2, livemodelPortraitPTZAreaVisibleValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView3.setTextColor(colorFromResourcemboundView3Rendering999999AndColorFromResourcemboundView3Rendering4D999999);
            this.mboundView5.setTextColor(colorFromResourcemboundView5Rendering999999AndColorFromResourcemboundView5Rendering4D999999);
            this.mboundView7.setTextColor(colorFromResourcemboundView7Rendering999999AndColorFromResourcemboundView7Rendering4D999999);
        }
        // Likewise mboundView4 follows cameraControllerAreaVisible and mboundView6 follows
        // playbackAreaVisible, each receiving false for a null model or value.
        if ((dirtyFlags & 0x64L) != 0) {
            LiveCameraStatusUtil.setSelect(this.mboundView4, livemodelCameraControllerAreaVisibleValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveCameraStatusUtil.setSelect(this.mboundView6, livemodelPlaybackAreaVisibleValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // ptzLl visibility reflects the showPTZ value read at the last model change or full
            // invalidation.
            ViewUtils.setVisibleOrGone(this.ptzLl, livemodelShowPTZ);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id reads mLivemodel at click time and does nothing when it is null. Ids 1
        // and 2, from mboundView2 and mboundView3, call showPTZArea. Ids 3 and 4, from mboundView4
        // and mboundView5, call showCameraControlArea. Ids 5 and 6, from mboundView6 and
        // mboundView7, call showPlaybackControlArea, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                LiveViewModel livemodel = mLivemodel;



                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {


                    livemodel.showPTZArea();
                }
                break;
            }
            case 2: {
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                LiveViewModel livemodel = mLivemodel;



                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {


                    livemodel.showPTZArea();
                }
                break;
            }
            case 3: {
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                LiveViewModel livemodel = mLivemodel;



                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {


                    livemodel.showCameraControlArea();
                }
                break;
            }
            case 4: {
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                LiveViewModel livemodel = mLivemodel;



                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {


                    livemodel.showCameraControlArea();
                }
                break;
            }
            case 5: {
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                LiveViewModel livemodel = mLivemodel;



                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {


                    livemodel.showPlaybackControlArea();
                }
                break;
            }
            case 6: {
                // livemodel != null
                boolean livemodelJavaLangObjectNull = false;
                // livemodel
                LiveViewModel livemodel = mLivemodel;



                livemodelJavaLangObjectNull = (livemodel) != (null);
                if (livemodelJavaLangObjectNull) {


                    livemodel.showPlaybackControlArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livemodel.live
        flag 1 (0x2L): livemodel.portraitPTZAreaVisible
        flag 2 (0x4L): livemodel.cameraControllerAreaVisible
        flag 3 (0x8L): livemodel.playbackAreaVisible
        flag 4 (0x10L): livemodel.rendering
        flag 5 (0x20L): livemodel
        flag 6 (0x40L): null
    flag mapping end*/
}
