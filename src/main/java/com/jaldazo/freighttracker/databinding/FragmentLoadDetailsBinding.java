/*
 * Defines the binding contract for the load details layout: the three views that carry ids (a map
 * frame, a rate row and a status label) and one bindable Load variable, mLoad. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_load_details, using the
 * default component when the caller gives none. Subclasses such as the portrait and landscape
 * implementations store the Load through setLoad and read mLoad back when they refresh their text
 * views.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Load;

public abstract class FragmentLoadDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailsMap;

  /**
   * Nullable because a layout variant may lack this view; the landscape implementation passes null
   * here and for tvLoadStatus, while both variants supply detailsMap.
   */
  @Nullable
  public final LinearLayout llRate;

  @Nullable
  public final TextView tvLoadStatus;

  /**
   * Written by the subclass setLoad implementations, which also flag and request a rebind;
   * assigning the public field directly does neither.
   */
  @Bindable
  public Load mLoad;

  public FragmentLoadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailsMap, LinearLayout llRate, TextView tvLoadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsMap = detailsMap;
    this.llRate = llRate;
    this.tvLoadStatus = tvLoadStatus;
  }

  public abstract void setLoad(@Nullable Load load);

  @Nullable
  public Load getLoad() {
    return mLoad;
  }

  @NonNull
  public static FragmentLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDetailsBinding>inflateInternal(inflater, R.layout.fragment_load_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDetailsBinding>inflateInternal(inflater, R.layout.fragment_load_details, null, false, component);
  }

  public static FragmentLoadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one; the cast holds only for a
    // view that came from fragment_load_details.
    return (FragmentLoadDetailsBinding)bind(component, view, R.layout.fragment_load_details);
  }
}
