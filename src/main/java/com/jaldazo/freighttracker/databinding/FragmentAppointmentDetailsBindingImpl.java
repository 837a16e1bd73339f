package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

/**
 * Binds the fragment_appointment_details layout by mapping its root LinearLayout and its one
 * id-tagged RecyclerView into a two-slot array at construction. The RecyclerView goes to the
 * parent and the root is kept as mboundView0. Pending rebinds are tracked in a dirty-flag word
 * under the lock on this: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without touching any view. setVariable accepts only the generic model id.
 */
public class FragmentAppointmentDetailsBindingImpl extends FragmentAppointmentDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;


  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list view fills slot 1; slot 0 is always the root.
    sViewsWithIds.put(R.id.rv_appointment_list, 1);
  }

  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change ever requests a rebind.
    return false;
  }

  public FragmentAppointmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root plus the one mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentAppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; any nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (BR.genericDataBindingModel == variableId) {
      setGenericDataBindingModel((GenericDataBindingModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
    // Stores the reference only; no dirty flag is set and no rebind is requested.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
