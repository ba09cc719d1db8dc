/*
 * Maps this module's Android layout resource ids and root-view tags to the data-binding classes
 * for those layouts, so the data-binding runtime can build the right binding object for an
 * inflated view. A static table turns each resource id into a local code from 1 to 22. Each
 * getDataBinder overload switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId does the reverse
 * lookup from tag to resource id, convertBrIdToString turns a binding variable id into its name,
 * and collectDependencies supplies the mappers of other modules. All tables are filled once in
 * static initializers and are only read afterwards.
 */
package com.priberio.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.databinding.ActivityLiveBindingImpl;
import com.priberio.main.databinding.ActivityOneCallBindingImpl;
import com.priberio.main.databinding.AllEventFooterBindingImpl;
import com.priberio.main.databinding.AudioResponseBindingImpl;
import com.priberio.main.databinding.CameraControllerLayoutBindingImpl;
import com.priberio.main.databinding.FamilyCircleAppearsItemBindingImpl;
import com.priberio.main.databinding.FamilyCircleStrangerItemBindingImpl;
import com.priberio.main.databinding.FootNoMealBindingImpl;
import com.priberio.main.databinding.FragmentCancelAccountBindingImpl;
import com.priberio.main.databinding.FragmentCancelAccountResultBindingImpl;
import com.priberio.main.databinding.ItemFastReplyBindingImpl;
import com.priberio.main.databinding.NlLandscapeActionButtonsLayoutBindingImpl;
import com.priberio.main.databinding.NlLiveDeviceStatusLayoutBindingImpl;
import com.priberio.main.databinding.NlPortraitActionButtonsLayoutBindingImpl;
import com.priberio.main.databinding.NlPositionThumbBindingImpl;
import com.priberio.main.databinding.NlPtzAreaBindingImpl;
import com.priberio.main.databinding.NlTopLayoutBindingImpl;
import com.priberio.main.databinding.NoDataBindingImpl;
import com.priberio.main.databinding.PlayerBottomBarBindingImpl;
import com.priberio.main.databinding.PlayerMultipleBottomBarBindingImpl;
import com.priberio.main.databinding.SpeedViewBindingImpl;
import com.priberio.main.databinding.TimelineActionButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource ids from R are large, scattered ints, so they are remapped to dense codes usable as
   * switch labels. SparseIntArray.get returns 0 for a missing key, which is why the codes start at
   * 1: a result of 0 means the layout does not belong to this module. The capacity of 22 equals
   * the number of entries below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(22);
  
  static {
    // Each code here must match a case label in getDataBinder, and each layout needs a tag entry
    // in InnerLayoutIdLookup. Adding a layout means touching all three places, and renumbering a
    // code without changing its case builds the wrong binding class.
    layoutCodes.put(R.layout.activity_live, 1);
    layoutCodes.put(R.layout.activity_one_call, 2);
    layoutCodes.put(R.layout.all_event_footer, 3);
    layoutCodes.put(R.layout.audio_response, 4);
    layoutCodes.put(R.layout.camera_controller_layout, 5);
    layoutCodes.put(R.layout.family_circle_appears_item, 6);
    layoutCodes.put(R.layout.family_circle_stranger_item, 7);
    layoutCodes.put(R.layout.foot_no_meal, 8);
    layoutCodes.put(R.layout.fragment_cancel_account, 9);
    layoutCodes.put(R.layout.fragment_cancel_account_result, 10);
    layoutCodes.put(R.layout.item_fast_reply, 11);
    layoutCodes.put(R.layout.nl_landscape_action_buttons_layout, 12);
    layoutCodes.put(R.layout.nl_live_device_status_layout, 13);
    layoutCodes.put(R.layout.nl_portrait_action_buttons_layout, 14);
    layoutCodes.put(R.layout.nl_position_thumb, 15);
    layoutCodes.put(R.layout.nl_ptz_area, 16);
    layoutCodes.put(R.layout.nl_top_layout, 17);
    layoutCodes.put(R.layout.no_data, 18);
    layoutCodes.put(R.layout.player_bottom_bar, 19);
    layoutCodes.put(R.layout.player_multiple_bottom_bar, 20);
    layoutCodes.put(R.layout.speed_view, 21);
    layoutCodes.put(R.layout.timeline_action_buttons, 22);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 16 mappers on every call, with the capacity equal to the number of add
    // calls, so no resize happens. The list holds the library's base-adapter mapper and one mapper
    // per other module, so the runtime can combine them with this one for layouts and variable ids
    // this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priberio.assistant.DataBinderMapperImpl());
    result.add(new com.priberio.common.DataBinderMapperImpl());
    result.add(new com.priberio.commonbase.DataBinderMapperImpl());
    result.add(new com.priberio.pay.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bradevio.landalix.home.DataBinderMapperImpl());
    result.add(new com.vi.nhe.album.DataBinderMapperImpl());
    result.add(new com.vi.nhe.cameralist.DataBinderMapperImpl());
    result.add(new com.vi.nhe.debug.DataBinderMapperImpl());
    result.add(new com.vi.nhe.discover.DataBinderMapperImpl());
    result.add(new com.vi.nhe.mediaplay.DataBinderMapperImpl());
    result.add(new com.vi.nhe.multiplayer.DataBinderMapperImpl());
    result.add(new com.vi.nhe.newcameralist.DataBinderMapperImpl());
    result.add(new com.vi.nhe.personal.DataBinderMapperImpl());
    result.add(new com.vi.nhe.web.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id not in layoutCodes this yields 0, skips the whole block and ends at the final
    // return of null. For example, R.layout.no_data yields 18, which selects case 18 and, with the
    // tag "layout/no_data_0", returns a NoDataBindingImpl.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null, so a view inflated without data-binding
      // tags fails at once rather than being treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false. Any tag other than this exact string, including the tag of another layout,
          // throws IllegalArgumentException that names the expected layout and the tag received.
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_one_call_0".equals(tag)) {
            return new ActivityOneCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_call is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/all_event_footer_0".equals(tag)) {
            return new AllEventFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_event_footer is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/audio_response_0".equals(tag)) {
            return new AudioResponseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audio_response is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/camera_controller_layout_0".equals(tag)) {
            return new CameraControllerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_controller_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/family_circle_appears_item_0".equals(tag)) {
            return new FamilyCircleAppearsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_appears_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/family_circle_stranger_item_0".equals(tag)) {
            return new FamilyCircleStrangerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_stranger_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/foot_no_meal_0".equals(tag)) {
            return new FootNoMealBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for foot_no_meal is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_cancel_account_0".equals(tag)) {
            return new FragmentCancelAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_account is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_cancel_account_result_0".equals(tag)) {
            return new FragmentCancelAccountResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_account_result is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_fast_reply_0".equals(tag)) {
            return new ItemFastReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_reply is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/nl_landscape_action_buttons_layout_0".equals(tag)) {
            return new NlLandscapeActionButtonsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nl_landscape_action_buttons_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/nl_live_device_status_layout_0".equals(tag)) {
            return new NlLiveDeviceStatusLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nl_live_device_status_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/nl_portrait_action_buttons_layout_0".equals(tag)) {
            return new NlPortraitActionButtonsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nl_portrait_action_buttons_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/nl_position_thumb_0".equals(tag)) {
            return new NlPositionThumbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nl_position_thumb is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/nl_ptz_area_0".equals(tag)) {
            return new NlPtzAreaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nl_ptz_area is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/nl_top_layout_0".equals(tag)) {
            // nl_top_layout is the only layout whose binding constructor takes a View array, so
            // the single root view is wrapped in a one-element array. The View[] overload below
            // builds the same class from a caller-supplied array.
            return new NlTopLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nl_top_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/no_data_0".equals(tag)) {
            return new NoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/player_bottom_bar_0".equals(tag)) {
            return new PlayerBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_bottom_bar is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/player_multiple_bottom_bar_0".equals(tag)) {
            return new PlayerMultipleBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_multiple_bottom_bar is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/speed_view_0".equals(tag)) {
            return new SpeedViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speed_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/timeline_action_buttons_0".equals(tag)) {
            return new TimelineActionButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_action_buttons is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutCodes. Every code from 1 to 22 has a case that
    // either returns or throws, so the switch has no path that falls through to here.
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that layoutCodes uses
    // for a missing id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; a direct return of the Integer would throw
    // NullPointerException on an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so ids outside 0 to 8 produce null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and empty checks come first so that views[0] below cannot throw on a missing or
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout; the tags of any later views in the array are
      // not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only code 17 has a case, so for any other layout of this module the array form returns
      // null instead of throwing. A call for no_data, for instance, gets null here even with a
      // correct tag.
      switch(localizedLayoutId) {
        case  17: {
          if ("layout/nl_top_layout_0".equals(tag)) {
            return new NlTopLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for nl_top_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Holds the names of binding variable ids 0 to 8, read by convertBrIdToString. The capacity 9
     * equals the number of entries. "liveModel" and "livemodel" are separate keys with separate
     * ids, because the names differ in case.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "faceinfo");
      sKeys.put(2, "liveModel");
      sKeys.put(3, "liveV1ViewModel");
      sKeys.put(4, "liveV2ViewModel");
      sKeys.put(5, "liveViewModel");
      sKeys.put(6, "livemodel");
      sKeys.put(7, "localPath");
      sKeys.put(8, "oneCallModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder compares against, each mapped back
     * to its R.layout id. The 22 entries match the 22 codes in layoutCodes, so a tag accepted
     * there can always be turned into a resource id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);
    
    static {
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_one_call_0", R.layout.activity_one_call);
      sKeys.put("layout/all_event_footer_0", R.layout.all_event_footer);
      sKeys.put("layout/audio_response_0", R.layout.audio_response);
      sKeys.put("layout/camera_controller_layout_0", R.layout.camera_controller_layout);
      sKeys.put("layout/family_circle_appears_item_0", R.layout.family_circle_appears_item);
      sKeys.put("layout/family_circle_stranger_item_0", R.layout.family_circle_stranger_item);
      sKeys.put("layout/foot_no_meal_0", R.layout.foot_no_meal);
      sKeys.put("layout/fragment_cancel_account_0", R.layout.fragment_cancel_account);
      sKeys.put("layout/fragment_cancel_account_result_0", R.layout.fragment_cancel_account_result);
      sKeys.put("layout/item_fast_reply_0", R.layout.item_fast_reply);
      sKeys.put("layout/nl_landscape_action_buttons_layout_0", R.layout.nl_landscape_action_buttons_layout);
      sKeys.put("layout/nl_live_device_status_layout_0", R.layout.nl_live_device_status_layout);
      sKeys.put("layout/nl_portrait_action_buttons_layout_0", R.layout.nl_portrait_action_buttons_layout);
      sKeys.put("layout/nl_position_thumb_0", R.layout.nl_position_thumb);
      sKeys.put("layout/nl_ptz_area_0", R.layout.nl_ptz_area);
      sKeys.put("layout/nl_top_layout_0", R.layout.nl_top_layout);
      sKeys.put("layout/no_data_0", R.layout.no_data);
      sKeys.put("layout/player_bottom_bar_0", R.layout.player_bottom_bar);
      sKeys.put("layout/player_multiple_bottom_bar_0", R.layout.player_multiple_bottom_bar);
      sKeys.put("layout/speed_view_0", R.layout.speed_view);
      sKeys.put("layout/timeline_action_buttons_0", R.layout.timeline_action_buttons);
    }
  }
}
