/*
 * Binds the recommended-labels layout, exposing its RecyclerView and a subtitle TextView under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind finds both
 * children by id and either returns the binding or throws, naming the id it could not find.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class FragmentAiLabelRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerRecommendLabelList;

    @NonNull
    public final TextView tvSubTitleDes;

    private FragmentAiLabelRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerRecommendLabelList, @NonNull TextView tvSubTitleDes) {
        this.rootView = rootView;
        this.recyclerRecommendLabelList = recyclerRecommendLabelList;
        this.tvSubTitleDes = tvSubTitleDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiLabelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiLabelRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params, since attachment happens through
        // addView. With attachToParent set, that addView call requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ai_label_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiLabelRecommendBinding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        missingId: {
            // The recycler is looked up first and the subtitle second. If both are absent, id
            // still holds recycler_recommend_label_list at the break, so only that id is named.
            id = R.id.recycler_recommend_label_list;
            RecyclerView recyclerRecommendLabelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecommendLabelList == null) {
                break missingId;
            }

            id = R.id.tv_subTitle_des;
            TextView tvSubTitleDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleDes == null) {
                break missingId;
            }

            // Both children were found by this point. The root cast still throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentAiLabelRecommendBinding((ConstraintLayout) rootView,
                    recyclerRecommendLabelList, tvSubTitleDes);
        }
        // getResourceName resolves id to its package:id/name string, for example ending in
        // id/tv_subTitle_des when only the subtitle is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
