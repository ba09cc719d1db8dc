/*
 * Binds the layout dialog_single_device_trail: it inflates or accepts an existing view tree, finds
 * its nine required children by resource ID, and stores them with the root ConstraintLayout in
 * final fields. Either inflate overload ends in bind, and bind is the only caller of the private
 * constructor. A missing child causes a NullPointerException that names the missing ID, so no
 * half-filled binding is ever returned.
 */
package com.vi.nhe.cameralist.databinding;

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

import com.vi.nhe.cameralist.R;

public final class DialogSingleDeviceTrailBinding implements ViewBinding {
    /**
     * Root of the tree, private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSingleTailLogo;
    @NonNull
    public final ImageView ivSingleTrailBackup;
    @NonNull
    public final ImageView ivSingleTrailCloud;
    @NonNull
    public final ImageView ivSingleTrailShare;
    @NonNull
    public final TextView tvSingleTrailBackup;
    @NonNull
    public final TextView tvSingleTrailCloud;
    @NonNull
    public final TextView tvSingleTrailExplain;
    @NonNull
    public final TextView tvSingleTrailShare;
    @NonNull
    public final TextView tvSingleTrailTitle;

    /**
     * Called from bind alone, once every lookup has returned a view; stores the references and
     * does nothing else.
     */
    private DialogSingleDeviceTrailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSingleTailLogo, @NonNull ImageView ivSingleTrailBackup, @NonNull ImageView ivSingleTrailCloud, @NonNull ImageView ivSingleTrailShare, @NonNull TextView tvSingleTrailBackup, @NonNull TextView tvSingleTrailCloud, @NonNull TextView tvSingleTrailExplain, @NonNull TextView tvSingleTrailShare, @NonNull TextView tvSingleTrailTitle) {
        this.rootView = rootView;
        this.ivSingleTailLogo = ivSingleTailLogo;
        this.ivSingleTrailBackup = ivSingleTrailBackup;
        this.ivSingleTrailCloud = ivSingleTrailCloud;
        this.ivSingleTrailShare = ivSingleTrailShare;
        this.tvSingleTrailBackup = tvSingleTrailBackup;
        this.tvSingleTrailCloud = tvSingleTrailCloud;
        this.tvSingleTrailExplain = tvSingleTrailExplain;
        this.tvSingleTrailShare = tvSingleTrailShare;
        this.tvSingleTrailTitle = tvSingleTrailTitle;
    }

    /**
     * Returns the root view bind received, cast to ConstraintLayout at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment, so the root gets no
     * layout parameters from a parent.
     */
    @NonNull
    public static DialogSingleDeviceTrailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleDeviceTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, not the parent; the
        // parent still lets the inflater create layout parameters that fit it.
        View root = inflater.inflate(R.layout.dialog_single_device_trail, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the logo, the three trail images and then the five TextViews, ending with
     * tv_single_trail_title, and builds the binding only if all nine exist under rootView. Each
     * step stores its ID in id before searching, so when a search fails, id names that view: if
     * only tv_single_trail_title is missing, eight lookups succeed and the message names
     * tv_single_trail_title.
     */
    @NonNull
    public static DialogSingleDeviceTrailBinding bind(@NonNull View rootView) {
        int id = R.id.iv_single_tail_logo;
        // A view with this ID but another class throws ClassCastException here rather than
        // reaching the null check.
        ImageView ivSingleTailLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSingleTailLogo != null) {
            id = R.id.iv_single_trail_backup;
            ImageView ivSingleTrailBackup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSingleTrailBackup != null) {
                id = R.id.iv_single_trail_cloud;
                ImageView ivSingleTrailCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivSingleTrailCloud != null) {
                    id = R.id.iv_single_trail_share;
                    ImageView ivSingleTrailShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSingleTrailShare != null) {
                        id = R.id.tv_single_trail_backup;
                        TextView tvSingleTrailBackup = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSingleTrailBackup != null) {
                            id = R.id.tv_single_trail_cloud;
                            TextView tvSingleTrailCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvSingleTrailCloud != null) {
                                id = R.id.tv_single_trail_explain;
                                TextView tvSingleTrailExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSingleTrailExplain != null) {
                                    id = R.id.tv_single_trail_share;
                                    TextView tvSingleTrailShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSingleTrailShare != null) {
                                        id = R.id.tv_single_trail_title;
                                        TextView tvSingleTrailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSingleTrailTitle != null) {
                                            // All nine children were found; rootView must be a
                                            // ConstraintLayout or this cast throws.
                                            return new DialogSingleDeviceTrailBinding((ConstraintLayout) rootView, ivSingleTailLogo, ivSingleTrailBackup, ivSingleTrailCloud, ivSingleTrailShare, tvSingleTrailBackup, tvSingleTrailCloud, tvSingleTrailExplain, tvSingleTrailShare, tvSingleTrailTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested if; getResourceName converts the failed ID to its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
