/*
 * Declares the typed view handle for a single appointment list item. It exposes the item's
 * CardView and a bindable Stop value. The inflate and bind overloads all resolve to this layout
 * resource and, unless a component is passed, the default binding component. setStop is left
 * abstract for a subclass to implement.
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
import com.jaldazo.freighttracker.models.Stop;

public abstract class ListItemAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAppointment;

  /**
   * Holds the Stop for this item. getStop returns it, or null before one is set.
   */
  @Bindable
  public Stop mStop;

  public ListItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. Being final, it cannot change after construction.
    this.cvAppointment = cvAppointment;
  }

  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static ListItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAppointmentBinding>inflateInternal(inflater, R.layout.list_item_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAppointmentBinding>inflateInternal(inflater, R.layout.list_item_appointment, null, false, component);
  }

  public static ListItemAppointmentBinding bind(@NonNull View view) {
    // Casts the library's binding for this layout resource to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAppointmentBinding)bind(component, view, R.layout.list_item_appointment);
  }
}
