/*
 * Gives typed access to fifteen required views of an inflated layout whose root is a LinearLayout.
 * inflate creates the layout without attaching it, adds it to the parent only on request, and
 * passes it to bind. bind looks up each child by id in a fixed order. The first absent child ends
 * the search and raises NullPointerException naming that id's resource. Only when every lookup
 * succeeds is the binding built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.vi.nhe.album.R;

public final class ActivityAiLabel2026V2Binding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flexAddedTags;

    @NonNull
    public final FlexboxLayout flexCopyTags;

    @NonNull
    public final FlexboxLayout flexRecommendTags;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDeviceAiIcon;

    @NonNull
    public final ImageView ivDeviceArrow;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout layDeviceSelector;

    @NonNull
    public final LinearLayout layQuickFilter;

    @NonNull
    public final LinearLayout layReduceNoise;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAddedCount;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvOthersLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so within this class only bind creates instances, and it does so only after every
     * argument has been checked for null.
     */
    private ActivityAiLabel2026V2Binding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexAddedTags,
        @NonNull FlexboxLayout flexCopyTags, @NonNull FlexboxLayout flexRecommendTags, @NonNull ImageView ivBack,
        @NonNull ImageView ivDeviceAiIcon, @NonNull ImageView ivDeviceArrow, @NonNull ImageView ivSetting,
        @NonNull LinearLayout layDeviceSelector, @NonNull LinearLayout layQuickFilter,
        @NonNull LinearLayout layReduceNoise, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddedCount,
        @NonNull TextView tvDeviceName, @NonNull TextView tvOthersLabel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flexAddedTags = flexAddedTags;
        this.flexCopyTags = flexCopyTags;
        this.flexRecommendTags = flexRecommendTags;
        this.ivBack = ivBack;
        this.ivDeviceAiIcon = ivDeviceAiIcon;
        this.ivDeviceArrow = ivDeviceArrow;
        this.ivSetting = ivSetting;
        this.layDeviceSelector = layDeviceSelector;
        this.layQuickFilter = layQuickFilter;
        this.layReduceNoise = layReduceNoise;
        this.rlTitle = rlTitle;
        this.tvAddedCount = tvAddedCount;
        this.tvDeviceName = tvDeviceName;
        this.tvOthersLabel = tvOthersLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiLabel2026V2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are generated for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiLabel2026V2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. The parent supplies only
        // layout params, and attaching happens explicitly below. With true, inflate would return
        // the parent instead of the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_ai_label_2026_v2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is dereferenced
            // here despite its @Nullable mark.
            parent.addView(root);
        }
        // bind runs the same checks whether or not the root was added to a parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAiLabel2026V2Binding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the throw after it, and the return inside
        // is reached only when all fifteen lookups succeed.
        missingId: {
            id = R.id.flex_added_tags;
            // findChildViewById searches the views below the root. The checks run in this fixed
            // order, so if flex_copy_tags and tv_title are both absent, the search stops at
            // flex_copy_tags and only that one is reported.
            FlexboxLayout flexAddedTags = ViewBindings.findChildViewById(rootView, id);
            if (flexAddedTags == null) {
                break missingId;
            }

            id = R.id.flex_copy_tags;
            FlexboxLayout flexCopyTags = ViewBindings.findChildViewById(rootView, id);
            if (flexCopyTags == null) {
                break missingId;
            }

            id = R.id.flex_recommend_tags;
            FlexboxLayout flexRecommendTags = ViewBindings.findChildViewById(rootView, id);
            if (flexRecommendTags == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_device_ai_icon;
            ImageView ivDeviceAiIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceAiIcon == null) {
                break missingId;
            }

            id = R.id.iv_device_arrow;
            ImageView ivDeviceArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceArrow == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.lay_device_selector;
            LinearLayout layDeviceSelector = ViewBindings.findChildViewById(rootView, id);
            if (layDeviceSelector == null) {
                break missingId;
            }

            id = R.id.lay_quick_filter;
            LinearLayout layQuickFilter = ViewBindings.findChildViewById(rootView, id);
            if (layQuickFilter == null) {
                break missingId;
            }

            id = R.id.lay_reduce_noise;
            LinearLayout layReduceNoise = ViewBindings.findChildViewById(rootView, id);
            if (layReduceNoise == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_added_count;
            TextView tvAddedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAddedCount == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // This id is camelCase, unlike its snake_case neighbours, so the layout must declare
            // it exactly as tvOthersLabel.
            id = R.id.tvOthersLabel;
            TextView tvOthersLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOthersLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new ActivityAiLabel2026V2Binding((LinearLayout) rootView, flexAddedTags, flexCopyTags,
                    flexRecommendTags, ivBack, ivDeviceAiIcon, ivDeviceArrow, ivSetting, layDeviceSelector,
                    layQuickFilter, layReduceNoise, rlTitle, tvAddedCount, tvDeviceName, tvOthersLabel, tvTitle);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // As a result, a layout missing any required view fails at bind time, and no binding is
        // ever created with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
