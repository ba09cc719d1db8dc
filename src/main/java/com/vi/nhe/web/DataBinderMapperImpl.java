/*
 * Resolves data-binding requests for one layout, `activity_privarex_device_setting`, to its
 * generated binding class, and lists the library mappers to consult for other layouts. Layout ids
 * go through `layoutCodes` to a local code, and the view's tag must match the expected tag string
 * before a binding is created. Tag strings map back to layout ids through `LayoutIds`, and the
 * only binding-resource name is `_all`.
 */
package com.vi.nhe.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.web.databinding.ActivityPrivarexDeviceSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local code must be nonzero because SparseIntArray.get returns 0 for unknown keys.
   */
  private static final int LAYOUT_ACTIVITYCLOSELIDEVICESETTING = 1;

  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.activity_privarex_device_setting, LAYOUT_ACTIVITYCLOSELIDEVICESETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for dependent modules, which handle layouts this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priberio.common.DataBinderMapperImpl());
    result.add(new com.priberio.commonbase.DataBinderMapperImpl());
    result.add(new com.priberio.pay.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String id = null;
    // Only id 0 is accepted, so every other id returns null.
    if (localId >= 0 && localId <= 0) {
      id = BrIds.brIdNames.get(localId);
    }
    return id;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0, fail the check below, and return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLOSELIDEVICESETTING: {
          // Only the "_0" tag variant is recognised; any other tag on this layout throws.
          if("layout/activity_privarex_device_setting_0".equals(tag)) {
            return new ActivityPrivarexDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privarex_device_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both yield 0.
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here binds to multiple views, so after the tag check this always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  private abstract static class BrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private abstract static class LayoutIds {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

    static {
      layoutTags.put("layout/activity_privarex_device_setting_0", R.layout.activity_privarex_device_setting);
    }
  }
}
