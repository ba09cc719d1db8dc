/*
 * Wraps a ConstraintLayout-rooted layout with three nested ConstraintLayout groups, six ImageViews
 * and seven TextViews, each exposed as a final typed field. bind checks sixteen IDs in field
 * order, leaves the labelled block at the first null and throws a NullPointerException naming that
 * ID. Otherwise it passes all sixteen views to the private constructor. It shares several required
 * IDs with LayoutMineTopService2026Binding, such as cl_another_plan and tv_unpaid_order_des. It
 * also requires iv_another_plan_arrow, iv_manage_plans_arrow, iv_unpaid_order, tv_unpaid_order,
 * tv_code_exchange_service and iv_priberio_guard.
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
 * Fields are public and final, set once in the private constructor. bind is the only way to build
 * an instance.
 */
public final class LayoutMineTopServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAnotherPlan;

    @NonNull
    public final ConstraintLayout clManagePlans;

    @NonNull
    public final ConstraintLayout clUnpaidOrder;

    /**
     * The ImageView fields are declared in the order bind resolves them, which is also the
     * constructor's parameter order.
     */
    @NonNull
    public final ImageView ivAnotherPlanArrow;

    @NonNull
    public final ImageView ivAnotherPlanLogo;

    @NonNull
    public final ImageView ivPriberioGuard;

    @NonNull
    public final ImageView ivCloudLogo;

    @NonNull
    public final ImageView ivManagePlansArrow;

    @NonNull
    public final ImageView ivUnpaidOrder;

    @NonNull
    public final TextView tvActivePlans;

    @NonNull
    public final TextView tvAnotherPlan;

    @NonNull
    public final TextView tvCameraNotAdded;

    @NonNull
    public final TextView tvCodeExchangeService;

    @NonNull
    public final TextView tvManagePlans;

    @NonNull
    public final TextView tvUnpaidOrder;

    @NonNull
    public final TextView tvUnpaidOrderDes;

    /**
     * Seventeen parameters, many sharing a type, so the call in bind must keep this exact order.
     * Swapping two ImageViews or two TextViews still compiles but binds the wrong view.
     */
    private LayoutMineTopServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAnotherPlan, @NonNull ConstraintLayout clManagePlans,
            @NonNull ConstraintLayout clUnpaidOrder, @NonNull ImageView ivAnotherPlanArrow,
            @NonNull ImageView ivAnotherPlanLogo, @NonNull ImageView ivPriberioGuard,
            @NonNull ImageView ivCloudLogo, @NonNull ImageView ivManagePlansArrow,
            @NonNull ImageView ivUnpaidOrder, @NonNull TextView tvActivePlans,
            @NonNull TextView tvAnotherPlan, @NonNull TextView tvCameraNotAdded,
            @NonNull TextView tvCodeExchangeService, @NonNull TextView tvManagePlans,
            @NonNull TextView tvUnpaidOrder, @NonNull TextView tvUnpaidOrderDes) {
        this.rootView = rootView;
        this.clAnotherPlan = clAnotherPlan;
        this.clManagePlans = clManagePlans;
        this.clUnpaidOrder = clUnpaidOrder;
        this.ivAnotherPlanArrow = ivAnotherPlanArrow;
        this.ivAnotherPlanLogo = ivAnotherPlanLogo;
        this.ivPriberioGuard = ivPriberioGuard;
        this.ivCloudLogo = ivCloudLogo;
        this.ivManagePlansArrow = ivManagePlansArrow;
        this.ivUnpaidOrder = ivUnpaidOrder;
        this.tvActivePlans = tvActivePlans;
        this.tvAnotherPlan = tvAnotherPlan;
        this.tvCameraNotAdded = tvCameraNotAdded;
        this.tvCodeExchangeService = tvCodeExchangeService;
        this.tvManagePlans = tvManagePlans;
        this.tvUnpaidOrder = tvUnpaidOrder;
        this.tvUnpaidOrderDes = tvUnpaidOrderDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineTopServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineTopServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false keeps the return value as the root
        // itself. Attaching manually afterwards means bind never receives the parent. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_mine_top_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineTopServiceBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookups run in a fixed sequence, and the first null ends the block. For example,
            // with both iv_priberio_guard and tv_unpaid_order absent, only iv_priberio_guard (the
            // sixth lookup) is reported, because later lookups never run.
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

            id = R.id.iv_another_plan_arrow;
            ImageView ivAnotherPlanArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAnotherPlanArrow == null) {
                break missingId;
            }

            id = R.id.iv_another_plan_logo;
            ImageView ivAnotherPlanLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAnotherPlanLogo == null) {
                break missingId;
            }

            id = R.id.iv_priberio_guard;
            ImageView ivPriberioGuard = ViewBindings.findChildViewById(rootView, id);
            if (ivPriberioGuard == null) {
                break missingId;
            }

            id = R.id.iv_cloud_logo;
            ImageView ivCloudLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudLogo == null) {
                break missingId;
            }

            id = R.id.iv_manage_plans_arrow;
            ImageView ivManagePlansArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivManagePlansArrow == null) {
                break missingId;
            }

            id = R.id.iv_unpaid_order;
            ImageView ivUnpaidOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivUnpaidOrder == null) {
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

            id = R.id.tv_camera_not_added;
            TextView tvCameraNotAdded = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraNotAdded == null) {
                break missingId;
            }

            id = R.id.tv_code_exchange_service;
            TextView tvCodeExchangeService = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeExchangeService == null) {
                break missingId;
            }

            id = R.id.tv_manage_plans;
            TextView tvManagePlans = ViewBindings.findChildViewById(rootView, id);
            if (tvManagePlans == null) {
                break missingId;
            }

            // tv_unpaid_order and tv_unpaid_order_des are separate required IDs. A layout with
            // only one of them fails at whichever is missing.
            id = R.id.tv_unpaid_order;
            TextView tvUnpaidOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaidOrder == null) {
                break missingId;
            }

            id = R.id.tv_unpaid_order_des;
            TextView tvUnpaidOrderDes = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaidOrderDes == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeed. The root cast requires a
            // ConstraintLayout root and throws a ClassCastException otherwise.
            return new LayoutMineTopServiceBinding((ConstraintLayout) rootView, clAnotherPlan,
                    clManagePlans, clUnpaidOrder, ivAnotherPlanArrow, ivAnotherPlanLogo,
                    ivPriberioGuard, ivCloudLogo, ivManagePlansArrow, ivUnpaidOrder, tvActivePlans,
                    tvAnotherPlan, tvCameraNotAdded, tvCodeExchangeService, tvManagePlans,
                    tvUnpaidOrder, tvUnpaidOrderDes);
        }
        // id is the last value assigned before the break, which is the failing lookup's ID.
        // getResourceName renders it as a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
