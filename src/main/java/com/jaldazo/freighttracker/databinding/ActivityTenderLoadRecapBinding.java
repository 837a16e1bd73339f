/*
 * Base type for the load recap screen's binding. It holds the app bar, the bottom sheet, the
 * floating action button, the coordinator root and the load-details TextView, plus the bindable
 * LoadBuilderRequest whose values the subclass copies into the recap's text views. The inflate
 * methods build the views from the activity_tender_load_recap layout, and bind wraps an existing
 * view tree from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldazo.freighttracker.models.LoadBuilderRequest;

public abstract class ActivityTenderLoadRecapBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout bottomSheetRecap;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabRecap;
    @NonNull
    public final CoordinatorLayout myCoordinator;
    @NonNull
    public final TextView tvLoadRecapLoadDetails;
    /**
     * The request whose fields the recap shows. It is set only through setLoadBuilderRequest,
     * which also schedules the views to refresh, so assigning this field directly would leave the
     * screen stale.
     */
    @Bindable
    public LoadBuilderRequest mLoadBuilderRequest;

    public ActivityTenderLoadRecapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, LinearLayout bottomSheetRecap, FloatingActionButton fabRecap, CoordinatorLayout myCoordinator, TextView tvLoadRecapLoadDetails) {
        // The parent takes the count of observed local fields, which is 0 for this layout, before
        // the five view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomSheetRecap = bottomSheetRecap;
        this.fabRecap = fabRecap;
        this.myCoordinator = myCoordinator;
        this.tvLoadRecapLoadDetails = tvLoadRecapLoadDetails;
    }
    /**
     * Implementations store the request and mark it dirty, so the next executeBindings rewrites
     * every recap text view from it.
     */
    public abstract void setLoadBuilderRequest(@Nullable LoadBuilderRequest LoadBuilderRequest);

    @Nullable
    public LoadBuilderRequest getLoadBuilderRequest() {
        return mLoadBuilderRequest;
    }

    @NonNull
    public static ActivityTenderLoadRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTenderLoadRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_tender_load_recap into root when attachToRoot is true. The cast holds
        // because inflateInternal returns the binding created for that layout.
        return (ActivityTenderLoadRecapBinding) ViewDataBinding.inflateInternal(inflater, com.jaldazo.freighttracker.R.layout.activity_tender_load_recap, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTenderLoadRecapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTenderLoadRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new view tree is returned detached.
        return (ActivityTenderLoadRecapBinding) ViewDataBinding.inflateInternal(inflater, com.jaldazo.freighttracker.R.layout.activity_tender_load_recap, null, false, bindingComponent);
    }
    public static ActivityTenderLoadRecapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTenderLoadRecapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from activity_tender_load_recap, so the
        // view must come from that layout.
        return (ActivityTenderLoadRecapBinding)bind(bindingComponent, view, com.jaldazo.freighttracker.R.layout.activity_tender_load_recap);
    }

}
