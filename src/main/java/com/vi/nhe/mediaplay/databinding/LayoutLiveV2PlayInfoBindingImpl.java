/*
 * Binds the play-info layout's two bitrate views to a LiveV2ViewModel's isLandscape LiveData so
 * that ivLandscapeSpeed gets the landscape value and ivSpeed gets its negation. setLiveV2ViewModel
 * and the LiveData observer set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then clears the bits, re-reads the model, re-registers the observer in slot 0
 * and updates both views. A null model or a null value counts as false, so ivSpeed gets true and
 * ivLandscapeSpeed gets false.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import binding.BR;

public class LayoutLiveV2PlayInfoBindingImpl extends LayoutLiveV2PlayInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are found by view id; slots 0 to 2 are the tagged views: the root layout
        // and the two bitrate views.
        sViewsWithIds.put(R.id.gl_top, 3);
        sViewsWithIds.put(R.id.gl_bottom, 4);
        sViewsWithIds.put(R.id.ch_record_time, 5);
        sViewsWithIds.put(R.id.ptz_arrow_top, 6);
        sViewsWithIds.put(R.id.ptz_arrow_left, 7);
        sViewsWithIds.put(R.id.ptz_arrow_right, 8);
        sViewsWithIds.put(R.id.ptz_arrow_bottom, 9);
        sViewsWithIds.put(R.id.tv_video_detail, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLiveV2PlayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV2PlayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for isLandscape.
        super(bindingComponent, root, 1
            , (com.vi.nhe.page.comp.record.CompVerticalRecordTime) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.vi.nhe.page.comp.bitrate.CompVideoBitrate) bindings[2]
            , (com.vi.nhe.page.comp.bitrate.CompVideoBitrate) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.vi.nhe.page.comp.playdetailinfo.CompPlayDetailInfo) bindings[10]
            );
        // Tags on the bound views were needed only to locate them during mapping and are cleared
        // before the binding is stored on the root.
        this.ivLandscapeSpeed.setTag(null);
        this.ivSpeed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass runs and sets both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which still passes the 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is owed; the initial all-ones value makes this true before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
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
            // Bit 0x2 makes the next pass fetch isLandscape from the new model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        // Only BR._all marks the value dirty; other field ids return false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear share the setters' lock, so a change during the pass sets new bits
        // for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean liveV2ViewModelIsLandscapeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveV2ViewModelIsLandscapeGetValue = false;
        com.vi.nhe.page.live.LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelIsLandscape = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotLiveV2ViewModelIsLandscape = false;

        // 0x7 covers all three flags, so any change recomputes both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isLandscape
                    liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                }
                // Passing null, when there is no model, removes any observer left from an earlier
                // model.
                updateLiveDataRegistration(0, liveV2ViewModelIsLandscape);


                if (liveV2ViewModelIsLandscape != null) {
                    // read liveV2ViewModel.isLandscape.getValue()
                    liveV2ViewModelIsLandscapeGetValue = liveV2ViewModelIsLandscape.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModel.isLandscape.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLiveV2ViewModelIsLandscapeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!liveV2ViewModel.isLandscape.getValue())
                androidxDatabindingViewDataBindingSafeUnboxNotLiveV2ViewModelIsLandscape = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxLiveV2ViewModelIsLandscapeGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The two calls always get opposite values, so ivLandscapeSpeed and ivSpeed never
            // receive the same flag.
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.ivLandscapeSpeed, androidxDatabindingViewDataBindingSafeUnboxLiveV2ViewModelIsLandscapeGetValue);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.ivSpeed, androidxDatabindingViewDataBindingSafeUnboxNotLiveV2ViewModelIsLandscape);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.isLandscape
        flag 1 (0x2L): liveV2ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
