/*
 * Implements the request-change dialog binding by locating its views once and tracking pending
 * rebinds in a dirty-flag word. Construction maps the root and the four id-tagged views into a
 * five-slot array, passes them to the abstract parent, and then calls invalidateAll so a first
 * rebind is scheduled. executeBindings only clears the flags, so no model value reaches any view
 * here. setVariable routes the one known variable id to the model setter.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public class DialogRequestChangeBindingImpl extends DialogRequestChangeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;


  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot mapBindings fills in the bindings array; slot 0 is the root, so
    // these run 1 to 4 and the constructor reads the same numbers.
    sViewsWithIds.put(R.id.tv_request_change_to, 1);
    sViewsWithIds.put(R.id.tv_request_change_from, 2);
    sViewsWithIds.put(R.id.tv_request_change_subject, 3);
    sViewsWithIds.put(R.id.et_request_change_message, 4);
  }

  /**
   * Starts at -1 so every bit reads dirty; invalidateAll replaces it with 0x2 and executeBindings
   * resets it to 0, both while holding the lock on this.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count passed up is 0, so no field change ever calls
    // for a rebind.
    return false;
  }

  public DialogRequestChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogRequestChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.llRequestChange.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings return
        // true.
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
    // Any other id returns false so the caller can tell the variable is not part of this layout; a
    // matching id with a non-model object fails the cast with ClassCastException.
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
    // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
    this.mGenericDataBindingModel = GenericDataBindingModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock invalidateAll uses, so a pending rebind counts as
      // done.
      mDirtyFlags = 0;
    }
  }
}
