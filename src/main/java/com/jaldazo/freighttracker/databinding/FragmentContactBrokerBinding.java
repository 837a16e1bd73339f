/*
 * Gives typed access to the fifteen views of the fragment_contact_broker layout (action buttons,
 * an image, row containers and text fields) and holds one bindable Broker. Instances come from the
 * inflate overloads, which build the views from the layout, or the bind overloads, which wrap
 * views already inflated. Each short overload adds DataBindingUtil's default component and
 * forwards to the overload with an explicit component. The constructor stores every view once in a
 * final field, and the Broker is set afterwards through the abstract setBroker that a concrete
 * subclass implements.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Broker;

public abstract class FragmentContactBrokerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCallCellPhone;

  @NonNull
  public final ImageButton btnCallWorkPhone;

  @NonNull
  public final ImageButton btnEmailBroker;

  @NonNull
  public final ImageButton btnReferBroker;

  @NonNull
  public final ImageButton btnSmsCellPhone;

  /**
   * Typed as ImageView, so code using this field gets only ImageView methods.
   */
  @NonNull
  public final ImageView civTeamMember;

  @NonNull
  public final LinearLayout llBrokerName;

  @NonNull
  public final LinearLayout llContactBrokerCell;

  @NonNull
  public final LinearLayout llContactBrokerFax;

  @NonNull
  public final LinearLayout llReferBroker;

  @NonNull
  public final TextView tvBrokerCellPhone;

  @NonNull
  public final TextView tvBrokerEmail;

  @NonNull
  public final TextView tvBrokerFaxNumber;

  @NonNull
  public final TextView tvBrokerWorkPhone;

  @NonNull
  public final TextView tvTeamMemberName;

  /**
   * Bindable backing field for the layout's broker variable; it is null until setBroker stores a
   * value, and getBroker returns it unchanged.
   */
  @Bindable
  public Broker mBroker;

  /**
   * Parameters arrive in alphabetical field order and are assigned one to one; a subclass must
   * pass each view in the matching position, since swapping two arguments of the same type would
   * compile but point fields at the wrong views.
   */
  public FragmentContactBrokerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCallCellPhone, ImageButton btnCallWorkPhone,
      ImageButton btnEmailBroker, ImageButton btnReferBroker, ImageButton btnSmsCellPhone,
      ImageView civTeamMember, LinearLayout llBrokerName, LinearLayout llContactBrokerCell,
      LinearLayout llContactBrokerFax, LinearLayout llReferBroker, TextView tvBrokerCellPhone,
      TextView tvBrokerEmail, TextView tvBrokerFaxNumber, TextView tvBrokerWorkPhone,
      TextView tvTeamMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallCellPhone = btnCallCellPhone;
    this.btnCallWorkPhone = btnCallWorkPhone;
    this.btnEmailBroker = btnEmailBroker;
    this.btnReferBroker = btnReferBroker;
    this.btnSmsCellPhone = btnSmsCellPhone;
    this.civTeamMember = civTeamMember;
    this.llBrokerName = llBrokerName;
    this.llContactBrokerCell = llContactBrokerCell;
    this.llContactBrokerFax = llContactBrokerFax;
    this.llReferBroker = llReferBroker;
    this.tvBrokerCellPhone = tvBrokerCellPhone;
    this.tvBrokerEmail = tvBrokerEmail;
    this.tvBrokerFaxNumber = tvBrokerFaxNumber;
    this.tvBrokerWorkPhone = tvBrokerWorkPhone;
    this.tvTeamMemberName = tvTeamMemberName;
  }

  /**
   * Abstract, so each subclass decides whether storing a broker also schedules a view update.
   */
  public abstract void setBroker(@Nullable Broker broker);

  @Nullable
  public Broker getBroker() {
    return mBroker;
  }

  @NonNull
  public static FragmentContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root must be placed by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactBrokerBinding bind(@NonNull View view) {
    // The view must come from fragment_contact_broker, because the forwarded call finds the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built; the component is passed through to the data
    // binding library as given, and may be null.
    return ViewDataBinding.<FragmentContactBrokerBinding>inflateInternal(inflater, R.layout.fragment_contact_broker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentContactBrokerBinding>inflateInternal(inflater, R.layout.fragment_contact_broker, null, false, component);
  }

  @Deprecated
  public static FragmentContactBrokerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_contact_broker, whose layout id
    // selects this binding type.
    return (FragmentContactBrokerBinding)bind(component, view, R.layout.fragment_contact_broker);
  }
}
