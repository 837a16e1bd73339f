/*
 * Abstract binding for the login layout, exposing its single login button and a model field. All
 * the static inflate and bind overloads reach the base class with the login layout id. The
 * overloads without a component first look up DataBindingUtil.getDefaultComponent(). The concrete
 * class the mapper picks for that id supplies the button and implements the setter.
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

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

/**
 * Typed view field and the bindable model for the activity_login layout; the concrete subclass
 * supplies the setter.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the layout maps to this role.
   */
  @NonNull
  public final Button btnAuthLogin;

  /**
   * Public and mutable so subclass setters can assign it directly; the getter returns this same
   * reference.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuthLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthLogin = btnAuthLogin;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes and leaves the
    // view unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
