/*
 * Base type for the tender-load screen's binding. It holds the app bar, the coordinator root and a
 * container FrameLayout as final fields, plus a bindable GenericDataBindingModel that subclasses
 * store through setGenericDataBindingModel. The static inflate methods create the views from the
 * activity_tender_load layout, while bind wraps a view hierarchy that already exists. The
 * overloads without a binding component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class ActivityTenderLoadBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinator;
    @NonNull
    public final FrameLayout tenderLoadContainer;
    @Bindable
    public GenericDataBindingModel mGenericDataBindingModel;

    public ActivityTenderLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinator, FrameLayout tenderLoadContainer) {
        // The parent records the component, the root and the count of observed local fields before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.myCoordinator = myCoordinator;
        this.tenderLoadContainer = tenderLoadContainer;
    }
    public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel);

    @Nullable
    public GenericDataBindingModel getGenericDataBindingModel() {
        return mGenericDataBindingModel;
    }

    @NonNull
    public static ActivityTenderLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTenderLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root. The cast holds because
        // inflateInternal returns the binding created for the activity_tender_load layout.
        return (ActivityTenderLoadBinding) ViewDataBinding.inflateInternal(inflater, com.jaldazo.freighttracker.R.layout.activity_tender_load, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTenderLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTenderLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the views come back detached from any
        // parent.
        return (ActivityTenderLoadBinding) ViewDataBinding.inflateInternal(inflater, com.jaldazo.freighttracker.R.layout.activity_tender_load, null, false, bindingComponent);
    }
    public static ActivityTenderLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTenderLoadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from activity_tender_load, so the view
        // passed in must come from that layout.
        return (ActivityTenderLoadBinding)bind(bindingComponent, view, com.jaldazo.freighttracker.R.layout.activity_tender_load);
    }

}
