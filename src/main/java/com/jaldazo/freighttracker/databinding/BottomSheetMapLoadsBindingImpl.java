/*
 * Wires the map loads bottom sheet's five views into BottomSheetMapLoadsBinding and tracks whether
 * a rebind is pending. mapBindings fills five slots: slot 0 holds the sheet root, and slots 1 to 4
 * hold the list layout, the header, the close text and the RecyclerView, all found by id. The
 * GenericDataBindingModel is stored but no view reads it, so executeBindings only clears
 * mDirtyFlags.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public class BottomSheetMapLoadsBindingImpl extends BottomSheetMapLoadsBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 4, and the root sits at slot 0 without an entry, so
        // mapBindings needs a slot count of 5.
        sViewsWithIds.put(R.id.ll_map_load_list, 1);
        sViewsWithIds.put(R.id.tv_load_details_header, 2);
        sViewsWithIds.put(R.id.tv_close_sheet, 3);
        sViewsWithIds.put(R.id.rv_map_load_list, 4);
    }
    public long mDirtyFlags = -1L;

    public BottomSheetMapLoadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BottomSheetMapLoadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the root's tag after mapBindings has found the view. setRootTag then records this
        // binding on the root for later lookup.
        this.bottomSheetMapLoads.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the genericDataBindingModel id is accepted. Other ids return false, so the caller
        // can tell this layout has no such variable.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, since no view
        // reads the model.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so this has nothing to react to
        // and always reports no change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and requestRebind then schedules executeBindings.
                mDirtyFlags = 2;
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so executing the bindings only resets the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
