/*
 * Defines the binding contract for the Ltl item details layout: a RecyclerView for the item list,
 * two total labels for quantity and weight, and a bindable GenericDataBindingModel. The static
 * inflate and bind overloads resolve to ViewDataBinding with R.layout.fragment_ltl_item_details,
 * using the default component when none is given.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class FragmentLtlItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemDetailsList;

  /**
   * Both total labels are plain fields; this binding never writes their text, so whoever holds the
   * binding sets it.
   */
  @NonNull
  public final TextView tvQuantityTotal;

  @NonNull
  public final TextView tvWeightTotal;

  /**
   * Stored by setGenericDataBindingModel in the implementation and returned by the getter below.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameter order is list, quantity total, weight total; the implementation passes slots 3, 1
   * and 2 in that order.
   */
  public FragmentLtlItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItemDetailsList, TextView tvQuantityTotal,
      TextView tvWeightTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemDetailsList = rvItemDetailsList;
    this.tvQuantityTotal = tvQuantityTotal;
    this.tvWeightTotal = tvWeightTotal;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentLtlItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and moves on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLtlItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLtlItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLtlItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_ltl_item_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLtlItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller gets an unattached root view.
    return ViewDataBinding.<FragmentLtlItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_ltl_item_details, null, false, component);
  }

  public static FragmentLtlItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLtlItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from
    // fragment_ltl_item_details.
    return (FragmentLtlItemDetailsBinding)bind(component, view, R.layout.fragment_ltl_item_details);
  }
}
