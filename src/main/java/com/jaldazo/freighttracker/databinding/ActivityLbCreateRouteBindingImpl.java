/*
 * Concrete binding for the route-creation layout. It locates four views through mapBindings and
 * hands three of them to the parent. The setter for GenericDataBindingModel only stores the model:
 * it sets no dirty bit and requests no rebind. executeBindings pushes nothing onto the views and
 * only clears the dirty bits, so invalidateAll followed by a rebind leaves the screen unchanged
 * apart from clearing those bits.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class ActivityLbCreateRouteBindingImpl extends ActivityLbCreateRouteBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView goes to slot 2 and the add-stop button to slot 3. Slot 0 is the
    // ConstraintLayout root and slot 1 is the app bar, giving the four slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.rv_load_stops, 2);
    sViewsWithIds.put(R.id.btn_add_stop, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLbCreateRouteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityLbCreateRouteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.appbar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a full rebind with bit 0x2. Nothing in executeBindings tests this bit; it only makes
      // hasPendingBindings report true until the next pass.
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

  /**
   * Accepts only the genericDataBindingDataModel id. It returns false for any other variable, so a
   * caller knows the layout does not use it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
      @Nullable com.jaldazo.freighttracker.models.GenericDataBindingModel GenericDataBindingDataModel) {
    this.mGenericDataBindingDataModel = GenericDataBindingDataModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Zeroes the flags under the lock, so hasPendingBindings returns false after each pass.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
