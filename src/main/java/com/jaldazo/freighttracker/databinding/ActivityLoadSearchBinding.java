/*
 * Abstract binding for the load search layout. It holds the included dashboard binding and the
 * model field. Every inflate and bind overload ends in the base class with
 * R.layout.activity_load_search, and the mapper builds the concrete class registered for that id.
 * Overloads without a component argument take DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, which accept it untyped.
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

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

/**
 * The activity_load_search layout: the included load dashboard binding and the bindable model;
 * the concrete subclass supplies the setter.
 */
public abstract class ActivityLoadSearchBinding extends ViewDataBinding {
  /**
   * This is a child binding object, not a view; the dashboard's views are reached through it.
   */
  @NonNull
  public final FragmentLoadDashboardBinding fragmentLoadDashboard;

  /**
   * Public so the subclass setter can assign it directly. The getter returns it as is, so it stays
   * null until something sets it.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public ActivityLoadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentLoadDashboardBinding fragmentLoadDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoadDashboard = fragmentLoadDashboard;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityLoadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadSearchBinding>inflateInternal(inflater, R.layout.activity_load_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached and
    // LayoutInflater ignores the layout_ attributes on its root element.
    return ViewDataBinding.<ActivityLoadSearchBinding>inflateInternal(inflater, R.layout.activity_load_search, null, false, component);
  }

  public static ActivityLoadSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view of this layout that is already inflated; the cast turns the base class's
    // general binding into this type.
    return (ActivityLoadSearchBinding)bind(component, view, R.layout.activity_load_search);
  }
}
