/*
 * Base type for the map's bottom sheet binding, which lists loads. It holds the sheet root, the
 * inner list LinearLayout, the RecyclerView, the close TextView and the header TextView, plus a
 * bindable GenericDataBindingModel set through the abstract setter. The inflate methods build the
 * views from the bottom_sheet_map_loads layout, and bind wraps an existing view from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class BottomSheetMapLoadsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheetMapLoads;
    @NonNull
    public final LinearLayout llMapLoadList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMapLoadList;
    @NonNull
    public final TextView tvCloseSheet;
    @NonNull
    public final TextView tvLoadDetailsHeader;
    @Bindable
    public GenericDataBindingModel mGenericDataBindingModel;

    public BottomSheetMapLoadsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheetMapLoads, LinearLayout llMapLoadList, RecyclerView rvMapLoadList, TextView tvCloseSheet, TextView tvLoadDetailsHeader) {
        // The parent records the component, the root and the local field count before the five
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetMapLoads = bottomSheetMapLoads;
        this.llMapLoadList = llMapLoadList;
        this.rvMapLoadList = rvMapLoadList;
        this.tvCloseSheet = tvCloseSheet;
        this.tvLoadDetailsHeader = tvLoadDetailsHeader;
    }
    /**
     * Subclasses store the model here. getGenericDataBindingModel returns whatever was last
     * stored, or null.
     */
    public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel);

    @Nullable
    public GenericDataBindingModel getGenericDataBindingModel() {
        return mGenericDataBindingModel;
    }

    @NonNull
    public static BottomSheetMapLoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetMapLoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the sheet's views are added to root. The cast holds because
        // inflateInternal returns the binding created for bottom_sheet_map_loads.
        return (BottomSheetMapLoadsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldazo.freighttracker.R.layout.bottom_sheet_map_loads, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomSheetMapLoadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetMapLoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the sheet's views are returned detached
        // for the caller to place.
        return (BottomSheetMapLoadsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldazo.freighttracker.R.layout.bottom_sheet_map_loads, null, false, bindingComponent);
    }
    public static BottomSheetMapLoadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetMapLoadsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from bottom_sheet_map_loads, so the view
        // passed in must come from that layout.
        return (BottomSheetMapLoadsBinding)bind(bindingComponent, view, com.jaldazo.freighttracker.R.layout.bottom_sheet_map_loads);
    }

}
