/*
 * Binds the label-adding screen layout: a ConstraintLayout root holding a card with a text field,
 * an add icon, a label list built on EmptyRecyclerView and an empty-state text. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the six children in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first absent id. Instances are immutable and are created only through bind.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.view.EmptyRecyclerView;
import com.vi.nhe.album.R;

public final class FragmentAiLabelAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardviewEditText;

    @NonNull
    public final EditText etLabelText;

    @NonNull
    public final LinearLayout llLabelList;

    @NonNull
    public final EmptyRecyclerView recyclerLabelList;

    /**
     * bind casts the view under tv_add_label to ImageView, so that view must be an ImageView or a
     * subclass of it.
     */
    @NonNull
    public final ImageView tvAddLabel;

    @NonNull
    public final TextView tvLabelEmptyText;

    private FragmentAiLabelAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardviewEditText, @NonNull EditText etLabelText,
            @NonNull LinearLayout llLabelList, @NonNull EmptyRecyclerView recyclerLabelList,
            @NonNull ImageView tvAddLabel, @NonNull TextView tvLabelEmptyText) {
        this.rootView = rootView;
        this.cardviewEditText = cardviewEditText;
        this.etLabelText = etLabelText;
        this.llLabelList = llLabelList;
        this.recyclerLabelList = recyclerLabelList;
        this.tvAddLabel = tvAddLabel;
        this.tvLabelEmptyText = tvLabelEmptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params. A
        // caller that adds the root somewhere later must supply its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiLabelAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; the parent only shapes the
        // layout params. addView then attaches the root only when asked, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_ai_label_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiLabelAddBinding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.cardview_edit_text;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. It returns null for a root that is not a ViewGroup, so such a
            // root fails here on the first id.
            CardView cardviewEditText = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewEditText == null) {
                break missingId;
            }

            id = R.id.et_label_text;
            EditText etLabelText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etLabelText == null) {
                break missingId;
            }

            id = R.id.ll_label_list;
            LinearLayout llLabelList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLabelList == null) {
                break missingId;
            }

            id = R.id.recycler_label_list;
            // If the view under this id is not an EmptyRecyclerView or a subclass, the cast throws
            // ClassCastException instead of taking the missing-view path.
            EmptyRecyclerView recyclerLabelList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerLabelList == null) {
                break missingId;
            }

            id = R.id.tv_add_label;
            ImageView tvAddLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddLabel == null) {
                break missingId;
            }

            id = R.id.tv_label_empty_text;
            TextView tvLabelEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelEmptyText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at this point, so a root of another type
            // is detected only after all six children were found.
            return new FragmentAiLabelAddBinding((ConstraintLayout) rootView, cardviewEditText,
                    etLabelText, llLabelList, recyclerLabelList, tvAddLabel, tvLabelEmptyText);
        }
        // The message carries the resource name of whichever id was current at the break, for
        // example id/recycler_label_list when only the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
