package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;

/**
 * Binding base for the all_event_footer layout, the footer below the list of all events. It
 * declares no views or variables, so only the static bind and inflate entry points live here.
 */
@SuppressWarnings("unchecked")
public abstract class AllEventFooterBinding extends ViewDataBinding {

    protected AllEventFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AllEventFooterBinding bind(@NonNull View view) {
        // The default component is fetched and its result dropped. The overload below is then
        // handed null as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static AllEventFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static AllEventFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding is built for the view. The cast holds only for a
        // view inflated from R.layout.all_event_footer.
        return (AllEventFooterBinding)bind(bindingComponent, view, R.layout.all_event_footer);
    }

    @Deprecated
    @NonNull
    public static AllEventFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AllEventFooterBinding)inflateInternal(inflater, R.layout.all_event_footer, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AllEventFooterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AllEventFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the caller must add the returned root to a parent
        // itself.
        return (AllEventFooterBinding)inflateInternal(inflater, R.layout.all_event_footer, null, false, bindingComponent);
    }
}
