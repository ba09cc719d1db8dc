/*
 * Wraps one inflated item_bitrate layout with a RelativeLayout root and one TextView child,
 * bitrateTv. bind is the only path to an instance. It finds bitrate_tv beneath the root and wraps
 * both views, or throws NullPointerException carrying that id's resource name.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class ItemBitrateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bitrateTv;

    private ItemBitrateBinding(@NonNull RelativeLayout rootView, @NonNull TextView bitrateTv) {
        this.rootView = rootView;
        this.bitrateTv = bitrateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBitrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBitrateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent supplies the root's layout params; attachment happens through addView
        // only if attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_bitrate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBitrateBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.bitrate_tv;
            TextView bitrateTv = ViewBindings.findChildViewById(rootView, id);
            if (bitrateTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout; the
            // missing-view error covers only bitrate_tv.
            return new ItemBitrateBinding((RelativeLayout) rootView, bitrateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
