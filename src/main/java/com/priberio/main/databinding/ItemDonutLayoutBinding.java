/*
 * Wraps one inflated item_donut_layout whose root is a LinearLayout, with no views exposed besides
 * the root. Both inflate overloads reach bind, which only checks that rootView is non-null and
 * then casts it.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.ipc.R;

public final class ItemDonutLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemDonutLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_donut_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonutLayoutBinding bind(@NonNull View rootView) {
        // No child lookups happen, so the only failures are a NullPointerException with the
        // message rootView for a null argument and a ClassCastException when the root is not a
        // LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDonutLayoutBinding((LinearLayout) rootView);
    }
}
