/*
 * Data binding mapper for this module: it registers five dependency mappers, maps binding variable
 * ids to names, and resolves layout tags, but has no layouts of its own. Its binder lookups
 * therefore only validate tags and return null.
 */
package com.vi.nhe.multiplayer;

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
   * Empty, so get returns the default 0 for every layout and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priberio.common.DataBinderMapperImpl());
    result.add(new com.priberio.commonbase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.vi.nhe.mediaplay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so only layouts registered with a positive
    // value require a tag.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding class for the layout.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6.
    return BrIdMap.brIds.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxed only when non-null, since unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class BrIdMap {
    /**
     * Maps ids 0 to 6 to variable names, with 0 standing for "_all"; the holder class is
     * initialized on first access.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(7);
    static {
      brIds.put(0, "_all");
      brIds.put(1, "liveModel");
      brIds.put(2, "liveV1ViewModel");
      brIds.put(3, "liveV2ViewModel");
      brIds.put(4, "liveViewModel");
      brIds.put(5, "livemodel");
      brIds.put(6, "localPath");
    }
  }

  private abstract static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
