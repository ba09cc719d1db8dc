/*
 * Shows or hides the PTZ area container according to the LiveViewModel. Setting the model,
 * invalidating, or a change in the observed portraitPTZAreaVisible LiveData each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers the LiveData observer, and reads its value. clPtzArea is visible only when that
 * value is true and isShowPTZ() also returns true; otherwise it is gone.
 */
package com.priberio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class NlPtzAreaBindingImpl extends NlPtzAreaBinding  {

    /**
     * Both are null, so mapBindings sees no included layouts and no extra id-mapped views; only
     * the root is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NlPtzAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 matches the single observer slot, 0, used for portraitPTZAreaVisible.
     * bindings[0] is the root ConstraintLayout. invalidateAll at the end makes sure the first
     * rebind runs.
     */
    private NlPtzAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            );
        this.clPtzArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate bit, which still passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 is the only one this binding accepts; any other id returns false and
        // leaves the model unchanged.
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
            // The lock guards mDirtyFlags because a rebind may read and clear it on another
            // thread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelPortraitPTZAreaVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivemodelPortraitPTZAreaVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelPortraitPTZAreaVisible, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means changes that arrive during the
        // rebind set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean livemodelPortraitPTZAreaVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLivemodelPortraitPTZAreaVisible = false;
        boolean livemodelGetPortraitPTZAreaVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelPortraitPTZAreaVisible1 = null;
        com.priberio.main.newlive.LiveViewModel livemodel = mLivemodel;
        boolean livemodelGetIsShowPTZLivemodelGetPortraitPTZAreaVisible = false;

        // Any of the three low bits (LiveData change, new model, invalidate) forces a full
        // recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (livemodel != null) {
                    // read livemodel.portraitPTZAreaVisible
                    livemodelPortraitPTZAreaVisible1 = livemodel.getPortraitPTZAreaVisible();
                }
                // This runs even when the model is null, so observer slot 0 always tracks the
                // LiveData of the current model.
                updateLiveDataRegistration(0, livemodelPortraitPTZAreaVisible1);


                if (livemodelPortraitPTZAreaVisible1 != null) {
                    // read livemodel.portraitPTZAreaVisible.getValue()
                    livemodelPortraitPTZAreaVisible = livemodelPortraitPTZAreaVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(livemodel.portraitPTZAreaVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLivemodelPortraitPTZAreaVisible = androidx.databinding.ViewDataBinding.safeUnbox(livemodelPortraitPTZAreaVisible);
            // The unboxed value picks bit 0x10 for true or 0x8 for false, and later steps branch
            // on that bit.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLivemodelPortraitPTZAreaVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isShowPTZ() is read only when the LiveData value is true. For example, a null or false
        // value skips the call and leaves the result false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (livemodel != null) {
                    // read livemodel.isShowPTZ
                    livemodelGetIsShowPTZLivemodelGetPortraitPTZAreaVisible = livemodel.isShowPTZ();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A value of true with isShowPTZ() false gives false, so the area is gone. Only
                // true and true makes it visible.
                if (androidxDatabindingViewDataBindingSafeUnboxLivemodelPortraitPTZAreaVisible) {
                    livemodelGetPortraitPTZAreaVisible = livemodelGetIsShowPTZLivemodelGetPortraitPTZAreaVisible;
                }
        }
    if ((dirtyFlags & 0x7L) != 0) {

        com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.clPtzArea, livemodelGetPortraitPTZAreaVisible);
    }
    }
    // dirty flag bits: 0x1 portraitPTZAreaVisible, 0x2 livemodel, 0x4 invalidateAll,
    // 0x8 / 0x10 portraitPTZAreaVisible unboxed to false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
