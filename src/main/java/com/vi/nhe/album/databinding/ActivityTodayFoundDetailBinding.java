/*
 * Holds typed references to four required children of an inflated layout rooted at a LinearLayout:
 * a FrameLayout, an ImageView, a RecyclerView and a TextView. inflate creates the layout detached,
 * appends it to the parent only when asked, and hands it to bind. bind checks each id in a fixed
 * order and throws NullPointerException naming the first one absent, so a returned binding never
 * holds a null view.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ActivityTodayFoundDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; within this class, bind is the only caller, and it passes only views it has already
     * found.
     */
    private ActivityTodayFoundDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
        @NonNull ImageView ivBack, @NonNull RecyclerView rvEvents, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.rvEvents = rvEvents;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTodayFoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTodayFoundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the return value for bind; attaching, when requested,
        // happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_today_found_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since it is used here
            // unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTodayFoundDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at a break it names the view that failed. For
        // example, a layout with flTitle and iv_back but no rv_events fails naming rv_events, even
        // if tv_title is also missing.
        missingId: {
            id = R.id.flTitle;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            // Lookups search only below this root, so views with the same id elsewhere in the
            // window are never picked up here.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_events;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise it
            // throws ClassCastException.
            return new ActivityTodayFoundDetailBinding((LinearLayout) rootView, flTitle, ivBack, rvEvents, tvTitle);
        }
        // getResourceName gives the failing id's package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
