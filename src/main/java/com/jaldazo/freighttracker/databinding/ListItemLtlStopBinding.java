/*
 * Holds the list_item_ltl_stop row's views that are found by id and the Stop bound to it, with
 * static factories that either inflate that layout or attach to an existing view of it. Each
 * factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_ltl_stop. The stop reaches the views only through setStop, which the subclass
 * implements.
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
import com.jaldazo.freighttracker.models.Stop;

public abstract class ListItemLtlStopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvStop;

  @NonNull
  public final LinearLayout llDeliveryAppointment;

  @NonNull
  public final TextView tvLtlShedNameHeader;

  @NonNull
  public final TextView tvLtlStopHeader;

  /**
   * Non-final so the subclass setter can assign it; direct writes mark nothing dirty, so the row
   * keeps its old text.
   */
  @Bindable
  public Stop mStop;

  /**
   * A subclass must pass the four views in this parameter order.
   */
  public ListItemLtlStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvStop, LinearLayout llDeliveryAppointment, TextView tvLtlShedNameHeader,
      TextView tvLtlStopHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStop = cvStop;
    this.llDeliveryAppointment = llDeliveryAppointment;
    this.tvLtlShedNameHeader = tvLtlShedNameHeader;
    this.tvLtlStopHeader = tvLtlStopHeader;
  }

  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static ListItemLtlStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLtlStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLtlStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is also added to root.
    return ViewDataBinding.<ListItemLtlStopBinding>inflateInternal(inflater, R.layout.list_item_ltl_stop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLtlStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLtlStopBinding>inflateInternal(inflater, R.layout.list_item_ltl_stop, null, false, component);
  }

  public static ListItemLtlStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLtlStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_item_ltl_stop.
    return (ListItemLtlStopBinding)bind(component, view, R.layout.list_item_ltl_stop);
  }
}
