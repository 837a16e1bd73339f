/*
 * Holds the card view of the list_item_ltl_item_detail row and the Commodity bound to it, with
 * static factories that either inflate that layout or attach to an existing view of it. All
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The Commodity reaches the views only through setCommodity, which the subclass implements.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Commodity;

public abstract class ListItemLtlItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAppointment;

  /**
   * Non-final so the subclass setter can assign it; assigning it directly marks nothing dirty, so
   * the views keep their old text.
   */
  @Bindable
  public Commodity mCommodity;

  public ListItemLtlItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAppointment = cvAppointment;
  }

  public abstract void setCommodity(@Nullable Commodity commodity);

  @Nullable
  public Commodity getCommodity() {
    return mCommodity;
  }

  @NonNull
  public static ListItemLtlItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLtlItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLtlItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLtlItemDetailBinding>inflateInternal(inflater, R.layout.list_item_ltl_item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLtlItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ListItemLtlItemDetailBinding>inflateInternal(inflater, R.layout.list_item_ltl_item_detail, null, false, component);
  }

  public static ListItemLtlItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLtlItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_item_ltl_item_detail.
    return (ListItemLtlItemDetailBinding)bind(component, view, R.layout.list_item_ltl_item_detail);
  }
}
