/*
 * Holds the views of the activity_lb_add_edit_stop layout along with three bindable variables: an
 * AddEditStopEventBindings, a LoadBuilderRequest and a Stop. The constructor only copies 27 view
 * references into final fields, so a subclass must pass them in the declared order. The variable
 * setters are abstract and left to that subclass, while the getters read the public fields
 * directly. Every static factory ends at R.layout.activity_lb_add_edit_stop, and the overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.LoadBuilderRequest;
import com.jaldazo.freighttracker.models.Stop;
import com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings;

public abstract class ActivityLbAddEditStopBinding extends ViewDataBinding {
    /**
     * Public and null until setAddEditStopEventBindings stores a value;
     * getAddEditStopEventBindings returns the stored reference.
     */
    @Bindable
    public AddEditStopEventBindings mAddEditStopEventBindings;

    /**
     * Read back by getLoadBuilderRequest; null until a subclass setter assigns it.
     */
    @Bindable
    public LoadBuilderRequest mLoadBuilderRequest;

    /**
     * Null until setStop runs in a subclass; getStop returns the stored reference.
     */
    @Bindable
    public Stop mStop;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnUseRecentLocation;

    @NonNull
    public final CardView cardAddress;

    @NonNull
    public final CardView cardAppointmentInfo;

    @NonNull
    public final CardView cardCityState;

    @NonNull
    public final CardView cardDate;

    @NonNull
    public final CardView cardLocationName;

    @NonNull
    public final CardView cardPickDropNumber;

    @NonNull
    public final CardView cardStopType;

    @NonNull
    public final CardView cardZip;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etAppointmentInfo;

    @NonNull
    public final TextInputEditText etCityState;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etLocationName;

    @NonNull
    public final TextInputEditText etPickDropNumber;

    @NonNull
    public final TextInputEditText etZip;

    @NonNull
    public final ImageView ivCityStateDelete;

    @NonNull
    public final Spinner spinnerStopType;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilAppointmentInfo;

    @NonNull
    public final TextInputLayout tilCityState;

    @NonNull
    public final TextInputLayout tilDate;

    @NonNull
    public final TextInputLayout tilLocationName;

    @NonNull
    public final TextInputLayout tilPickDropNumber;

    @NonNull
    public final TextInputLayout tilZip;

    @NonNull
    public final TextView tvStopType;

    /**
     * Parameters are positional and many share a type (eight CardView, seven TextInputEditText,
     * seven TextInputLayout), so swapping two of the same type still compiles but binds the wrong
     * view to a field.
     */
    public ActivityLbAddEditStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, Button btnUseRecentLocation, CardView cardAddress,
            CardView cardAppointmentInfo, CardView cardCityState, CardView cardDate,
            CardView cardLocationName, CardView cardPickDropNumber, CardView cardStopType,
            CardView cardZip, TextInputEditText etAddress, TextInputEditText etAppointmentInfo,
            TextInputEditText etCityState, TextInputEditText etDate, TextInputEditText etLocationName,
            TextInputEditText etPickDropNumber, TextInputEditText etZip, ImageView ivCityStateDelete,
            Spinner spinnerStopType, TextInputLayout tilAddress, TextInputLayout tilAppointmentInfo,
            TextInputLayout tilCityState, TextInputLayout tilDate, TextInputLayout tilLocationName,
            TextInputLayout tilPickDropNumber, TextInputLayout tilZip, TextView tvStopType) {
        // _localFieldCount is passed unchanged to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnUseRecentLocation = btnUseRecentLocation;
        this.cardAddress = cardAddress;
        this.cardAppointmentInfo = cardAppointmentInfo;
        this.cardCityState = cardCityState;
        this.cardDate = cardDate;
        this.cardLocationName = cardLocationName;
        this.cardPickDropNumber = cardPickDropNumber;
        this.cardStopType = cardStopType;
        this.cardZip = cardZip;
        this.etAddress = etAddress;
        this.etAppointmentInfo = etAppointmentInfo;
        this.etCityState = etCityState;
        this.etDate = etDate;
        this.etLocationName = etLocationName;
        this.etPickDropNumber = etPickDropNumber;
        this.etZip = etZip;
        this.ivCityStateDelete = ivCityStateDelete;
        this.spinnerStopType = spinnerStopType;
        this.tilAddress = tilAddress;
        this.tilAppointmentInfo = tilAppointmentInfo;
        this.tilCityState = tilCityState;
        this.tilDate = tilDate;
        this.tilLocationName = tilLocationName;
        this.tilPickDropNumber = tilPickDropNumber;
        this.tilZip = tilZip;
        this.tvStopType = tvStopType;
    }

    /**
     * Abstract, so what storing the event bindings triggers is decided by the concrete subclass.
     */
    public abstract void setAddEditStopEventBindings(@Nullable AddEditStopEventBindings addEditStopEventBindings);

    @Nullable
    public AddEditStopEventBindings getAddEditStopEventBindings() {
        return mAddEditStopEventBindings;
    }

    /**
     * As with the other setters, the subclass writes mLoadBuilderRequest, which
     * getLoadBuilderRequest then returns.
     */
    public abstract void setLoadBuilderRequest(@Nullable LoadBuilderRequest loadBuilderRequest);

    @Nullable
    public LoadBuilderRequest getLoadBuilderRequest() {
        return mLoadBuilderRequest;
    }

    public abstract void setStop(@Nullable Stop stop);

    @Nullable
    public Stop getStop() {
        return mStop;
    }

    /**
     * Passes attachToRoot through; when it is false the parent only supplies layout parameters and
     * the root stays unattached.
     */
    @NonNull
    public static ActivityLbAddEditStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflating with a null parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivityLbAddEditStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_lb_add_edit_stop layout, since the deprecated
     * overload casts the ViewDataBinding.bind result to this type.
     */
    public static ActivityLbAddEditStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the overloads without one route here with DataBindingUtil's
     * default component.
     */
    @Deprecated
    @NonNull
    public static ActivityLbAddEditStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLbAddEditStopBinding>inflateInternal(inflater, R.layout.activity_lb_add_edit_stop, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLbAddEditStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLbAddEditStopBinding>inflateInternal(inflater, R.layout.activity_lb_add_edit_stop, null, false, component);
    }

    @Deprecated
    public static ActivityLbAddEditStopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if bind returns a binding of another class.
        return (ActivityLbAddEditStopBinding)bind(component, view, R.layout.activity_lb_add_edit_stop);
    }
}
