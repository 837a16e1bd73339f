/*
 * Abstract binding for the main layout. It exposes the drawer, toolbar, app bar, content frame,
 * navigation view, spinner, logout button and floating action button as typed fields, plus one
 * model field. The model is named genericDataBindingDataModel, so this class has no
 * setGenericDataBindingModel like the other bindings in this package. The inflate and bind statics
 * all pass R.layout.activity_main to the base class, which returns whatever concrete binding the
 * mapper creates for that id.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;
import com.jaldazo.support.design.FixedHeaderNavigationView;

/**
 * Typed view fields and the bindable model for the activity_main layout; the concrete subclass
 * supplies the setter.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and set only by the constructor.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnMenuLogout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final FixedHeaderNavigationView navigation;

  @NonNull
  public final Spinner spinnerLoadDashboard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and mutable; the getter reads it directly, so it is null until something assigns it.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingDataModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnMenuLogout, FrameLayout container, DrawerLayout drawerLayout,
      FloatingActionButton fabMain, FixedHeaderNavigationView navigation,
      Spinner spinnerLoadDashboard, Toolbar toolbar) {
    // Views arrive in alphabetical order of their field names, and each one is stored without a
    // null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnMenuLogout = btnMenuLogout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.fabMain = fabMain;
    this.navigation = navigation;
    this.spinnerLoadDashboard = spinnerLoadDashboard;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement this to store the model; whether it triggers a rebind is up to them.
   */
  public abstract void setGenericDataBindingDataModel(
      @Nullable GenericDataBindingModel genericDataBindingDataModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingDataModel() {
    return mGenericDataBindingDataModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, LayoutInflater drops the layout_ attributes on the root
    // element.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base class returns for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
