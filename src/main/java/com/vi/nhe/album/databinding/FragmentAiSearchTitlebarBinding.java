/*
 * Binds the search title bar layout: a background view, a divider line, a search EditText, five
 * image icons and three text views under a ConstraintLayout root. The inflate overloads produce
 * the view tree and delegate to bind. bind resolves all eleven children by id in the order of the
 * fields and builds the binding only if every lookup succeeds. On the first absent child it stops
 * and throws with that id's resource name, so the later lookups are never made.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class FragmentAiSearchTitlebarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as plain View, so bind stores whatever view carries this id without a
     * cast. The same holds for line.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private so that only bind can create an instance. That way every field
     * was found non-null before being stored.
     */
    private FragmentAiSearchTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull EditText edtSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDel,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSort, @NonNull ImageView ivTag,
            @NonNull View line, @NonNull TextView tvDate, @NonNull TextView tvDevice,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.ivTag = ivTag;
        this.line = line;
        this.tvDate = tvDate;
        this.tvDevice = tvDevice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiSearchTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root's layout_ attributes are not applied as
        // layout params and the caller must supply them when adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiSearchTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater here; attachment, when requested, goes
        // through parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ai_search_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiSearchTitlebarBinding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        missingId: {
            // Each step writes id first and then searches, and the error reports whatever id holds
            // when a break occurs. For example, with ivBack missing, bg and edtSearch are found,
            // id becomes R.id.ivBack, and the break skips the other eight lookups.
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            // A view under edtSearch that is not an EditText or a subclass throws
            // ClassCastException here, not the missing-view exception.
            EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSort;
            ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.line;
            // ViewBindings.findChildViewById searches only below the root. For a root that is not
            // a ViewGroup it returns null, so such a root fails at the first lookup, bg.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDevice;
            TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven children were found. A
            // root of another type throws ClassCastException at this point.
            return new FragmentAiSearchTitlebarBinding((ConstraintLayout) rootView, bg, edtSearch,
                    ivBack, ivDel, ivSearch, ivSort, ivTag, line, tvDate, tvDevice, tvTitle);
        }
        // getResourceName gives the package:id/name form of the failing id, for example a name
        // ending in id/tvTitle when only the title text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
