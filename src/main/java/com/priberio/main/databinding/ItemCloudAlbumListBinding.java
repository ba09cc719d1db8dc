/*
 * Wraps one inflated item_cloud_album_list layout with a ConstraintLayout root and eight views
 * held as final fields. Both inflate overloads end in bind, which looks up seven ids beneath the
 * root in field order and throws for the first one not found. layContent is not looked up: bind
 * assigns it the root itself, so layContent and getRoot return the same object.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;
import com.example.widget.ShapedImageView;

public final class ItemCloudAlbumListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDownloadDone;

    @NonNull
    public final ShapedImageView imgShadow;

    @NonNull
    public final CheckBox ivEdit;

    /**
     * This is the same instance as rootView, not a child, so changes made through it act on the
     * whole item's root.
     */
    @NonNull
    public final ConstraintLayout layContent;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ShapedImageView sivThumbnail;

    @NonNull
    public final TextView tvDownloadTip;

    @NonNull
    public final TextView tvStartTime;

    private ItemCloudAlbumListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDownloadDone, @NonNull ShapedImageView imgShadow,
            @NonNull CheckBox ivEdit, @NonNull ConstraintLayout layContent,
            @NonNull ProgressBar progress, @NonNull ShapedImageView sivThumbnail,
            @NonNull TextView tvDownloadTip, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.imgDownloadDone = imgDownloadDone;
        this.imgShadow = imgShadow;
        this.ivEdit = ivEdit;
        this.layContent = layContent;
        this.progress = progress;
        this.sivThumbnail = sivThumbnail;
        this.tvDownloadTip = tvDownloadTip;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloudAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloudAlbumListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always sees the layout's root, then attaches via
        // addView when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_cloud_album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ivEdit is declared as a CheckBox, and imgShadow and sivThumbnail as ShapedImageView;
     * findChildViewById casts to these types, so a view of another class under those ids throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ItemCloudAlbumListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.img_download_done;
            ImageView imgDownloadDone = ViewBindings.findChildViewById(rootView, id);
            if (imgDownloadDone == null) {
                break missingId;
            }

            id = R.id.img_shadow;
            ShapedImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
            if (imgShadow == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            CheckBox ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            // The root is cast directly, with no lookup and no update to id, so this step can
            // never break out of the block; it throws ClassCastException if rootView is not a
            // ConstraintLayout, before any later id is checked.
            ConstraintLayout layContent = (ConstraintLayout) rootView;

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // If both img_shadow and tv_start_time are missing, only img_shadow is named, because
            // its check comes earlier.
            id = R.id.siv_thumbnail;
            ShapedImageView sivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (sivThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_download_tip;
            TextView tvDownloadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadTip == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            return new ItemCloudAlbumListBinding((ConstraintLayout) rootView, imgDownloadDone,
                    imgShadow, ivEdit, layContent, progress, sivThumbnail, tvDownloadTip,
                    tvStartTime);
        }
        // Turns the id left by the break into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
