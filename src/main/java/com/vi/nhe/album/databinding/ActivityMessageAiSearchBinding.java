/*
 * Holds typed references to the two required children of an inflated layout rooted at a
 * ConstraintLayout: a FragmentContainerView and a TextView. inflate creates the layout detached
 * and optionally appends it to the parent, then bind checks both ids. If either is absent, bind
 * throws NullPointerException naming the first one missing.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ActivityMessageAiSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FragmentContainerView only hosts a fragment, so the fragment inside is reached through a
     * FragmentManager, not through this field.
     */
    @NonNull
    public final FragmentContainerView searchBar;

    @NonNull
    public final TextView tvTitle;

    private ActivityMessageAiSearchBinding(@NonNull ConstraintLayout rootView,
        @NonNull FragmentContainerView searchBar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageAiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate's return value the inflated root, which bind expects; the
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_message_ai_search, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since it is used here without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageAiSearchBinding bind(@NonNull View rootView) {
        int id;
        // searchBar is checked before tvTitle, so if both are absent, id still holds searchBar's
        // id at the break and the error names only searchBar.
        missingId: {
            id = R.id.searchBar;
            FragmentContainerView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new ActivityMessageAiSearchBinding((ConstraintLayout) rootView, searchBar, tvTitle);
        }
        // getResourceName maps the failing id to its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
