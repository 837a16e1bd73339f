/*
 * Abstract binding for the route-creation layout. It exposes the app bar, the add-stop button and
 * the stops RecyclerView as final fields, and holds one bindable GenericDataBindingModel variable.
 * Every static inflate and bind overload passes R.layout.activity_lb_create_route to the
 * ViewDataBinding base, using DataBindingUtil's default component when none is given. A concrete
 * subclass supplies the variable setter.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class ActivityLbCreateRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAddStop;

  @NonNull
  public final RecyclerView rvLoadStops;

  /**
   * Holds the bindable model that the getter returns. Only the subclass setter writes it.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingDataModel;

  /**
   * Stores the three views found in the layout, after the base class records the component, root
   * and local field count.
   */
  public ActivityLbCreateRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnAddStop, RecyclerView rvLoadStops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAddStop = btnAddStop;
    this.rvLoadStops = rvLoadStops;
  }

  /**
   * The subclass decides whether setting the model also marks anything dirty or triggers a rebind.
   */
  public abstract void setGenericDataBindingDataModel(
      @Nullable GenericDataBindingModel genericDataBindingDataModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingDataModel() {
    return mGenericDataBindingDataModel;
  }

  @NonNull
  public static ActivityLbCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default binding component, so callers need no component
    // object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLbCreateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLbCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed route layout into the optional parent. It attaches the result only when
    // attachToRoot is true.
    return ActivityLbCreateRouteBinding.<ActivityLbCreateRouteBinding>inflateInternal(inflater, R.layout.activity_lb_create_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLbCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a container are not
    // applied.
    return ActivityLbCreateRouteBinding.<ActivityLbCreateRouteBinding>inflateInternal(inflater, R.layout.activity_lb_create_route, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from the route-creation layout, again using
   * the default component.
   */
  public static ActivityLbCreateRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLbCreateRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLbCreateRouteBinding)bind(component, view, R.layout.activity_lb_create_route);
  }
}
