/*
 * Gives typed access to the FrameLayout of the fragment_active_map layout and holds one bindable
 * GenericDataBindingModel. The inflate overloads create the view tree from the layout, and the
 * bind overloads wrap a tree that is already inflated. Each short overload supplies
 * DataBindingUtil's default component and forwards to the overload with an explicit component. A
 * concrete subclass provides the model setter and hands the constructor the FrameLayout, which
 * then stays fixed.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class FragmentActiveMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activeMap;

  /**
   * Null until a model is set through the subclass setter; the getter returns it unchanged.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The subclass passes its own observable-field count and the FrameLayout it found in the layout.
   */
  public FragmentActiveMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activeMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeMap = activeMap;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentActiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveMapBinding bind(@NonNull View view) {
    // The view must come from fragment_active_map, since the forwarded call looks the binding up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveMapBinding>inflateInternal(inflater, R.layout.fragment_active_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveMapBinding>inflateInternal(inflater, R.layout.fragment_active_map, null, false, component);
  }

  @Deprecated
  public static FragmentActiveMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveMapBinding)bind(component, view, R.layout.fragment_active_map);
  }
}
