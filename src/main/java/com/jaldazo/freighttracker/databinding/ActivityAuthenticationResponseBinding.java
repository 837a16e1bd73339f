/*
 * Binds the activity_authentication_response layout to a GenericDataBindingModel variable and
 * exposes three of its views as fields. Each static inflate and bind method ends at that one
 * layout id: the overloads without a component argument fetch DataBindingUtil's default component
 * and hand it to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. The
 * model setter is abstract, so a concrete subclass decides what storing a model does, while the
 * getter just reads the stored field.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public abstract class ActivityAuthenticationResponseBinding extends ViewDataBinding {
    /**
     * Public and null until a setter stores a model; getGenericDataBindingModel returns whatever
     * was last stored here.
     */
    @Bindable
    public GenericDataBindingModel mGenericDataBindingModel;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final TextView loadingDescription;

    @NonNull
    public final ProgressBar pbAuthenticating;

    /**
     * The three view references are final and must be the matching views of the inflated layout;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityAuthenticationResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout loadingContainer, TextView loadingDescription, ProgressBar pbAuthenticating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.loadingDescription = loadingDescription;
        this.pbAuthenticating = pbAuthenticating;
    }

    public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

    @Nullable
    public GenericDataBindingModel getGenericDataBindingModel() {
        return mGenericDataBindingModel;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters and the returned
     * binding's root is left unattached.
     */
    @NonNull
    public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overload casts the ViewDataBinding.bind result, so the view must be the root
     * of this layout.
     */
    public static ActivityAuthenticationResponseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthenticationResponseBinding>inflateInternal(inflater, R.layout.activity_authentication_response, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthenticationResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthenticationResponseBinding>inflateInternal(inflater, R.layout.activity_authentication_response, null, false, component);
    }

    @Deprecated
    public static ActivityAuthenticationResponseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthenticationResponseBinding)bind(component, view, R.layout.activity_authentication_response);
    }
}
