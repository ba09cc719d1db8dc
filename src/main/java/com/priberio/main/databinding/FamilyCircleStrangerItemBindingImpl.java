/*
 * Binds a stranger row to one face record. The count of appearances is formatted into a string
 * resource and written to the first text view, and the modify time goes through
 * DateUtils.getTimeRange into the second. setFaceinfo stores the record, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. executeBindings copies and clears the flags
 * under the instance lock, computes both strings, then writes them.
 */
package com.priberio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priberio.common.util.DateUtils;
import com.priberio.ipc.R;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

/**
 * Fills a stranger row from faceinfo: how many times the face appeared and how long ago it was
 * last seen (the two orders the stranger list sorts by). Bit 0 marks a new faceinfo and bit 1 a
 * full invalidation.
 */
public class FamilyCircleStrangerItemBindingImpl extends FamilyCircleStrangerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so every view slot is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FamilyCircleStrangerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, and 1 and 2 are the two text views the bindings
        // write.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FamilyCircleStrangerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass runs even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the binding variable id of faceinfo.
        if (1 == variableId) {
            // Any other id falls to the else branch and returns false, telling the caller the
            // variable was not taken.
            setFaceinfo((GetDeviceFaceResult.DataBean.FaceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceinfo(@Nullable GetDeviceFaceResult.DataBean.FaceListBean Faceinfo) {
        this.mFaceinfo = Faceinfo;
        synchronized(this) {
            // The lock guards only the flags; mFaceinfo is assigned before it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing inside the same lock means a setFaceinfo that arrives mid-pass marks the
            // flags again for a later pass.
            mDirtyFlags = 0;
        }
        GetDeviceFaceResult.DataBean.FaceListBean faceinfo = mFaceinfo;
        int faceinfoTimes = 0;
        long faceinfoModifyTime = 0;
        java.lang.String mboundView1AndroidStringFamilyTimesCircleStringValueOfFaceinfoTimes = null;
        java.lang.String dateUtilsGetTimeRangeContextFaceinfoModifyTime = null;

        // Any set bit (0x1, 0x2 or both) recomputes both strings; with the flags at 0, nothing is
        // computed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a record whose times is 7, "7" is later passed as the format argument of
                // family_times_circle. A null record leaves times and modifyTime at 0, which gives
                // "0" and getTimeRange of 0.
                if (faceinfo != null) {
                    // read faceinfo.times
                    faceinfoTimes = faceinfo.getTimes();
                    // read faceinfo.modifyTime
                    faceinfoModifyTime = faceinfo.getModifyTime();
                }


                // read @string/family_times_circle(String.valueOf(faceinfo.times))
                mboundView1AndroidStringFamilyTimesCircleStringValueOfFaceinfoTimes = mboundView1.getResources().getString(R.string.family_times_circle, java.lang.String.valueOf(faceinfoTimes));
                // read DateUtils.getTimeRange(context, faceinfo.modifyTime)
                dateUtilsGetTimeRangeContextFaceinfoModifyTime = DateUtils.getTimeRange(getRoot().getContext(), faceinfoModifyTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringFamilyTimesCircleStringValueOfFaceinfoTimes);
            // Both texts are written together under the same mask, so they always come from one
            // copy of faceinfo.
            TextViewBindingAdapter.setText(this.mboundView2, dateUtilsGetTimeRangeContextFaceinfoModifyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
