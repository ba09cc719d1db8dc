/*
 * Concrete binding for the load-more time footer. The public constructor walks the inflated tree
 * once with mapBindings and collects the root LinearLayout and two children with ids into a
 * three-slot array. The private constructor passes those views on to the parent fields. The layout
 * binds no variables, so its only state is the dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;

public class LayoutLiveV1LoadMoreTimeFooterBindingImpl extends LayoutLiveV1LoadMoreTimeFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_footer_top, 1);
        // The top view is slot 1 and the text is slot 2, which is the reverse of the parent
        // constructor's parameter order. The casts below swap them, so keep the two in step when
        // layout ids change.
        sViewsWithIds.put(R.id.tv_load_more_time, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutLiveV1LoadMoreTimeFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV1LoadMoreTimeFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, so onFieldChange never has any work to
        // do.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x1 set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // With no declared variables there is nothing to store, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
