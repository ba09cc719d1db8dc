/*
 * Binds the bottom calendar dialog: a calendar view, previous and next month arrows, a date label,
 * cancel and cloud-service labels, and a divider under a FrameLayout root. inflate builds the tree
 * and bind resolves all seven children in a fixed sequence. The first one that cannot be found
 * ends the sequence with a NullPointerException that names it. A finished binding exposes each
 * view as a final public field, and getRoot returns the FrameLayout.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.example.widget.nheCalendarView.NHECalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCalendarBottomVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NHECalendarView calendarView;

    @NonNull
    public final ImageView ivNextMonth;

    @NonNull
    public final ImageView ivPreMonth;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCloudService;

    @NonNull
    public final TextView tvDate;

    /**
     * The divider is kept as a plain View, so any widget type with this id satisfies the lookup.
     */
    @NonNull
    public final View viewDivide;

    /**
     * Each of the seven parameters is stored unchanged, and the order must match the argument list
     * used in bind.
     */
    private DialogCalendarBottomVipBinding(@NonNull FrameLayout rootView,
                                           @NonNull NHECalendarView calendarView, @NonNull ImageView ivNextMonth,
                                           @NonNull ImageView ivPreMonth, @NonNull TextView tvCancel, @NonNull TextView tvCloudService,
                                           @NonNull TextView tvDate, @NonNull View viewDivide) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivNextMonth = ivNextMonth;
        this.ivPreMonth = ivPreMonth;
        this.tvCancel = tvCancel;
        this.tvCloudService = tvCloudService;
        this.tvDate = tvDate;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to bind, the parent of all seven views.
        return rootView;
    }

    @NonNull
    public static DialogCalendarBottomVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach gives a standalone root whose layout params are set later by
        // whatever adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarBottomVipBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here; when attachToParent is true, the root is added to the end
        // of parent just below.
        View root = inflater.inflate(R.layout.dialog_calendar_bottom_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarBottomVipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order calendar, next, previous, cancel, cloud service, date, divider;
        // if the calendar is missing, none of the later ids are checked.
        missingId: {
            id = R.id.calendar_view;
            // findChildViewById returns the view typed as the declared variable, so a view with
            // this id but a different class fails with a ClassCastException, not a null.
            NHECalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The next-month arrow is checked before the previous-month one, so when both are
            // missing, the error names iv_next_month.
            id = R.id.iv_next_month;
            ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }

            id = R.id.iv_pre_month;
            ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivPreMonth == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_cloud_service;
            TextView tvCloudService = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudService == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The divider is the last check; reaching the constructor call means all seven views
            // were found.
            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, id);
            if (viewDivide == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup succeeds.
            return new DialogCalendarBottomVipBinding((FrameLayout) rootView, calendarView, ivNextMonth,
                    ivPreMonth, tvCancel, tvCloudService, tvDate, viewDivide);
        }
        // id still holds the failed lookup's resource, so the message names the first missing view
        // in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
