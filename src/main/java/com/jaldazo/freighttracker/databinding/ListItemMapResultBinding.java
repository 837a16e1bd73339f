/*
 * Declares the abstract binding for a map-result list row over the list_item_map_result layout. It
 * holds eleven final view references and the bound Load in mLoad. Static bind and inflate
 * factories pass the layout id to ViewDataBinding's helpers and cast the result back. Callers get
 * an instance from these factories and assign a Load with setLoad, which subclasses implement;
 * getLoad reads the field back.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Load;

public abstract class ListItemMapResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTraxMapLoad;

  @NonNull
  public final LinearLayout llMapReeferTemp;

  @NonNull
  public final LinearLayout llTraxLoad;

  @NonNull
  public final TextView tvMapLane;

  @NonNull
  public final TextView tvMapLaneHeader;

  @NonNull
  public final TextView tvMapMostRecentLocation;

  @NonNull
  public final TextView tvMapPoHeader;

  @NonNull
  public final TextView tvMapPoNumber;

  @NonNull
  public final TextView tvMapRecentLocationTime;

  @NonNull
  public final TextView tvMapReeferTempHeader;

  @NonNull
  public final TextView tvReeferTemp;

  @Bindable
  public Load mLoad;

  /**
   * Arguments must arrive in this exact order; the subclass casts them from fixed slots of its
   * bindings array, so swapping two TextViews would bind the wrong view without any error.
   */
  public ListItemMapResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTraxMapLoad, LinearLayout llMapReeferTemp, LinearLayout llTraxLoad,
      TextView tvMapLane, TextView tvMapLaneHeader, TextView tvMapMostRecentLocation,
      TextView tvMapPoHeader, TextView tvMapPoNumber, TextView tvMapRecentLocationTime,
      TextView tvMapReeferTempHeader, TextView tvReeferTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTraxMapLoad = cvTraxMapLoad;
    this.llMapReeferTemp = llMapReeferTemp;
    this.llTraxLoad = llTraxLoad;
    this.tvMapLane = tvMapLane;
    this.tvMapLaneHeader = tvMapLaneHeader;
    this.tvMapMostRecentLocation = tvMapMostRecentLocation;
    this.tvMapPoHeader = tvMapPoHeader;
    this.tvMapPoNumber = tvMapPoNumber;
    this.tvMapRecentLocationTime = tvMapRecentLocationTime;
    this.tvMapReeferTempHeader = tvMapReeferTempHeader;
    this.tvReeferTemp = tvReeferTemp;
  }

  public abstract void setLoad(@Nullable Load load);

  @Deprecated
  public static ListItemMapResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for list_item_map_result, and the
    // cast expects that class to extend this one.
    return (ListItemMapResultBinding)bind(component, view, R.layout.list_item_map_result);
  }

  public static ListItemMapResultBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is left for the caller
    // to attach.
    return (ListItemMapResultBinding)inflateInternal(inflater, R.layout.list_item_map_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return (ListItemMapResultBinding)inflateInternal(inflater, R.layout.list_item_map_result, null, false, component);
  }

  @NonNull
  public static ListItemMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Load getLoad() {
    // Returns null until setLoad has been given a Load.
    return mLoad;
  }
}
