/*
 * Supplies the data-binding runtime with this module's lookup tables: five dependent mappers, a
 * table from binding ids to property names, and layout ids by tag. Both the layout-tag table and
 * the layout-by-tag map are empty, so getDataBinder returns null and getLayoutId returns 0 for
 * every input.
 */
package com.vi.nhe.album;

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
   * Empty, so get(layoutId) returns the default 0 for every id and the tag checks in both
   * getDataBinder methods are skipped.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below; the runtime consults these for layouts this
    // mapper does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priberio.common.DataBinderMapperImpl());
    result.add(new com.priberio.commonbase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.vi.nhe.mediaplay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table yields null.
    String tmpBrId = BrIdMap.idToName.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int tagId = viewTagIds.get(layoutId);
    if(tagId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagId = viewTagIds.get(layoutId);
    if(tagId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same answer as a tag missing from the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so every lookup misses and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class BrIdMap {
    /**
     * Holds id 0 as "_all" plus ids 1 to 6, so the initial capacity of 7 fits every entry.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(7);

    static {
      idToName.put(1, "liveModel");
      idToName.put(2, "liveV1ViewModel");
      idToName.put(3, "liveV2ViewModel");
      idToName.put(4, "liveViewModel");
      idToName.put(5, "livemodel");
      idToName.put(6, "localPath");
      idToName.put(0, "_all");
    }
  }
}
