/*
 * Binds a family-circle list row to one face record. setFaceinfo stores the record and marks it
 * dirty, and executeBindings later reads its name and modify time and writes two texts. The
 * constructor fills six view slots once: slots 3 to 5 by id, the two bound text views by layout
 * tag, and slot 0 for the root. The dirty flags are guarded by the instance lock, and the two text
 * writes happen only when either flag bit is set.
 */
package com.priberio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priberio.common.util.DateUtils;
import com.priberio.ipc.R;
import com.priberio.main.widget.CircularImage;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

/**
 * Fills a family-circle row from faceinfo: the person's name and how long ago the face was last
 * seen. Bit 0 marks a new faceinfo and bit 1 a full invalidation.
 */
public class FamilyCircleAppearsItemBindingImpl extends FamilyCircleAppearsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views in slots 3 to 5 are located by id only, and executeBindings never writes them.
        sViewsWithIds.put(R.id.appears_avatar_civ, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FamilyCircleAppearsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FamilyCircleAppearsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order, so slots 3, 1, 4,
        // 5 and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (CircularImage) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.appearsNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass binds even if faceinfo is never set; both texts then
        // come from a null record.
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
            // The cast throws ClassCastException if an object of a different type is passed under
            // id 1.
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
            // The OR keeps a pending 0x2 bit. The record itself is written outside the lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 1 changed before the rebind is requested.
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
            // The flags are copied and cleared under the lock. A setFaceinfo that arrives during
            // binding then sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetDeviceFaceResult.DataBean.FaceListBean faceinfo = mFaceinfo;
        java.lang.String faceinfoPersonName = null;
        long faceinfoModifyTime = 0;
        java.lang.String dateUtilsGetTimeRangeContextFaceinfoModifyTime = null;

        // Either bit makes this true: 0x1 after setFaceinfo, 0x2 after invalidateAll, or 0x3 after
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the name null and the time at 0, so getTimeRange still
                // runs, with 0.
                if (faceinfo != null) {
                    // read faceinfo.personName
                    faceinfoPersonName = faceinfo.getPersonName();
                    // read faceinfo.modifyTime
                    faceinfoModifyTime = faceinfo.getModifyTime();
                }


                // read DateUtils.getTimeRange(context, faceinfo.modifyTime)
                dateUtilsGetTimeRangeContextFaceinfoModifyTime = DateUtils.getTimeRange(getRoot().getContext(), faceinfoModifyTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.appearsNameTv, faceinfoPersonName);
            // The second check repeats the mask, so these writes happen exactly when the values
            // above were computed.
            TextViewBindingAdapter.setText(this.tvTime, dateUtilsGetTimeRangeContextFaceinfoModifyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
