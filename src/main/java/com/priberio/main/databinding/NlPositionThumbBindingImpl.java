/*
 * Binds the localPath string to the thumbnail image of nl_position_thumb. setLocalPath stores the
 * path and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and, if either bit was set, passes the current path to ViewUtils.setLocalPath for
 * ivPosition. No LiveData is observed, so only these two calls cause any work.
 */
package com.priberio.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NlPositionThumbBindingImpl extends NlPositionThumbBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vCover and ivDeletePosition are found by id and land in slots 2 and 3.
        sViewsWithIds.put(com.priberio.ipc.R.id.v_cover, 2);
        sViewsWithIds.put(com.priberio.ipc.R.id.iv_delete_position, 3);
    }

    public NlPositionThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 view slots: the root at 0, the tagged ivPosition at 1, and the id-mapped
        // views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NlPositionThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only the tagged views have their tags cleared.
        this.cl.setTag(null);
        this.ivPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh bit. The bind mask 0x3 includes it, so the image
                // is applied again.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is localPath, and any other id returns false. A value that is not a String
        // fails the cast.
        if (7 == variableId) {
            setLocalPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalPath(@Nullable java.lang.String LocalPath) {
        this.mLocalPath = LocalPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are cleared. A later setLocalPath sets the bit again and schedules
        // another pass. A null path is passed through to ViewUtils unchanged.
        java.lang.String localPath = mLocalPath;

        if ((dirtyFlags & 0x3L) != 0) {

            com.priberio.commonbase.util.ViewUtils.setLocalPath(this.ivPosition, localPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localPath
        flag 1 (0x2L): null
    flag mapping end*/
}
