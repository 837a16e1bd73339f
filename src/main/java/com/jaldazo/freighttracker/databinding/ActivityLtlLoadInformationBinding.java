/*
 * Abstract binding for the LTL load information layout. It holds the app bar, bottom bar, content
 * frame and root coordinator as final typed fields, plus one public model field. Its static
 * inflate and bind methods all end in the base class with R.layout.activity_ltl_load_information.
 * The binding mapper decides which concrete class to build for that id. The view fields are fixed
 * at construction, but any code may reassign the model field.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.roughike.bottombar.BottomBar;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

/**
 * Typed view fields and the bindable model for the activity_ltl_load_information layout; the
 * concrete subclass supplies the setter.
 */
public abstract class ActivityLtlLoadInformationBinding extends ViewDataBinding {
  /**
   * The four view references are final, so this binding points at the same views for its whole
   * life.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomBar bottomBarLoadInformation;

  @NonNull
  public final FrameLayout loadInformationContainer;

  @NonNull
  public final CoordinatorLayout myCoordinator;

  /**
   * Null until setGenericDataBindingModel is called.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The views must be the ones the layout maps to these roles, in this parameter order.
   */
  public ActivityLtlLoadInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, BottomBar bottomBarLoadInformation,
      FrameLayout loadInformationContainer, CoordinatorLayout myCoordinator) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBarLoadInformation = bottomBarLoadInformation;
    this.loadInformationContainer = loadInformationContainer;
    this.myCoordinator = myCoordinator;
  }

  /**
   * Subclasses decide whether setting the model triggers a rebind.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    // Returns the field directly, so a value assigned without the setter is returned as well.
    return mGenericDataBindingModel;
  }

  /**
   * Uses the default binding component, which may be null when none is set.
   */
  @NonNull
  public static ActivityLtlLoadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLtlLoadInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the untyped overload, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is untyped; pass null or a binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityLtlLoadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is the base class's static method, called here through this class's name.
    // The explicit type argument fixes the return type, so no cast is needed.
    return ActivityLtlLoadInformationBinding.<ActivityLtlLoadInformationBinding>inflateInternal(inflater, R.layout.activity_ltl_load_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLtlLoadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes and returns
    // the view unattached.
    return ActivityLtlLoadInformationBinding.<ActivityLtlLoadInformationBinding>inflateInternal(inflater, R.layout.activity_ltl_load_information, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_ltl_load_information layout.
   */
  public static ActivityLtlLoadInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was bound to a different layout.
   */
  @Deprecated
  public static ActivityLtlLoadInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLtlLoadInformationBinding)bind(component, view, R.layout.activity_ltl_load_information);
  }
}
