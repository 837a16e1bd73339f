/*
 * Gives typed access to the views of the dialog_request_change layout and holds one bindable
 * GenericDataBindingModel. Callers get an instance from an inflate overload, which builds the
 * views from the layout, or from bind, which wraps views already inflated. Each short overload
 * adds DataBindingUtil's default component and forwards to the overload that takes an explicit
 * component. The constructor stores the five views in final fields, so they stay fixed for the
 * binding's lifetime, while the model is set later through the abstract setter a concrete subclass
 * supplies.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class DialogRequestChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRequestChangeMessage;

  @NonNull
  public final LinearLayout llRequestChange;

  @NonNull
  public final TextView tvRequestChangeFrom;

  @NonNull
  public final TextView tvRequestChangeSubject;

  @NonNull
  public final TextView tvRequestChangeTo;

  /**
   * Backing field for the layout variable; it is null until a model is set, and
   * getGenericDataBindingModel returns it as it is.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; each
   * view argument must already be cast to the type its field declares.
   */
  public DialogRequestChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRequestChangeMessage, LinearLayout llRequestChange, TextView tvRequestChangeFrom,
      TextView tvRequestChangeSubject, TextView tvRequestChangeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRequestChangeMessage = etRequestChangeMessage;
    this.llRequestChange = llRequestChange;
    this.tvRequestChangeFrom = tvRequestChangeFrom;
    this.tvRequestChangeSubject = tvRequestChangeSubject;
    this.tvRequestChangeTo = tvRequestChangeTo;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static DialogRequestChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated dialog view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRequestChangeBinding bind(@NonNull View view) {
    // The view must come from dialog_request_change, because the forwarded call passes that layout
    // id to find the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestChangeBinding>inflateInternal(inflater, R.layout.dialog_request_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRequestChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRequestChangeBinding>inflateInternal(inflater, R.layout.dialog_request_change, null, false, component);
  }

  @Deprecated
  public static DialogRequestChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to dialog_request_change, whose layout id selects
    // this binding type.
    return (DialogRequestChangeBinding)bind(component, view, R.layout.dialog_request_change);
  }
}
