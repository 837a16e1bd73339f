/*
 * Binds the fragment_active_map layout. The constructor maps the root and one id-tagged
 * FrameLayout into a two-slot array, keeps the root LinearLayout as mboundView0 and passes the
 * FrameLayout to the parent. A dirty-flag word, guarded by the lock on this, records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it without writing any view.
 * setVariable accepts only the generic model id.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public class FragmentActiveMapBindingImpl extends FragmentActiveMapBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;


  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the bindings array; slot 0 holds the root.
    sViewsWithIds.put(R.id.active_map, 1);
  }

  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so a change notification never triggers a rebind.
    return false;
  }

  public FragmentActiveMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 covers the root plus the single mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentActiveMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; 0x2 is the only bit set here.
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
    // Other ids return false so a caller can tell this layout has no such variable.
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
    // Stores the model only; it marks nothing dirty and schedules no rebind.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
