/*
 * Wraps a ConstraintLayout-rooted layout and exposes one ImageView and three TextViews as typed
 * fields. Every path goes through bind, which checks the four children in declaration order. On
 * the first missing child it throws a NullPointerException carrying that child's resource name, so
 * callers never receive a partly filled binding.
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
 * All view fields are final and assigned once in the private constructor, which only bind calls.
 */
public final class LayoutMineTopNoServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPriberioGuard;

    @NonNull
    public final TextView tvCodeExchangeNoService;

    @NonNull
    public final TextView tvGetItFree;

    @NonNull
    public final TextView tvGuardEverything;

    private LayoutMineTopNoServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPriberioGuard, @NonNull TextView tvCodeExchangeNoService,
            @NonNull TextView tvGetItFree, @NonNull TextView tvGuardEverything) {
        this.rootView = rootView;
        this.ivPriberioGuard = ivPriberioGuard;
        this.tvCodeExchangeNoService = tvCodeExchangeNoService;
        this.tvGetItFree = tvGetItFree;
        this.tvGuardEverything = tvGuardEverything;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineTopNoServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, so the root carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineTopNoServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attaching is left to the explicit
        // addView below. This keeps the inflater returning the root itself rather than the parent,
        // so bind always receives the root. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_mine_top_no_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineTopNoServiceBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookup order decides which ID is reported. If the first and third IDs are both
            // absent, only the first is named, because the break skips every later check.
            id = R.id.iv_priberio_guard;
            ImageView ivPriberioGuard = ViewBindings.findChildViewById(rootView, id);
            if (ivPriberioGuard == null) {
                break missingId;
            }

            id = R.id.tv_code_exchange_no_service;
            TextView tvCodeExchangeNoService = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeExchangeNoService == null) {
                break missingId;
            }

            id = R.id.tv_get_it_free;
            TextView tvGetItFree = ViewBindings.findChildViewById(rootView, id);
            if (tvGetItFree == null) {
                break missingId;
            }

            id = R.id.tv_guard_everything;
            TextView tvGuardEverything = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardEverything == null) {
                break missingId;
            }

            return new LayoutMineTopNoServiceBinding((ConstraintLayout) rootView, ivPriberioGuard,
                    tvCodeExchangeNoService, tvGetItFree, tvGuardEverything);
        }
        // Because id is reassigned before each lookup, it still holds the ID that failed here. For
        // example, when only that view is missing it holds R.id.tv_get_it_free.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
