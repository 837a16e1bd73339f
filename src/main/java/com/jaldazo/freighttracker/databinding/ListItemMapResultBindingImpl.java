/*
 * Implements the map-result row binding: it maps all eleven views of list_item_map_result into a
 * bindings array and hands them to the superclass constructor in a fixed order. setVariable routes
 * BR.load to setLoad, which stores the Load in mLoad. mDirtyFlags, guarded by synchronized(this),
 * is set by invalidateAll and reset by executeBindings, which writes no view.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Load;

public class ListItemMapResultBindingImpl extends ListItemMapResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot from 1 to 10; the root, slot 0, is found by its binding tag, and
    // the constructor casts the array entries by these slot numbers.
    sViewsWithIds.put(R.id.cv_trax_map_load, 1);
    sViewsWithIds.put(R.id.tv_map_most_recent_location, 2);
    sViewsWithIds.put(R.id.tv_map_recent_location_time, 3);
    sViewsWithIds.put(R.id.tv_map_lane_header, 4);
    sViewsWithIds.put(R.id.tv_map_lane, 5);
    sViewsWithIds.put(R.id.tv_map_po_header, 6);
    sViewsWithIds.put(R.id.tv_map_po_number, 7);
    sViewsWithIds.put(R.id.ll_map_reefer_temp, 8);
    sViewsWithIds.put(R.id.tv_map_reefer_temp_header, 9);
    sViewsWithIds.put(R.id.tv_reefer_temp, 10);
  }

  // State
  public long mDirtyFlags = -1L;

  public ListItemMapResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the tagged root at index 0 plus the ten views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ListItemMapResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, hence 0 here and onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Removes the root's lookup tag before setRootTag stores this binding on the root view.
    this.llTraxLoad.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; requestRebind schedules the pass that resets it.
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
    // Only BR.load is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.load == variableId) {
      setLoad((com.jaldazo.freighttracker.models.Load) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoad(@Nullable Load Load) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mLoad = Load;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask under the lock is what makes hasPendingBindings return false after the
      // first pass.
      mDirtyFlags = 0;
    }
  }
}
