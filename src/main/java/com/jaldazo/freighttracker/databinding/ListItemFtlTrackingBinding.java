/*
 * Declares the typed binding for a tracking row that shows one CheckCall. It exposes five views as
 * final fields, holds the bound check call for getCheckCall, and offers static inflate and bind
 * entry points for R.layout.list_item_ftl_tracking, each returning the concrete binding built for
 * that layout.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.CheckCall;

public abstract class ListItemFtlTrackingBinding extends ViewDataBinding {

    /**
     * Views passed in from the concrete constructor and marked non-null; they are fixed once the
     * binding is built.
     */
    @NonNull
    public final LinearLayout llFtlTrackingMiles;

    @NonNull
    public final LinearLayout llFtlTrackingTemp;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvFtlTrackingDate;

    @NonNull
    public final TextView tvMilesToDelivery;

    /**
     * Bound check call; written only by setCheckCall in the subclass, read back by getCheckCall
     * and by executeBindings.
     */
    @Bindable
    public CheckCall mCheckCall;

    public ListItemFtlTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFtlTrackingMiles
        , LinearLayout llFtlTrackingTemp
        , TextView tvDateTime
        , TextView tvFtlTrackingDate
        , TextView tvMilesToDelivery
    ) {
        // The views are stored after super returns, in the order the subclass passes them: miles
        // block, temperature block, date-time, date, miles to delivery.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.llFtlTrackingMiles = llFtlTrackingMiles;
        this.llFtlTrackingTemp = llFtlTrackingTemp;
        this.tvDateTime = tvDateTime;
        this.tvFtlTrackingDate = tvFtlTrackingDate;
        this.tvMilesToDelivery = tvMilesToDelivery;
    }

    public abstract void setCheckCall(@Nullable CheckCall CheckCall);

    @Nullable
    public CheckCall getCheckCall() {
        return mCheckCall;
    }

    @NonNull
    public static ListItemFtlTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the row is inflated without a parent, so the
        // caller attaches its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFtlTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemFtlTrackingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ftl_tracking, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemFtlTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFtlTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here; attachToRoot true adds the new row to root at once.
        return (ListItemFtlTrackingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ftl_tracking, root, attachToRoot, bindingComponent);
    }

    public static ListItemFtlTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFtlTrackingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_ftl_tracking, passing the layout id so the
        // matching binding class is built.
        return (ListItemFtlTrackingBinding)bind(bindingComponent, view, R.layout.list_item_ftl_tracking);
    }
}
