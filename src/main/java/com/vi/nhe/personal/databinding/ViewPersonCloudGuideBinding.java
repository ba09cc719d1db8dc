/*
 * Binds the views of the view_person_cloud_guide layout. inflate builds the view tree and passes
 * it to bind. bind looks up the four required children by ID and wraps them, with the FrameLayout
 * root, in one immutable object. bind throws when any child is missing, so a binding it returns
 * always has every field set.
 */
package com.vi.nhe.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.personal.R;

public final class ViewPersonCloudGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llNetworkError;

    @NonNull
    public final RecyclerView rvPersonCards;

    @NonNull
    public final TextView tvRefresh;

    private ViewPersonCloudGuideBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout llNetworkError,
            @NonNull RecyclerView rvPersonCards,
            @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llNetworkError = llNetworkError;
        this.rvPersonCards = rvPersonCards;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPersonCloudGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPersonCloudGuideBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned root is the
        // inflated layout itself rather than the parent; the add to the parent happens by hand
        // below.
        View root = inflater.inflate(R.layout.view_person_cloud_guide, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because no check guards this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPersonCloudGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before checking the result, so a break out of this block
        // leaves id naming the first child that was not found.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_network_error;
            LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (llNetworkError == null) {
                break missingId;
            }

            id = R.id.rv_person_cards;
            RecyclerView rvPersonCards = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonCards == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with a ClassCastException.
            return new ViewPersonCloudGuideBinding((FrameLayout) rootView, llContent,
                    llNetworkError, rvPersonCards, tvRefresh);
        }
        // Turns the numeric ID into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
