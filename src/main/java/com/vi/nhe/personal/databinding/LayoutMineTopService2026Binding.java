/*
 * Wraps a ConstraintLayout-rooted layout with three nested ConstraintLayout groups, two ImageViews
 * and ten TextViews, each exposed as a final typed field. bind walks fifteen IDs in a fixed order,
 * setting id before each lookup and leaving the labelled block at the first null. That way the
 * thrown message names exactly one missing view. A successful pass hands all fifteen views to the
 * private constructor, in the order of its parameters. The two inflate overloads differ only in
 * the parent they inflate against and whether the root is attached.
 */
package com.vi.nhe.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.personal.R;

/**
 * Holds references to views inside one inflated tree. The fields are public and final, so callers
 * read them directly but cannot replace them.
 */
public final class LayoutMineTopService2026Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three ConstraintLayout fields are nested groups inside the root. They are separate
     * objects from rootView and are resolved by ID, not by cast.
     */
    @NonNull
    public final ConstraintLayout clAnotherPlan;

    @NonNull
    public final ConstraintLayout clManagePlans;

    @NonNull
    public final ConstraintLayout clUnpaidOrder;

    @NonNull
    public final ImageView ivAnotherPlanLogo;

    @NonNull
    public final ImageView ivCloudLogo;

    @NonNull
    public final TextView tvActivePlans;

    @NonNull
    public final TextView tvAnotherPlan;

    @NonNull
    public final TextView tvAssign;

    @NonNull
    public final TextView tvCameraNotAdded;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvFreeTrial;

    @NonNull
    public final TextView tvManagePlans;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvSubscriptions;

    @NonNull
    public final TextView tvUnpaidOrderDes;

    /**
     * Parameter order mirrors the field order and the argument order in bind. Because many
     * parameters share a type, swapping two TextViews still compiles and binds the wrong views.
     */
    private LayoutMineTopService2026Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAnotherPlan, @NonNull ConstraintLayout clManagePlans,
            @NonNull ConstraintLayout clUnpaidOrder, @NonNull ImageView ivAnotherPlanLogo,
            @NonNull ImageView ivCloudLogo, @NonNull TextView tvActivePlans,
            @NonNull TextView tvAnotherPlan, @NonNull TextView tvAssign,
            @NonNull TextView tvCameraNotAdded, @NonNull TextView tvContinue,
            @NonNull TextView tvFreeTrial, @NonNull TextView tvManagePlans,
            @NonNull TextView tvManager, @NonNull TextView tvSubscriptions,
            @NonNull TextView tvUnpaidOrderDes) {
        this.rootView = rootView;
        this.clAnotherPlan = clAnotherPlan;
        this.clManagePlans = clManagePlans;
        this.clUnpaidOrder = clUnpaidOrder;
        this.ivAnotherPlanLogo = ivAnotherPlanLogo;
        this.ivCloudLogo = ivCloudLogo;
        this.tvActivePlans = tvActivePlans;
        this.tvAnotherPlan = tvAnotherPlan;
        this.tvAssign = tvAssign;
        this.tvCameraNotAdded = tvCameraNotAdded;
        this.tvContinue = tvContinue;
        this.tvFreeTrial = tvFreeTrial;
        this.tvManagePlans = tvManagePlans;
        this.tvManager = tvManager;
        this.tvSubscriptions = tvSubscriptions;
        this.tvUnpaidOrderDes = tvUnpaidOrderDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineTopService2026Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, yielding a detached root
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineTopService2026Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only to get its layout params, then attached
        // separately so bind always gets the root view. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.layout_mine_top_service_2026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineTopService2026Binding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Example: if only tv_camera_not_added is absent, the first eight lookups succeed and
            // the ninth returns null. The break then leaves id at R.id.tv_camera_not_added, and
            // later IDs are never checked.
            id = R.id.cl_another_plan;
            ConstraintLayout clAnotherPlan = ViewBindings.findChildViewById(rootView, id);
            if (clAnotherPlan == null) {
                break missingId;
            }

            id = R.id.cl_manage_plans;
            ConstraintLayout clManagePlans = ViewBindings.findChildViewById(rootView, id);
            if (clManagePlans == null) {
                break missingId;
            }

            id = R.id.cl_unpaid_order;
            ConstraintLayout clUnpaidOrder = ViewBindings.findChildViewById(rootView, id);
            if (clUnpaidOrder == null) {
                break missingId;
            }

            id = R.id.iv_another_plan_logo;
            ImageView ivAnotherPlanLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAnotherPlanLogo == null) {
                break missingId;
            }

            id = R.id.iv_cloud_logo;
            ImageView ivCloudLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudLogo == null) {
                break missingId;
            }

            id = R.id.tv_active_plans;
            TextView tvActivePlans = ViewBindings.findChildViewById(rootView, id);
            if (tvActivePlans == null) {
                break missingId;
            }

            id = R.id.tv_another_plan;
            TextView tvAnotherPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvAnotherPlan == null) {
                break missingId;
            }

            id = R.id.tvAssign;
            TextView tvAssign = ViewBindings.findChildViewById(rootView, id);
            if (tvAssign == null) {
                break missingId;
            }

            id = R.id.tv_camera_not_added;
            TextView tvCameraNotAdded = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraNotAdded == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvFreeTrial;
            TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTrial == null) {
                break missingId;
            }

            id = R.id.tv_manage_plans;
            TextView tvManagePlans = ViewBindings.findChildViewById(rootView, id);
            if (tvManagePlans == null) {
                break missingId;
            }

            id = R.id.tvManager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tvSubscriptions;
            TextView tvSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptions == null) {
                break missingId;
            }

            id = R.id.tv_unpaid_order_des;
            TextView tvUnpaidOrderDes = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaidOrderDes == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The cast needs the layout
            // root to be a ConstraintLayout; otherwise a ClassCastException escapes instead of the
            // NullPointerException below.
            return new LayoutMineTopService2026Binding((ConstraintLayout) rootView, clAnotherPlan,
                    clManagePlans, clUnpaidOrder, ivAnotherPlanLogo, ivCloudLogo, tvActivePlans,
                    tvAnotherPlan, tvAssign, tvCameraNotAdded, tvContinue, tvFreeTrial,
                    tvManagePlans, tvManager, tvSubscriptions, tvUnpaidOrderDes);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. When that view is
        // absent, the message reads "Missing required view with ID:
        // <package>:id/tv_unpaid_order_des".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
