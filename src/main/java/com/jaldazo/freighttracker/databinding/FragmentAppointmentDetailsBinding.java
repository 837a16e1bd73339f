/*
 * Gives typed access to the RecyclerView of the fragment_appointment_details layout and holds one
 * bindable GenericDataBindingModel. Instances come from inflate, which builds the views from the
 * layout, or from bind, which wraps views already inflated. Each short overload adds
 * DataBindingUtil's default component and forwards to the overload taking an explicit component.
 * The list view is stored once by the constructor, and the model is set later through the abstract
 * setter a concrete subclass implements.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class FragmentAppointmentDetailsBinding extends ViewDataBinding {
  /**
   * Final, so it always refers to the list view handed to the constructor; adapters and layout
   * managers are set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvAppointmentList;

  /**
   * Null until a model is set; the getter returns the stored reference.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the subclass passes its
   * own count.
   */
  public FragmentAppointmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAppointmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAppointmentList = rvAppointmentList;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppointmentDetailsBinding bind(@NonNull View view) {
    // The view must come from fragment_appointment_details, because that layout id is what the
    // forwarded call matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_appointment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_appointment_details, null, false, component);
  }

  @Deprecated
  public static FragmentAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppointmentDetailsBinding)bind(component, view, R.layout.fragment_appointment_details);
  }
}
