/*
 * Concrete binding for the calendar event list layout, which declares no variables. mapBindings
 * walks the inflated tree into a six-slot array: slot 0 is the root FrameLayout and slots 1 to 5
 * are the views named in sViewsWithIds, which the constructor casts and passes to the base class.
 * The dirty flags track a pending rebind, but executeBindings has nothing to bind and only clears
 * them.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vi.nhe.mediaplay.R;

/**
 * No variables: the binding only exposes the calendar's event list and its date bar.
 */
public class LayoutCalendarEventListBindingImpl extends LayoutCalendarEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the view lands in and must match the index the constructor
        // casts; for example R.id.all_event_rv maps to 1 and becomes bindings[1], the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_event_rv, 1);
        sViewsWithIds.put(R.id.iv_left_arrow, 2);
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.tv_calendar_date, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutCalendarEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCalendarEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the inflation tag on the root view comes before setRootTag, which then stores
        // this binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the whole layout dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
