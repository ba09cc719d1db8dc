/*
 * Binds the event list screen layout: a ConstraintLayout root holding filter bars, a face list, a
 * swipe-to-refresh event list, an image view, a today view and three included sub-layouts. inflate
 * creates the tree and calls bind, which finds each child by id in a fixed order. For each
 * included layout, the found view is passed to the bind method of its own binding class, so that
 * layout's children are reached through a nested binding field. layRoot is the root itself and is
 * not looked up. If any lookup fails, bind throws naming the first missing id.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.CustomRecyclerView;
import com.example.widget.ShapedImageView;
import com.example.widget.databinding.LayoutGarviNo2026Binding;
import com.vi.nhe.album.R;
import com.vi.nhe.album.ai.AlbumTodayFoundView;

public final class FragmentEventListAi2026Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cbSelectAll;

    /**
     * This field holds a nested binding object, not a view. The children of the included header
     * are reached through it.
     */
    @NonNull
    public final LayoutGarviNo2026Binding layHeaderCalendar;

    /**
     * layRoot refers to the same object as rootView, stored under its own field name.
     */
    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final FragmentEventListAiStatus2026Binding layStatus;

    @NonNull
    public final LayoutMediaBuyCloudDialogBinding layoutBuyCloud;

    @NonNull
    public final LinearLayout llFaceList;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final RelativeLayout rlAi;

    @NonNull
    public final RelativeLayout rlDeviceList;

    @NonNull
    public final RelativeLayout rlEventType;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final CustomRecyclerView rvFaceList;

    @NonNull
    public final ShapedImageView sivAds;

    @NonNull
    public final SwipeRefreshLayout srlEvents;

    @NonNull
    public final TextView tvAi;

    @NonNull
    public final TextView tvDeviceList;

    @NonNull
    public final TextView tvEventType;

    @NonNull
    public final AlbumTodayFoundView viewToday;

    /**
     * The constructor is private, so the only way to get an instance is through bind, after every
     * lookup and nested bind has succeeded.
     */
    private FragmentEventListAi2026Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cbSelectAll, @NonNull LayoutGarviNo2026Binding layHeaderCalendar,
            @NonNull ConstraintLayout layRoot, @NonNull FragmentEventListAiStatus2026Binding layStatus,
            @NonNull LayoutMediaBuyCloudDialogBinding layoutBuyCloud,
            @NonNull LinearLayout llFaceList, @NonNull LinearLayout llMiddle,
            @NonNull LinearLayout llSelectAll, @NonNull RelativeLayout rlAi,
            @NonNull RelativeLayout rlDeviceList, @NonNull RelativeLayout rlEventType,
            @NonNull RecyclerView rvEvents, @NonNull CustomRecyclerView rvFaceList,
            @NonNull ShapedImageView sivAds, @NonNull SwipeRefreshLayout srlEvents,
            @NonNull TextView tvAi, @NonNull TextView tvDeviceList, @NonNull TextView tvEventType,
            @NonNull AlbumTodayFoundView viewToday) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.layHeaderCalendar = layHeaderCalendar;
        this.layRoot = layRoot;
        this.layStatus = layStatus;
        this.layoutBuyCloud = layoutBuyCloud;
        this.llFaceList = llFaceList;
        this.llMiddle = llMiddle;
        this.llSelectAll = llSelectAll;
        this.rlAi = rlAi;
        this.rlDeviceList = rlDeviceList;
        this.rlEventType = rlEventType;
        this.rvEvents = rvEvents;
        this.rvFaceList = rvFaceList;
        this.sivAds = sivAds;
        this.srlEvents = srlEvents;
        this.tvAi = tvAi;
        this.tvDeviceList = tvDeviceList;
        this.tvEventType = tvEventType;
        this.viewToday = viewToday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventListAi2026Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params, so a
        // caller adding the root later must provide params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventListAi2026Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root, and the parent only shapes the layout params.
        // When attachToParent is true, addView attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_event_list_ai_2026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventListAi2026Binding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // never the root itself, and it returns null for a root that is not a ViewGroup.
            id = R.id.cb_select_all;
            ImageView cbSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.layHeaderCalendar;
            // The include is fetched as a plain View because only its root is needed here. A
            // missing include breaks out like any other child.
            View layHeaderCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layHeaderCalendar == null) {
                break missingId;
            }
            // The nested bind runs right after the include is found and before later ids are
            // checked. If it throws, that happens before a missing sibling later in the order
            // would be reported.
            LayoutGarviNo2026Binding binding_layHeaderCalendar = LayoutGarviNo2026Binding.bind(layHeaderCalendar);

            // The root's own id cannot be reached by findChildViewById, which looks only below the
            // root, so the root is taken directly by a cast. A root that is not a ConstraintLayout
            // throws ClassCastException here, before the remaining lookups.
            ConstraintLayout layRoot = (ConstraintLayout) rootView;

            id = R.id.layStatus;
            View layStatus = ViewBindings.findChildViewById(rootView, id);
            if (layStatus == null) {
                break missingId;
            }
            // Like the header, the status include is wrapped at once, so layStatus holds a binding
            // rather than the raw view.
            FragmentEventListAiStatus2026Binding binding_layStatus = FragmentEventListAiStatus2026Binding.bind(layStatus);

            id = R.id.layout_buy_cloud;
            View layoutBuyCloud = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuyCloud == null) {
                break missingId;
            }
            // The found layout_buy_cloud view is handed to LayoutMediaBuyCloudDialogBinding.bind,
            // and the result, not the view, is stored in the layoutBuyCloud field.
            LayoutMediaBuyCloudDialogBinding binding_layoutBuyCloud = LayoutMediaBuyCloudDialogBinding.bind(layoutBuyCloud);

            id = R.id.ll_face_list;
            LinearLayout llFaceList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFaceList == null) {
                break missingId;
            }

            id = R.id.ll_middle;
            LinearLayout llMiddle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMiddle == null) {
                break missingId;
            }

            id = R.id.ll_select_all;
            LinearLayout llSelectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.rl_ai;
            RelativeLayout rlAi = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAi == null) {
                break missingId;
            }

            id = R.id.rl_device_list;
            RelativeLayout rlDeviceList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceList == null) {
                break missingId;
            }

            id = R.id.rl_event_type;
            RelativeLayout rlEventType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlEventType == null) {
                break missingId;
            }

            id = R.id.rv_events;
            RecyclerView rvEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }

            id = R.id.rv_face_list;
            // The view under rv_face_list must be a CustomRecyclerView or a subclass. Any other
            // class fails the cast with ClassCastException rather than reaching the missing-view
            // path.
            CustomRecyclerView rvFaceList = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFaceList == null) {
                break missingId;
            }

            id = R.id.siv_ads;
            ShapedImageView sivAds = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (sivAds == null) {
                break missingId;
            }

            id = R.id.srl_events;
            SwipeRefreshLayout srlEvents = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlEvents == null) {
                break missingId;
            }

            id = R.id.tv_ai;
            TextView tvAi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAi == null) {
                break missingId;
            }

            id = R.id.tv_device_list;
            TextView tvDeviceList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceList == null) {
                break missingId;
            }

            id = R.id.tv_event_type;
            TextView tvEventType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEventType == null) {
                break missingId;
            }

            id = R.id.viewToday;
            // viewToday is the last lookup, so it is reported only when every earlier id in this
            // sequence was found.
            AlbumTodayFoundView viewToday = (AlbumTodayFoundView) ViewBindings.findChildViewById(rootView, id);
            if (viewToday == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as layRoot. The three nested
            // bindings are passed in place of the raw include views.
            return new FragmentEventListAi2026Binding((ConstraintLayout) rootView, cbSelectAll,
                    binding_layHeaderCalendar, layRoot, binding_layStatus, binding_layoutBuyCloud,
                    llFaceList, llMiddle, llSelectAll, rlAi, rlDeviceList, rlEventType, rvEvents,
                    rvFaceList, sivAds, srlEvents, tvAi, tvDeviceList, tvEventType, viewToday);
        }
        // id still holds the first id that failed. For example, with ll_middle missing, the ids
        // checked before it pass and the message ends in id/ll_middle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
