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
 * Binding base for the foot_no_meal layout, the list footer of a device without a cloud plan.
 * It declares no views or variables, so only the static bind and inflate entry points live here.
 */
@SuppressWarnings("unchecked")
public abstract class FootNoMealBinding extends ViewDataBinding {

    protected FootNoMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FootNoMealBinding bind(@NonNull View view) {
        // The default component is fetched and its result dropped. The overload below is then
        // handed null as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FootNoMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static FootNoMealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding is built for the view. The cast holds only for a
        // view inflated from R.layout.foot_no_meal.
        return (FootNoMealBinding)bind(bindingComponent, view, R.layout.foot_no_meal);
    }

    @Deprecated
    @NonNull
    public static FootNoMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FootNoMealBinding)inflateInternal(inflater, R.layout.foot_no_meal, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootNoMealBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FootNoMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the caller must add the returned root to a parent
        // itself.
        return (FootNoMealBinding)inflateInternal(inflater, R.layout.foot_no_meal, null, false, bindingComponent);
    }
}
