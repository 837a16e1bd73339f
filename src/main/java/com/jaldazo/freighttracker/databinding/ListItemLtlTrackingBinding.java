/*
 * Declares the abstract binding for an LTL tracking list row over the list_item_ltl_tracking
 * layout. It holds final references to five of the layout's views and the bound CheckCall. Static
 * bind and inflate factories pass that layout id to ViewDataBinding's helpers and cast the result
 * back. Subclasses implement setCheckCall, and getCheckCall reads mCheckCall back.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.CheckCall;

public abstract class ListItemLtlTrackingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLtlTrackingRemarks;

  @NonNull
  public final TextView tvLtlDateTime;

  @NonNull
  public final TextView tvLtlTrackingDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksHeader;

  @Bindable
  public CheckCall mCheckCall;

  public ListItemLtlTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLtlTrackingRemarks, TextView tvLtlDateTime, TextView tvLtlTrackingDate,
      TextView tvRemarks, TextView tvRemarksHeader) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLtlTrackingRemarks = llLtlTrackingRemarks;
    this.tvLtlDateTime = tvLtlDateTime;
    this.tvLtlTrackingDate = tvLtlTrackingDate;
    this.tvRemarks = tvRemarks;
    this.tvRemarksHeader = tvRemarksHeader;
  }

  public abstract void setCheckCall(@Nullable CheckCall checkCall);

  @Deprecated
  public static ListItemLtlTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for this layout id, and the cast
    // expects that class to extend this one.
    return (ListItemLtlTrackingBinding)bind(component, view, R.layout.list_item_ltl_tracking);
  }

  public static ListItemLtlTrackingBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLtlTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must attach the row
    // itself.
    return (ListItemLtlTrackingBinding)inflateInternal(inflater, R.layout.list_item_ltl_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLtlTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLtlTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root's layout params are not resolved against a
    // container.
    return (ListItemLtlTrackingBinding)inflateInternal(inflater, R.layout.list_item_ltl_tracking, null, false, component);
  }

  @NonNull
  public static ListItemLtlTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CheckCall getCheckCall() {
    return mCheckCall;
  }
}
