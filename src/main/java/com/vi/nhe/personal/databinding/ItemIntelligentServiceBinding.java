/*
 * Gives typed access to the views of one item_intelligent_service row: the LinearLayout root, an
 * ImageView and a TextView. inflate creates the row and passes it to bind. bind looks up the two
 * children and reuses the root itself for the third field. A missing child raises a
 * NullPointerException naming its resource.
 */
package com.vi.nhe.personal.databinding;

import com.vi.nhe.personal.R;

/**
 * @className: ItemIntelligentServiceBinding
 */
public final class ItemIntelligentServiceBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIntelligentServiceItem;

    /**
     * Holds the same object as rootView, so getRoot() and this field return one view.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIntelligentServiceItem;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvIntelligentServiceItem;

    private ItemIntelligentServiceBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView ivIntelligentServiceItem,
            @androidx.annotation.NonNull android.widget.LinearLayout llIntelligentServiceItem,
            @androidx.annotation.NonNull android.widget.TextView tvIntelligentServiceItem) {
        this.rootView = rootView;
        this.ivIntelligentServiceItem = ivIntelligentServiceItem;
        this.llIntelligentServiceItem = llIntelligentServiceItem;
        this.tvIntelligentServiceItem = tvIntelligentServiceItem;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemIntelligentServiceBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemIntelligentServiceBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout parameters; attaching happens below through
        // addView. That call needs a non-null parent whenever attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_intelligent_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemIntelligentServiceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaving the labelled block means the child view with the current id is missing.
        int id;
        missingId: {
            id = R.id.iv_intelligent_service_item;
            android.widget.ImageView ivIntelligentServiceItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivIntelligentServiceItem == null) {
            break missingId;
        }

            // This field is filled by casting the root, not by a lookup, because findChildViewById
            // searches only below rootView. If the root is not a LinearLayout, the cast throws
            // ClassCastException before the text view is checked.
            android.widget.LinearLayout llIntelligentServiceItem = (android.widget.LinearLayout) rootView;

            id = R.id.tv_intelligent_service_item;
            android.widget.TextView tvIntelligentServiceItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvIntelligentServiceItem == null) {
            break missingId;
        }

            return new ItemIntelligentServiceBinding((android.widget.LinearLayout) rootView, ivIntelligentServiceItem,
                    llIntelligentServiceItem, tvIntelligentServiceItem);
        }
        // If the image view is missing, id still holds R.id.iv_intelligent_service_item, so the
        // message ends in <package>:id/iv_intelligent_service_item.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
