/*
 * Gives typed access to the views of one item_person_cloud_guid_card layout: a FrameLayout root,
 * an inner FrameLayout, an ImageView and five TextViews. inflate creates the view tree, optionally
 * attaches it by hand, and passes it to bind. bind checks the children in a fixed order and takes
 * the root itself for flRoot. It either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.vi.nhe.personal.databinding;

import com.vi.nhe.personal.R;

/**
 * @className: ItemPersonCloudGuidCardBinding
 */
public final class ItemPersonCloudGuidCardBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * Typed FrameLayout and looked up by R.id.cardView. The view under that id must be a
     * FrameLayout or a subclass of it, and androidx CardView, which extends FrameLayout,
     * qualifies.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout cardView;

    /**
     * Same object as rootView, so getRoot() and flRoot return one view.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flRoot;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPopular;

    /**
     * tvDay, tvFee, tvMonth, tvSubscribe and tvTitle are plain TextViews. This class sets none of
     * their text, so anything they display is set by code holding the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDay;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFee;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMonth;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubscribe;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    private ItemPersonCloudGuidCardBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
            @androidx.annotation.NonNull android.widget.FrameLayout cardView,
            @androidx.annotation.NonNull android.widget.FrameLayout flRoot,
            @androidx.annotation.NonNull android.widget.ImageView ivPopular,
            @androidx.annotation.NonNull android.widget.TextView tvDay,
            @androidx.annotation.NonNull android.widget.TextView tvFee,
            @androidx.annotation.NonNull android.widget.TextView tvMonth,
            @androidx.annotation.NonNull android.widget.TextView tvSubscribe,
            @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flRoot = flRoot;
        this.ivPopular = ivPopular;
        this.tvDay = tvDay;
        this.tvFee = tvFee;
        this.tvMonth = tvMonth;
        this.tvSubscribe = tvSubscribe;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemPersonCloudGuidCardBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPersonCloudGuidCardBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. When attachToParent is true, parent
        // must be non-null for the addView call below.
        android.view.View root = inflater.inflate(R.layout.item_person_cloud_guid_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPersonCloudGuidCardBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaving the labelled block means the child view with the current id is missing.
        int id;
        missingId: {
            id = R.id.cardView;
            android.widget.FrameLayout cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
            break missingId;
        }

            // The root is reused by cast only after cardView has been found. A root that is not a
            // FrameLayout throws ClassCastException here, before iv_popular is checked, instead of
            // the NullPointerException used for missing children.
            android.widget.FrameLayout flRoot = (android.widget.FrameLayout) rootView;

            id = R.id.iv_popular;
            android.widget.ImageView ivPopular = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPopular == null) {
            break missingId;
        }

            // Checks run in the order cardView, iv_popular, tv_day, tv_fee, tv_month,
            // tv_subscribe, tv_title. If both tv_day and tv_title are absent, only tv_day is
            // reported.
            id = R.id.tv_day;
            android.widget.TextView tvDay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
            break missingId;
        }

            id = R.id.tv_fee;
            android.widget.TextView tvFee = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
            break missingId;
        }

            id = R.id.tv_month;
            android.widget.TextView tvMonth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
            break missingId;
        }

            id = R.id.tv_subscribe;
            android.widget.TextView tvSubscribe = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
            break missingId;
        }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
            break missingId;
        }

            // Reached only when every lookup is non-null. rootView is cast again here, and this
            // cast cannot fail because the same cast already succeeded for flRoot.
            return new ItemPersonCloudGuidCardBinding((android.widget.FrameLayout) rootView, cardView, flRoot, ivPopular,
                    tvDay,
                    tvFee,
                    tvMonth,
                    tvSubscribe,
                    tvTitle);
        }
        // Example: if tv_fee is absent, id still holds R.id.tv_fee, and the exception message ends
        // in <package>:id/tv_fee.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
