package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

/**
 * Concrete binding for the account dialog layout. It maps the layout's views into the base fields,
 * and it tracks a dirty-flag word under the object's lock. invalidateAll marks everything dirty
 * and requests a rebind, hasPendingBindings reports whether any flag is set, and executeBindings
 * clears the flags. The model variable is stored by the setter, and setVariable routes a generic
 * variable id to it.
 */
public class FragmentAccountDialogBindingImpl extends FragmentAccountDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The constructor's invalidateAll call replaces this starting value, and executeBindings resets
   * it to 0. Any non-zero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, btn_cancel maps to slot 5,
    // so bindings[5] becomes btnCancel. Slot 0 is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_switch_account_header, 1);
    sViewsWithIds.put(R.id.spinner_accounts, 2);
    sViewsWithIds.put(R.id.btn_continue_to_dashboard, 3);
    sViewsWithIds.put(R.id.ll_ok_cancel, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_ok, 6);
  }

  public FragmentAccountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 covers slot 0 for the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root LinearLayout's tag before setRootTag stores this binding on the root view.
    this.llAccountDialog.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so a
        // concurrent reader never sees a half-updated state.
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
    // Returns true only for the model variable's id. Any other id returns false, so generic
    // callers can tell the layout does not accept that variable.
    boolean variableSet = true;
    // 7 is the binding id of genericDataBindingDataModel
    if (BR.genericDataBindingDataModel == variableId) {
      setGenericDataBindingDataModel((com.jaldazo.freighttracker.models.GenericDataBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenericDataBindingDataModel(
      @Nullable GenericDataBindingModel GenericDataBindingDataModel) {
    // Only stores the reference. Nothing here marks flags dirty or requests a rebind.
    this.mGenericDataBindingDataModel = GenericDataBindingDataModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields are registered, since the constructor passes a count of 0, so
    // there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view expressions are evaluated here. The flags are only cleared, so hasPendingBindings
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
