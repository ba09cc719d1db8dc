/*
 * Holds typed references to four required children of an inflated layout rooted at a
 * ConstraintLayout: a TextView, a plain View, a RecyclerView and a FragmentContainerView. inflate
 * builds the layout detached and adds it to the parent only on request, then bind looks up each id
 * in turn. The first one not found stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ActivityMessageAiSearchDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed TextView despite its lay prefix, so the element with this id in the layout must be a
     * TextView, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView layEmpty;

    /**
     * Typed as plain View, so any view class declared with this id satisfies the lookup.
     */
    @NonNull
    public final View outSide;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FragmentContainerView searchBar;

    private ActivityMessageAiSearchDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView layEmpty,
        @NonNull View outSide, @NonNull RecyclerView recyclerView,
        @NonNull FragmentContainerView searchBar) {
        this.rootView = rootView;
        this.layEmpty = layEmpty;
        this.outSide = outSide;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageAiSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageAiSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root and not the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_message_ai_search_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is used here
            // without a null check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageAiSearchDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order. If recyclerView and searchBar are both absent, id holds
        // recyclerView's id when the break happens, so only recyclerView is named.
        missingId: {
            id = R.id.layEmpty;
            TextView layEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layEmpty == null) {
                break missingId;
            }

            id = R.id.outSide;
            View outSide = ViewBindings.findChildViewById(rootView, id);
            if (outSide == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchBar;
            FragmentContainerView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four lookups have succeeded.
            return new ActivityMessageAiSearchDetailBinding((ConstraintLayout) rootView, layEmpty, outSide, recyclerView,
                    searchBar);
        }
        // The numeric id is turned into its package:type/entry resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
