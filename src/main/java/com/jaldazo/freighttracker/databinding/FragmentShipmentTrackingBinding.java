/*
 * Declares the typed view handle for the shipment-tracking layout. It exposes the layout's
 * RecyclerView and a bindable GenericDataBindingModel. Every inflate and bind overload ends at the
 * library call for this layout resource, using the default binding component unless one is passed.
 * The concrete subclass implements the model setter.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class FragmentShipmentTrackingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShipmentTracking;

  /**
   * Read back by getGenericDataBindingModel. It stays null until the setter runs.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public FragmentShipmentTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShipmentTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. The subclass passes the view it found in slot 1 of its bindings array.
    this.rvShipmentTracking = rvShipmentTracking;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the overload below performs the inflation. With
    // attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout parameters derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_shipment_tracking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_shipment_tracking, null, false, component);
  }

  public static FragmentShipmentTrackingBinding bind(@NonNull View view) {
    // Casts to this type the binding that the library returns for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShipmentTrackingBinding)bind(component, view, R.layout.fragment_shipment_tracking);
  }
}
