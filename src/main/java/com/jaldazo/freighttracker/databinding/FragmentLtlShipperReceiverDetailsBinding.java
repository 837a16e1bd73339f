/*
 * Declares the typed view handle for the LTL shipper/receiver-details layout. It exposes the
 * layout's RecyclerView and a bindable GenericDataBindingModel value. Instances come from
 * inflating the layout or from binding an existing view. Each overload resolves to this layout
 * resource and, unless a component is passed, the default binding component. The concrete subclass
 * supplies the model setter.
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

public abstract class FragmentLtlShipperReceiverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStopInformation;

  /**
   * Holds whatever the subclass's setter stored. The getter returns it unchanged, or null if
   * nothing was set.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public FragmentLtlShipperReceiverDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStopInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStopInformation = rvStopInformation;
  }

  /**
   * Declared here so that callers holding this type can set the model. The implementation only
   * stores the reference.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentLtlShipperReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLtlShipperReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that fixes root to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLtlShipperReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLtlShipperReceiverDetailsBinding>inflateInternal(inflater, R.layout.fragment_ltl_shipper_receiver_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLtlShipperReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLtlShipperReceiverDetailsBinding>inflateInternal(inflater, R.layout.fragment_ltl_shipper_receiver_details, null, false, component);
  }

  /**
   * Casts the library's binding for this layout resource to this type.
   */
  public static FragmentLtlShipperReceiverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLtlShipperReceiverDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLtlShipperReceiverDetailsBinding)bind(component, view, R.layout.fragment_ltl_shipper_receiver_details);
  }
}
