/*
 * Implements the thumbnail binding. It maps the inflated views into the base class fields, tracks
 * pending work in a dirty flag word, and in executeBindings sends localPath to the position image
 * through ViewUtils. Setting the path marks a bit, notifies listeners and asks for a rebind. The
 * scheduled pass copies and clears the flags under the lock, then applies the path if either bit
 * was set.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priberio.commonbase.util.ViewUtils;
import com.vi.nhe.mediaplay.R;

import binding.BR;

public class NlPositionThumbV1BindingImpl extends NlPositionThumbV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a four-slot array. Slot 0 is the root, these ids fill slots 2 and 3,
        // and slot 1 is the image that receives the path.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_cover, 2);
        sViewsWithIds.put(R.id.iv_delete_position, 3);
    }

    public NlPositionThumbV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NlPositionThumbV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 3 becomes ivDeletePosition and slot
        // 1 becomes ivPosition.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            );
        // mapBindings has already read the view tags by this point, so the tags on the root
        // container and the path image are cleared.
        this.cl.setTag(null);
        this.ivPosition.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass applies the current path even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is assigned rather than ORed, so a full invalidation replaces a
                // pending 0x1 bit. The 0x3 mask in executeBindings still catches it either way.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.localPath == variableId) {
            setLocalPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalPath(@Nullable String LocalPath) {
        this.mLocalPath = LocalPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.localPath);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localPath = this.mLocalPath;
        // Example: after only setLocalPath, the flags are 0x1, and 0x1 & 0x3 is 1, so the image is
        // updated. When no bits are set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setLocalPath(this.ivPosition, localPath);
        }
    }
    // 0x1L: localPath changed, 0x2L: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
