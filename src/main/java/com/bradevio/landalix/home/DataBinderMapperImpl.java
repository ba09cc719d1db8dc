/*
 * Maps data-binding layouts and BR ids for this module and lists three other mappers as
 * dependencies. Both lookup tables here are created empty, so this mapper binds no layouts itself:
 * getLayoutId returns 0 for every tag and getDataBinder returns null.
 */
package com.bradevio.landalix.home;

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
    /**
     * Has no entries, so get() yields its default 0 for any layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    private abstract static class LayoutIdMap {
        static final HashMap INTERNAL_LAYOUT_IDS = new HashMap(0);
    }

    private abstract static class BrIdMap {
        static final SparseArray INTERNAL_BR_ID_TO_LOG_ID;

        static {
            SparseArray sparseArray = new SparseArray(1);
            INTERNAL_BR_ID_TO_LOG_ID = sparseArray;
            // BR id 0 is the catch-all id and logs as "_all"; any other id returns null.
            sparseArray.put(0, "_all");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.priberio.commonbase.DataBinderMapperImpl());
        arrayList.add(new com.bradevio.landalix.setting.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int brId) {
        return (String) BrIdMap.INTERNAL_BR_ID_TO_LOG_ID.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only a layout registered in the lookup combined with an untagged view throws; every
        // other case returns null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both yield 0, meaning no layout.
        if (tag == null || (num = (Integer) LayoutIdMap.INTERNAL_LAYOUT_IDS.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty view arrays return null before any tag is checked.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
