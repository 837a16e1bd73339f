/*
 * Defines the binding contract for the load documents layout: one RecyclerView with an id and a
 * bindable GenericDataBindingModel variable. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.fragment_load_documents, filling in the default component when
 * none is passed.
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

public abstract class FragmentLoadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLoadDocuments;

  /**
   * Set through setGenericDataBindingModel in the implementation; the getter below only returns
   * this field.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The RecyclerView comes from the caller's slot mapping; this class stores it but never fills or
   * configures it.
   */
  public FragmentLoadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLoadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoadDocuments = rvLoadDocuments;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_load_documents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentLoadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_load_documents, null, false, component);
  }

  public static FragmentLoadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast holds only for a view inflated from
    // fragment_load_documents.
    return (FragmentLoadDocumentsBinding)bind(component, view, R.layout.fragment_load_documents);
  }
}
