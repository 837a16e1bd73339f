/*
 * Declares the typed view holder for the fragment_account_dialog layout. It exposes the dialog's
 * buttons, spinner, header text and two LinearLayouts as final fields, plus one bindable model
 * variable. A concrete subclass implements the setter. The static inflate overloads create the
 * view tree from the layout resource, and the bind overloads wrap a view that has already been
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class FragmentAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinueToDashboard;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llAccountDialog;

  @NonNull
  public final LinearLayout llOkCancel;

  @NonNull
  public final AppCompatSpinner spinnerAccounts;

  @NonNull
  public final TextView tvSwitchAccountHeader;

  /**
   * Holds the model last passed to the setter, which getGenericDataBindingDataModel returns. It
   * stays null until a model is set.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingDataModel;

  /**
   * Callers pass the view references already cast to their widget types, and the base constructor
   * receives the component, root view and count of observed local fields.
   */
  public FragmentAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnContinueToDashboard, Button btnOk, LinearLayout llAccountDialog,
      LinearLayout llOkCancel, AppCompatSpinner spinnerAccounts, TextView tvSwitchAccountHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinueToDashboard = btnContinueToDashboard;
    this.btnOk = btnOk;
    this.llAccountDialog = llAccountDialog;
    this.llOkCancel = llOkCancel;
    this.spinnerAccounts = spinnerAccounts;
    this.tvSwitchAccountHeader = tvSwitchAccountHeader;
  }

  /**
   * Left abstract so the concrete class decides how storing a new model affects pending bindings.
   */
  public abstract void setGenericDataBindingDataModel(
      @Nullable GenericDataBindingModel genericDataBindingDataModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingDataModel() {
    return mGenericDataBindingDataModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned
   * binding's root view to a parent itself.
   */
  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both layout-based inflate paths end in inflateInternal with the fragment_account_dialog
    // resource, so the layout id is fixed for every overload.
    return ViewDataBinding.<FragmentAccountDialogBinding>inflateInternal(inflater, R.layout.fragment_account_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent, and
    // the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDialogBinding>inflateInternal(inflater, R.layout.fragment_account_dialog, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_account_dialog, because the deprecated overload looks up the
   * binding by that layout id and casts the result to this type.
   */
  public static FragmentAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountDialogBinding)bind(component, view, R.layout.fragment_account_dialog);
  }
}
