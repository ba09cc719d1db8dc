/*
 * Abstract binding type for the no_data layout, exposing only static bind and inflate factories.
 * Each short overload fetches the default binding component and passes it to a deprecated overload
 * that takes the component explicitly. That overload calls the ViewDataBinding helpers with
 * R.layout.no_data and casts the result to this type.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;

@SuppressWarnings("unchecked")
public abstract class NoDataBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass decides how
     * many observed fields it tracks.
     */
    protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static NoDataBinding bind(@NonNull View view) {
        // The default component is fetched and handed to the overload below as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoDataBinding)bind(bindingComponent, view, R.layout.no_data);
    }

    @Deprecated
    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NoDataBinding)inflateInternal(inflater, R.layout.no_data, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout as a standalone tree, which
        // the caller must add to a hierarchy itself.
        return (NoDataBinding)inflateInternal(inflater, R.layout.no_data, null, false, bindingComponent);
    }
}
