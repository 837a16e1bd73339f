/*
 * Declares the base binding for the fragment_lb_details layout. It holds final references to that
 * layout's views, plus two bindable variables: a DetailsEventBindings and a LoadBuilderRequest.
 * Its static inflate and bind factories go through ViewDataBinding, which inflates or attaches the
 * layout and returns the concrete subclass. That subclass passes the resolved views to the
 * constructor and implements the two abstract setters, while the getters here just return the
 * stored fields.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.LoadBuilderRequest;
import com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings;

public abstract class FragmentLbDetailsBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor and annotated non-null, so callers can use
   * it without a null check after inflate or bind.
   */
  @NonNull
  public final CardView cardLbCommodity;

  @NonNull
  public final CardView cardLbEquipment;

  @NonNull
  public final CardView cardLbHazmat;

  @NonNull
  public final CardView cardLbRequestedRate;

  @NonNull
  public final CardView cardLbStops;

  @NonNull
  public final CardView cardLbWeight;

  @NonNull
  public final TextInputEditText etLbCommodity;

  @NonNull
  public final TextInputEditText etLbCustomerPo;

  @NonNull
  public final TextInputEditText etLbEquipment;

  @NonNull
  public final TextInputEditText etLbInstructions;

  @NonNull
  public final TextInputEditText etLbReeferTemp;

  @NonNull
  public final TextInputEditText etLbRequestedRate;

  @NonNull
  public final TextInputEditText etLbValueSelector;

  @NonNull
  public final TextInputEditText etLbWeight;

  @NonNull
  public final ImageView ivEquipmentDelete;

  @NonNull
  public final ImageView ivValueDelete;

  @NonNull
  public final FrameLayout lbCustomerPo;

  @NonNull
  public final FrameLayout lbInstructions;

  @NonNull
  public final FrameLayout lbReeferTemp;

  @NonNull
  public final FrameLayout lbValueSelector;

  @NonNull
  public final Switch switchLbHazmat;

  @NonNull
  public final TextInputLayout tilLbCommodity;

  @NonNull
  public final TextInputLayout tilLbCustomerPo;

  @NonNull
  public final TextInputLayout tilLbEquipment;

  @NonNull
  public final TextInputLayout tilLbInstructions;

  @NonNull
  public final TextInputLayout tilLbReeferTemp;

  @NonNull
  public final TextInputLayout tilLbRequestedRate;

  @NonNull
  public final TextInputLayout tilLbValueSelector;

  @NonNull
  public final TextInputLayout tilLbWeight;

  @NonNull
  public final TextView tvStopsLabel;

  /**
   * Holds the value stored by the subclass setter; getDetailsEventBindings returns it as is, and
   * it is null by default.
   */
  @Bindable
  public DetailsEventBindings mDetailsEventBindings;

  /**
   * Holds the value stored by the subclass setter; getLoadBuilderRequest returns it as is, and it
   * is null by default.
   */
  @Bindable
  public LoadBuilderRequest mLoadBuilderRequest;

  /**
   * Views arrive by position, and many share a type, such as eight TextInputEditText and eight
   * TextInputLayout. A caller that shifts the order still compiles but assigns the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  public FragmentLbDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLbCommodity, CardView cardLbEquipment, CardView cardLbHazmat,
      CardView cardLbRequestedRate, CardView cardLbStops, CardView cardLbWeight,
      TextInputEditText etLbCommodity, TextInputEditText etLbCustomerPo,
      TextInputEditText etLbEquipment, TextInputEditText etLbInstructions,
      TextInputEditText etLbReeferTemp, TextInputEditText etLbRequestedRate,
      TextInputEditText etLbValueSelector, TextInputEditText etLbWeight,
      ImageView ivEquipmentDelete, ImageView ivValueDelete, FrameLayout lbCustomerPo,
      FrameLayout lbInstructions, FrameLayout lbReeferTemp, FrameLayout lbValueSelector,
      Switch switchLbHazmat, TextInputLayout tilLbCommodity, TextInputLayout tilLbCustomerPo,
      TextInputLayout tilLbEquipment, TextInputLayout tilLbInstructions,
      TextInputLayout tilLbReeferTemp, TextInputLayout tilLbRequestedRate,
      TextInputLayout tilLbValueSelector, TextInputLayout tilLbWeight, TextView tvStopsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLbCommodity = cardLbCommodity;
    this.cardLbEquipment = cardLbEquipment;
    this.cardLbHazmat = cardLbHazmat;
    this.cardLbRequestedRate = cardLbRequestedRate;
    this.cardLbStops = cardLbStops;
    this.cardLbWeight = cardLbWeight;
    this.etLbCommodity = etLbCommodity;
    this.etLbCustomerPo = etLbCustomerPo;
    this.etLbEquipment = etLbEquipment;
    this.etLbInstructions = etLbInstructions;
    this.etLbReeferTemp = etLbReeferTemp;
    this.etLbRequestedRate = etLbRequestedRate;
    this.etLbValueSelector = etLbValueSelector;
    this.etLbWeight = etLbWeight;
    this.ivEquipmentDelete = ivEquipmentDelete;
    this.ivValueDelete = ivValueDelete;
    this.lbCustomerPo = lbCustomerPo;
    this.lbInstructions = lbInstructions;
    this.lbReeferTemp = lbReeferTemp;
    this.lbValueSelector = lbValueSelector;
    this.switchLbHazmat = switchLbHazmat;
    this.tilLbCommodity = tilLbCommodity;
    this.tilLbCustomerPo = tilLbCustomerPo;
    this.tilLbEquipment = tilLbEquipment;
    this.tilLbInstructions = tilLbInstructions;
    this.tilLbReeferTemp = tilLbReeferTemp;
    this.tilLbRequestedRate = tilLbRequestedRate;
    this.tilLbValueSelector = tilLbValueSelector;
    this.tilLbWeight = tilLbWeight;
    this.tvStopsLabel = tvStopsLabel;
  }

  /**
   * The concrete binding implements this, and getDetailsEventBindings reads mDetailsEventBindings
   * directly.
   */
  public abstract void setDetailsEventBindings(
      @Nullable DetailsEventBindings detailsEventBindings);

  @Nullable
  public DetailsEventBindings getDetailsEventBindings() {
    return mDetailsEventBindings;
  }

  public abstract void setLoadBuilderRequest(@Nullable LoadBuilderRequest loadBuilderRequest);

  @Nullable
  public LoadBuilderRequest getLoadBuilderRequest() {
    return mLoadBuilderRequest;
  }

  /**
   * Uses the default component and delegates to the two-argument overload, which inflates with no
   * parent and does not attach.
   */
  @NonNull
  public static FragmentLbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and with attachToRoot true the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentLbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_lb_details and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.<FragmentLbDetailsBinding>inflateInternal(inflater, R.layout.fragment_lb_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above, but with a null parent and no attaching.
    return ViewDataBinding.<FragmentLbDetailsBinding>inflateInternal(inflater, R.layout.fragment_lb_details, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentLbDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLbDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_lb_details, and the result is cast to this type.
    return (FragmentLbDetailsBinding)bind(component, view, R.layout.fragment_lb_details);
  }
}
