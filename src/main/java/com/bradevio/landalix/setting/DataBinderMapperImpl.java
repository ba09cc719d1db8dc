/*
 * Answers the data-binding framework's lookups for this module: layout tags to layout ids, binding
 * ids to names, and layout ids to binding objects. It also lists two other mappers as
 * dependencies. Its own tables hold nothing except binding id 0, so it resolves no layout by
 * itself.
 */
package com.bradevio.landalix.setting;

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
     * Empty, so get returns the default 0 for any layout id, and neither getDataBinder overload
     * ever throws the missing-tag exception.
     */
    private static final SparseIntArray requiredTagIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.priberio.commonbase.DataBinderMapperImpl());
        return list;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for absent keys, so only id 0 maps to a name ("_all");
        // every other id gives null.
        String name = (String)BrIdNames.brNames.get(localId);
        return name;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (requiredTagIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Always null, because no layout ids are registered in this mapper.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view != null && view.length != 0) {
            if (requiredTagIds.get(layoutId) > 0) {
                if (view[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = (Integer)LayoutIdMap.layoutIds.get(tag);
            // The layout map is empty, so every tag, null or not, yields 0.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    private abstract static class LayoutIdMap {
        static final HashMap layoutIds = new HashMap(0);

        private LayoutIdMap() {
        }
    }

    private abstract static class BrIdNames {
        static final SparseArray brNames = new SparseArray(1);

        private BrIdNames() {
        }

        static {
            brNames.put(0, "_all");
        }
    }
}
