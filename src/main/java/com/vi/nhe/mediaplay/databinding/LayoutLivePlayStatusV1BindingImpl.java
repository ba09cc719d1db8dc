/*
 * Builds the V1 live play status binding by mapping the layout's view ids to array slots,
 * resolving every view in one walk of the tree and passing them to the parent constructor. The
 * layout has no variables or observed fields, so the rebind cycle only tracks a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. All flag reads and writes hold the instance lock.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLivePlayStatusV1BindingImpl extends LayoutLivePlayStatusV1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, which
     * has no entry here, so the nine ids fill slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.ll_left_container, 1);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.iv_widget_status, 2);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_widget_status_tip, 3);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_offline_time, 4);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_widget_status_sub_tip, 5);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.ll_right_container, 6);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.iv_back_live, 7);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_back_live, 8);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.ll_live_idle_guide_tip, 9);
    }

    public LayoutLivePlayStatusV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots (the root plus nine ids) and fills them before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLivePlayStatusV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot recorded in sViewsWithIds. For example, iv_back_live was put at
        // 7, so ivBackLive comes from bindings[7], and the root in bindings[0] becomes
        // llWidgetStatus. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vi.nhe.page.comp.idletip.CompIdleTip) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag records this binding on root, so a later
        // bind on that view can find it. invalidateAll then schedules the first pass.
        this.llWidgetStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
