/*
 * Declares the binding for the fragment_load_dashboard layout. It holds the banner, the list
 * container, the RecyclerView and the SwipeRefreshLayout as final views, plus a bindable
 * GenericDataBindingModel whose setter a subclass supplies. The static inflate and bind overloads
 * fill in the default binding component when the caller gives none, and end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class FragmentLoadDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBecomeCustomerBanner;

  @NonNull
  public final LinearLayout llLoadList;

  @NonNull
  public final RecyclerView rvLoadList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLoadList;

  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Stores the views the subclass located. Because they are final they are set only here, and
   * _localFieldCount is passed on to ViewDataBinding.
   */
  public FragmentLoadDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBecomeCustomerBanner, LinearLayout llLoadList, RecyclerView rvLoadList,
      SwipeRefreshLayout swipeRefreshLoadList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBecomeCustomerBanner = llBecomeCustomerBanner;
    this.llLoadList = llLoadList;
    this.rvLoadList = rvLoadList;
    this.swipeRefreshLoadList = swipeRefreshLoadList;
  }

  /**
   * The subclass implements this; getGenericDataBindingModel returns whatever that subclass stored
   * in mGenericDataBindingModel.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentLoadDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; in either case the binding for
    // the layout is returned.
    return ViewDataBinding.<FragmentLoadDashboardBinding>inflateInternal(inflater, R.layout.fragment_load_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDashboardBinding>inflateInternal(inflater, R.layout.fragment_load_dashboard, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_load_dashboard, using the default
   * component; the cast assumes that layout.
   */
  public static FragmentLoadDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoadDashboardBinding)bind(component, view, R.layout.fragment_load_dashboard);
  }
}
