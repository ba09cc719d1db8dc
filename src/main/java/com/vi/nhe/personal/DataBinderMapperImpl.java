/*
 * Data binding mapper of a module with no layouts of its own. Its tag and layout tables are empty,
 * so layout lookups answer null or 0, and real bindings come from the four mappers
 * collectDependencies returns. Only the BR id 0 has a name.
 */
package com.vi.nhe.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.priberio.common.DataBinderMapperImpl());
        result.add(new com.priberio.commonbase.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // The tag table is empty, so get returns 0 for any layout and the method returns null
        // before it reads the view's tag.
        int tag = tagIds.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        Object objTag = view.getTag();
        if (objTag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        // Even a view that has a tag gets no binding here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array gives null before any table lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int tag = tagIds.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        // Only the first view's tag is checked.
        Object objTag = views[0].getTag();
        if (objTag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the value for no layout.
        Integer tmpVal = (Integer) LayoutIdHolder.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; any other id gives null.
        String tmpVal = (String) BrIdHolder.brIds.get(localId);
        return tmpVal;
    }

    private static final SparseIntArray tagIds = new SparseIntArray(0);

    /**
     * Each holder class builds its table on the first call that reads it, not when the mapper
     * loads.
     */
    private static abstract class LayoutIdHolder {
        static final HashMap layoutIds = new HashMap<String, Integer>(0);
    }
    private static abstract class BrIdHolder {
        static final SparseArray brIds = new SparseArray<String>(1);
        static {
            brIds.put(0, "_all");
        }
    }
}
