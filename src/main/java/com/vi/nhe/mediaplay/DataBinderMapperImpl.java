/*
 * Maps this module's 27 data-binding layouts to their binding classes, and answers the reverse
 * lookups the data binding library makes. A static table turns each R.layout id into a case number
 * from 1 to 27. getDataBinder uses that number to pick a binding constructor, but only after
 * checking that the root view's tag equals "layout/<name>_0" for that layout. getLayoutId goes the
 * other way, from that same tag string back to the layout id, through a second table;
 * convertBrIdToString names the binding variable ids 0 to 6. collectDependencies returns mappers
 * of other modules for the library to consult as well.
 */
package com.vi.nhe.mediaplay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.databinding.AcitvityMessageDetailV2BindingImpl;
import com.vi.nhe.mediaplay.databinding.ActivityLiveV1BindingImpl;
import com.vi.nhe.mediaplay.databinding.ActivityLiveV2BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutCalendarEventListBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutCompTimelineV1BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV1BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveLandscapeV2BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLivePlayStatusV1BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLivePlayStatusV2BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveTitleBarV1BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveTitleBarV2BindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV1CloudServiceFooterBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV1LoadMoreTimeFooterBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayInfoBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV1PlayStatusBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV1PtzControlBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2DeviceFunctionMenuBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayInfoBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlayStatusBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlaybackBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2PtzControlBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutPlayBackTimelineBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutPtzPanoramaBindingImpl;
import com.vi.nhe.mediaplay.databinding.LayoutVideoTalkControlBindingImpl;
import com.vi.nhe.mediaplay.databinding.NlPositionThumbV1BindingImpl;
import com.vi.nhe.mediaplay.databinding.NlPositionThumbV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the switch case numbers 1..27 used in getDataBinder; it
     * is filled by the static block below. SparseIntArray.get returns 0 for a missing key, so 0
     * can never be a case number and means "not a layout of this module". The capacity of 27
     * matches the number of entries put.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(27);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below. Every call builds fresh mapper
        // instances rather than reusing shared ones.
        ArrayList<DataBinderMapper> list = new ArrayList<>(5);
        // The androidx base adapters mapper is listed first, followed by the mappers of the other
        // modules this one pulls in.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.priberio.common.DataBinderMapperImpl());
        list.add(new com.priberio.commonbase.DataBinderMapperImpl());
        list.add(new com.priberio.pay.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An id not in layoutIds yields 0, which skips the whole block and returns null at the
        // end, leaving the layout to another mapper.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            // The tag is read from the root view passed in; the check only applies to layouts this
            // module owns.
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be verified, so this fails hard instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, the layout name wrapped as
            // "layout/<name>_0". For example, R.layout.activity_live_v1 maps to 2, so case 2
            // requires the tag "layout/activity_live_v1_0". Any other tag, such as one with a
            // different suffix, falls through to the IllegalArgumentException, whose message
            // includes the received tag. equals is called on the literal, so a non-String tag just
            // fails the match.
            switch (i2) {
                case 1:
                    // Case 1 pairs the acitvity_message_detail_v2 layout with its binding; the
                    // literal must stay identical to the key used for it in LayoutNameLookup.
                    if ("layout/acitvity_message_detail_v2_0".equals(tag)) {
                        return new AcitvityMessageDetailV2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for acitvity_message_detail_v2 is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_live_v1_0".equals(tag)) {
                        return new ActivityLiveV1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_v1 is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_live_v2_0".equals(tag)) {
                        return new ActivityLiveV2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_v2 is invalid. Received: " + tag);
                case 4:
                    if ("layout/layout_calendar_event_list_0".equals(tag)) {
                        return new LayoutCalendarEventListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_calendar_event_list is invalid. Received: " + tag);
                case 5:
                    if ("layout/layout_comp_timeline_v1_0".equals(tag)) {
                        return new LayoutCompTimelineV1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_comp_timeline_v1 is invalid. Received: " + tag);
                case 6:
                    if ("layout/layout_item_popup_window_0".equals(tag)) {
                        return new LayoutItemPopupWindowBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_popup_window is invalid. Received: " + tag);
                case 7:
                    if ("layout/layout_live_landscape_v1_0".equals(tag)) {
                        return new LayoutLiveLandscapeV1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_landscape_v1 is invalid. Received: " + tag);
                case 8:
                    if ("layout/layout_live_landscape_v2_0".equals(tag)) {
                        return new LayoutLiveLandscapeV2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_landscape_v2 is invalid. Received: " + tag);
                case 9:
                    if ("layout/layout_live_play_status_v1_0".equals(tag)) {
                        return new LayoutLivePlayStatusV1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_play_status_v1 is invalid. Received: " + tag);
                case 10:
                    if ("layout/layout_live_play_status_v2_0".equals(tag)) {
                        return new LayoutLivePlayStatusV2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_play_status_v2 is invalid. Received: " + tag);
                case 11:
                    if ("layout/layout_live_title_bar_v1_0".equals(tag)) {
                        return new LayoutLiveTitleBarV1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_title_bar_v1 is invalid. Received: " + tag);
                case 12:
                    if ("layout/layout_live_title_bar_v2_0".equals(tag)) {
                        return new LayoutLiveTitleBarV2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_title_bar_v2 is invalid. Received: " + tag);
                case 13:
                    if ("layout/layout_live_v1_cloud_service_footer_0".equals(tag)) {
                        return new LayoutLiveV1CloudServiceFooterBindingImpl(dataBindingComponent, view);
                    }
                    // Cases 13 to 17 cover the layout_live_v1_* family, and cases 18 to 22 the
                    // layout_live_v2_* family. The order follows the sorted layout names in the
                    // static block.
                    throw new IllegalArgumentException("The tag for layout_live_v1_cloud_service_footer is invalid. Received: " + tag);
                case 14:
                    if ("layout/layout_live_v1_load_more_time_footer_0".equals(tag)) {
                        return new LayoutLiveV1LoadMoreTimeFooterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v1_load_more_time_footer is invalid. Received: " + tag);
                case 15:
                    if ("layout/layout_live_v1_play_info_0".equals(tag)) {
                        return new LayoutLiveV1PlayInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v1_play_info is invalid. Received: " + tag);
                case 16:
                    if ("layout/layout_live_v1_play_status_0".equals(tag)) {
                        return new LayoutLiveV1PlayStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v1_play_status is invalid. Received: " + tag);
                case 17:
                    if ("layout/layout_live_v1_ptz_control_0".equals(tag)) {
                        return new LayoutLiveV1PtzControlBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v1_ptz_control is invalid. Received: " + tag);
                case 18:
                    if ("layout/layout_live_v2_device_function_menu_0".equals(tag)) {
                        return new LayoutLiveV2DeviceFunctionMenuBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v2_device_function_menu is invalid. Received: " + tag);
                case 19:
                    if ("layout/layout_live_v2_play_info_0".equals(tag)) {
                        return new LayoutLiveV2PlayInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v2_play_info is invalid. Received: " + tag);
                case 20:
                    if ("layout/layout_live_v2_play_status_0".equals(tag)) {
                        return new LayoutLiveV2PlayStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v2_play_status is invalid. Received: " + tag);
                case 21:
                    if ("layout/layout_live_v2_playback_0".equals(tag)) {
                        return new LayoutLiveV2PlaybackBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v2_playback is invalid. Received: " + tag);
                case 22:
                    if ("layout/layout_live_v2_ptz_control_0".equals(tag)) {
                        return new LayoutLiveV2PtzControlBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_v2_ptz_control is invalid. Received: " + tag);
                case 23:
                    if ("layout/layout_play_back_timeline_0".equals(tag)) {
                        return new LayoutPlayBackTimelineBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_play_back_timeline is invalid. Received: " + tag);
                case 24:
                    if ("layout/layout_ptz_panorama_0".equals(tag)) {
                        return new LayoutPtzPanoramaBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ptz_panorama is invalid. Received: " + tag);
                case 25:
                    if ("layout/layout_video_talk_control_0".equals(tag)) {
                        return new LayoutVideoTalkControlBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_talk_control is invalid. Received: " + tag);
                case 26:
                    if ("layout/nl_position_thumb_v1_0".equals(tag)) {
                        return new NlPositionThumbV1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nl_position_thumb_v1 is invalid. Received: " + tag);
                case 27:
                    // Case 27 is the highest number in layoutIds. Adding a layout means adding a
                    // number here, an entry in the static block, and a tag in LayoutNameLookup,
                    // all kept in step.
                    if ("layout/nl_position_thumb_v2_0".equals(tag)) {
                        return new NlPositionThumbV2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nl_position_thumb_v2 is invalid. Received: " + tag);
            }
        }
        // Reached only when i2 is 0, that is, for a layout id this module does not own. Every
        // branch of the switch either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The multi-view form never builds a binding here. It returns null for a null or empty
        // array, for a layout id this module does not own, or when the first view already has a
        // tag. Only viewArr[0] is inspected; later views are ignored.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for an owned layout whose first root view has no tag, which mirrors the
        // missing-tag error of the single-view form.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // The raw HashMap needs a cast to Integer. A null name or an unknown tag returns 0, the
        // same "not found" value layoutIds uses. For example, "layout/layout_ptz_panorama_0"
        // returns R.layout.layout_ptz_panorama.
        if (str == null || (num = (Integer) LayoutNameLookup.layoutNames.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for ids with no entry, so any id outside 0..6 yields null,
        // while 0 yields "_all".
        return (String) BrNameLookup.brNames.get(i);
    }

    /**
     * This holder is abstract so it is never instantiated; its table is built by Java class
     * initialization the first time brNames is touched, not when the outer class loads.
     */
    private abstract static class BrNameLookup {
        /**
         * Seven variable names keyed by id. Lookups are exact and case-sensitive, so "liveModel"
         * (1) and "livemodel" (5) are separate variables.
         */
        static final SparseArray brNames = new SparseArray(7);

        static {
            // Id 0 is the "_all" entry; the other ids follow the alphabetical order of the names.
            brNames.put(0, "_all");
            brNames.put(1, "liveModel");
            brNames.put(2, "liveV1ViewModel");
            brNames.put(3, "liveV2ViewModel");
            brNames.put(4, "liveViewModel");
            brNames.put(5, "livemodel");
            brNames.put(6, "localPath");
        }
    }

    static {
        // The static block runs once when the class is initialized, before any getDataBinder call
        // can read layoutIds. The numbers here must match the switch cases exactly: a layout given
        // the wrong number would hit another case, and its tag check would always throw.
        layoutIds.put(R.layout.acitvity_message_detail_v2, 1);
        layoutIds.put(R.layout.activity_live_v1, 2);
        layoutIds.put(R.layout.activity_live_v2, 3);
        layoutIds.put(R.layout.layout_calendar_event_list, 4);
        layoutIds.put(R.layout.layout_comp_timeline_v1, 5);
        layoutIds.put(R.layout.layout_item_popup_window, 6);
        layoutIds.put(R.layout.layout_live_landscape_v1, 7);
        layoutIds.put(R.layout.layout_live_landscape_v2, 8);
        layoutIds.put(R.layout.layout_live_play_status_v1, 9);
        layoutIds.put(R.layout.layout_live_play_status_v2, 10);
        layoutIds.put(R.layout.layout_live_title_bar_v1, 11);
        layoutIds.put(R.layout.layout_live_title_bar_v2, 12);
        // Entries 13 onward keep the same alphabetical order by layout name as the switch, which
        // makes mismatches easy to spot.
        layoutIds.put(R.layout.layout_live_v1_cloud_service_footer, 13);
        layoutIds.put(R.layout.layout_live_v1_load_more_time_footer, 14);
        layoutIds.put(R.layout.layout_live_v1_play_info, 15);
        layoutIds.put(R.layout.layout_live_v1_play_status, 16);
        layoutIds.put(R.layout.layout_live_v1_ptz_control, 17);
        layoutIds.put(R.layout.layout_live_v2_device_function_menu, 18);
        layoutIds.put(R.layout.layout_live_v2_play_info, 19);
        layoutIds.put(R.layout.layout_live_v2_play_status, 20);
        layoutIds.put(R.layout.layout_live_v2_playback, 21);
        layoutIds.put(R.layout.layout_live_v2_ptz_control, 22);
        layoutIds.put(R.layout.layout_play_back_timeline, 23);
        layoutIds.put(R.layout.layout_ptz_panorama, 24);
        layoutIds.put(R.layout.layout_video_talk_control, 25);
        layoutIds.put(R.layout.nl_position_thumb_v1, 26);
        // The last entry, 27, brings the table to the 27 entries its initial capacity was sized
        // for.
        layoutIds.put(R.layout.nl_position_thumb_v2, 27);
    }

    /**
     * Holds the reverse of the tag check: keys are exactly the tag strings the switch accepts and
     * values are R.layout ids. It is built lazily on first use, like BrNameLookup.
     */
    private abstract static class LayoutNameLookup {
        /**
         * A raw map sized for the 27 tag strings it receives; getLayoutId reads it but never
         * changes it.
         */
        static final HashMap layoutNames = new HashMap(27);

        static {
            // Each key is the layout name plus the "layout/" prefix and "_0" suffix. For example,
            // this entry lets getLayoutId turn "layout/acitvity_message_detail_v2_0" into
            // R.layout.acitvity_message_detail_v2, which layoutIds then maps to case 1.
            layoutNames.put("layout/acitvity_message_detail_v2_0", Integer.valueOf(R.layout.acitvity_message_detail_v2));
            layoutNames.put("layout/activity_live_v1_0", Integer.valueOf(R.layout.activity_live_v1));
            layoutNames.put("layout/activity_live_v2_0", Integer.valueOf(R.layout.activity_live_v2));
            layoutNames.put("layout/layout_calendar_event_list_0", Integer.valueOf(R.layout.layout_calendar_event_list));
            layoutNames.put("layout/layout_comp_timeline_v1_0", Integer.valueOf(R.layout.layout_comp_timeline_v1));
            layoutNames.put("layout/layout_item_popup_window_0", Integer.valueOf(R.layout.layout_item_popup_window));
            layoutNames.put("layout/layout_live_landscape_v1_0", Integer.valueOf(R.layout.layout_live_landscape_v1));
            layoutNames.put("layout/layout_live_landscape_v2_0", Integer.valueOf(R.layout.layout_live_landscape_v2));
            layoutNames.put("layout/layout_live_play_status_v1_0", Integer.valueOf(R.layout.layout_live_play_status_v1));
            layoutNames.put("layout/layout_live_play_status_v2_0", Integer.valueOf(R.layout.layout_live_play_status_v2));
            layoutNames.put("layout/layout_live_title_bar_v1_0", Integer.valueOf(R.layout.layout_live_title_bar_v1));
            layoutNames.put("layout/layout_live_title_bar_v2_0", Integer.valueOf(R.layout.layout_live_title_bar_v2));
            layoutNames.put("layout/layout_live_v1_cloud_service_footer_0", Integer.valueOf(R.layout.layout_live_v1_cloud_service_footer));
            layoutNames.put("layout/layout_live_v1_load_more_time_footer_0", Integer.valueOf(R.layout.layout_live_v1_load_more_time_footer));
            layoutNames.put("layout/layout_live_v1_play_info_0", Integer.valueOf(R.layout.layout_live_v1_play_info));
            layoutNames.put("layout/layout_live_v1_play_status_0", Integer.valueOf(R.layout.layout_live_v1_play_status));
            layoutNames.put("layout/layout_live_v1_ptz_control_0", Integer.valueOf(R.layout.layout_live_v1_ptz_control));
            layoutNames.put("layout/layout_live_v2_device_function_menu_0", Integer.valueOf(R.layout.layout_live_v2_device_function_menu));
            layoutNames.put("layout/layout_live_v2_play_info_0", Integer.valueOf(R.layout.layout_live_v2_play_info));
            layoutNames.put("layout/layout_live_v2_play_status_0", Integer.valueOf(R.layout.layout_live_v2_play_status));
            layoutNames.put("layout/layout_live_v2_playback_0", Integer.valueOf(R.layout.layout_live_v2_playback));
            layoutNames.put("layout/layout_live_v2_ptz_control_0", Integer.valueOf(R.layout.layout_live_v2_ptz_control));
            layoutNames.put("layout/layout_play_back_timeline_0", Integer.valueOf(R.layout.layout_play_back_timeline));
            layoutNames.put("layout/layout_ptz_panorama_0", Integer.valueOf(R.layout.layout_ptz_panorama));
            layoutNames.put("layout/layout_video_talk_control_0", Integer.valueOf(R.layout.layout_video_talk_control));
            layoutNames.put("layout/nl_position_thumb_v1_0", Integer.valueOf(R.layout.nl_position_thumb_v1));
            // The last key matches case 27. A layout whose tag is missing here still binds through
            // getDataBinder, but getLayoutId returns 0 for it.
            layoutNames.put("layout/nl_position_thumb_v2_0", Integer.valueOf(R.layout.nl_position_thumb_v2));
        }
    }
}
