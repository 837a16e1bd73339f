/*
 * Holds typed references to the views of the list_item_load row and the LoadSummary shown in it,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_load and returns it as this abstract type, so the object is a subclass
 * instance whose constructor filled the final view fields. A summary reaches the views only
 * through setLoadSummary, which subclasses implement. getLoadSummary returns the last value stored
 * in mLoadSummary.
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
import com.jaldazo.freighttracker.models.LoadSummary;

public abstract class ListItemLoadBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTraxLoad;

  @NonNull
  public final LinearLayout llMostRecentLocation;

  @NonNull
  public final LinearLayout llRateType;

  @NonNull
  public final LinearLayout llTraxLoad;

  @NonNull
  public final TextView tvDeliveredDate;

  @NonNull
  public final TextView tvDeliveredDateHeader;

  @NonNull
  public final TextView tvLoadPoHeader;

  @NonNull
  public final TextView tvLoadStatus;

  @NonNull
  public final TextView tvLoadVariablePo;

  @NonNull
  public final TextView tvMostRecentLocation;

  @NonNull
  public final TextView tvRateType;

  /**
   * Left non-final so the subclass setter can assign it; writing it directly marks nothing dirty,
   * so the views keep their old text until something else triggers a rebind.
   */
  @Bindable
  public LoadSummary mLoadSummary;

  /**
   * Stores the views exactly as passed, so a subclass must pass them in this parameter order.
   */
  public ListItemLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTraxLoad, LinearLayout llMostRecentLocation, LinearLayout llRateType,
      LinearLayout llTraxLoad, TextView tvDeliveredDate, TextView tvDeliveredDateHeader,
      TextView tvLoadPoHeader, TextView tvLoadStatus, TextView tvLoadVariablePo,
      TextView tvMostRecentLocation, TextView tvRateType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTraxLoad = cvTraxLoad;
    this.llMostRecentLocation = llMostRecentLocation;
    this.llRateType = llRateType;
    this.llTraxLoad = llTraxLoad;
    this.tvDeliveredDate = tvDeliveredDate;
    this.tvDeliveredDateHeader = tvDeliveredDateHeader;
    this.tvLoadPoHeader = tvLoadPoHeader;
    this.tvLoadStatus = tvLoadStatus;
    this.tvLoadVariablePo = tvLoadVariablePo;
    this.tvMostRecentLocation = tvMostRecentLocation;
    this.tvRateType = tvRateType;
  }

  public abstract void setLoadSummary(@Nullable LoadSummary loadSummary);

  @Nullable
  public LoadSummary getLoadSummary() {
    return mLoadSummary;
  }

  @NonNull
  public static ListItemLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component that DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLoadBinding>inflateInternal(inflater, R.layout.list_item_load, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLoadBinding>inflateInternal(inflater, R.layout.list_item_load, null, false, component);
  }

  /**
   * view must be the root of a list_item_load layout, since the lookup is keyed on that layout id.
   */
  public static ListItemLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLoadBinding)bind(component, view, R.layout.list_item_load);
  }
}
