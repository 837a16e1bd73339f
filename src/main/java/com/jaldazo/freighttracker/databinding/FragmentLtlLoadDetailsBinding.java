/*
 * Declares the typed view handle for the LTL load-details layout. It exposes three views by field
 * (a button, a frame container and a status text) and a bindable Load value. Callers get an
 * instance by inflating the layout or by binding a view that is already inflated, and every
 * overload resolves to this layout resource with the default binding component unless one is
 * passed. The concrete subclass supplies setLoad.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Load;

public abstract class FragmentLtlLoadDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLtlRequestChange;

  @NonNull
  public final FrameLayout detailsMap;

  @NonNull
  public final TextView tvLoadStatus;

  /**
   * Holds the value last passed to setLoad. getLoad returns it unchanged, and the subclass's
   * binding pass reads it when writing text into the views.
   */
  @Bindable
  public Load mLoad;

  public FragmentLtlLoadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLtlRequestChange, FrameLayout detailsMap, TextView tvLoadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLtlRequestChange = btnLtlRequestChange;
    this.detailsMap = detailsMap;
    this.tvLoadStatus = tvLoadStatus;
  }

  /**
   * The implementation stores the value, sets the Load dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setLoad(@Nullable Load load);

  @Nullable
  public Load getLoad() {
    return mLoad;
  }

  @NonNull
  public static FragmentLtlLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLtlLoadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that fixes root to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLtlLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLtlLoadDetailsBinding>inflateInternal(inflater, R.layout.fragment_ltl_load_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLtlLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLtlLoadDetailsBinding>inflateInternal(inflater, R.layout.fragment_ltl_load_details, null, false, component);
  }

  /**
   * Casts the library's binding for this layout resource to this type.
   */
  public static FragmentLtlLoadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLtlLoadDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLtlLoadDetailsBinding)bind(component, view, R.layout.fragment_ltl_load_details);
  }
}
